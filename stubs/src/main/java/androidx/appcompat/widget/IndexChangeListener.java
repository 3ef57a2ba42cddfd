// Stand-in for an appcompat listener interface (R8 name IndexChangeListener) the merged class implements: onIndexChanged(index).
package androidx.appcompat.widget;

public interface IndexChangeListener {
    void onIndexChanged(int index);
}
