// Stand-in for play-services-base's LifecycleCallback replay state (R8 name c0_2): a = the lifecycle stage
// reached, c = the saved state bundle.
package androidx.appcompat.widget;

public class c0_2 {
    public int a;
    public Object c;
}
