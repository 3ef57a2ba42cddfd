// Stand-in for the Mobile Ads SDK's shaded protobuf AbstractMessageLite (xz0).
package com.google.android.gms.internal.ads;

public abstract class xz0 {
}
