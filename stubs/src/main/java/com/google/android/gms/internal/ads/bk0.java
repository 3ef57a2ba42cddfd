// Stand-in for the Mobile Ads SDK's shaded Guava Splitter: o(matcher) = Splitter.on,
// r(text) = splitToList (empty parts kept).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class bk0 {
    private final qm0 separator;

    private bk0(qm0 separator) {
        this.separator = separator;
    }

    public static bk0 o(qm0 separator) {
        return new bk0(separator);
    }

    /**
     * Returns a mutable ArrayList in this stub, unlike Guava's splitToList, which returns an
     * unmodifiable list.
     */
    public List<String> r(CharSequence text) {
        List<String> parts = new ArrayList<String>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (separator.matches(text.charAt(i))) {
                parts.add(text.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }
}
