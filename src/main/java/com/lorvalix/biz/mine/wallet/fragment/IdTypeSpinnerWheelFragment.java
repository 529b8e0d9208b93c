/*
 * Builds a white column of tappable rows, one for each entry of the serializable "idTypeList"
 * argument. Tapping a row hands that entry to callback, if one is set, and then calls
 * onFragmentVisible.
 */
package com.lorvalix.biz.mine.wallet.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorvalix.base.fragment.BaseFragment;

import java.util.List;

/**
 * 证件类型选择：列出参数 idTypeList，选中的一项交给回调
 */
public class IdTypeSpinnerWheelFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(getActivity());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        // With no arguments or no list, the column stays empty. Each entry's label comes from
        // String.valueOf, so a null entry reads "null".
        List<?> types = getArguments() == null ? null : (List<?>) getArguments().getSerializable("idTypeList");
        if (types != null) {
            for (Object type : types) {
                addChoice(list, String.valueOf(type), type);
            }
        }
        // The column sits inside a ScrollView so a long list can scroll, and the ScrollView is
        // what the fragment returns as its view.
        ScrollView scroll = new ScrollView(getActivity());
        scroll.addView(list);
        return scroll;
    }

    private void addChoice(LinearLayout list, String text, final Object value) {
        TextView item = new TextView(getActivity());
        item.setText(text);
        item.setPadding(32, 24, 32, 24);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The callback gets the entry object itself, not its label text.
                if (callback != null) {
                    callback.onResult(value);
                }
                onFragmentVisible();
            }
        });
        list.addView(item);
    }
}
