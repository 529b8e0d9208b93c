package com.lorvalix.biz.mine.wallet.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;

public class RechargeAmountSelector extends RelativeLayout {

    static {
        ELibrary.getLibrary().i1("MjYwMA==");
    }

    TextView amountText;
    TextView giftText;
    Context mContext;
    /**
     * Starts at 0 until it is changed.
     */
    int selectedIndex;

    public int amount;
    public int giftAmount;

    public RechargeAmountSelector(Context context) {
        super(context);
        // mContext is set before init() so that init can use it. Both constructors keep this
        // order.
        this.mContext = context;
        init();
    }

    public RechargeAmountSelector(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    private void init() {
    }

    public final void refreshLabels() {
    }

    public final void onSelectionChanged() {
    }

    private void fade() {
    }
}
