/*
 * Entry screen that tints the status bar, sizes the logo to fit the screen width and loads a
 * banner ad. Its buttons share StartClickListener, and an int code selects the action. Pressing
 * back opens CloseActivity instead of leaving the screen.
 */
package com.lorvalix.speechtotextforwa.activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import ads.AdBannerLoader;
import helpers.ScreenInfo;

import app.listeners.StartClickListener;

import com.lorvalix.speechtotextforwa.R;
import com.google.android.material.datepicker.StartFlowClickListener;

public class StartActivity extends AppCompatActivity{
    public static final int INITIAL_STATE = 0;
    public RelativeLayout startLayout;
    public LinearLayout rateAppLayout;
    public long lastRateClickTime = 0;
    public LinearLayout shareAppLayout;

    @Override
    public final void onBackPressed() {
        // super is not called, so this screen stays in place under CloseActivity.
        startActivity(new Intent(this, CloseActivity.class));
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Window window = getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.purple_200));
        setContentView(R.layout.activity_start);

        startLayout = findViewById(R.id.iv_statcrt);
        TextView privacyText = findViewById(R.id.ivPrivacy);
        rateAppLayout = findViewById(R.id.ivRateapp);
        shareAppLayout = findViewById(R.id.share_app);

        ImageView startLogo = findViewById(R.id.start_logo);

        // The width is stored in the shared ScreenInfo for other screens to use. The logo keeps a
        // 1080:1333 ratio. For a width of 720 the height is 720*1333/1080 = 888 with integer
        // division. The multiplication comes first so precision is not lost.
        ScreenInfo.screenWidth = getResources().getDisplayMetrics().widthPixels;
        startLogo.getLayoutParams().height = (ScreenInfo.screenWidth * 1333) / 1080;
        startLogo.getLayoutParams().width = (ScreenInfo.screenWidth * 1080) / 1080;
        shareAppLayout.setOnClickListener(new StartFlowClickListener(6, this));
        AdBannerLoader.loadBanner(this, findViewById(R.id.framSmall), findViewById(R.id.rlBanner), 1);
        // The code passed to StartClickListener chooses the action: 0 for the start area, 1 for
        // privacy and 2 for rate app.
        startLayout.setOnClickListener(new StartClickListener(this , INITIAL_STATE));
        privacyText.setOnClickListener(new StartClickListener(this , 1));
        rateAppLayout.setOnClickListener(new StartClickListener(this,2));
    }
}
