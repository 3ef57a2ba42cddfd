// Stand-in for the Mobile Ads SDK's ping event factory: i(context, type) = a new event builder.
package com.google.android.gms.internal.ads;

public final class ik0 {
    private ik0() {
    }

    public static ji0 i(Object context, int type) {
        return new ji0(type);
    }
}
