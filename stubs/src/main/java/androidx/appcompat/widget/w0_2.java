// Stand-in for an appcompat listener interface (R8 name w0_2) the merged class implements: onIndexChanged(index).
package androidx.appcompat.widget;

public interface w0_2 {
    void onIndexChanged(int index);
}
