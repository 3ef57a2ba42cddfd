// Stand-in for the cropper's BitmapUtils.BitmapSampled (R8 placed it as BitmapSampled): a bitmap and its sample size (D).
package androidx.appcompat.app;

import android.graphics.Bitmap;

public final class BitmapSampled {
    public final Bitmap bitmap;
    public final int D;

    public BitmapSampled(Bitmap bitmap, int sampleSize) {
        this.bitmap = bitmap;
        this.D = sampleSize;
    }
}
