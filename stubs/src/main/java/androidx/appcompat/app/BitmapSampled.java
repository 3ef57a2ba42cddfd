// Stand-in for the cropper's BitmapUtils.BitmapSampled: a bitmap and its sample size.
package androidx.appcompat.app;

import android.graphics.Bitmap;

public final class BitmapSampled {
    public final Bitmap bitmap;
    public final int sampleSize;

    public BitmapSampled(Bitmap bitmap, int sampleSize) {
        this.bitmap = bitmap;
        this.sampleSize = sampleSize;
    }
}
