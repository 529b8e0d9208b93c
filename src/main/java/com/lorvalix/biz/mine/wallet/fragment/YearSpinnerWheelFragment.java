/*
 * Builds a scrolling list of 120 month/year choices, starting with the current month. Each row's
 * text doubles as its value. Tapping a row passes that text to callback, when one is set, and then
 * calls onFragmentVisible.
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

import java.util.Calendar;

/**
 * 信用卡有效期选择：从本月起十年内的 月/年（MM/yy），选中的文字交给回调
 */
public class YearSpinnerWheelFragment extends BaseFragment {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        LinearLayout list = new LinearLayout(getActivity());
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(0xFFFFFFFF);
        Calendar month = Calendar.getInstance();
        // 120 months makes ten years. Starting in March 2024, the rows run from "03/24" to
        // "02/34".
        for (int i = 0; i < 120; i++) {
            // Calendar.MONTH counts from 0, so 1 is added. The year is taken mod 100 to keep two
            // digits, so 2031 becomes "31".
            String text = String.format("%02d/%02d", month.get(Calendar.MONTH) + 1, month.get(Calendar.YEAR) % 100);
            addChoice(list, text, text);
            // Adding to MONTH carries into YEAR, so December is followed by January of the next
            // year.
            month.add(Calendar.MONTH, 1);
        }
        ScrollView scroll = new ScrollView(getActivity());
        scroll.addView(list);
        return scroll;
    }

    /**
     * value is final so the anonymous click listener can capture it.
     */
    private void addChoice(LinearLayout list, String text, final Object value) {
        TextView item = new TextView(getActivity());
        item.setText(text);
        item.setPadding(32, 24, 32, 24);
        item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onResult(value);
                }
                onFragmentVisible();
            }
        });
        list.addView(item);
    }
}
