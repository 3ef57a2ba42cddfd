/*
 * Shows a static layout and nothing more; onCreateView inflates it for the container, leaving the
 * framework to attach it.
 */
package com.lorvalix.speechtotextforwa.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lorvalix.speechtotextforwa.R;

public class TwoFragment extends Fragment {
 
    /**
     * A public no-argument constructor is what the framework uses when it re-creates this
     * fragment.
     */
    public TwoFragment() {
        // Required empty public constructor
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        return inflater.inflate(R.layout.fragment_two, container, false);
    }
}
