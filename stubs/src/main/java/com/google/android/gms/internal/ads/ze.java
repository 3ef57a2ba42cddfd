// Stand-in for the Mobile Ads SDK's flag type (zzbep): a named flag with its default value.
// Q5 = "clearStorageOnIdlessMode", off unless set.
package com.google.android.gms.internal.ads;

public final class ze {
    public static final ze Q5 = new ze("gads:clear_storage_on_idless_mode:enabled", Boolean.FALSE);

    public final String name;
    public final Object defaultValue;

    public ze(String name, Object defaultValue) {
        this.name = name;
        this.defaultValue = defaultValue;
    }
}
