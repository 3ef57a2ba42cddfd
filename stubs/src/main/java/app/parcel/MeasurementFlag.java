// Stand-in for play-services-measurement's flag (zzfz): get(override) = the override when given, else the default value.
package app.parcel;

public final class MeasurementFlag {
    public final Object defaultValue;

    public MeasurementFlag(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object get(Object override) {
        return override != null ? override : defaultValue;
    }
}
