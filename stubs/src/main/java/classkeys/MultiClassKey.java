// Stand-in for Glide's MultiClassKey: a reusable key of three classes.
package classkeys;

import java.util.Objects;

/**
 * A key of three classes whose equality and hash allow only the transcode class to be null.
 */
public final class MultiClassKey {
    public Class modelClass;
    public Class dataClass;
    public Class transcodeClass;

    public MultiClassKey(Class modelClass, Class dataClass, Class transcodeClass) {
        this.modelClass = modelClass;
        this.dataClass = dataClass;
        this.transcodeClass = transcodeClass;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof MultiClassKey)) {
            return false;
        }
        MultiClassKey that = (MultiClassKey) other;
        return modelClass.equals(that.modelClass) && dataClass.equals(that.dataClass)
                && Objects.equals(transcodeClass, that.transcodeClass);
    }

    @Override
    public int hashCode() {
        return 31 * (31 * modelClass.hashCode() + dataClass.hashCode()) + Objects.hashCode(transcodeClass);
    }
}
