/*
 * Shows one fee item's remark text on its own page, with a back control whose listener receives
 * this fragment.
 */
package com.lorvalix.biz.mine.trip.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;

import unnamed.PaymentFeesBackListener;

/**
 * Decs:费用明细
 */
public class PaymentFeesFragment extends Fragment {
    View view;
    String feeDesc;

    static {
        ELibrary.getLibrary().i1("MjUzMw==");
    }

    /**
     * What a part of the fee is (the "remark" argument), over the fee page; back closes it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Without arguments the text is null, which a TextView shows as empty.
        feeDesc = getArguments() == null ? null : getArguments().getString("remark");
        // Inflated against the container for its layout params but not attached; the fragment
        // manager adds it.
        view = inflater.inflate(R.layout.payment_fees_fragment, container, false);
        ((TextView) view.findViewById(R.id.payment_fees_desc)).setText(feeDesc);
        view.findViewById(R.id.payment_fees_back).setOnClickListener(new PaymentFeesBackListener(this));
        return view;
    }

    private void fade() {

    }
}
