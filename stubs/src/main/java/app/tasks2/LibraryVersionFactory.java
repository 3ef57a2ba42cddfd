// Stand-in for Firebase's LibraryVersionComponent factories, one ComponentFactory class for both kinds: kind 14
// builds the library version from the container's Context through an extractor; kind 17 hands out a fixed library
// version.
package app.tasks2;

import android.content.Context;

import androidx.appcompat.widget.ComponentContainer;

public final class LibraryVersionFactory implements p9.ComponentFactory {
    public final String name;
    public final int kind;
    public final Object value;

    public LibraryVersionFactory(String name, int kind, ca.VersionExtractor extractor) {
        this.name = name;
        this.kind = kind;
        this.value = extractor;
    }

    public LibraryVersionFactory(int kind, Object value) {
        this.name = null;
        this.kind = kind;
        this.value = value;
    }

    @Override
    public Object create(ComponentContainer container) {
        switch (kind) {
            case 14:
                Context context = (Context) container.get(Context.class);
                return new ya.LibraryVersion(name, ((ca.VersionExtractor) value).extract(context));
            default:
                return value;
        }
    }
}
