// Stand-in for the Mobile Ads SDK's ping source: a context, c url builder (k(value) = the ping url),
// d sender (b(event) sends one event, here: kept as sent).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public class bj0 {
    public final Object a;
    public final UrlBuilder c;
    public final Sender d = new Sender();

    public bj0(Object context, String baseUrl) {
        this.a = context;
        this.c = new UrlBuilder(baseUrl);
    }

    public static final class UrlBuilder {
        private final String baseUrl;

        UrlBuilder(String baseUrl) {
            this.baseUrl = baseUrl;
        }

        public Object k(String value) {
            return baseUrl + value;
        }
    }

    public static final class Sender {
        public final List<Object> sent = new ArrayList<>();

        public void b(Object event) {
            sent.add(event);
        }
    }
}
