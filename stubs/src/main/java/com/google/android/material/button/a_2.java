// Stand-in for Material's ExtendedFloatingActionButton.Size (R8 name a_2): the collapsed button's size.
package com.google.android.material.button;

import android.view.ViewGroup;

public interface a_2 {
    ViewGroup.LayoutParams getLayoutParams();

    int getWidth();

    int getCollapsedSize2();

    int getCollapsedPadding2();

    int getCollapsedPaddingEnd();
}
