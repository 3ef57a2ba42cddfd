// Stand-in for the Mobile Ads SDK's shaded Guava CharMatcher.is(char).
package com.google.android.gms.internal.ads;

public final class qm0 {
    public final char match;

    public qm0(char match) {
        this.match = match;
    }

    public boolean matches(char c) {
        return c == match;
    }
}
