package com.lorvalix.biz.mine.wallet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import com.lorvalix.base.fragment.BaseDialogFragment;

public class CouponDescFragment extends BaseDialogFragment {
    private View view;

    static {
        // Runs once on class load, before any instance exists.
        ELibrary.getLibrary().i1("MjU3NA==");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Returns no view, so nothing is inflated here.
        return null;
    }

    private void fade() {}
}
