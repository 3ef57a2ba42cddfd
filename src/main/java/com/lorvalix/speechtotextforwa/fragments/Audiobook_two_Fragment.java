/*
 * Supplies a fragment whose view is just the fragment_audiobook_two_ layout, inflated without
 * attaching it to the container; it keeps no state and adds no behaviour.
 */
package com.lorvalix.speechtotextforwa.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.lorvalix.speechtotextforwa.R;

public class Audiobook_two_Fragment extends Fragment {


    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_audiobook_two_, container, false);
    }
}
