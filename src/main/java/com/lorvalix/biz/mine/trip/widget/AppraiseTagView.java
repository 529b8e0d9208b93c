/*
 * A single tag in the label grid: it inflates a text and an image, shows a label, enables or
 * disables itself, and mirrors a checked state onto the image's selected state.
 */
package com.lorvalix.biz.mine.trip.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.edog.ELibrary;

import com.ixratia.ucar.pilot.R;

/**
 * 标签控件
 * 
 * 
 */
public class AppraiseTagView extends LinearLayout {

    // 组件内容区域
    private TextView textView;
    private ImageView imageView;
    /**
     * Last value passed to setChecked.
     */
    private boolean checked;

    static {
        ELibrary.getLibrary().i1("MjU0OA==");
    }

    /**
     * 点亮系列
     * 
     */
    public final void setChecked(boolean checked) {
        // save current state
        this.checked = checked;
        // Only the inner image's selected state changes; the tag's own selected flag, which
        // AppraiseLabelView branches on, is set separately.
        if (checked) {
            imageView.setSelected(true);
        } else {
            imageView.setSelected(false);
        }
    }

    /**
     * 设置标签名称以及状态
     * 
     * @param label label
     */
    public final void setLabel(String label, boolean canSelect) {
        textView.setText(label);
        // Enabled state follows canSelect, so false stops taps on this tag from reaching its click
        // listener.
        if (canSelect) {
            setEnabled(true);
        } else {
            setEnabled(false);
        }
    }

    public AppraiseTagView(Context context, AttributeSet attrs) {
        super(context, attrs);

        LayoutInflater inflater =
            (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        inflater.inflate(R.layout.trip_detail_appraise_tag,
            this);
        this.textView = (TextView) findViewById(R.id.appraise_text_id);
        this.imageView = (ImageView) findViewById(R.id.appraise_image_id);
    }

    private void fade() {
    }
}
