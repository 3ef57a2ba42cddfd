// Stand-in for androidx.fragment's SpecialEffectsController.Operation (R8 name e1_2): c = its fragment, a = its
// final state (a v1.a_2 state).
package androidx.fragment.app;

public class e1_2 {
    public final Fragment c;
    public final int a;

    public e1_2(Fragment fragment, int finalState) {
        this.c = fragment;
        this.a = finalState;
    }
}
