/*
 * Runs a two-page tutorial in a ViewPager. onCreate reads the "fromComing" extra into source and
 * adds two fragments to a TabAdapter. It then loads a banner, records the current page in
 * currentStep, and wires the previous button, the next button and a page-change listener, each
 * with a mode number. Back on the second page returns to the first page instead of leaving.
 */
package com.lorvalix.speechtotextforwa.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.CloseClickListener;
import androidx.viewpager.widget.ViewPager;

import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.fragments.OneFragment;
import com.lorvalix.speechtotextforwa.fragments.TwoFragment;
import com.google.android.material.datepicker.StartFlowClickListener;

import app.listeners.ViewPagerPageListener;

import app.adapters.TabAdapter;

import app.ads.PreferenceStore;
import ads.AdBannerLoader;

public class ScHowToUseActivity extends AppCompatActivity {
    public TextView nextButton,previousButton;
    public ImageView stepsIndicator,dotIndicator;
    public PreferenceStore preferences;
    public ViewPager pager;
    public static final int defaultStep=0;
    public int currentStep;

    public String source;
    @Override
    public final void onBackPressed() {
        // currentStep 1 goes back to page 0 and hides the previous button, and currentStep 0
        // performs the normal back. Any other value makes back do nothing.
        if ( currentStep==defaultStep+1){
            previousButton.setVisibility(View.GONE);
            currentStep = 0;
            pager.setCurrentItem(currentStep);

        }else if (currentStep==defaultStep){
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_step_one);
        if(getIntent()!=null){
            source=getIntent().getStringExtra("fromComing");
        }
        preferences = new PreferenceStore(this);

        nextButton= findViewById(R.id.iv_next);
        pager= findViewById(R.id.pager);
        previousButton= findViewById(R.id.iv_previous);
        dotIndicator= findViewById(R.id.dotsss);
        stepsIndicator= findViewById(R.id.steps);

        TabAdapter adapter = new TabAdapter(getSupportFragmentManager());

        // The order of adding sets the page indexes: OneFragment is page 0 and TwoFragment is page
        // 1.
        adapter.addFragment(new OneFragment(),"First Step");
        adapter.addFragment(new TwoFragment(),"Second Step");

        pager.setAdapter(adapter);

        // defaultStep+1 passes 1, the same final argument the other screens use.
        AdBannerLoader.loadBanner(this, findViewById(R.id.framSmall), findViewById(R.id.rlBanner),defaultStep+1);
        // This reads the pager's actual page rather than assuming 0.
        currentStep=pager.getCurrentItem();
        previousButton.setOnClickListener(new CloseClickListener(8,this));

        nextButton.setOnClickListener(new StartFlowClickListener(4,this));


        pager.addOnPageChangeListener(new ViewPagerPageListener(this,0));
    }
}
