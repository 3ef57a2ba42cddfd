// Stand-in for Material's ExtendedFloatingActionButton.Size (package-private there): a size of the button, its
// width, height, paddings and layout parameters.
package com.google.android.material.floatingactionbutton;

import android.view.ViewGroup;

public interface ExtendedFabSize {
    ViewGroup.LayoutParams getLayoutParams();

    int getWidth();

    int getHeight();

    int getPaddingStart();

    int getPaddingEnd();
}
