package com.lorvalix.biz.mine.wallet.activity;

import android.os.Bundle;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

/**
 * 信用卡说明页面
 */
public class CreditCardDepictActivity extends BaseActivity {

    private LinearLayout contentLayout;
    ImageView imageView;

    static {
        // Runs once when the class is loaded, before any instance of this page exists.
        ELibrary.getLibrary().i1("MjQ2OQ==");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {}

    private void fade() {}

    public void refresh() {}
}
