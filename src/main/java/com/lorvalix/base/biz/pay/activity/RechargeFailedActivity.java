/*
 * Shows that a recharge failed, with a back button and a retry button; both only close the screen,
 * returning to the screen that started this one. Each click is reported to OnClickAspectj through
 * a join point built from the static description made in the static block.
 */
package com.lorvalix.base.biz.pay.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.R;
import unnamed.OnClickAspectj;

public class RechargeFailedActivity extends BaseActivity implements View.OnClickListener {
    private static final JoinPoint.StaticPart onClickJoinPoint;

    TextView rerechargeButton;
    ImageView backButton;

    static {
        Factory factory = new Factory("RechargeFailedActivity.java", RechargeFailedActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.base.biz.pay.activity.RechargeFailedActivity",
                        "android.view.View", "v", "", "void"), 47);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.recharge_failed_layout);
        initTitle(R.string.myuser_recharge_failed_title);
        // 初始化
        backButton = (ImageView) findViewById(R.id.back_title);
        backButton.setVisibility(View.VISIBLE);
        backButton.setOnClickListener(this);
        rerechargeButton = (TextView) findViewById(R.id.rerecharge);
        rerechargeButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Built before handling, so the finally block reports every click, even one whose branch
        // throws. Views other than the two buttons are reported but do nothing.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        try {
            final int id = v.getId(); // 返回Id
            if (id == R.id.back_title) { // 返回
                finish();
            } else if (id == R.id.rerecharge) { // 重新充值
                // Retry does nothing beyond closing this screen.
                finish();
            }
        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }



    private void fade() {
        System.out.println(SingleDex.class);
    }
}
