/*
 * Builds a white column of tappable rows, one for each UCarPayType in the "methodList" argument,
 * each labelled with its name. Tapping a row hands that pay type to pickerView, if one is set, and
 * then calls onFragmentVisible.
 */
package com.lorvalix.biz.mine.wallet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalix.base.biz.basedata.UCarPayType;
import com.lorvalix.base.fragment.BaseFragment;

import java.util.ArrayList;

import unnamed.ValueCallback;

/**
 * 充值方式选择：列出 methodList，点选的方式交给 pickerView，然后关闭
 */
public class RechargeMethodSelectorFragment extends BaseFragment {

    /**
     * Gets the tapped UCarPayType. While it is null, a tap skips the hand-off but still calls
     * onFragmentVisible.
     */
    public ValueCallback pickerView;

    @Override
    @SuppressWarnings("unchecked")
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(getActivity());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        // getArguments() is used with no null check, so the fragment must be created with
        // arguments. A missing "methodList" key yields null and an empty column.
        ArrayList<UCarPayType> methods = (ArrayList<UCarPayType>) getArguments().getSerializable("methodList");
        if (methods != null) {
            // method is final so each click listener keeps its own row's pay type.
            for (final UCarPayType method : methods) {
                TextView item = new TextView(getActivity());
                item.setText(method.name);
                item.setPadding(32, 32, 32, 32);
                item.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (pickerView != null) {
                            pickerView.onResult(method);
                        }
                        onFragmentVisible();
                    }
                });
                list.addView(item);
            }
        }
        // No ScrollView wraps this column, so it does not scroll.
        return list;
    }
}
