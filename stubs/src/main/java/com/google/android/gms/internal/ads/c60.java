// Stand-in for a Mobile Ads SDK report: a = its named entries.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

public class c60 {
    public final Map<String, String> a = new LinkedHashMap<>();
}
