// Stand-in for Lottie's BaseKeyframeAnimation.KeyframesWrapper: the keyframes an animation steps through.
package app.anim;

import com.airbnb.lottie.value.Keyframe;

public interface KeyframeSource {
    boolean isEmpty();

    Keyframe getCurrentKeyframe();

    boolean update(float progress);

    float getEndProgress();

    boolean isCurrentValid(float progress);

    float getStartProgress();
}
