package com.lorvalix.biz.mine.company.activity;

import android.widget.ImageView;
import android.widget.LinearLayout;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.CreditCardDepictActivity;

/**
 * Company variant of CreditCardDepictActivity; refresh is final, so subclasses cannot override it.
 */
public class EnterpriseCreditCardDepictActivity extends CreditCardDepictActivity {
    private LinearLayout contentLayout;
    ImageView imageView;

    static {
        ELibrary.getLibrary().i1("MjQ3MA==");
    }

    @Override
    public final void refresh() {}

    private void fade() {}
}
