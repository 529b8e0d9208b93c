package com.lorvalix.biz.mine.vip.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;

import unnamed.MyUserEmptyTipCloseListener;

public class MyUserEmptyTip extends BaseActivity {


    TextView emptyTipText;

    static {
        // Runs once when the class is first loaded, before any instance exists.
        ELibrary.getLibrary().i1("MjU1Mw==");
    }

    /**
     * A screen with only a tip, for a list that has nothing to show; back closes it.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myuser_empty_tip);
        // The title and the tip are the ones the caller passes ("title", "tip").
        String title = getIntent().getStringExtra("title");
        if (!TextUtils.isEmpty(title)) {
            initTitle(title);
        }
        emptyTipText = (TextView) findViewById(R.id.empty_tip_text);
        emptyTipText.setText(getIntent().getStringExtra("tip"));
        ImageView back = (ImageView) findViewById(R.id.back_title);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(new MyUserEmptyTipCloseListener(this));
    }

    private void fade() {}
}
