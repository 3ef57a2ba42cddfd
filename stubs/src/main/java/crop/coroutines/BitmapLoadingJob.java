// Stand-in for the cropper's BitmapLoadingWorkerJob as its load lambdas read it: the image URI, the context, the
// requested size and the view (weakly held).
package crop.coroutines;

import android.content.Context;
import android.net.Uri;

import com.canhub.cropper.CropImageView;

import java.lang.ref.WeakReference;

public final class BitmapLoadingJob {
    public final Context context;
    public final Uri uri;
    public final int reqWidth;
    public final int reqHeight;
    public final WeakReference<CropImageView> cropImageViewReference;

    public BitmapLoadingJob(Context context, CropImageView view, Uri uri, int reqWidth, int reqHeight) {
        this.context = context;
        this.uri = uri;
        this.reqWidth = reqWidth;
        this.reqHeight = reqHeight;
        this.cropImageViewReference = new WeakReference<CropImageView>(view);
    }
}
