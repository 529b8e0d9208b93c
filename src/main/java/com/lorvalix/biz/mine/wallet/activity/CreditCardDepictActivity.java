/*
 * Shows the credit card description page: onCreate sets the layout and title, shows the back arrow
 * and hands its clicks to CreditCardDepictBackListener. It then calls refresh, which puts a new
 * CreditCardDepictFragment into the depict_content container.
 */
package com.lorvalix.biz.mine.wallet.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.edog.ELibrary;
import com.ixratia.ucar.fragment.CreditCardDepictFragment;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;

import unnamed.CreditCardDepictBackListener;

/**
 * 信用卡说明页面
 */
public class CreditCardDepictActivity extends BaseActivity {

    private LinearLayout contentLayout;
    ImageView imageView;

    static {
        ELibrary.getLibrary().i1("MjQ2OQ==");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creditcard_depict_layout);
        initTitle(R.string.creditcard_depict_title);
        ImageView backView = (ImageView) findViewById(R.id.back_title);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new CreditCardDepictBackListener(this));
        contentLayout = (LinearLayout) findViewById(R.id.depict_content);
        // This runs after setContentView, because showFragment targets depict_content from that
        // layout; each call passes a new fragment instance.
        refresh();
    }

    private void fade() {}

    /** The description of paying by credit card, in the page's content. */
    public void refresh() {
        showFragment(R.id.depict_content, new CreditCardDepictFragment());
    }
}
