package com.lorvalix.speechtotextforwa.activities;

import app.tasks2.ActionCallback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;
import android.util.Log;
import android.util.SparseArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.canhub.cropper.CropImageView;
import com.lorvalix.speechtotextforwa.R;
import com.google.android.gms.internal.ads.bb_2;
import com.google.android.gms.internal.vision.d_2;
import com.google.android.gms.internal.vision.e_2;
import com.google.android.gms.internal.vision.zzah;
import com.google.android.gms.internal.vision.zzaj;
import com.google.android.gms.internal.vision.zzam;
import com.google.android.gms.internal.vision.zzs;

import validation.ArgumentChecks;

import app.listeners.CropClickListener;

import java.io.File;

import ocr.LineGroup;

import binder.ObjectBinder;

import checks.Preconditions;

import bannerads.BannerAdManager;

/**
 * Shows an image loaded from a content uri or a bitmap file path, with back, rotate and crop
 * buttons. Also holds the routine that turns a bitmap into plain text.
 */
public final class CropImageActivity extends AppCompatActivity {
    public ImageView backButton;
    public File bitmapFile;
    public LinearLayout cropButton;
    public CropImageView cropImageView;
    public ProgressBar progressBar;
    public ImageView rotateLeftButton;
    public ImageView rotateRightButton;
    public long timestamp;

