// Stand-in for androidx.fragment's DefaultSpecialEffectsController.
package androidx.fragment.app;

public class EffectsController {
}
