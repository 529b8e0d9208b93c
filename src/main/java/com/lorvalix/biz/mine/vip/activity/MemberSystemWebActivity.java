/*
 * Web page screen opened with a URL and a title in its intent extras, and optionally a second
 * title and URL for a right-hand title button. onCreate loads the URL in a WebView with JavaScript
 * and DOM storage turned on, and hands page events to MemberSystemWebChromeClient and
 * MemberSystemWebViewClient. A click on the right button opens another instance of this activity
 * on the second URL.
 */
package com.lorvalix.biz.mine.vip.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.Logger;
import unnamed.MemberSystemWebBackListener;
import unnamed.MemberSystemWebChromeClient;
import unnamed.MemberSystemWebViewClient;
import unnamed.OnClickAspectj;
import unnamed.R;

public class MemberSystemWebActivity extends BaseActivity
        implements View.OnClickListener {
    private TextView rightButton;
    private WebView webView;
    private String forwardUrl;
    private String title;
    private String rightButtonTitle;
    private String rightButtonUrl;
    /**
     * Both clients receive this activity and are attached to the WebView in onCreate.
     */
    WebChromeClient chromeClient = new MemberSystemWebChromeClient(this);
    WebViewClient webViewClient = new MemberSystemWebViewClient(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_member_system);
        rightButton = (TextView) findViewById(R.id.text_btn);
        webView = (WebView) findViewById(R.id.webcontent);

        ImageView backBtn = (ImageView) findViewById(R.id.back_title);
        backBtn.setVisibility(View.VISIBLE);
        backBtn.setOnClickListener(new MemberSystemWebBackListener(this));


        // A missing extra comes back as null; a null title keeps the default title, and a null
        // right-button title leaves the button as the layout defines it, with no click listener.
        forwardUrl = getIntent().getStringExtra("forwardUrl");
        title = this.getIntent().getStringExtra("title");
        rightButtonTitle = this.getIntent().getStringExtra("rightbuttonTitle");
        rightButtonUrl = this.getIntent().getStringExtra("rightbuttonUrl");

        Logger.debug("forwardUrl" +forwardUrl);
        Logger.debug("title" +title);
        Logger.debug("rightBtnForward" +rightButtonUrl );
        Logger.debug("rightBtnForwardTitle" +rightButtonTitle  );


        if (!TextUtils.isEmpty(title))
            initTitle(title);

        if (!TextUtils.isEmpty(rightButtonTitle)) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(rightButtonTitle);
            rightButton.setOnClickListener(this);

        }

        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        // clearCache(true) below drops this WebView's cache entries from both memory and disk.
        webView.loadUrl(forwardUrl);
        webView.setWebChromeClient(chromeClient);
        webView.setWebViewClient(webViewClient);
        webView.clearCache(true);
        // Above HONEYCOMB and below JELLY_BEAN_MR1 means API levels 12 to 16; only on those
        // versions is the built-in searchBoxJavaBridge_ object removed.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1) {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
        }

    }

    @Override
    public void onClick(View v) {

        final JoinPoint pjpClickListener = Factory.makeJP(onClickJoinPoint, this, this, v);

        try {
            if (v.getId() == R.id.text_btn) {
                // Nothing happens when no right-button URL was supplied, even though the button is
                // shown whenever its title is.
                if (!TextUtils.isEmpty(this.rightButtonUrl)) {

                    // The new instance receives only forwardUrl and title, so it shows no right
                    // button of its own.
                    Intent intent = new Intent(MemberSystemWebActivity.this,
                            MemberSystemWebActivity.class);
                    intent.putExtra("forwardUrl", rightButtonUrl);
                    intent.putExtra("title", rightButtonTitle);
                    startActivity(intent);
                }
            }
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(pjpClickListener);
        }
    }

    /**
     * Set once in the static block below and used to build a JoinPoint for each click.
     */
    private static final JoinPoint.StaticPart onClickJoinPoint;

    // join point used by the click aspect
    static {
        Factory factory = new Factory("MemberSystemWebActivity.java", MemberSystemWebActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.vip.activity.MemberSystemWebActivity", "android.view.View",
                "v", "", "void"), 98);
    }

    // keeps a reference to SingleDex; never called
    private void fade() {
        System.out.println(SingleDex.class);
    }
}
