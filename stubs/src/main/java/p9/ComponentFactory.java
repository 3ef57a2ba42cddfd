// Stand-in for Firebase's ComponentFactory: create(container) makes the component's instance.
package p9;

import androidx.appcompat.widget.ComponentContainer;

public interface ComponentFactory {
    Object create(ComponentContainer container);
}
