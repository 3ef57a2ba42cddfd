// Stand-in for the cropper's BitmapCroppingWorkerJob (R8 name b_2): the context (C), the view (D), the output
// format, quality and URI (S, T, U); a(job, result, continuation) = onPostExecute: hands the result to the view
// on the main thread (CropResultLambda).
package com.canhub.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.lang.ref.WeakReference;

import crop.coroutines.CropResult;
import crop.coroutines.CropResultLambda;
import kotlinx.coroutines.Dispatchers;

public final class b_2 {
    public final Context C;
    public final WeakReference<CropImageView> D;
    public final Bitmap.CompressFormat S;
    public final int T;
    public final Uri U;

    public b_2(Context context, WeakReference<CropImageView> view, Bitmap.CompressFormat format, int quality,
               Uri customOutputUri) {
        this.C = context;
        this.D = view;
        this.S = format;
        this.T = quality;
        this.U = customOutputUri;
    }

    public static Object a(b_2 job, CropResult result, Object continuation) {
        return id.w_2.u(Dispatchers.getMain(), new CropResultLambda(job, result, null), continuation);
    }
}
