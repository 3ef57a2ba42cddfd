// Stand-in for androidx.fragment's SpecialEffectsController.Operation: its fragment and its final state (a
// v1.OperationState state).
package androidx.fragment.app;

public class SpecialEffectsOperation {
    public final Fragment fragment;
    public final int finalState;

    public SpecialEffectsOperation(Fragment fragment, int finalState) {
        this.fragment = fragment;
        this.finalState = finalState;
    }
}
