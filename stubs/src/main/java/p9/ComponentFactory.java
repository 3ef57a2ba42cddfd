// Stand-in for Firebase's ComponentFactory (R8 name p9.ComponentFactory): g(container) = create(ComponentContainer).
package p9;

import androidx.appcompat.widget.ComponentContainer;

public interface ComponentFactory {
    Object g(ComponentContainer container);
}
