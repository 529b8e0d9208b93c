/*
 * A framed box showing an amount over its gift, in one of two looks. refreshLabels marks it
 * chosen, using color_ffa200 and selectedIndex 1. onSelectionChanged marks it not chosen, using
 * color_999999 and selectedIndex 0. Both go through paint, which recolours the frame and both
 * texts together.
 */
package com.lorvalix.biz.mine.wallet.widget;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;

public class RechargeAmountSelector extends RelativeLayout {

    static {
        ELibrary.getLibrary().i1("MjYwMA==");
    }

    TextView amountText;
    TextView giftText;
    Context mContext;
    /**
     * 1 while the box shows as chosen and 0 otherwise; only the two state methods set it.
     */
    int selectedIndex;

    public int amount;
    public int giftAmount;

    public RechargeAmountSelector(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public RechargeAmountSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    /** The amount over its gift, centred in a framed box. */
    private void init() {
        LinearLayout labels = new LinearLayout(mContext);
        labels.setOrientation(LinearLayout.VERTICAL);
        labels.setGravity(Gravity.CENTER);
        amountText = new TextView(mContext);
        amountText.setGravity(Gravity.CENTER);
        giftText = new TextView(mContext);
        giftText.setGravity(Gravity.CENTER);
        labels.addView(amountText);
        labels.addView(giftText);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        params.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(labels, params);
        // Starts every new box in the not-chosen look, so the frame exists before any selection is
        // made.
        onSelectionChanged();
    }

    /** Shows this amount as the one chosen. */
    public final void refreshLabels() {
        selectedIndex = 1;
        paint(R.color.color_ffa200);
    }

    /** Shows this amount as not chosen. */
    public final void onSelectionChanged() {
        selectedIndex = 0;
        paint(R.color.color_999999);
    }

    private void paint(int colorId) {
        // Resolves the resource id to a colour once, then uses it for the frame stroke and both
        // texts, so they never disagree.
        int color = mContext.getResources().getColor(colorId);
        // A new drawable on each call, so no drawable state is shared between boxes: a 2 px stroke
        // with 6 px corners.
        GradientDrawable frame = new GradientDrawable();
        frame.setStroke(2, color);
        frame.setCornerRadius(6);
        setBackground(frame);
        amountText.setTextColor(color);
        giftText.setTextColor(color);
    }

    private void fade() {
    }
}
