// Stand-in for play-services-measurement's flag (R8 name MeasurementFlag, zzfz): a(override) = the override when given, else
// the flag's default value.
package app.parcel;

public final class MeasurementFlag {
    public final Object defaultValue;

    public MeasurementFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object a(Object override) {
        return override != null ? override : defaultValue;
    }
}
