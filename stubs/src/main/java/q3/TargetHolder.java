// Stand-in for the R8-merged holder that play-services-appset's fallback and Crashlytics' start-up continuation
// keep their target in (E: the app set client or the Crashlytics controller).
package q3;

public final class TargetHolder {
    public Object E;

    public TargetHolder(Object target) {
        this.E = target;
    }
}
