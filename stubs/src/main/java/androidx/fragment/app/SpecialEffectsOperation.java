// Stand-in for androidx.fragment's SpecialEffectsController.Operation (R8 name SpecialEffectsOperation): c = its fragment, a = its
// final state (a v1.OperationState state).
package androidx.fragment.app;

public class SpecialEffectsOperation {
    public final Fragment c;
    public final int a;

    public SpecialEffectsOperation(Fragment fragment, int finalState) {
        this.c = fragment;
        this.a = finalState;
    }
}
