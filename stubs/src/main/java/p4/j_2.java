// Stand-in for datatransport's TransportContext (R8 name p4.j_2): a() = builder().
package p4;

public final class j_2 {
    public static w6.e_2 a() {
        return new w6.e_2();
    }
}
