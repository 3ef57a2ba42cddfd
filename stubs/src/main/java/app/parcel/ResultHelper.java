// Stand-in for play-services-measurement's result helper (R8 name ResultHelper, zzqf): W / a0 hand bytes / a string to a
// receiver under "r"; D = the scion.
package app.parcel;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.IBundleReceiver;

public class ResultHelper {
    public final Object D;

    public ResultHelper(Scion scion) {
        this.D = scion;
    }

    public void W(IBundleReceiver receiver, byte[] data) {
        Bundle result = new Bundle();
        result.putByteArray("r", data);
        receiver.onResult(result);
    }

    public void a0(String value, IBundleReceiver receiver) {
        Bundle result = new Bundle();
        result.putString("r", value);
        receiver.onResult(result);
    }
}
