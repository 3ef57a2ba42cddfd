/*
 * Shows an exit confirmation screen: the yes and no views get CloseClickListener with codes 0 and
 * 1, and a banner is loaded into the small frame through the static AdBannerLoader.loadBanner in
 * DEFAULT_MODE.
 */
package com.lorvalix.speechtotextforwa.activities;

import ads.AdBannerLoader;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.lorvalix.speechtotextforwa.R;

import app.listeners.CloseClickListener;

public class CloseActivity extends AppCompatActivity {
    public static final int DEFAULT_MODE = 0;

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_exit);

        TextView noButton = findViewById(R.id.no);
        findViewById(R.id.yes).setOnClickListener(new CloseClickListener(this, 0));
        noButton.setOnClickListener(new CloseClickListener(this, 1));

        AdBannerLoader.loadBanner(this, findViewById(R.id.framSmall), findViewById(R.id.rlBanner), DEFAULT_MODE);
    }
}
