/*
 * A pop-up that promotes a credit card: it shows an optional tip from the intent and a tick box,
 * and its left button closes it while its right button opens the default pay-method screen. Every
 * way out, the two buttons and back, runs through finish(). When the box is ticked, finish() first
 * sends a push-status request with the intent's code and pushStatus "0", then closes without a
 * window animation. Each click passes through onClick, which hands a join point to OnClickAspectj
 * in a finally block, so the advice runs even if a branch throws.
 */
package com.lorvalix.homepage.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.biz.mine.more.activity.DefaultPayMethodActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.CreditCardPushStatusRequest;
import unnamed.OnClickAspectj;

/**
 * description ：信用卡推广pop
 */
public class CreditcardPopActivity extends BaseActivity implements View.OnClickListener {
    /**
     * AspectJ static descriptor of onClick, built once in the static block; each click pairs it
     * with this activity and the clicked view in Factory.makeJP.
     */
    private static final JoinPoint.StaticPart onClickStaticPart;
    private ImageView selectIv;
    /**
     * Replaced in onCreate by the "code" extra; getStringExtra gives null when that extra is
     * absent, so the value sent in finish() can be null.
     */
    private String code = "";
    /**
     * Tick state of select_iv: flipped in onClick, read in finish() to decide whether the
     * push-status request is sent.
     */
    private boolean isSelected = false;

    // 点击切面的连接点
    static {
        Factory factory = new Factory("CreditcardPopActivity.java", CreditcardPopActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.homepage.activity.CreditcardPopActivity", "android.view.View", "v", "",
                "void"), 52);
    }

    @Override
    public boolean isCancelWhenQuit() {
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creditcard_pop_activity);

        setContentView(R.layout.creditcard_pop_activity);
        findViewById(R.id.left_button).setOnClickListener(this);
        findViewById(R.id.right_button).setOnClickListener(this);

        selectIv = (ImageView) findViewById(R.id.select_iv);
        selectIv.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            String tip = intent.getStringExtra("tip");
            if (!TextUtils.isEmpty(tip)) {
                TextView tipTv = (TextView) findViewById(R.id.tip_tv);
                tipTv.setText(tip);
            }
            code = intent.getStringExtra("code");
        }
    }

    @Override
    public void onClick(View v) {
        // Built before the switch so the finally block can pass it to the advice whichever branch
        // ran.
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        try {
            switch (v.getId()) {
                case R.id.left_button:
                    finish();
                    break;
                case R.id.right_button:
                    //去付款方式
                    Intent defaultPayIntent = new Intent(context, DefaultPayMethodActivity.class);
                    context.startActivity(defaultPayIntent);
                    // This finish() also sends the request when the box is ticked, so choosing
                    // payment records the tick just as closing does.
                    finish();
                    break;
                case R.id.select_iv:
                    // The drawable is swapped together with the flag, so the image always matches
                    // isSelected.
                    if (isSelected) {
                        selectIv.setImageDrawable(getResources().getDrawable(R.drawable.square_no_selected));
                        isSelected = false;
                    } else {
                        selectIv.setImageDrawable(getResources().getDrawable(R.drawable.square_selected));
                        isSelected = true;
                    }
                    break;
            }
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    @Override
    public void finish() {
        if (isSelected) {
            CreditCardPushStatusRequest request = new CreditCardPushStatusRequest(PilotApp.getContext());
            String code = this.code;
            // Cleared first so the request carries only code and pushStatus.
            request.params.clear();
            request.params.put("code", code);
            request.params.put("pushStatus", "0");
            request.sendRequest(null);
        }
        super.finish();
        //关闭windows的动画
        overridePendingTransition(0, 0);
    }

    @Override
    public void onBackPressed() {
        // Goes straight to finish() so back takes the same path as the buttons, tick request
        // included.
        finish();
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
