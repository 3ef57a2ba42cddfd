// Stand-in for play-services-measurement's result helper (zzqf): sendBytes / sendString hand bytes / a string to a
// receiver under "r"; scion.
package app.parcel;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.IBundleReceiver;

public class ResultHelper {
    public final Object scion;

    public ResultHelper(Scion scion) {
        this.scion = scion;
    }

    public void sendBytes(IBundleReceiver receiver, byte[] data) {
        Bundle result = new Bundle();
        result.putByteArray("r", data);
        receiver.onResult(result);
    }

    public void sendString(String value, IBundleReceiver receiver) {
        Bundle result = new Bundle();
        result.putString("r", value);
        receiver.onResult(result);
    }
}
