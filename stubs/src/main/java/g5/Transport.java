// Stand-in for datatransport's TransportImpl as the force-upload step reads it: its context (target).
package g5;

public final class Transport {
    public final Object target;

    public Transport(p4.TransportContext context) {
        this.target = context;
    }
}