    /**
     * Runs on-device text recognition and returns one entry per block, each followed by a newline.
     * Returns "Error: OCR not operational" when the native handle is unavailable, and "" when
     * nothing is recognized or the call fails.
     */
    public static final String recognizeText(CropImageActivity cropImageActivity, Bitmap bitmap) {
        String str;
        Context applicationContext = cropImageActivity.getApplicationContext();
        zzam recognizerOptions = new zzam(null);
        d_2 nativeHandle = new d_2();
        nativeHandle.d = new Object();
        nativeHandle.a_3 = false;
        nativeHandle.b = false;
        nativeHandle.c = applicationContext;
        nativeHandle.e = "com.google.android.gms.vision.dynamite.".concat("ocr");
        nativeHandle.f = "ocr";
        nativeHandle.h = recognizerOptions;
        nativeHandle.j();
        Object obj = new Object();
        if (nativeHandle.j() != null) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Rect rect = new Rect();
            zzaj recognitionOptions = new zzaj(rect);
            zzs frameMetadata = new zzs();
            frameMetadata.C = width;
            frameMetadata.D = height;
            frameMetadata.G = 0;
            frameMetadata.E = 0;
            frameMetadata.F = 0L;
            int bitmapWidth = bitmap.getWidth();
            int bitmapHeight = bitmap.getHeight();
            if (frameMetadata.G != 0) {
                int degrees;
                Matrix matrix = new Matrix();
                switch (frameMetadata.G) {
                    case 0:
                        degrees = 0;
                        break;
                    case 1:
                        degrees = 90;
                        break;
                    case 2:
                        degrees = 180;
                        break;
                    case 3:
                        degrees = 270;
                        break;
                    default:
                        throw new IllegalArgumentException("Unsupported rotation degree.");
                }
                matrix.postRotate((float) degrees);
                bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, false);
            }
            switch (frameMetadata.G) {
                case 1:
                case 3:
                    frameMetadata.C = bitmapHeight;
                    frameMetadata.D = bitmapWidth;
                    break;
            }
            if (!rect.isEmpty()) {
                switch (frameMetadata.G) {
                    case 1:
                        rect.set(height - rect.bottom, rect.left, height - rect.top, rect.right);
                        break;
                    case 2:
                        rect.set(width - rect.right, height - rect.bottom, width - rect.left, height - rect.top);
                        break;
                    case 3:
                        rect.set(rect.top, width - rect.right, rect.bottom, width - rect.left);
                        break;
                    default:
                        break;
                }
            }
            frameMetadata.G = 0;
            zzah[] textLines;
            if (nativeHandle.j() != null) {
                try {
                    if (false) {
                        throw (RemoteException) null;
                    }
                    ObjectBinder bitmapBinder = new ObjectBinder(bitmap);
                    bb_2 binderProxy = (com.google.android.gms.internal.vision.b_2) nativeHandle.j();
                    ArgumentChecks.checkNotNull(binderProxy);
                    // The write order must match what the receiving side reads: interface token,
                    // then bitmap binder, then each parcelable preceded by 1 to mark it non-null.
                    Parcel data = Parcel.obtain();
                    data.writeInterfaceToken(binderProxy.E);
                    int ignored = e_2.a;
                    data.writeStrongBinder(bitmapBinder);
                    data.writeInt(1);
                    frameMetadata.writeToParcel(data, 0);
                    data.writeInt(1);
                    recognitionOptions.writeToParcel(data, 0);
                    // transaction code 3 runs the recognizer on the bitmap
                    Parcel reply = binderProxy.t2(data, 3);
                    textLines = reply.createTypedArray(zzah.CREATOR);
                    // Only the typed array is used after this point, so the reply can be recycled
                    // here.
                    reply.recycle();
                } catch (RemoteException e) {
                    Log.e("TextNativeHandle", "Error calling native text recognizer", e);
                    // A failed call yields no lines, so the method returns an empty string rather
                    // than an error text.
                    textLines = new zzah[0];
                }
            } else {
                textLines = new zzah[0];
            }
            // group the recognized lines by block id, ordered by line index
            SparseArray linesByBlock = new SparseArray();
            int length = textLines.length;
            for (int index = 0; index < length; index++) {
                zzah textLine = textLines[index];
                // SparseArray keeps keys sorted whatever the insertion order, so blocks and lines
                // come out ascending. A repeated line index within a block replaces the earlier
                // line.
                SparseArray blockLines = (SparseArray) linesByBlock.get(textLine.L);
                if (blockLines == null) {
                    blockLines = new SparseArray();
                    linesByBlock.append(textLine.L, blockLines);
                }
                blockLines.append(textLine.M, textLine);
            }
            SparseArray blocks = new SparseArray(linesByBlock.size());
            // Copies each block's lines into a plain array in ascending line index.
            for (int index = 0; index < linesByBlock.size(); index++) {
                int keyAt = linesByBlock.keyAt(index);
                SparseArray blockLines = (SparseArray) linesByBlock.valueAt(index);
                LineGroup lineGroup = new LineGroup();
                lineGroup.lines = new zzah[blockLines.size()];
                int lineIndex = 0;
                while (lineIndex < lineGroup.lines.length) {
                    lineGroup.lines[lineIndex] = (zzah) blockLines.valueAt(lineIndex);
                    lineIndex++;
                }
                blocks.append(keyAt, lineGroup);
            }
            StringBuilder stringBuilder = new StringBuilder();
            int blockCount = blocks.size();
            for (int index = 0; index < blockCount; index++) {
                LineGroup lineGroup = (LineGroup) blocks.valueAt(index);
                if (lineGroup != null) {
                    zzah[] lines = lineGroup.lines;
                    if (lines.length == 0) {
                        str = "";
                    } else {
                        // Lines are joined with "\n", and each block also ends with "\n". For
                        // example, blocks ["a","b"] and ["c"] give "a\nb\nc\n".
                        StringBuilder stringBuilder2 = new StringBuilder(lines[0].G);
                        int lineIndex = 1;
                        while (lineIndex < lines.length) {
                            stringBuilder2.append("\n");
                            stringBuilder2.append(lines[lineIndex].G);
                            lineIndex++;
                        }
                        str = stringBuilder2.toString();
                    }
                } else {
                    str = null;
                }
                stringBuilder.append(str);
                stringBuilder.append("\n");
            }
            synchronized (obj) {
            }
            // The handle is released under its lock after recognition. A release failure is only
            // logged, and the text is still returned.
            synchronized (nativeHandle.d) {
                if ((com.google.android.gms.internal.vision.b_2) nativeHandle.g != null) {
                    try {
                        nativeHandle.i();
                    } catch (RemoteException e) {
                        Log.e("TextNativeHandle", "Could not finalize native handle", e);
                    }
                }
            }
            String result = stringBuilder.toString();
            Preconditions.checkNotNullValue("toString(...)", result);
            return result;
        }
        return "Error: OCR not operational";
    }

    /**
     * Throws until onCreate has assigned the button.
     */
    public final LinearLayout getCropButton() {
        LinearLayout linearLayout = this.cropButton;
        if (linearLayout != null) {
            return linearLayout;
        }
        Preconditions.throwUninitializedProperty("btnCrop");
        throw null;
    }

    public final CropImageView getCropImageView() {
        CropImageView cropImageView = this.cropImageView;
        if (cropImageView != null) {
            return cropImageView;
        }
        Preconditions.throwUninitializedProperty("cropImageView");
        throw null;
    }

    /**
     * Every view lookup must come before the first getCropButton() call, which throws on an
     * unassigned field.
     */
    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView((int) R.layout.activity_crop_image);
        CropImageView cropImageView = (CropImageView) findViewById(R.id.cropImageView);
        Preconditions.checkNotNullParameter("<set-?>", cropImageView);
        this.cropImageView = cropImageView;
        LinearLayout linearLayout = (LinearLayout) findViewById(R.id.btn_crop);
        Preconditions.checkNotNullParameter("<set-?>", linearLayout);
        this.cropButton = linearLayout;
        ImageView imageView = (ImageView) findViewById(R.id.iv_btn_left_rotate);
        Preconditions.checkNotNullParameter("<set-?>", imageView);
        this.rotateLeftButton = imageView;
        imageView = (ImageView) findViewById(R.id.iv_btn_right_rotate);
        Preconditions.checkNotNullParameter("<set-?>", imageView);
        this.rotateRightButton = imageView;
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progressBar);
        Preconditions.checkNotNullParameter("<set-?>", progressBar);
        this.progressBar = progressBar;
        imageView = (ImageView) findViewById(R.id.iv_back);
        Preconditions.checkNotNullParameter("<set-?>", imageView);
        this.backButton = imageView;
        progressBar = this.progressBar;
        if (progressBar == null) {
            Preconditions.throwUninitializedProperty("progress");
            throw null;
        }
        // 8 is View.GONE and 0 is View.VISIBLE.
        progressBar.setVisibility(8);
        String stringExtra = getIntent().getStringExtra("uri");
        String stringExtra2 = getIntent().getStringExtra("BitmapFilePath");
        getCropButton().setVisibility(8);
        // An empty "uri" counts as absent, and "uri" takes priority over "BitmapFilePath". With
        // neither extra present, the view stays empty and the crop button stays hidden.
        if (stringExtra == null || stringExtra.length() == 0) {
            if (stringExtra2 != null && stringExtra2.length() != 0) {
                File file = new File(stringExtra2);
                Bitmap decodeFile = BitmapFactory.decodeFile(file.getAbsolutePath());
                // decodeFile returns null for a missing or undecodable file, which leaves the crop
                // button hidden.
                if (decodeFile != null) {
                    getCropImageView().setImageBitmap(decodeFile);
                    getCropButton().setVisibility(0);
                } else {
                    getCropButton().setVisibility(8);
                }
            }
        } else {
            // The uri image loads asynchronously, so the crop button is still hidden at this
            // point.
            getCropImageView().setImageUriAsync(Uri.parse(stringExtra));
            getCropImageView().setOnSetImageUriCompleteListener(new ActionCallback(9, this));
        }
        RelativeLayout relativeLayout = (RelativeLayout) findViewById(R.id.cardBAnner);
        // Same shared banner manager as the settings screen, created on first use.
        if (BannerAdManager.instance == null) {
            BannerAdManager.instance = new BannerAdManager(14, false);
        }
        BannerAdManager bannerAdManager = BannerAdManager.instance;
        if (bannerAdManager != null) {
            View bannerView = findViewById(R.id.admobBanner);
            Preconditions.checkNotNullValue("findViewById(...)", bannerView);
            FrameLayout frameLayout = (FrameLayout) bannerView;
            Preconditions.checkNotNull(relativeLayout);
            bannerAdManager.loadBanner(this, frameLayout, relativeLayout, false);
        }
        // Listener actions are 0 for back, 1 for rotate right, 2 for rotate left and 3 for crop.
        // Any view that was not assigned throws with its property name.
        View button = this.backButton;
        if (button != null) {
            button.setOnClickListener(new CropClickListener(this, 0));
            button = this.rotateRightButton;
            if (button != null) {
                button.setOnClickListener(new CropClickListener(this, 1));
                button = this.rotateLeftButton;
                if (button != null) {
                    button.setOnClickListener(new CropClickListener(this, 2));
                    getCropButton().setOnClickListener(new CropClickListener(this, 3));
                    return;
                }
                Preconditions.throwUninitializedProperty("btnLeft");
                throw null;
            }
            Preconditions.throwUninitializedProperty("btnRight");
            throw null;
        }
        Preconditions.throwUninitializedProperty("iv_back");
        throw null;
    }
}
