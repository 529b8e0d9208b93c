/*
 * Shows a referral web page in a WebView and lets the user share it through up to six channels
 * passed in by the launching intent. onCreate builds the page URL from the "forwardurl" extra or a
 * default path, then fills the share tiles from the "shareList" extra, tagging each tile with its
 * PromotionShareDto. Tapping a tile copies that entry's channel, title, text, link and logo into
 * the one ShareInfo record. SMS is then shared at once; other channels first load the logo through
 * ImageLoader, and shareByType later sends the share using shareInfo and the bitmap stored through
 * setShareBitmap. The WeChat and Weibo SDKs report results back through onResp and onResponse, and
 * the "Android_GateKeeper_ShareSdk" flag switches WeChat sharing between WeiXinManager and
 * ShareUtil.
 */
package com.lorvalix.biz.mine.share.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.share.shareinfo.ShareInfo;
import com.lorvalix.base.biz.share.weixin.WeiXinManager;
import com.lorvalix.base.cache.promotion.PromotionShareDto;
import com.lorvalix.base.sharesdk.bean.ShareEntity;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;
import java.util.List;

import unnamed.GatekeeperClient;
import unnamed.ClientMonitor;
import unnamed.ShareManager;
import unnamed.ShareUtil;
import com.ixratia.ucar.pilot.R;
import unnamed.ShareBackClickListener;
import unnamed.ShareWebViewClient;
import unnamed.ShareWebChromeClient;
import unnamed.ShareBitmapCallback;
import unnamed.ImageLoader;
import com.sina.weibo.sdk.api.share.BaseResponse;
import com.sina.weibo.sdk.api.share.IWeiboHandler;

/**
 * 推荐有礼
 */
@SuppressLint("NewApi")
public class MyUserShareActivity extends BaseActivity implements View.OnClickListener, IWXAPIEventHandler, IWeiboHandler.Response {

