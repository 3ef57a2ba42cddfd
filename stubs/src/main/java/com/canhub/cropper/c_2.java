// Stand-in for the cropper's BitmapUtils and its two results (one R8-merged class, c_2): i() = decodeSampledBitmap
// (E bitmap, D sample size), u() = orientateBitmapByExif (d bitmap, a degrees, b / c flipped horizontally /
// vertically), w() = writeBitmapToUri. Each hands on to the cropper library's own BitmapUtils.
package com.canhub.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import java.io.FileNotFoundException;

public final class c_2 {
    public Bitmap E;
    public int D;
    public Bitmap d;
    public int a;
    public boolean b;
    public boolean c;

    public static c_2 i(Context context, Uri uri, int reqWidth, int reqHeight) {
        BitmapUtils.BitmapSampled sampled = BitmapUtils.INSTANCE.decodeSampledBitmap(context, uri, reqWidth, reqHeight);
        c_2 result = new c_2();
        result.E = sampled.getBitmap();
        result.D = sampled.getSampleSize();
        return result;
    }

    public static c_2 u(Bitmap bitmap, Context context, Uri uri) {
        BitmapUtils.RotateBitmapResult rotated = BitmapUtils.INSTANCE.orientateBitmapByExif(bitmap, context, uri);
        c_2 result = new c_2();
        result.d = rotated.getBitmap();
        result.a = rotated.getDegrees();
        result.b = rotated.getFlipHorizontally();
        result.c = rotated.getFlipVertically();
        return result;
    }

    public static Uri w(Context context, Bitmap bitmap, Bitmap.CompressFormat format, int quality, Uri customOutputUri)
            throws FileNotFoundException {
        return BitmapUtils.INSTANCE.writeBitmapToUri(context, bitmap, format, quality, customOutputUri);
    }
}
