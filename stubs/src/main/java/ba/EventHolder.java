// Stand-in for Firebase's Event holder as its delivery step reads it: the subscriber (sink) and the event name.
package ba;

public final class EventHolder {
    public final Object sink;
    public final Object name;

    public EventHolder(Object sink, Object name) {
        this.sink = sink;
        this.name = name;
    }
}