    /**
     * Owned by this activity: onDestroy destroys it and sets it to null, which is why onPause
     * checks for null first.
     */
    private WebView webView;
    /**
     * Null until setShareBitmap stores a bitmap; shareByType hands it to WeiXinManager as the
     * picture for WeChat shares.
     */
    private Bitmap shareBitmap;
    /**
     * Set again on every WeChat share in shareByType: TEXT when shareInfo has no URL, LINK
     * otherwise.
     */
    private WeiXinManager.ShareType shareType;
    /**
     * The single share record every path reads: onCreate fills title and URL, and each tile click
     * overwrites type, title, text, URL and logo before sharing.
     */
    private ShareInfo shareInfo = new ShareInfo();
    private String shareUrl;
    /**
     * Replaced in onCreate by the intent extra, which may be null, so every later use checks for
     * null and size.
     */
    private List<PromotionShareDto> shareList = new ArrayList<PromotionShareDto>();
    /**
     * The share button is shown only when this is true and shareList has at least one entry.
     */
    private boolean isShowShare = false;
    /**
     * Backdrop behind the share menu; it is shown and hidden together with the menu panel, and
     * tapping it closes the menu.
     */
    private RelativeLayout shareMenuBg;
    /**
     * Title-bar text button that opens and closes the share menu through onClick.
     */
    private TextView shareButton;
    
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myuser_invite_layout);
        String url = getIntent().getStringExtra("forwardurl");
        String title = getIntent().getStringExtra("title");
        shareList = getIntent().getParcelableArrayListExtra("shareList");
        isShowShare = getIntent().getBooleanExtra("isShowShare", false);
        // A null, empty or whitespace-only URL falls back to the default share page under
        // PilotApp.getWebUrl().
        if (url == null || url.trim().equals("")) {
            shareUrl = PilotApp.getWebUrl() + "/app/share/180/index.do";
        } else {
            shareUrl = url;
        }
        // Adds the appversion parameter with the right separator: the default path gives
        // ".../index.do?appversion=600320", while a URL that already has "?x=1" gets
        // "&appversion=600320" appended.
        if (shareUrl.indexOf("?") != -1) {
            shareUrl = shareUrl + "&appversion=600320";
        } else {
            shareUrl = shareUrl + "?appversion=600320";
        }
        // Same blank test as the URL: a missing or whitespace-only title falls back to the
        // myuser_invite string.
        if (title == null || title.trim().equals("")) {
            title = getString(R.string.myuser_invite);
        }
        initTitle(title);
        shareButton = (TextView) findViewById(R.id.text_btn);
        shareMenuBg = (RelativeLayout) findViewById(R.id.showsharebg);
        shareMenuBg.setOnClickListener(this);
        ImageView cancelButton = (ImageView) findViewById(R.id.back_title);
        cancelButton.setVisibility(View.VISIBLE);
        cancelButton.setOnClickListener(new ShareBackClickListener(this));
        // Otherwise the button keeps whatever visibility and listener the layout gives it, so no
        // menu can be opened.
        if (isShowShare && shareList != null && shareList.size() > 0) {
            shareButton.setVisibility(View.VISIBLE);
            shareButton.setOnClickListener(this);
            shareButton.setText("分享");
        }
        webView = (WebView) findViewById(R.id.webcontent);
        // JavaScript and DOM storage are turned on for the loaded page.
        webView.getSettings().setJavaScriptEnabled(true);
        // /是否自适应分辨率大小
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setDomStorageEnabled(true);
        // 是自适应窗口大小
        webView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        webView.getSettings().setLoadWithOverviewMode(true);
        webView.loadUrl(shareUrl);
        webView.setWebChromeClient(webChromeClient);
        webView.setWebViewClient(webViewClient);
        webView.clearCache(true);
        WebView localWebView = webView;
        // The bounds are strict, so this runs only on API levels 12 through 16, where the system
        // WebView adds a searchBoxJavaBridge_ JavaScript object that the page could otherwise
        // reach.
        if ((Build.VERSION.SDK_INT > Build.VERSION_CODES.HONEYCOMB) && (Build.VERSION.SDK_INT < Build.VERSION_CODES.JELLY_BEAN_MR1)) {
            localWebView.removeJavascriptInterface("searchBoxJavaBridge_");
        }
        // The same flag decides, in shareByType, whether WeChat shares go through WeiXinManager or
        // ShareUtil, and in onDestroy whether the share dialog is dismissed.
        if (GatekeeperClient.isFlagEnabled("Android_GateKeeper_ShareSdk")) {
            ShareSDK.initSDK(context);
        }
        // Fills tile N from list entry N-1, for at most six entries, and ignores any further
        // entries. A list of three fills tiles 1 to 3. A null entry leaves its tile untouched, but
        // later entries still fill theirs because the nesting tests only the size. An exception
        // prints its stack trace and stops filling the remaining tiles.
        if (shareList != null && shareList.size() != 0) {
            try {
                if (shareList.size() > 0) {
                    // Each filled tile gets the share listener and keeps its DTO as the view tag,
                    // which onClick reads back to build the share.
                    PromotionShareDto shareDto = shareList.get(0);
                    if (shareDto != null) {
                        findViewById(R.id.shareitem1).setVisibility(View.VISIBLE);
                        ((ImageView) findViewById(R.id.shareitemimage1)).setImageResource(getShareIconRes(shareDto
                                .getType()));
                        ((TextView) findViewById(R.id.shareitemtext1)).setText(getShareLabel(shareDto.getType()));
                        findViewById(R.id.shareitem1).setOnClickListener(this);
                        findViewById(R.id.shareitem1).setTag(shareDto);
                    }

                    if (shareList.size() >= 2) {
                        PromotionShareDto shareDto2 = shareList.get(1);
                        if (shareDto2 != null) {
                            findViewById(R.id.shareitem2).setVisibility(View.VISIBLE);
                            ((ImageView) findViewById(R.id.shareitemimage2)).setImageResource(getShareIconRes(shareDto2
                                    .getType()));
                            ((TextView) findViewById(R.id.shareitemtext2))
                                    .setText(getShareLabel(shareDto2.getType()));
                            findViewById(R.id.shareitem2).setOnClickListener(this);
                            findViewById(R.id.shareitem2).setTag(shareDto2);
                        }
                        if (shareList.size() >= 3) {
                            PromotionShareDto shareDto3 = shareList.get(2);
                            if (shareDto3 != null) {
                                findViewById(R.id.shareitem3).setVisibility(View.VISIBLE);
                                ((ImageView) findViewById(R.id.shareitemimage3)).setImageResource(getShareIconRes(shareDto3
                                        .getType()));
                                ((TextView) findViewById(R.id.shareitemtext3))
                                        .setText(getShareLabel(shareDto3.getType()));
                                findViewById(R.id.shareitem3).setOnClickListener(this);
                                findViewById(R.id.shareitem3).setTag(shareDto3);
                            }
                            if (shareList.size() >= 4) {
                                PromotionShareDto shareDto4 = shareList.get(3);
                                if (shareDto4 != null) {
                                    findViewById(R.id.shareitem4).setVisibility(View.VISIBLE);
                                    ((ImageView) findViewById(R.id.shareitemimage4)).setImageResource(getShareIconRes(shareDto4
                                            .getType()));
                                    ((TextView) findViewById(R.id.shareitemtext4))
                                            .setText(getShareLabel(shareDto4.getType()));
                                    findViewById(R.id.shareitem4).setOnClickListener(this);
                                    findViewById(R.id.shareitem4).setTag(shareDto4);
                                }
                                if (shareList.size() >= 5) {
                                    PromotionShareDto shareDto5 = shareList.get(4);
                                    if (shareDto5 != null) {
                                        findViewById(R.id.shareitem5).setVisibility(View.VISIBLE);
                                        ((ImageView) findViewById(R.id.shareitemimage5)).setImageResource(getShareIconRes(shareDto5
                                                .getType()));
                                        ((TextView) findViewById(R.id.shareitemtext5))
                                                .setText(getShareLabel(shareDto5.getType()));
                                        findViewById(R.id.shareitem5).setOnClickListener(this);
                                        findViewById(R.id.shareitem5).setTag(shareDto5);
                                    }
                                    if (shareList.size() >= 6) {
                                        PromotionShareDto shareDto6 = shareList.get(5);
                                        if (shareDto6 != null) {
                                            findViewById(R.id.shareitem6).setVisibility(View.VISIBLE);
                                            ((ImageView) findViewById(R.id.shareitemimage6)).setImageResource(getShareIconRes(shareDto6
                                                    .getType()));
                                            ((TextView) findViewById(R.id.shareitemtext6)).setText(getShareLabel(shareDto6
                                                    .getType()));
                                            findViewById(R.id.shareitem6).setOnClickListener(this);
                                            findViewById(R.id.shareitem6).setTag(shareDto6);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The share dialog sends the page's own share: its title and the link it shows.
        shareInfo.shareTitle = title;
        shareInfo.shareUrl = shareUrl;
        // Runs at the end of onCreate, before any tile click has set the channel, text or logo
        // fields of shareInfo.
        ShareManager.getInstance().share(this, shareInfo);
    }

    /**
     * Maps the share type codes used by onClick (0 WeChat friend, 1 moments, 2 Weibo, 3 SMS, 4 QQ,
     * 5 Qzone) to tile icons. Any other code returns -1, which is passed on to setImageResource
     * unchanged.
     */
    private static int getShareIconRes(int type) {
        int res = -1;
        switch (type) {
            case 0: {
                res = R.drawable.waitresult_weixin_icon;
            }
                break;
            case 1: {
                res = R.drawable.waitresult_weixinfriends_icon;
            }
                break;
            case 2: {
                res = R.drawable.waitresult_sinaweibo_icon;
            }
                break;
            case 3: {
                res = R.drawable.waitresult_sms_icon;
            }
                break;
            case 4: {
                res = R.drawable.waitresult_qq_icon;
            }
                break;
            case 5: {
                res = R.drawable.waitresult_qqzone_icon;
            }
                break;
            default:
                break;
        }
        return res;
    }

    /**
     * Gives tile labels for the same type codes as getShareIconRes; an unknown code returns an
     * empty string, so the tile shows no text.
     */
    private static String getShareLabel(int type) {
        String label = "";
        switch (type) {
            case 0: {
                label = "微信好友";
            }
                break;
            case 1: {
                label = "朋友圈";
            }
                break;
            case 2: {
                label = "微博";
            }
                break;
            case 3: {
                label = "短信";
            }
                break;
            case 4: {
                label = "QQ好友";
            }
                break;
            case 5: {
                label = "QQ空间";
            }
                break;
            default:
                break;
        }
        return label;
    }

    /**
     * Hides the menu panel and its backdrop together, matching the way onClick shows both at once.
     */
    private void hideShareMenu() {
        findViewById(R.id.showshare).setVisibility(View.GONE);
        shareMenuBg.setVisibility(View.GONE);
    }
   
   
    @Override
    protected void onResume() {
        // Clears any loading indicator left on by shareOrFetchLogo or shareByType, for example
        // when the user comes back from a share app; any exception thrown here is ignored.
        try {
            super.onResume();
            showLoading(false);
        } catch (Exception e) {
        }
    }

    @Override
    protected void onPause() {
        // The page is reloaded on every pause, including when a share app comes to the front.
        super.onPause();
        if (webView != null) {
            webView.reload();
        }
    }

    /**
     * Built when the field is initialised, with this activity passed in, so both clients exist
     * before onCreate attaches them to the WebView.
     */
    @SuppressLint("NewApi")
    WebViewClient webViewClient = new ShareWebViewClient(this);

    WebChromeClient webChromeClient = new ShareWebChromeClient(this);

    // Accessors used by the separate listener and client classes
    public static Bitmap setShareBitmap(MyUserShareActivity webActivity, Bitmap bitmap) {
        webActivity.shareBitmap = bitmap;
        return bitmap;
    }

    /**
     * Returns the live record rather than a copy, so any change a caller makes is what shareByType
     * sends.
     */
    public static ShareInfo getShareInfo(MyUserShareActivity webActivity) {
        return webActivity.shareInfo;
    }

    /**
     * The channel test ignores case. SMS goes straight to ShareManager with the loading indicator
     * off. Every other type, including null or an empty string, shows loading and loads shareLogo,
     * passing the result to ShareBitmapCallback.
     */
    private void shareOrFetchLogo() {
        if (shareInfo.shareType != null && shareInfo.shareType.toLowerCase().equals("sms")) {
            ShareManager.getInstance().share(this, shareInfo);
        } else {
            showLoading(true);
            ImageLoader.getInstance().loadImage(shareInfo.shareLogo, new ShareBitmapCallback(this));
        }
    }

    /**
     * Static entry point that lets code outside this class start the same share-or-fetch step that
     * a tile click starts.
     */
    public static void shareNow(MyUserShareActivity webActivity) {
        webActivity.shareOrFetchLogo();
    }

    /**
     * Chooses a channel by the lowercased shareType and logs an analytics event first. The two
     * WeChat branches turn the loading indicator off straight away, while the other branches leave
     * it on until onResume. A null or unmatched type shares nothing and leaves the indicator on.
     */
    public static void shareByType(MyUserShareActivity webActivity) {
        webActivity.showLoading(true);
        if (webActivity.shareInfo.shareType != null && webActivity.shareInfo.shareType.toLowerCase().equals("weixin")) {
            // 微信好友
            ClientMonitor.onEvent(webActivity.context, "YQYL_wxhy");
            webActivity.showLoading(false);
            // With the flag on, WeChat goes through WeiXinManager with the stored bitmap and a
            // final argument of false for a friend share. With the flag off, ShareUtil gets
            // channel code 1 and the logo URL instead of a bitmap.
            if (GatekeeperClient.isFlagEnabled("Android_GateKeeper_ShareSdk")) {
                // A null or empty URL makes this a plain text share; otherwise it is a link share.
                if (TextUtils.isEmpty(webActivity.shareInfo.shareUrl)) {
                    webActivity.shareType = WeiXinManager.ShareType.TEXT;
                } else {
                    webActivity.shareType = WeiXinManager.ShareType.LINK;
                }
                WeiXinManager.getInstance().share(webActivity, webActivity.shareInfo.shareContentWX, webActivity.shareInfo.shareTitle,
                        webActivity.shareInfo.shareUrl, webActivity.shareBitmap, webActivity.shareType, false);
            } else {
                ShareUtil.shareWith(webActivity, 1, new ShareEntity(webActivity.shareInfo.shareTitle, webActivity.shareInfo.shareContentWX,
                        webActivity.shareInfo.shareUrl, webActivity.shareInfo.shareLogo));
            }
        } else if (webActivity.shareInfo.shareType != null
                && webActivity.shareInfo.shareType.toLowerCase().equals("weixinonline")) {
            // 朋友圈
            ClientMonitor.onEvent(webActivity.context, "YQYL_pyq");
            webActivity.showLoading(false);
            // Same split as the friend branch, except that WeiXinManager gets true as its final
            // argument and ShareUtil gets channel code 2.
            if (GatekeeperClient.isFlagEnabled("Android_GateKeeper_ShareSdk")) {
                if (TextUtils.isEmpty(webActivity.shareInfo.shareUrl)) {
                    webActivity.shareType = WeiXinManager.ShareType.TEXT;
                } else {
                    webActivity.shareType = WeiXinManager.ShareType.LINK;
                }
                WeiXinManager.getInstance().share(webActivity, webActivity.shareInfo.shareContentWX, webActivity.shareInfo.shareTitle,
                        webActivity.shareInfo.shareUrl, webActivity.shareBitmap, webActivity.shareType, true);
            } else {
                ShareUtil.shareWith(webActivity, 2, new ShareEntity(webActivity.shareInfo.shareTitle, webActivity.shareInfo.shareContentWX,
                        webActivity.shareInfo.shareUrl, webActivity.shareInfo.shareLogo));
            }
        } else if (webActivity.shareInfo.shareType != null
                && webActivity.shareInfo.shareType.toLowerCase().equals("sinaweibo")) {
            // 新浪微博
            ClientMonitor.onEvent(webActivity, "YQYL_sinawb");
            ShareManager.getInstance().shareToWeibo(webActivity, webActivity.shareInfo);
        } else if (webActivity.shareInfo.shareType != null && webActivity.shareInfo.shareType.toLowerCase().equals("sms")) {
            // 短信
            ClientMonitor.onEvent(webActivity, "YQYL_dx");
            ShareManager.getInstance().share(webActivity, webActivity.shareInfo);
        } else if (webActivity.shareInfo.shareType != null && webActivity.shareInfo.shareType.toLowerCase().equals("qzone")) {
            // QQ空间
            ClientMonitor.onEvent(webActivity, "YQYL_qqkj");
            ShareManager.getInstance().shareToQzone(webActivity, webActivity.shareInfo);
        } else if (webActivity.shareInfo.shareType != null && webActivity.shareInfo.shareType.toLowerCase().equals("qq")) {
            // QQ好友
            ClientMonitor.onEvent(webActivity, "YQYL_qqhy");
            ShareManager.getInstance().shareToQq(webActivity, webActivity.shareInfo);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Extras are read only in onCreate, so a new intent changes what getIntent returns but not
        // the page already loaded or the tiles already filled.
        setIntent(intent);
    }

    @Override
    protected void onDestroy() {
        // The WebView is destroyed before super.onDestroy, and the field is set to null so that
        // later null checks skip it.
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
        super.onDestroy();
        if (GatekeeperClient.isFlagEnabled("Android_GateKeeper_ShareSdk")) {
            ShareManager.getInstance().dismissShareDialog();
        }
    }

    /**
     * WeChat requests to the app are not handled here.
     */
    @Override
    public void onReq(BaseReq req) {
    }

    /**
     * WeChat's answer to a share: only a success is told.
     */
    @Override
    public void onResp(BaseResp resp) {
        // Both a null response and any non-zero code are ignored without a message.
        if (resp != null && resp.errCode == 0) {
            showToast(getString(R.string.share_send_success));
        }
    }

    /**
     * Weibo's answer to a share: 0 shared, 1 cancelled, 2 failed.
     */
    @Override
    public void onResponse(BaseResponse response) {
        if (response == null) {
            return;
        }
        // Example: errCode 1 shows share_cancel, while 2 or any other non-zero code shows
        // share_failed.
        if (response.errCode == 0) {
            showToast(getString(R.string.share_send_success));
        } else if (response.errCode == 1) {
            showToast(getString(R.string.share_cancel));
        } else {
            showToast(getString(R.string.share_failed));
        }
    }

    @Override
    public void onBackPressed() {
        // Back returns RESULT_OK to the caller, as the back_title branch of onClick does.
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.back_title) {
            setResult(Activity.RESULT_OK);
            finish();
        } else if (viewId == R.id.shareitem1 || viewId == R.id.shareitem2 || viewId == R.id.shareitem3 || viewId == R.id.shareitem4 || viewId == R.id.shareitem5 || viewId == R.id.shareitem6) {
            PromotionShareDto shareDto = (PromotionShareDto) v.getTag();
            // Turns the tile's type code into the channel name that shareByType matches; for
            // example 4 gives "qq". Any code outside 0 to 5 gives "", which shareOrFetchLogo
            // treats as non-SMS and which no branch of shareByType matches.
            shareInfo.shareType = (4 == shareDto.getType() ? "qq"
                    : (5 == shareDto.getType() ? "qzone"
                            : (2 == shareDto.getType() ? "sinaweibo"
                                    : (3 == shareDto.getType() ? "sms"
                                            : (shareDto.getType() == 0 ? "weixin"
                                                    : (1 == shareDto.getType() ? "weixinonline"
                                                            : ""))))));
            shareInfo.shareTitle = shareDto.getTitle();
            // Codes 0, 4 and 5 take the DTO's summary, and 1, 2 and 3 take its content. Any other
            // code keeps the text from the previous share.
            if (shareDto.getType() == 0 || shareDto.getType() == 4
                    || shareDto.getType() == 5) {
                shareInfo.shareContentWX = shareDto.getSummary();
            } else if (shareDto.getType() == 1 || shareDto.getType() == 2 || 3 == shareDto.getType()) {
                shareInfo.shareContentWX = shareDto.getContent();
            }
            // This replaces the page URL that onCreate put into shareInfo with the entry's own
            // activity URL.
            shareInfo.shareUrl = shareDto.getImageActivityUrl();
            shareInfo.shareLogo = shareDto.getImageUrl();
            // shareInfo must be fully filled before this call, because the SMS path shares it at
            // once; the menu closes afterwards.
            shareOrFetchLogo();
            hideShareMenu();
        } else if (viewId == R.id.text_btn) {
            // The share button toggles the menu: when it is gone, the panel and backdrop are shown
            // together; otherwise both are hidden.
            if (findViewById(R.id.showshare).getVisibility() == View.GONE) {
                if (findViewById(R.id.showshare).getVisibility() == View.GONE) {
                    findViewById(R.id.showshare).setVisibility(View.VISIBLE);
                    shareMenuBg.setVisibility(View.VISIBLE);
                }
            } else {
                hideShareMenu();
            }
        } else if (viewId == R.id.showsharebg) {
            // A tap on the backdrop hides the panel and backdrop, with the same effect as
            // hideShareMenu.
            findViewById(R.id.showshare).setVisibility(View.GONE);
            shareMenuBg.setVisibility(View.GONE);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
        
    }
    
}
