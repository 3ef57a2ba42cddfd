/*
 * Three-page intro built on a ViewPager, with back and skip handled by SplashClickListener, next
 * by StartFlowClickListener and page changes by ViewPagerPageListener. currentPage mirrors the
 * pager position so that the system back key can step back through the pages before leaving the
 * screen. The caller's fromComing extra is kept in comingFrom.
 */
package com.lorvalix.speechtotextforwa.activities;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import ads.AdBannerLoader;

import app.adapters.TabAdapter;
import app.ads.PreferenceStore;
import app.listeners.SplashClickListener;
import app.listeners.ViewPagerPageListener;

import com.lorvalix.speechtotextforwa.R;
import com.lorvalix.speechtotextforwa.fragments.Audiobook_two_Fragment;
import com.lorvalix.speechtotextforwa.fragments.Image_three_Fragment;
import com.lorvalix.speechtotextforwa.fragments.Translator_one_Fragment;
import com.google.android.material.datepicker.StartFlowClickListener;

public class after_splash_one_Activity extends AppCompatActivity {
    public PreferenceStore introPreferences;
    public String comingFrom;
    public static final int START_PAGE = 0;
    public ViewPager viewPager;
    public int currentPage;
    public TextView nextButton;
    public ImageView backButton;
    public TextView skipButton;

    @Override
    public final void onBackPressed() {
        // Moves back one page, from 2 to 1 and from 1 to 0, and only leaves the activity from page
        // 0; any other value does nothing.
        int i = this.currentPage;
        if (i == 2) {
            this.currentPage = 1;
            this.viewPager.setCurrentItem(1);
        } else if (i == 1) {
            this.currentPage = 0;
            this.viewPager.setCurrentItem(0);
        } else if (i == 0) {
            super.onBackPressed();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_after_splash_one);

        if (getIntent() != null) {
            // comingFrom stays null when there is no intent or the extra is missing.
            this.comingFrom = getIntent().getStringExtra("fromComing");
        }
        this.introPreferences = new PreferenceStore(this);
        this.nextButton = findViewById(R.id.iv_next);
        this.viewPager = findViewById(R.id.pager);
        this.backButton = findViewById(R.id.iv_back);
        this.skipButton = findViewById(R.id.txtSkipnow);

        TabAdapter sectionsPagerAdapter = new TabAdapter(getSupportFragmentManager());
        sectionsPagerAdapter.addFragment(new Translator_one_Fragment(), "First Step");
        sectionsPagerAdapter.addFragment(new Audiobook_two_Fragment(), "Second Step");
        // The order of adding sets the page indexes to 0, 1 and 2, and the back handling expects
        // exactly these three.
        sectionsPagerAdapter.addFragment(new Image_three_Fragment(), "abc");

        this.viewPager.setAdapter(sectionsPagerAdapter);
        // The first item is read after the adapter is set, so back handling starts in step with
        // the pager.
        this.currentPage = this.viewPager.getCurrentItem();
        this.backButton.setOnClickListener(new SplashClickListener(this,0));
        this.skipButton.setOnClickListener(new SplashClickListener(this,1));
        this.nextButton.setOnClickListener(new StartFlowClickListener(7, this));
        this.viewPager.addOnPageChangeListener(new ViewPagerPageListener(this,1));
        // The back button is hidden at the start because the pager opens on the first page.
        this.backButton.setVisibility(View.INVISIBLE);
        AdBannerLoader.loadBanner(this, findViewById(R.id.framSmall), findViewById(R.id.rlBanner), 1);
    }
}
