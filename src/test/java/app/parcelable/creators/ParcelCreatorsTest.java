package app.parcelable.creators;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import android.os.Bundle;
import android.os.Parcel;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Scope;
import com.google.android.gms.common.internal.GetServiceRequest;
import com.google.android.gms.measurement.internal.zzow;
import com.google.android.gms.vision.face.internal.client.LandmarkParcel;

import deserialization.AnalyticsLogger;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import serialization.AdBannerLoader;

/** SafeParcel objects written in the layout the merged creators read come back with the written values. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class ParcelCreatorsTest {

    private static Parcel rewound(Parcel parcel) {
        parcel.setDataPosition(0);
        return parcel;
    }

    @Test
    public void eachCreatorFamilyReadsBackTheWrittenFields() {
        Bundle extras = new Bundle();
        extras.putString("k", "v");
        GetServiceRequest request = new GetServiceRequest(6, 270, 12451000, "com.example", null,
                new Scope[]{new Scope(1, "email")}, extras, null, new Feature[]{new Feature("CLIENT_TELEMETRY", 1, 0)},
                new Feature[0], true, 3, false, "tag");
        Parcel parcel = Parcel.obtain();
        request.writeToParcel(parcel, 0);
        GetServiceRequest read = (GetServiceRequest) GetServiceRequest.CREATOR.createFromParcel(rewound(parcel));
        assertEquals(270, read.D);
        assertEquals("com.example", read.F);
        assertEquals("email", read.H[0].scopeUri);
        assertEquals("v", read.I.getString("k"));
        assertEquals("CLIENT_TELEMETRY", read.K[0].name);
        assertEquals(1L, read.K[0].version);
        assertEquals(true, read.M);
        assertEquals(3, read.N);
        assertEquals("tag", read.P);

        // app.parcel family (kind 2): 1 String, 2 long, 3 int
        parcel = Parcel.obtain();
        int start = AdBannerLoader.beginObjectHeader(parcel, 20293);
        AdBannerLoader.writeString(parcel, 1, "trigger");
        AdBannerLoader.writeHeader(parcel, 2, 8);
        parcel.writeLong(42L);
        AdBannerLoader.writeHeader(parcel, 3, 4);
        parcel.writeInt(7);
        AdBannerLoader.finishObjectHeader(parcel, start);
        zzow trigger = (zzow) new app.parcel.MultiParcelCreator(2).createFromParcel(rewound(parcel));
        assertEquals("trigger", trigger.string1);
        assertEquals(42L, trigger.long2);
        assertEquals(7, trigger.int3);

        // app.parcel2 family (kind 10): 1 int, 2 float, 3 float, 4 int
        LandmarkParcel landmark = (LandmarkParcel) LandmarkParcel.CREATOR.createFromParcel(rewound(landmark(Parcel.obtain(), true)));
        assertEquals(1, landmark.field1);
        assertEquals(2.5f, landmark.field2, 0f);
        assertEquals(3.5f, landmark.field3, 0f);
        assertEquals(4, landmark.field4);
    }

    private static Parcel landmark(Parcel parcel, boolean withUnknownField) {
        int start = AdBannerLoader.beginObjectHeader(parcel, 20293);
        if (withUnknownField) {
            AdBannerLoader.writeString(parcel, 99, "skipped");
        }
        AdBannerLoader.writeHeader(parcel, 1, 4);
        parcel.writeInt(1);
        AdBannerLoader.writeHeader(parcel, 2, 4);
        parcel.writeFloat(2.5f);
        AdBannerLoader.writeHeader(parcel, 3, 4);
        parcel.writeFloat(3.5f);
        AdBannerLoader.writeHeader(parcel, 4, 4);
        parcel.writeInt(4);
        AdBannerLoader.finishObjectHeader(parcel, start);
        return parcel;
    }

    @Test
    public void aFieldRunningPastTheObjectEndIsRejected() {
        Parcel parcel = Parcel.obtain();
        parcel.writeInt(0xFFFF0000 | 20293);
        parcel.writeInt(8); // room for one int field, but a long field follows
        AdBannerLoader.writeHeader(parcel, 3, 8);
        parcel.writeLong(9L);
        assertThrows(AnalyticsLogger.ParseException.class,
                () -> Feature.CREATOR.createFromParcel(rewound(parcel)));
    }
}
