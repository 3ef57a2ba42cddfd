package app.listeners;

import android.view.View;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.activities.ScHowToUseActivity;
import com.lorvalix.speechtotextforwa.activities.after_splash_one_Activity;

/**
 * Mode 0 drives the two-page how-to-use screen. Any other mode drives the three-page intro. Only
 * onPageSelected reacts; the other two do nothing.
 */
public final class ViewPagerPageListener implements ViewPager.OnPageChangeListener {
    public final int mode;
    public final AppCompatActivity owner;

    public ViewPagerPageListener(AppCompatActivity appCompatActivity, int mode) {
        this.mode = mode;
        this.owner = appCompatActivity;
    }

    private final void pageStateChangedHowToUse(int state) {
    }

    private final void pageStateChangedIntro(int state) {
    }

    private final void pageScrolledHowToUse(int position, float positionOffset) {
    }

    private final void pageScrolledIntro(int position, float positionOffset) {
    }

    @Override
    public final void onPageScrollStateChanged(int position) {
    }

    @Override
    public final void onPageSelected(int position) {
        AppCompatActivity appCompatActivity = this.owner;
        switch (mode) {
            case 0:
                ScHowToUseActivity scHowToUseActivity = (ScHowToUseActivity) appCompatActivity;
                // The page index is stored before the controls change, so the activity's own
                // buttons can read the current step.
                scHowToUseActivity.currentStep = position;
                // The guide has two pages: page 1 shows Previous and a Finish label. Any other
                // index resets to the first-page look, with Previous GONE.
                if (position == 1) {
                    scHowToUseActivity.previousButton.setVisibility(View.VISIBLE);
                    scHowToUseActivity.nextButton.setText("Finish");
                    scHowToUseActivity.dotIndicator.setImageResource(R.drawable.d2);
                    scHowToUseActivity.stepsIndicator.setImageResource(R.drawable.step2);
                    return;
                }
                scHowToUseActivity.dotIndicator.setImageResource(R.drawable.d1);
                scHowToUseActivity.stepsIndicator.setImageResource(R.drawable.step1);
                scHowToUseActivity.previousButton.setVisibility(View.GONE);
                scHowToUseActivity.nextButton.setText("Next");
                return;
            default:
                after_splash_one_Activity introActivity = (after_splash_one_Activity) appCompatActivity;
                introActivity.currentPage = position;
                // In the intro, page 1 shows Back and Skip, and page 2 shows Done with Skip GONE.
                // Any other index gets "Explore App" with Back INVISIBLE, so it keeps its
                // space in the layout.
                if (position == 1) {
                    introActivity.nextButton.setText("Next");
                    introActivity.backButton.setVisibility(View.VISIBLE);
                    introActivity.skipButton.setVisibility(View.VISIBLE);
                    return;
                } else if (position == 2) {
                    introActivity.nextButton.setText("Done");
                    introActivity.backButton.setVisibility(View.VISIBLE);
                    introActivity.skipButton.setVisibility(View.GONE);
                    return;
                } else {
                    introActivity.nextButton.setText("Explore App");
                    introActivity.backButton.setVisibility(View.INVISIBLE);
                    introActivity.skipButton.setVisibility(View.VISIBLE);
                    return;
                }
        }
    }

    @Override
    public final void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
    }
}
