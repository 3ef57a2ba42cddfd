// Stand-in for androidx.fragment's DefaultSpecialEffectsController (R8 name EffectsController).
package androidx.fragment.app;

public class EffectsController {
}
