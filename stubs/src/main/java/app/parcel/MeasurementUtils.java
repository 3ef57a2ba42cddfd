// Stand-in for play-services-measurement's utils (zzpn): toBundleMessage(event) encodes an event's params as a bundle
// message; mergeFrom(builder, bytes) reads a batch into a builder; toDebugString(batch) = a readable form;
// toMap(bundle, includeLists) = its entries as a map; toEventParcel(rule event) = the event parcel for it.
package app.parcel;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.internal.measurement.EesEvent;
import com.google.android.gms.internal.measurement.MessageBuilder;
import com.google.android.gms.internal.measurement.MeasurementBatchBuilder;
import com.google.android.gms.internal.measurement.MeasurementBatch;
import com.google.android.gms.internal.measurement.MeasurementBundle;
import com.google.android.gms.internal.measurement.zzkq;
import com.google.android.gms.measurement.internal.zzbi;
import com.google.android.gms.measurement.internal.zzbj;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Converts measurement data between forms: event params are parcel-marshalled into a bundle
 * message, batch bytes are parsed into a batch builder or summed up as each bundle's timestamp and
 * data size, bundles are flattened to maps that drop null values, and rule-engine events become
 * event parcels whose non-numeric values are turned into strings.
 */
public class MeasurementUtils {
    public MeasurementBundle toBundleMessage(EventRecord event) {
        MeasurementBundle message = new MeasurementBundle();
        message.timestamp = event.timestamp;
        Parcel parcel = Parcel.obtain();
        try {
            parcel.writeBundle(event.params);
            message.data = parcel.marshall();
        } finally {
            parcel.recycle();
        }
        return message;
    }

    public static MessageBuilder mergeFrom(MessageBuilder builder, byte[] data) throws zzkq {
        if (!(builder instanceof MeasurementBatchBuilder)) {
            throw new zzkq("Unsupported message builder");
        }
        builder.copyOnWrite();
        builder.instance = MeasurementBatch.parse(data);
        return builder;
    }

    public String toDebugString(MeasurementBatch batch) {
        StringBuilder text = new StringBuilder("batch {\n");
        for (MeasurementBundle bundle : batch.bundles) {
            text.append("  bundle {\n    timestamp_millis: ").append(bundle.timestamp)
                    .append("\n    data_size: ").append(bundle.data.length).append("\n  }\n");
        }
        return text.append("}\n").toString();
    }

    public static HashMap toMap(Bundle bundle, boolean includeLists) {
        HashMap map = new HashMap();
        for (String key : bundle.keySet()) {
            Object value = bundle.get(key);
            if (value instanceof ArrayList || value instanceof Bundle[]) {
                if (includeLists) {
                    map.put(key, value);
                }
            } else if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    public static zzbj toEventParcel(EesEvent event) {
        Bundle params = new Bundle();
        for (Object entry : event.params.entrySet()) {
            Map.Entry param = (Map.Entry) entry;
            Object value = param.getValue();
            String key = (String) param.getKey();
            if (value instanceof Long) {
                params.putLong(key, (Long) value);
            } else if (value instanceof Double) {
                params.putDouble(key, (Double) value);
            } else if (value != null) {
                params.putString(key, value.toString());
            }
        }
        return new zzbj(event.name, new zzbi(params), "app", event.timestamp);
    }
}
