// Stand-in for a Firebase event subscriber: receives one event name and its values.
package x9;

import java.util.List;

public interface EventSink {
    void deliver(String name, List values);
}
