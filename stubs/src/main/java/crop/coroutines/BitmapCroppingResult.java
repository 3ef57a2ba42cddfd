// Stand-in for the cropper's BitmapCroppingWorkerJob.Result: the cropped bitmap, where it was written, or the error,
// and the sample size.
package crop.coroutines;

import android.graphics.Bitmap;
import android.net.Uri;

public final class BitmapCroppingResult {
    public final Bitmap bitmap;
    public final Uri uri;
    public final Exception error;
    public final int sampleSize;

    public BitmapCroppingResult(Bitmap bitmap, Uri uri, Exception error, int sampleSize) {
        this.bitmap = bitmap;
        this.uri = uri;
        this.error = error;
        this.sampleSize = sampleSize;
    }
}
