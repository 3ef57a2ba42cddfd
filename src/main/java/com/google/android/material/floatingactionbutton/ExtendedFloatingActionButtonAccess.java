/*
 * Exposes ExtendedFloatingActionButton's collapsed size and collapsed padding by calling its
 * package-private getters from within the same package.
 */
package com.google.android.material.floatingactionbutton;

/**
 * ExtendedFloatingActionButton's collapsed size and padding, which Material keeps package-private.
 */
public final class ExtendedFloatingActionButtonAccess {
    private ExtendedFloatingActionButtonAccess() {
    }

    public static int collapsedSize(ExtendedFloatingActionButton button) {
        return button.getCollapsedSize();
    }

    public static int collapsedPadding(ExtendedFloatingActionButton button) {
        return button.getCollapsedPadding();
    }
}
