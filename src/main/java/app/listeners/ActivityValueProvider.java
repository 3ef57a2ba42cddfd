package app.listeners;

import android.widget.ImageView;

import app.ads.PreferenceStore;
import kotlin.jvm.functions.Function0;
import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.activities.ImageToTextReaderActivity;

/**
 * Value source for ImageToTextReaderActivity. Mode 0 yields the back ImageView, mode 1 the
 * activity itself, and any other mode a PreferenceStore built from activityLazy's value.
 */
public final class ActivityValueProvider implements Function0<Object> {

    public final int mode;
    public final ImageToTextReaderActivity activity;

    public ActivityValueProvider(ImageToTextReaderActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }


    @Override
    public Object invoke() {
        ImageToTextReaderActivity activity = this.activity;
        switch (this.mode) {
            case 0: {
                return (ImageView) activity.findViewById(R.id.iv_back);
            }
            case 1: {
                return activity;
            }
            default:
                // Each call builds a new PreferenceStore.
                return new PreferenceStore((ImageToTextReaderActivity) activity.activityLazy.getValue());
        }
    }
}
