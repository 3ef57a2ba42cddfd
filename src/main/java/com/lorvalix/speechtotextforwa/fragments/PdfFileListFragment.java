/*
 * Lists every file, of any type, in the app's external Documents directory as PdfFile entries in a
 * RecyclerView, showing a looping Lottie animation when the directory is empty or unavailable.
 * onCreateView scans the directory, creates the PdfAdapter around the pdfFiles list and requests a
 * banner for two or more files. onResume rescans into the same list and notifies the adapter.
 * Because pdfFiles is final and shared with the adapter, both scans refill it in place.
 */
package com.lorvalix.speechtotextforwa.fragments;

import ads.AdBannerLoader;

import android.os.Bundle;
import android.os.Environment;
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
import com.lorvalix.speechtotextforwa.model.PdfFile;

import app.adapters.PdfAdapter;

import java.io.File;
import java.util.ArrayList;

public final class PdfFileListFragment extends Fragment {

    public final ArrayList pdfFiles = new ArrayList();
    public PdfAdapter pdfAdapter;
    public RecyclerView recyclerView;
    public LottieAnimationView noDataView;

    public LinearLayout nothingShowLayout;

    // Rescans the documents folder and refreshes the list.
    @Override
    public final void onResume() {
        super.onResume();

        try {
            // Clearing first keeps files from an earlier scan, including the one in onCreateView,
            // from appearing twice.
            this.pdfFiles.clear();
            File dir = requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);

            File[] files;
            if (dir != null) {
                // listFiles yields null rather than an empty array when the path is not a readable
                // directory, so both null cases end with an empty list.
                files = dir.listFiles();
            } else {
                files = null;
            }

            if (files != null) {
                int count = files.length;

                for (int i = 0; i < count; ++i) {
                    File file = files[i];
                    PdfFile pdfFile = new PdfFile(file.getName(), file.getAbsolutePath(), file.length(), file.lastModified());
                    // Inserting at index 0 reverses the listing order: files returned as a, b, c
                    // are shown as c, b, a.
                    this.pdfFiles.add(0, pdfFile);
                }
            }

            PdfAdapter adapter = this.pdfAdapter;
            // A missing adapter is tolerated here, so the empty-state toggle below still runs.
            try {
                adapter.files = this.pdfFiles;
                adapter.notifyDataSetChanged();
            } catch (Exception ignored) {
            }
            // Unlike onCreateView, this refresh requests no banner, and any exception in it is
            // silently dropped.
            if (pdfFiles.isEmpty()) {
                nothingShowLayout.setVisibility(View.VISIBLE);
                getNoDataView().setAnimation(R.raw.no_data_found);
                getNoDataView().playAnimation();
                getNoDataView().setRepeatCount(LottieDrawable.INFINITE);
            } else {
                nothingShowLayout.setVisibility(View.GONE);
                getNoDataView().cancelAnimation();
                getNoDataView().clearAnimation();
            }
        } catch (Exception ex) {
        }

    }

    public final LottieAnimationView getNoDataView() {
        return this.noDataView;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View view = inflater.inflate(R.layout.fragment_pdf_file_list, container, false);
        Window window = requireActivity().getWindow();
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(getResources().getColor(R.color.light_white));
        recyclerView = view.findViewById(R.id.rv_pdf_items);
        noDataView = view.findViewById(R.id.no_data);
        nothingShowLayout = view.findViewById(R.id.nothing_show);

        // The list may still hold entries from an earlier view of this fragment instance, so it is
        // emptied before scanning.
        this.pdfFiles.clear();
        this.recyclerView.setLayoutManager(new LinearLayoutManager(requireActivity()));
        File dir = this.requireActivity().getExternalFilesDir(Environment.DIRECTORY_DOCUMENTS);
        File[] files;
        if (dir != null) {
            files = dir.listFiles();
        } else {
            files = null;
        }

        if (files != null) {
            int count = files.length;

            for (int i = 0; i < count; ++i) {
                File file = files[i];

                // Each file is wrapped separately, so one file that fails to convert is skipped
                // without stopping the rest.
                try {
                    PdfFile pdfFile = new PdfFile(file.getName(), file.getAbsolutePath(), file.length(), file.lastModified());
                    this.pdfFiles.add(0, pdfFile);
                } catch (java.lang.Exception ignored) {
                }
            }
        }

        FragmentActivity activity = this.requireActivity();
        PdfAdapter adapter = new PdfAdapter();
        // The adapter shares pdfFiles rather than a copy, which lets onResume update it by
        // refilling the list.
        adapter.files = this.pdfFiles;
        adapter.activity = activity;
        this.pdfAdapter = adapter;

        this.recyclerView.setAdapter(adapter);
        FragmentActivity bannerActivity;
        // With files present, the list is shown and a banner is requested only from two files
        // upward, so one file gives no banner; an empty directory shows the looping animation
        // instead.
        if (pdfFiles != null && !pdfFiles.isEmpty()) {
            if (pdfFiles.size() >= 2) {
                if ((bannerActivity = this.getActivity()) != null) {
                    FrameLayout frame = view.findViewById(R.id.framSmall);
                    RelativeLayout rlBanner = view.findViewById(R.id.rlBanner);

                    AdBannerLoader.loadBanner(bannerActivity, frame, rlBanner, 1);
                }
            }
            nothingShowLayout.setVisibility(View.GONE);
            getNoDataView().cancelAnimation();
            getNoDataView().clearAnimation();
        } else {
            nothingShowLayout.setVisibility(View.VISIBLE);
            getNoDataView().setAnimation(R.raw.no_data_found);
            getNoDataView().playAnimation();
            getNoDataView().setRepeatCount(LottieDrawable.INFINITE);
        }

        return view;
    }
}
