// Stand-in for Firebase Messaging's RemoteMessage: a push message made from the Bundle it arrives in; getData()
// is its payload (the string entries, without the "google."/"gcm." transport keys and the sender fields).
package com.google.firebase.messaging;

import android.os.Bundle;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

public final class RemoteMessage {
    public static final Parcelable.Creator CREATOR = new app.parcel2.MultiParcelCreator(16);

    public final Bundle bundle;
    private Map<String, String> data;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle;
    }

    public Map<String, String> getData() {
        if (data == null) {
            Map<String, String> payload = new HashMap<String, String>();
            for (String key : bundle.keySet()) {
                Object value = bundle.get(key);
                if (value instanceof String && !key.startsWith("google.") && !key.startsWith("gcm.")
                        && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                    payload.put(key, (String) value);
                }
            }
            data = payload;
        }
        return data;
    }
}
