// Stand-in for the cropper's BitmapUtils.BitmapSampled (R8 placed it as g_2): a bitmap and its sample size (D).
package androidx.appcompat.app;

import android.graphics.Bitmap;

public final class g_2 {
    public final Bitmap bitmap;
    public final int D;

    public g_2(Bitmap bitmap, int sampleSize) {
        this.bitmap = bitmap;
        this.D = sampleSize;
    }
}
