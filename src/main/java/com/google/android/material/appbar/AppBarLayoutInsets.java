/*
 * Reads and writes AppBarLayout's private lastInsets field by reflection, and reads its top inset
 * directly because this class sits in AppBarLayout's own package.
 */
package com.google.android.material.appbar;

import androidx.core.view.WindowInsetsCompat;

import java.lang.reflect.Field;

/**
 * AppBarLayout's last applied insets and top inset, which Material keeps private / package-private.
 */
public final class AppBarLayoutInsets {
    private AppBarLayoutInsets() {
    }

    public static WindowInsetsCompat lastInsets(AppBarLayout layout) {
        try {
            // A missing field or failed access is rethrown as an unchecked IllegalStateException
            // that wraps the cause.
            return (WindowInsetsCompat) lastInsetsField().get(layout);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static void setLastInsets(AppBarLayout layout, WindowInsetsCompat insets) {
        try {
            lastInsetsField().set(layout, insets);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public static int topInset(AppBarLayout layout) {
        return layout.getTopInset();
    }

    /**
     * The field is looked up and made accessible again on every call rather than cached.
     */
    private static Field lastInsetsField() throws NoSuchFieldException {
        Field field = AppBarLayout.class.getDeclaredField("lastInsets");
        field.setAccessible(true);
        return field;
    }
}
