/*
 * Shows a searchable list of languages. The currently chosen language arrives as the "selected"
 * intent extra. onCreate loads the language list through AppUtils and builds a LanguageAdapter
 * around it. The adapter gets a filter, the full list, a separate filtered copy, this activity as
 * its host and as its LanguageListener, and the selected name. The list is then scrolled near the
 * chosen entry. Typing in the search box goes to an InputTextWatcher. A back press with search
 * text clears the search instead of leaving the screen.
 */
package com.lorvalix.speechtotextforwa.activities;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.CloseClickListener;
import androidx.appcompat.widget.InputTextWatcher;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import events.LanguageListener;
import filters.LanguageFilter;

import com.airbnb.lottie.LottieAnimationView;
import com.lorvalix.speechtotextforwa.R;

import app.adapters.LanguageAdapter;
import app.ads.AppUtils;
import ads.AdBannerLoader;

import java.util.ArrayList;

public class LanguageActivity extends AppCompatActivity implements LanguageListener {
    public RecyclerView languageList;
    public ArrayList languages = new ArrayList();
    public LanguageAdapter languageAdapter;
    public String selectedLanguage;

    /**
     * Static, so each onCreate replaces the views held here and they are reachable from outside an
     * instance. onDestroy drops them with their screen.
     */
    public static LottieAnimationView noSearchAnimation;
    public static LinearLayout noShowingLayout;
    public EditText searchEditText;

    @Override
    public final void onBackPressed() {
        // With a non-empty query, back hides the keyboard, empties the box and returns without
        // finishing. Only a back press with an empty box closes the screen.
        if (!searchEditText.getText().toString().isEmpty()) {
            View view = getCurrentFocus();
            if (view != null) {
                ((InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(view.getWindowToken(), 0);
            }
            searchEditText.setText("");
            return;
        }
        super.onBackPressed();
    }


    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_language);
        ImageView backButton = findViewById(R.id.iv_back);
        languageList = findViewById(R.id.rv_conversation);
        noShowingLayout= findViewById(R.id.noShowing);
        noSearchAnimation=findViewById(R.id.no_search);

        searchEditText=findViewById(R.id.search_ed);
        backButton.setOnClickListener(new CloseClickListener(6,this));

        if (getIntent() != null) {
            selectedLanguage = getIntent().getStringExtra("selected");
        }

        languages = AppUtils.getLanguageList(LanguageActivity.this);
        AdBannerLoader.loadBanner(this, findViewById(R.id.framSmall), findViewById(R.id.rlBanner), 1);

        LanguageAdapter adapter = new LanguageAdapter();
        adapter.filter = new LanguageFilter(adapter);
        // Both adapter fields point to this same activity.
        adapter.languageActivity = adapter.hostActivity = this;
        adapter.languages = languages;
        // The filtered list is a new ArrayList copied from languages, so filtering changes the
        // copy and leaves the full list intact.
        adapter.filteredLanguages = new ArrayList<>(languages);
        adapter.listener = this;
        adapter.selectedName = selectedLanguage;
        languageAdapter = adapter;
        languageList.setLayoutManager(new LinearLayoutManager(this));
        languageList.setAdapter(languageAdapter);
        // The scroll position is one less than the index AppUtils returns. For example, an index
        // of 4 scrolls to position 3.
        languageList.scrollToPosition(AppUtils.findLanguageIndex(this,selectedLanguage)-1);

        searchEditText.addTextChangedListener(new InputTextWatcher(3,this));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        noSearchAnimation = null;
        noShowingLayout = null;
    }
}
