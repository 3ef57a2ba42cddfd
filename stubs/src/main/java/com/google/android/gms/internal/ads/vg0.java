// Stand-in for the Mobile Ads SDK's ad request parameters (R8 name vg0).
package com.google.android.gms.internal.ads;

public class vg0 {
}
