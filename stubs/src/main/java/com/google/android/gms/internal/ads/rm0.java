// Stand-in for the Mobile Ads SDK's shaded Guava Function (rm0).
package com.google.android.gms.internal.ads;

public interface rm0 {
    Object apply(Object input);
}
