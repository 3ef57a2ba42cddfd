// Stand-in for androidx.fragment's DefaultSpecialEffectsController (R8 name h_2).
package androidx.fragment.app;

public class h_2 {
}
