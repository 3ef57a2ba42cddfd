package app.media.cache;

import android.app.ActivityManager;
import android.content.Context;

import app.anim.KeyframeSource;
import app.display.ScreenDimensions;
import com.airbnb.lottie.value.Keyframe;

import java.util.List;

/**
 * Tracks the keyframe that matches the current progress. The context constructor
 * instead holds a context, its activity manager and the screen dimensions.
 */
public final class KeyframeList implements KeyframeSource {
    public final Object keyframes;

    public Object currentKeyframe;

    public Object previousKeyframe;

    public float progress;

    public KeyframeList(final List keyframes) {
        previousKeyframe = null;
        // previousKeyframe starts null, so the first isCurrentValid call always returns false.
        progress = -1f;
        this.keyframes = keyframes;
        currentKeyframe = findKeyframe(0f);
    }


    /**
     * A keyframe list is never empty.
     */
    @Override
    public boolean isEmpty() {
        return false;
    }


    @Override
    public Keyframe getCurrentKeyframe() {
        return (Keyframe) currentKeyframe;
    }


    /**
     * Returns whether the value may have changed at the given progress; moves to the
     * matching keyframe when the progress is outside the current one.
     */
    @Override
    public boolean update(float progress) {
        Keyframe keyframe = (Keyframe) currentKeyframe;
        // The range is half-open: start inclusive, end exclusive. A static keyframe inside its
        // range reports no change.
        if (keyframe.getStartProgress() <= progress && progress < keyframe.getEndProgress()) {
            return !((Keyframe) currentKeyframe).isStatic();
        }
        currentKeyframe = findKeyframe(progress);
        return true;
    }

    public Keyframe findKeyframe(float progress) {
        List list = (List) keyframes;
        // The list must hold at least one keyframe; an empty list throws here.
        Keyframe keyframe = (Keyframe) list.get(list.size() - 1);
        // The last keyframe covers any progress at or past its start, even beyond its end.
        if (progress >= keyframe.getStartProgress()) {
            return keyframe;
        }

        // Search the inner keyframes from the end, skipping the current one.
        for (int i = list.size() - 2; i >= 1; i--) {
            keyframe = (Keyframe) list.get(i);
            if (currentKeyframe == keyframe) {
                continue;
            }
            if (progress >= keyframe.getStartProgress() && progress < keyframe.getEndProgress()) {
                return keyframe;
            }
        }

        // Any progress not matched above falls back to the first keyframe, even progress below its
        // start.
        return (Keyframe) list.get(0);
    }


    /**
     * Returns the end progress of the last keyframe.
     */
    @Override
    public float getEndProgress() {
        List list = (List) keyframes;
        return ((Keyframe) list.get(list.size() - 1)).getEndProgress();
    }

    /**
     * Returns true if the current keyframe and progress match the previous call;
     * otherwise remembers them and returns false.
     */
    @Override
    public boolean isCurrentValid(float progress) {
        // Exact float comparison: a NaN progress never equals itself, so it always returns false.
        if (previousKeyframe != currentKeyframe || this.progress != progress) {
            previousKeyframe = currentKeyframe;
            this.progress = progress;
            return false;
        }
        return true;
    }

    @Override
    public float getStartProgress() {
        return ((Keyframe) ((List) keyframes).get(0)).getStartProgress();
    }

    /**
     * The fields are reused here: keyframes holds the context, currentKeyframe the activity
     * manager and previousKeyframe the screen dimensions. The list methods cast these fields to
     * keyframe types, so they do not fit such an instance.
     */
    public KeyframeList(Context context) {
        this.progress = 1.0f;
        keyframes = context;
        ActivityManager activityManager = (android.app.ActivityManager) context.getSystemService(android.content.Context.ACTIVITY_SERVICE);
        currentKeyframe = activityManager;
        previousKeyframe = new ScreenDimensions(
                23,
                context.getResources().getDisplayMetrics()
        );
        // progress stays 1 on normal devices and becomes 0 on low-RAM devices.
        if (activityManager.isLowRamDevice()) {
            progress = 0.0f;
        }
    }
}
