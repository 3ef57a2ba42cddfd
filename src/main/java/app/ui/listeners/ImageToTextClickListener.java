/*
 * Handles clicks for three controls of an ImageToTextFragment; the action code given at
 * construction picks the behavior. Action 0 opens the camera when the camera permission is held,
 * or requests it with a SwitchHolder callback. It ignores taps that come within one second of the
 * last accepted tap. Action 1 puts the screen back into its no-image state. Any other action shows
 * a toast and logs an analytics event when there is no recognized text. Otherwise it hands an
 * ImageToTextResultHandler to the shared InterstitialAdManager.
 */
package app.ui.listeners;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.SystemClock;
import android.view.View;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;

import app.ads.InterstitialAdManager;
import app.compat.CompatUtils;
import app.core.SwitchHolder;

import com.lorvalix.speechtotextforwa.fragments.ImageToTextFragment;

import java.util.ArrayList;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

import analytics.AnalyticsLogger;

public final class ImageToTextClickListener implements View.OnClickListener {

    public final ImageToTextFragment fragment;
    /**
     * 0 selects the camera path, 1 the reset path, and every other value the read-text path.
     */
    public final int action;

    public ImageToTextClickListener(ImageToTextFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ImageToTextFragment fragment = this.fragment;
        switch (action) {
            case 0:
                // Debounce against the fragment's timestamp: a tap 800 ms after the last accepted
                // one does nothing, and only a gap strictly above 1000 ms opens the camera or
                // starts the request. An exact 1000 ms gap is still ignored.
                if (SystemClock.elapsedRealtime() - fragment.timestamp > 1000L) {
                    fragment.timestamp = SystemClock.elapsedRealtime();
                    ArrayList missingPermissions = new ArrayList();
                    String[] permissions = {"android.permission.CAMERA"};
                    String camera = permissions[0];
                    // The list can only ever hold the camera permission, so an empty list means it
                    // is already granted.
                    if (ContextCompat.checkSelfPermission(fragment.requireActivity(), camera) != PackageManager.PERMISSION_GRANTED) {
                        missingPermissions.add(camera);
                    }
                    if (missingPermissions.isEmpty()) {
                        fragment.openCamera();
                    } else {
                        FragmentActivity activity = fragment.requireActivity();
                        ComponentActivity componentActivity = fragment.requireActivity();
                        // This holder receives the permission result; when permission is missing,
                        // the camera is not opened from this click.
                        SwitchHolder switchHolder = new SwitchHolder(23, fragment);
                        CompatUtils.requestPermissions(activity, permissions, componentActivity.getActivityResultRegistry(), switchHolder);
                    }
                }
                break;
            case 1:
                // Reset path: the gallery and camera buttons and the separator come back, the crop
                // preview and remove button are hidden, and the content is dimmed. Reading, speed
                // and volume controls are disabled, and imagePath is cleared, so no image is
                // selected afterwards.
                fragment.getBtnGallery().setVisibility(View.VISIBLE);
                fragment.getBtnCamera().setVisibility(View.VISIBLE);
                View separator = fragment.separatorView;
                if (separator == null) {
                    // This Kotlin runtime call always throws, so the following throw null is never
                    // reached; a view that was never assigned stops the click with an exception.
                    Intrinsics.throwUninitializedPropertyAccessException("separatorView");
                    throw null;
                }
                separator.setVisibility(View.VISIBLE);
                fragment.getIvCropImage().setVisibility(View.GONE);
                fragment.getBtnRemoveImage().setVisibility(View.GONE);
                View content = fragment.contentLayout;
                if (content == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("contentLayout");
                    throw null;
                }
                // 0.4 alpha marks the content as inactive while no image is loaded.
                content.setAlpha(0.4f);
                fragment.getBtnImageReading().setEnabled(false);
                fragment.getSpeedSeekBar().setEnabled(false);
                fragment.getVolumeSeekBar().setEnabled(false);
                fragment.imagePath = null;
                break;
            default:
                String text = fragment.recognizedText;
                // Whitespace-only text is not treated as empty here, so it still goes on to
                // reading.
                if (text == null || text.length() == 0) {
                    // Show a Toast message if no text was found in the image
                    Toast.makeText(fragment.requireActivity(), "Sorry, couldn't find any text in this image.", Toast.LENGTH_SHORT).show();
                    Context context = fragment.requireActivity();
                    String title = "ImageToText";
                    String message = "StartReading_NoText";
                    AnalyticsLogger.logEvent(context, title, message);
                    return; // Exit the method early if there's no text
                }
                // Proceed with reading the text if text exists
                InterstitialAdManager manager = InterstitialAdManager.instance;
                // The manager is created lazily and stored in the static field, so later clicks
                // reuse the same instance.
                if (manager == null) {
                    manager = new InterstitialAdManager();
                    InterstitialAdManager.instance = manager;
                }
                if (manager != null) {
                    FragmentActivity context = fragment.requireActivity();
                    // Reading is handed to this result handler, which the manager runs after the ad
                    // (or at once when no ad is shown).
                    ImageToTextResultHandler callback = new ImageToTextResultHandler(fragment, 2);
                    manager.requestShow(context, callback);
                }
        }
    }
}
