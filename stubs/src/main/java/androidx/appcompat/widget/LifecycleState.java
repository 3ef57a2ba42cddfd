// Stand-in for play-services-base's LifecycleCallback replay state: the lifecycle stage reached and the saved
// state bundle.
package androidx.appcompat.widget;

public class LifecycleState {
    public int stage;
    public Object savedState;
}
