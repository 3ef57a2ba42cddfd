// Stand-in for a listener interface that the app's switch holder implements: onIndexChanged(index).
package androidx.appcompat.widget;

public interface IndexChangeListener {
    void onIndexChanged(int index);
}
