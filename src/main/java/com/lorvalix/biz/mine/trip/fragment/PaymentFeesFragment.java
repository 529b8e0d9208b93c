package com.lorvalix.biz.mine.trip.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;

/**
 * Decs:费用明细
 */
public class PaymentFeesFragment extends Fragment {
    View view;
    String feeDesc;

    static {
        ELibrary.getLibrary().i1("MjUzMw==");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return null;
    }

    private void fade() {

    }
}
