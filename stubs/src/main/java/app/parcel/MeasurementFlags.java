// Stand-in for play-services-measurement's flag list (R8 name MeasurementFlags, zzbn): the flags these tasks read, with their
// defaults (the sGTM client-upload features off; retry delay 60 s doubling up to 1 h).
package app.parcel;

public final class MeasurementFlags {
    private MeasurementFlags() {
    }

    public static final MeasurementFlag O0 = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag B = new MeasurementFlag(Integer.valueOf(5));
    public static final MeasurementFlag z = new MeasurementFlag(Integer.valueOf(10));
    public static final MeasurementFlag x = new MeasurementFlag(Long.valueOf(60000L));
    public static final MeasurementFlag y = new MeasurementFlag(Long.valueOf(3600000L));
    public static final MeasurementFlag c1 = new MeasurementFlag(Boolean.FALSE);
    public static final MeasurementFlag e1 = new MeasurementFlag(Boolean.FALSE);
}
