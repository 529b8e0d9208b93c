/*
 * A dialog fragment holding a view and a description string. Its static block calls into ELibrary
 * when the class loads, and its onCreateView returns null, so it adds no view of its own.
 */
package com.lorvalix.biz.mine.trip.fragment;

import android.os.Bundle;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;

public class CheckoutDescFragment extends DialogFragment {
    private View view;
    private String desc = "";

    static {
        ELibrary.getLibrary().i1("MjUzMg==");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    private void fade() {

    }
}
