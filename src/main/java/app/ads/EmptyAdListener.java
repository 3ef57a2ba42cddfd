package app.ads;

/** Ad listener that ignores load failures. */
public final class EmptyAdListener extends a5.a_2 {

    /**
     * Empty override: a failed load changes no state and hides nothing.
     */
    @Override
    public void i(a5.h_2 error) {
    }
}
