// Stand-in for datatransport's TransportImpl as the force-upload step reads it: its transport context.
package g5;

public final class Transport {
    public final Object transportContext;

    public Transport(p4.TransportContext context) {
        this.transportContext = context;
    }
}
