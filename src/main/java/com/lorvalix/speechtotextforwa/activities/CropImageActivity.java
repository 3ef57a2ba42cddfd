/*
 * Loads an image for cropping, either from a "uri" extra, which CropImageView loads
 * asynchronously, or from a bitmap file path when the uri is absent or empty. The back, rotate and
 * crop buttons are each given a CropClickListener with their own code. The crop button starts
 * hidden and is shown at once only when a file bitmap decodes; on the uri path its handling is
 * left to the ActionCallback registered as the load-complete listener. recognizeText runs Google
 * Play services vision text recognition on a bitmap. The view getters throw when their field is
 * unset, so they must not be called before onCreate assigns the views.
 */
package com.lorvalix.speechtotextforwa.activities;

import app.tasks2.ActionCallback;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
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
import com.google.android.gms.vision.Frame;
import com.google.android.gms.vision.text.TextBlock;
import com.google.android.gms.vision.text.TextRecognizer;

import app.listeners.CropClickListener;

import java.io.File;

import kotlin.jvm.internal.Intrinsics;

import ads.AdBannerLoader;

public final class CropImageActivity extends AppCompatActivity {
    public static final int DEFAULT_ROTATION = 0;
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
     * Returns "Error: OCR not operational" when the recognizer is unavailable, and "" when
     * nothing is recognized or the call fails.
     */
    public static final String recognizeText(CropImageActivity cropImageActivity, Bitmap bitmap) {
        Context applicationContext = cropImageActivity.getApplicationContext();
        // A new recognizer is built on each call and released after detection.
        TextRecognizer recognizer = new TextRecognizer.Builder(applicationContext).build();
        if (recognizer.isOperational()) {
            SparseArray<TextBlock> blocks = recognizer.detect(new Frame.Builder().setBitmap(bitmap).build());
            StringBuilder stringBuilder = new StringBuilder();
            // The SparseArray is walked by position with valueAt rather than by key, so gaps in
            // block ids do not matter.
            int blockCount = blocks.size();
            for (int index = 0; index < blockCount; index++) {
                // Each block's lines are joined with "\n", and each block also ends with "\n". For
                // example, blocks ["a","b"] and ["c"] give "a\nb\nc\n".
                stringBuilder.append(blocks.valueAt(index).getValue());
                stringBuilder.append("\n");
            }
            recognizer.release();
            String result = stringBuilder.toString();
            Intrinsics.checkNotNullExpressionValue(result, "toString(...)");
            return result;
        }
        return "Error: OCR not operational";
    }

    /**
     * Intrinsics.throwUninitializedPropertyAccessException always throws, so the following throw
     * null never runs; it only satisfies Java's return checking.
     */
    public final LinearLayout getCropButton() {
        LinearLayout linearLayout = this.cropButton;
        if (linearLayout != null) {
            return linearLayout;
        }
        Intrinsics.throwUninitializedPropertyAccessException("btnCrop");
        throw null;
    }

    public final CropImageView getCropImageView() {
        CropImageView cropImageView = this.cropImageView;
        if (cropImageView != null) {
            return cropImageView;
        }
        Intrinsics.throwUninitializedPropertyAccessException("cropImageView");
        throw null;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_crop_image);
        CropImageView cropImageView = findViewById(R.id.cropImageView);
        // checkNotNullParameter throws a NullPointerException if findViewById returned null, so a
        // layout without this id fails here rather than at first use.
        Intrinsics.checkNotNullParameter(cropImageView, "<set-?>");
        this.cropImageView = cropImageView;
        LinearLayout linearLayout = findViewById(R.id.btn_crop);
        Intrinsics.checkNotNullParameter(linearLayout, "<set-?>");
        this.cropButton = linearLayout;
        ImageView imageView = findViewById(R.id.iv_btn_left_rotate);
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.rotateLeftButton = imageView;
        imageView = findViewById(R.id.iv_btn_right_rotate);
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.rotateRightButton = imageView;
        ProgressBar progressBar = findViewById(R.id.progressBar);
        Intrinsics.checkNotNullParameter(progressBar, "<set-?>");
        this.progressBar = progressBar;
        imageView = findViewById(R.id.iv_back);
        Intrinsics.checkNotNullParameter(imageView, "<set-?>");
        this.backButton = imageView;
        // The field was just assigned and null-checked, so this branch does not fire.
        progressBar = this.progressBar;
        if (progressBar == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progress");
            throw null;
        }
        progressBar.setVisibility(View.GONE);
        String uriString = getIntent().getStringExtra("uri");
        String bitmapFilePath = getIntent().getStringExtra("BitmapFilePath");
        // Hidden first so the button appears only once an image is known to have loaded.
        getCropButton().setVisibility(View.GONE);
        // The uri takes precedence, and the file path is read only when the uri is null or empty;
        // if both are missing, the view stays empty and the crop button stays hidden.
        if (uriString == null || uriString.length() == 0) {
            if (bitmapFilePath != null && bitmapFilePath.length() != 0) {
                File file = new File(bitmapFilePath);
                // decodeFile returns null for a missing or undecodable file, which keeps the crop
                // button hidden.
                Bitmap bitmap = BitmapFactory.decodeFile(file.getAbsolutePath());
                if (bitmap != null) {
                    getCropImageView().setImageBitmap(bitmap);
                    getCropButton().setVisibility(View.VISIBLE);
                } else {
                    getCropButton().setVisibility(View.GONE);
                }
            }
        } else {
            // Loading is asynchronous; completion is handled by the ActionCallback registered
            // next, built with code 9 and this activity.
            getCropImageView().setImageUriAsync(Uri.parse(uriString));
            getCropImageView().setOnSetImageUriCompleteListener(new ActionCallback(9, this));
        }
        RelativeLayout bannerContainer = findViewById(R.id.cardBAnner);
        if (AdBannerLoader.instance == null) {
            AdBannerLoader.instance = new AdBannerLoader(14, false);
        }
        AdBannerLoader bannerAdManager = AdBannerLoader.instance;
        if (bannerAdManager != null) {
            View bannerView = findViewById(R.id.admobBanner);
            Intrinsics.checkNotNullExpressionValue(bannerView, "findViewById(...)");
            FrameLayout frameLayout = (FrameLayout) bannerView;
            Intrinsics.checkNotNull(bannerContainer);
            bannerAdManager.loadBanner(this, frameLayout, bannerContainer, false);
        }
        // Each listener is attached only after the previous field is confirmed non-null. The codes
        // are 0 for back, 1 for rotate right, 2 for rotate left and 3 for crop.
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
                Intrinsics.throwUninitializedPropertyAccessException("btnLeft");
                throw null;
            }
            Intrinsics.throwUninitializedPropertyAccessException("btnRight");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("iv_back");
        throw null;
    }
}
