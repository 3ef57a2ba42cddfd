// Stand-in for play-services-measurement's flag (R8 name e0_2, zzfz): a(override) = the override when given, else
// the flag's default value.
package app.parcel;

public final class e0_2 {
    public final Object defaultValue;

    public e0_2(Object defaultValue) {
        this.defaultValue = defaultValue;
    }

    public Object a(Object override) {
        return override != null ? override : defaultValue;
    }
}
