/*
 * Gives code outside the package access to ScrimInsetsFrameLayout's insets rectangle, its inset
 * foreground drawable and its onInsetsChanged hook, by sitting in the layout's own package.
 */
package com.google.android.material.internal;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import androidx.core.view.WindowInsetsCompat;

/**
 * ScrimInsetsFrameLayout's insets, inset foreground and onInsetsChanged, which Material keeps package-private /
 * protected.
 */
public final class ScrimInsetsFrameLayoutInsets {
    private ScrimInsetsFrameLayoutInsets() {
    }

    public static Rect insets(ScrimInsetsFrameLayout layout) {
        return layout.insets;
    }

    /**
     * Replaces the layout's insets reference with the given object as is; nothing is redrawn or
     * laid out here.
     */
    public static void setInsets(ScrimInsetsFrameLayout layout, Rect insets) {
        layout.insets = insets;
    }

    public static Drawable insetForeground(ScrimInsetsFrameLayout layout) {
        return layout.insetForeground;
    }

    public static void onInsetsChanged(ScrimInsetsFrameLayout layout, WindowInsetsCompat insets) {
        layout.onInsetsChanged(insets);
    }
}
