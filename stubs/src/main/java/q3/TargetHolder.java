// Stand-in for the holder, one class for several uses, that play-services-appset's fallback and Crashlytics' start-up
// continuation keep their target in (the app set client or the Crashlytics controller).
package q3;

public final class TargetHolder {
    public Object target;

    public TargetHolder(Object target) {
        this.target = target;
    }
}
