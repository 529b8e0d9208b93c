/*
 * Shows the promotion-list web page in a WebView. Its address is PilotApp.getWebUrl() plus
 * "/app/promotion/list", with a cityName parameter when the app knows the located city. The city
 * is first encrypted with CipherUtil, keyed by a StringDecoder result. Page loading and browser
 * events go to MallMoreWebViewClient and MallMoreWebChromeClient, both built with this activity.
 * The back key steps back through the page history first; once there is none, onBackPressed sets
 * RESULT_OK and closes.
 */
package com.lorvalix.homepage.activity;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;

import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.CipherUtil;
import unnamed.Logger;
import unnamed.MallMoreBackListener;
import unnamed.MallMoreWebChromeClient;
import unnamed.MallMoreWebViewClient;
import unnamed.OnClickAspectj;
import unnamed.StringDecoder;

public class MallMoreActivity extends BaseActivity implements View.OnClickListener{

    /**
     * AspectJ static descriptor of onClick, built once in the static block and paired with each
     * clicked view in Factory.makeJP.
     */
    private static final JoinPoint.StaticPart onClickStaticPart;

    /**web控件*/
    private WebView webView;


    /**
     * Field initialisers run before onCreate, so this client and the chrome client exist, holding
     * this activity, before any view is set up.
     */
    @SuppressLint("NewApi")
    WebViewClient webViewClient = new MallMoreWebViewClient(this);

    WebChromeClient webChromeClient = new MallMoreWebChromeClient(this);
    /**
     * Built in onCreate and loaded once.
     */
    private String url;

    // 点击切面的连接点
    static {
        Factory factory = new Factory("MallMoreActivity.java", MallMoreActivity.class);
        onClickStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.homepage.activity.MallMoreActivity", "android.view.View", "v", "",
                "void"), 183);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.mall_more_layout);
        // The query parameter below is appended to this value, so the final address depends on
        // what getWebUrl returns.
        url = PilotApp.getWebUrl() + "/app/promotion/list";
        initTitle(R.string.mall_more);

        ImageView backBtn = (ImageView)findViewById(R.id.back_title);
        backBtn.setVisibility(View.VISIBLE);
        // The title's back button gets its own listener, not this activity's onClick.
        backBtn.setOnClickListener(new MallMoreBackListener(this));

        //设置页面的参数
        if(PilotApp.getCurrentApp().location != null
                && !TextUtils.isEmpty(PilotApp.getCurrentApp().location.getCity())){
            // Done only when a location object exists and its city is non-empty, so without a city
            // the page loads with no cityName.
            String city = CipherUtil.encrypt(
                    PilotApp.getCurrentApp().location.getCity(),
                    StringDecoder.decode("ba08b324ace76093d9612074382b8dd59c1b635dea5dfabe5c6278ff20106c84"));

            if(url.indexOf("?") != -1){
                url = url + "cityName=" + city;
            }else {
                // With the path added above this gives, for example, <web
                // url>/app/promotion/list?cityName=<encrypted city>.
                url = url + "?cityName=" + city;
            }
        }

        webView = (WebView)this.findViewById(R.id.webcontent);
        // The page needs JavaScript and DOM storage; the wide viewport with overview mode fits it
        // to the screen width.
        webView.getSettings().setJavaScriptEnabled(true);
        //打开页面时， 自适应屏幕
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        //打开页面时， 自适应屏幕
        webView.getSettings().setLoadWithOverviewMode(true);
        Logger.debug("url = " + url);
        webView.loadUrl(url);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        // Drops the WebView's cached resources, disk files included.
        webView.clearCache(true);

        // The condition covers API levels 12 to 16; on those, the system WebView adds a JavaScript
        // interface named searchBoxJavaBridge_, which this removes.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB && Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)
        {
            webView.removeJavascriptInterface("searchBoxJavaBridge_");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
        try {
            switch(v.getId()){
                case R.id.back_title:
                    finish();
                    break;
                default:
                    break;
            }
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back steps through the page history first and consumes the key; with no history left,
        // super passes it on and onBackPressed runs.
        if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
            webView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onBackPressed() {
        // The caller always gets RESULT_OK, with no data.
        setResult(RESULT_OK);
        finish();
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
