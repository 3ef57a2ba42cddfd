// Stand-in for Firebase Messaging's MessagingClientEventExtension: the event report it wraps.
package xa;

public final class MessagingClientEventExtension {
    public final Object event;

    public MessagingClientEventExtension(Object event) {
        this.event = event;
    }

    @Override
    public String toString() {
        return String.valueOf(event);
    }
}
