// Stand-in for the Mobile Ads SDK's copy of Guava ImmutableList (zzfzo): z(list) = an unchangeable copy.
package com.google.android.gms.internal.ads;

import java.util.AbstractList;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public final class zzfzo extends AbstractList<Object> {
    private final List<Object> items;

    private zzfzo(Collection<?> items) {
        this.items = new ArrayList<>(items);
    }

    public static zzfzo z(Collection<?> items) {
        return new zzfzo(items);
    }

    @Override
    public Object get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
