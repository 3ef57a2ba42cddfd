// Stand-in for the cropper's BitmapCroppingWorkerJob as the crop lambdas use it: the context, the view, the output
// format, quality and URI; onPostExecute(job, result, continuation) hands the result to the view on the main thread
// (CropResultLambda).
package com.canhub.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.lang.ref.WeakReference;

import crop.coroutines.BitmapCroppingResult;
import crop.coroutines.CropResultLambda;
import kotlinx.coroutines.Dispatchers;

public final class BitmapCroppingJob {
    public final Context context;
    public final WeakReference<CropImageView> cropImageViewReference;
    public final Bitmap.CompressFormat saveCompressFormat;
    public final int saveCompressQuality;
    public final Uri customOutputUri;

    public BitmapCroppingJob(Context context, WeakReference<CropImageView> view, Bitmap.CompressFormat format,
                             int quality, Uri customOutputUri) {
        this.context = context;
        this.cropImageViewReference = view;
        this.saveCompressFormat = format;
        this.saveCompressQuality = quality;
        this.customOutputUri = customOutputUri;
    }

    public static Object onPostExecute(BitmapCroppingJob job, BitmapCroppingResult result, Object continuation) {
        return id.CoroutineSupport.withContext(Dispatchers.getMain(), new CropResultLambda(job, result, null), continuation);
    }
}
