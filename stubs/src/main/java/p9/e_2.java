// Stand-in for Firebase's ComponentFactory (R8 name p9.e_2): g(container) = create(ComponentContainer).
package p9;

import androidx.appcompat.widget.y_2;

public interface e_2 {
    Object g(y_2 container);
}
