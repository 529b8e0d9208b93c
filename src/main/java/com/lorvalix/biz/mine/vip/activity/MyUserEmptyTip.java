package com.lorvalix.biz.mine.vip.activity;

import android.os.Bundle;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

public class MyUserEmptyTip extends BaseActivity {


    TextView emptyTipText;

    static {
        // Runs once when the class is first loaded, before any instance exists.
        ELibrary.getLibrary().i1("MjU1Mw==");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {}

    private void fade() {}
}
