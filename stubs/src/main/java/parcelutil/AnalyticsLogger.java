// Stand-in for GMS basement's SafeParcelReader under the method names app.parcel.MultiParcelCreator calls; each
// hands on to the one reader, deserialization.AnalyticsLogger.
package parcelutil;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class AnalyticsLogger {
    private AnalyticsLogger() {
    }

    public static int readObjectEnd(Parcel parcel) {
        return deserialization.AnalyticsLogger.validateObjectHeader(parcel);
    }

    public static void skipField(Parcel parcel, int header) {
        deserialization.AnalyticsLogger.skipUnknownField(parcel, header);
    }

    public static void ensureAtEnd(Parcel parcel, int end) {
        deserialization.AnalyticsLogger.ensureAtEnd(parcel, end);
    }

    public static int readFieldSize(Parcel parcel, int header) {
        return deserialization.AnalyticsLogger.readSize(parcel, header);
    }

    public static void checkSize(Parcel parcel, int size, int expected) {
        deserialization.AnalyticsLogger.checkSize(parcel, size, expected);
    }

    public static void checkHeaderSize(Parcel parcel, int header, int expected) {
        deserialization.AnalyticsLogger.checkHeaderSize(parcel, header, expected);
    }

    public static int readInt(Parcel parcel, int header) {
        return deserialization.AnalyticsLogger.readInt(parcel, header);
    }

    public static boolean readBoolean(Parcel parcel, int header) {
        return deserialization.AnalyticsLogger.readBoolean(parcel, header);
    }

    public static long readLong(Parcel parcel, int header) {
        return deserialization.AnalyticsLogger.readLong(parcel, header);
    }

    public static Long readLongObject(Parcel parcel, int header) {
        return deserialization.AnalyticsLogger.readLongObject(parcel, header);
    }

    public static String readString(Parcel parcel, int header) {
        return deserialization.AnalyticsLogger.createString(parcel, header);
    }

    public static IBinder readBinder(Parcel parcel, int header) {
        return deserialization.AnalyticsLogger.readIBinder(parcel, header);
    }

    public static Bundle readBundle(Parcel parcel, int header) {
        return deserialization.AnalyticsLogger.createBundle(parcel, header);
    }

    public static Object readParcelable(Parcel parcel, int header, Parcelable.Creator creator) {
        return deserialization.AnalyticsLogger.createParcelable(parcel, header, creator);
    }

    public static byte[] readByteArray(Parcel parcel, int header) {
        return deserialization.AnalyticsLogger.createByteArray(parcel, header);
    }

    public static byte[][] readByteArrayArray(Parcel parcel, int header) {
        return deserialization.AnalyticsLogger.createByteArrayArray(parcel, header);
    }

    public static int[] readIntArray(Parcel parcel, int header) {
        return deserialization.AnalyticsLogger.createIntArray(parcel, header);
    }

    public static String[] readStringArray(Parcel parcel, int header) {
        return deserialization.AnalyticsLogger.createStringArray(parcel, header);
    }

    public static ArrayList readStringList(Parcel parcel, int header) {
        return deserialization.AnalyticsLogger.createStringList(parcel, header);
    }

    /** SafeParcelReader.createIntegerList. */
    public static ArrayList readValueList(Parcel parcel, int header) {
        return deserialization.AnalyticsLogger.createIntegerList(parcel, header);
    }

    public static ArrayList readTypedList(Parcel parcel, int header, Parcelable.Creator creator) {
        return deserialization.AnalyticsLogger.createTypedList(parcel, header, creator);
    }

    public static Object[] readTypedArray(Parcel parcel, int header, Parcelable.Creator creator) {
        return deserialization.AnalyticsLogger.createTypedArray(parcel, header, creator);
    }
}
