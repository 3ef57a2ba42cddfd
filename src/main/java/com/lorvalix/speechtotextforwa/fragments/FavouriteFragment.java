/*
 * Shows the favourite entries from the history database in a RecyclerView, with a looping Lottie
 * animation in place of the list when there are none. onCreateView binds the views, builds a
 * HistoryAdapter with its own preferences, database helper and text-to-speech engine, and loads
 * the favourites. onResume reloads them each time the fragment returns to the foreground. The
 * adapter's speech engine lives from onCreateView until onDestroyView stops and shuts it down.
 */
package com.lorvalix.speechtotextforwa.fragments;

import ads.AdBannerLoader;

import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieDrawable;
import com.lorvalix.speechtotextforwa.R;

import app.adapters.HistoryAdapter;
import app.ads.HistoryDatabase;
import app.ads.PreferenceStore;
import app.listeners.TtsInitListener;

import java.util.ArrayList;

public final class FavouriteFragment extends Fragment {
    /**
     * Assigned in onCreateView, so it refers to the instance whose view was created most recently.
     */
    public static FavouriteFragment instance;

    public HistoryAdapter favAdapter;
    public RecyclerView rvConversation;
    /**
     * The list of favourites; each database load replaces this reference with a new list rather
     * than filling it in place.
     */
    public ArrayList conversations = new ArrayList();
    public HistoryDatabase dbHelper;
    public LottieAnimationView noDataView;
    public LinearLayout nothingShowLayout;

    // Stops any ongoing speech and releases the adapter's text-to-speech engine.
    @Override
    public final void onDestroyView() {
        super.onDestroyView();


        // The whole cleanup sits in one try, so an exception from the adapter or engine is printed
        // and does not propagate out of onDestroyView.
        try {
            if (this.favAdapter != null) {
                if (this.favAdapter.tts.isSpeaking()) {
                    this.favAdapter.tts.stop();
                }
            }

            // Shutdown runs whether or not speech was playing, releasing the engine created in
            // onCreateView.
            this.favAdapter.tts.shutdown();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    // Reloads the favourites from the database and refreshes the list.
    @Override
    public final void onResume() {
        super.onResume();


        try {
            this.conversations.clear();
            dbHelper.openReadable();
            ArrayList favourites = dbHelper.getFavoriteHistory();
            conversations = favourites;
            // This is the first point where the adapter sees the loaded favourites.
            favAdapter.historyItems = favourites;
            favAdapter.notifyDataSetChanged();
            if (conversations.isEmpty()) {
                getNothingShowLayout().setVisibility(View.VISIBLE);
                showEmptyAnimation();
            } else {
                getNothingShowLayout().setVisibility(View.GONE);
                getNoDataView().cancelAnimation();
                getNoDataView().clearAnimation();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }


    }

    public final LottieAnimationView getNoDataView() {
        return this.noDataView;
    }

    public final LinearLayout getNothingShowLayout() {
        return this.nothingShowLayout;
    }

    /**
     * Loads the no-data animation, starts it and makes it repeat indefinitely; it is called
     * whenever the favourites list is empty.
     */
    public final void showEmptyAnimation() {
        LottieAnimationView noData = getNoDataView();
        noData.setAnimation(R.raw.no_data_found);
        noData.playAnimation();
        noData.setRepeatCount(LottieDrawable.INFINITE);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_favourite, container, false);
        FavouriteFragment.instance = this;
        try {
            Window window = requireActivity().getWindow();
            // The status bar colour applies only with this flag set.
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            // Any failure while styling the window is swallowed, leaving the status bar as it was,
            // and view setup continues.
            window.setStatusBarColor(getResources().getColor(R.color.light_white));


        } catch (Exception ignored) {
        }
        rvConversation = view.findViewById(R.id.rv_conversation);
        noDataView = view.findViewById(R.id.no_data);
        nothingShowLayout = view.findViewById(R.id.nothing_show);
        final FragmentActivity activity;
        // Without an activity, no adapter, database helper or list is set up, and conversations
        // stays the initial empty list, so the empty state is shown.
        if ((activity = this.getActivity()) != null) {
            HistoryAdapter adapter = new HistoryAdapter();
            adapter.lastClickTime = 0L;
            adapter.activity = activity;
            // The adapter gets the empty initial list here; conversations is reassigned below, so
            // the loaded favourites reach the adapter only in onResume.
            adapter.historyItems = this.conversations;
            adapter.isFavouriteScreen = false;
            adapter.preferences = new PreferenceStore(activity);
            adapter.historyDb = new HistoryDatabase(activity);
            // Created on the application context; onDestroyView stops and shuts this engine down.
            adapter.tts = new TextToSpeech(activity.getApplicationContext(),
                    new TtsInitListener(3, adapter));
            favAdapter = adapter;
            (this.dbHelper = new HistoryDatabase(activity)).openReadable();
            this.conversations = dbHelper.getFavoriteHistory();
            RecyclerView recyclerView = this.rvConversation;
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setAdapter(favAdapter);

            // The banner is requested only with two or more favourites: one favourite shows the
            // list with no banner, while three show both.
            if (this.conversations != null && !this.conversations.isEmpty()
                    && this.conversations.size() >= 2) {
                FrameLayout frame = view.findViewById(R.id.framSmall);
                RelativeLayout rlBanner = view.findViewById(R.id.rlBanner);

                AdBannerLoader.loadBanner(activity, frame, rlBanner,
                        1);
            }
        }
        if (conversations.isEmpty()) {
            getNothingShowLayout().setVisibility(View.VISIBLE);
            showEmptyAnimation();
        } else {
            getNothingShowLayout().setVisibility(View.GONE);
            getNoDataView().cancelAnimation();
            getNoDataView().clearAnimation();
        }
        return view;
    }


}
