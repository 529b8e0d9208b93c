/*
 * Shows coupon usage rules in a dialog fragment, read from the CouponInfoHolder singleton and
 * joined one rule per line, with a default string when there are none. The back arrow removes the
 * fragment through its BaseActivity host and then reports a null result to the callback.
 */
package com.lorvalix.biz.mine.wallet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.edog.ELibrary;
import android.widget.TextView;

import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.fragment.BaseDialogFragment;

import unnamed.CouponInfo;

public class CouponDescFragment extends BaseDialogFragment {
    private View view;

    static {
        ELibrary.getLibrary().i1("MjU3NA==");
    }

    /**
     * The usage lines the server's help gave (CouponInfo), one a paragraph, or the app's own words
     * while there are none; the back arrow closes it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.coupon_desc_fragment, container, false);
        String[] usage = CouponInfo.CouponInfoHolder.getInstance().getCouponUsage();
        StringBuilder text = new StringBuilder();
        // A null array skips the loop; ["a", "b"] becomes "a\nb", and an empty result falls back
        // to the default text.
        for (int i = 0; usage != null && i < usage.length; i++) {
            text.append(i > 0 ? "\n" : "").append(usage[i]);
        }
        ((TextView) view.findViewById(R.id.coupon_usage)).setText(text.length() > 0 ? text.toString() : getString(R.string.coupon_usage_default));
        // Removal happens only when the host is a BaseActivity, but the callback is told either
        // way.
        view.findViewById(R.id.back_title).setOnClickListener(v -> {
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).removeFragment(this);
            }
            if (callback != null) {
                callback.onResult(null);
            }
        });
        return view;
    }

    private void fade() {}
}
