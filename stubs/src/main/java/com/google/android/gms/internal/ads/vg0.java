// Stand-in for the Mobile Ads SDK's ad request parameters.
package com.google.android.gms.internal.ads;

public class vg0 {
}
