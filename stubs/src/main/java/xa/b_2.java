// Stand-in for Firebase Messaging's MessagingClientEventExtension (R8 name xa.b_2): the event report it wraps.
package xa;

public final class b_2 {
    public final Object event;

    public b_2(Object event) {
        this.event = event;
    }

    @Override
    public String toString() {
        return String.valueOf(event);
    }
}
