package com.google.android.material.behavior;

/**
 * Reads SwipeDismissBehavior's swipe direction, which Material keeps package-private with no getter.
 */
public final class SwipeDismissAccess {
    private SwipeDismissAccess() {
    }

    public static int swipeDirection(SwipeDismissBehavior behavior) {
        return behavior.swipeDirection;
    }
}
