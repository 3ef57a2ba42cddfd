// Stand-in for play-services-base's LifecycleCallback replay state (R8 name LifecycleState): a = the lifecycle stage
// reached, c = the saved state bundle.
package androidx.appcompat.widget;

public class LifecycleState {
    public int a;
    public Object c;
}
