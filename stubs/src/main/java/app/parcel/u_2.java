// Stand-in for play-services-measurement's flag list (R8 name u_2, zzbn): the flags these tasks read, with their
// defaults (the sGTM client-upload features off; retry delay 60 s doubling up to 1 h).
package app.parcel;

public final class u_2 {
    private u_2() {
    }

    public static final e0_2 O0 = new e0_2(Boolean.FALSE);
    public static final e0_2 B = new e0_2(Integer.valueOf(5));
    public static final e0_2 z = new e0_2(Integer.valueOf(10));
    public static final e0_2 x = new e0_2(Long.valueOf(60000L));
    public static final e0_2 y = new e0_2(Long.valueOf(3600000L));
    public static final e0_2 c1 = new e0_2(Boolean.FALSE);
    public static final e0_2 e1 = new e0_2(Boolean.FALSE);
}
