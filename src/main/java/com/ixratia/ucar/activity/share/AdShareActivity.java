/*
 * A share screen for one promoted entry, read from the starting intent under "entry", that sends
 * its title and link to a WeChat chat, the WeChat timeline, Weibo or the SMS composer. onCreate
 * wires each button to onClick, registers the WeChat and Weibo APIs and reads the entry; onClick
 * then picks the channel. Replies come back through onNewIntent, and for Weibo also through
 * onCreate on recreation, which hand the intent to the SDKs so they can call onResp or onResponse,
 * where only a success is shown. Both share paths read focusImg, so onCreate must have run first.
 */
package com.ixratia.ucar.activity.share;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.mode.IndexFocusImg;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.singledex.SingleDex;

import java.io.ByteArrayOutputStream;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import unnamed.ImageCallback;
import unnamed.ImageLoader;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.BaseResponse;
import unnamed.ShareWeiboListener;
import unnamed.AdShareRefreshTask;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;

public class AdShareActivity extends BaseActivity implements View.OnClickListener,
        IWXAPIEventHandler, IWeiboHandler.Response {

    /**
     * Created and registered in onCreate; used to send WeChat requests and to route WeChat replies
     * back to onResp.
     */
    private IWXAPI wxApi;

    /**
     * Created in onCreate and used by shareToWeibo, so that method needs the activity to have gone
     * through onCreate.
     */
    private IWeiboShareAPI weiboShareApi;

    /**
     * The entry being shared; its shareTitle and picPointUrl make up every message, and onCreate
     * reads it at once, so the starting intent must carry it.
     */
    IndexFocusImg focusImg;

    /**
     * Image for the Weibo post; while it is null the app icon is sent instead.
     */
    private Bitmap shareBitmap;

    /**
     * Builds one Weibo post with text and image and sends it through weiboShareApi with the stored
     * token; it is static and takes the activity so that code outside the class can run it.
     */
    public static void shareToWeibo(AdShareActivity activity) {
        TextObject textObject = new TextObject();
        // The text joins title and link with no separator, then appends the account mention.
        textObject.text = activity.focusImg.shareTitle + activity.focusImg.picPointUrl + " @ExampleRides";
        textObject.title = activity.focusImg.shareTitle;
        textObject.actionUrl = activity.focusImg.picPointUrl;
        ImageObject imageObject = new ImageObject();
        if (activity.shareBitmap != null) {
            imageObject.setImageObject(activity.shareBitmap);
        } else {
            imageObject.setImageObject(activity.getIconBitmap());
        }
        WeiboMultiMessage multiMessage = new WeiboMultiMessage();
        multiMessage.textObject = textObject;
        multiMessage.imageObject = imageObject;
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // The current time in milliseconds tags the request, so two sends in the same millisecond
        // share a tag.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = multiMessage;
        new AuthInfo(activity, "YOUR_WEIBO_APP_KEY", "http://www.redirect.example/",
                "email,direct_messages_read,direct_messages_write,friendships_groups_read,friendships_groups_write,statuses_to_me_read,follow_app_official_microblog,invitation_write");
        // Read the stored Weibo access token
        Context appContext = activity.getApplicationContext();
        Oauth2AccessToken accessToken;
        if (appContext == null) {
            accessToken = null;
        } else {
            accessToken = new Oauth2AccessToken();
            SharedPreferences preferences = appContext.getSharedPreferences("com_weibo_sdk_android",
                    Context.MODE_APPEND);
            // Values never stored come back as empty strings and 0.
            accessToken.uid = preferences.getString("uid", "");
            accessToken.token = preferences.getString("access_token", "");
            accessToken.expiresTime = preferences.getLong("expires_in", 0L);
        }
        // With no application context the request still goes out, with an empty token.
        String token = accessToken != null ? accessToken.token : "";
        activity.weiboShareApi.sendRequest(activity, request, token, new ShareWeiboListener(activity));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ad_share_fragment);
        findViewById(R.id.friend).setOnClickListener(this);
        findViewById(R.id.sina).setOnClickListener(this);
        findViewById(R.id.weixin).setOnClickListener(this);
        findViewById(R.id.sms).setOnClickListener(this);
        findViewById(R.id.cancel).setOnClickListener(this);
        findViewById(R.id.bg_click_zone).setOnClickListener(this);
        // The WeChat API is created and then registered under the same app id before any request
        // is sent.
        wxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", true);
        wxApi.registerApp("YOUR_WECHAT_APP_ID");
        weiboShareApi = WeiboShareSDK.createWeiboAPI(this, "YOUR_WEIBO_APP_KEY");
        weiboShareApi.registerApp();
        // The entry must be present: its picPath is read on the next line.
        focusImg = (IndexFocusImg) getIntent().getSerializableExtra("entry");
        if (!TextUtils.isEmpty(focusImg.picPath)) {
            // A non-empty picture path is handed to ImageLoader with no callback, so nothing here
            // waits for the result.
            ImageLoader.getInstance().loadImage(focusImg.picPath, (ImageCallback) null);
        }
        // On recreation the intent that started the activity is passed to the Weibo SDK, which may
        // then call onResponse.
        if (savedInstanceState != null) {
            weiboShareApi.handleWeiboResponse(getIntent(), this);
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent comes first so that getIntent on the next line returns the new intent, not the
        // one that started the activity.
        setIntent(intent);
        wxApi.handleIntent(getIntent(), AdShareActivity.this);
        // Both SDKs are handed the same intent, since it can carry a reply from either app.
        weiboShareApi.handleWeiboResponse(intent, this);
    }

    /**
     * Sends the entry as a web page link with the app icon as thumbnail; shareScene 0 targets a
     * chat and 1 the timeline, and any other value leaves the request's default scene.
     */
    private void shareToWeChat(int shareScene) {
        // Look for the WeChat package among the installed applications
        boolean installed = false;
        // With no context the scan is skipped, installed stays false and the not-installed toast
        // is shown.
        if (context != null) {
            for (ApplicationInfo info : context.getPackageManager().getInstalledApplications(0)) {
                if (info.packageName.equals("com.tencent.mm")) {
                    installed = true;
                    break;
                }
            }
        }
        if (!installed) {
            showToast(getString(
                    R.string.share_notice_not_installed_wx));
        } else {
            WXWebpageObject webPageObject = new WXWebpageObject();
            webPageObject.webpageUrl = focusImg.picPointUrl;
            final WXMediaMessage mediaMessage = new WXMediaMessage(
                    webPageObject);
            mediaMessage.title = focusImg.shareTitle;
            mediaMessage.description = focusImg.title;
            // A fresh icon bitmap is decoded each time because bmpToByteArray recycles what it is
            // given.
            mediaMessage.thumbData = bmpToByteArray(getIconBitmap());
            SendMessageToWX.Req request = new SendMessageToWX.Req();
            request.transaction = "huodong" + System.currentTimeMillis();
            if (shareScene == 0) {
                request.scene = SendMessageToWX.Req.WXSceneSession;
            } else if (shareScene == 1) {
                request.scene = SendMessageToWX.Req.WXSceneTimeline;
            }
            request.message = mediaMessage;
            wxApi.sendReq(request);
        }

    }



    private Bitmap getIconBitmap() {

        return BitmapFactory.decodeResource(getResources(), R.drawable.icon);

    }

    /**
     * PNG-encodes the bitmap (PNG is lossless, so the quality value has no effect) and then
     * recycles it, so the caller must not use that bitmap again; a failed close is only printed
     * and the bytes are still returned.
     */
    private static byte[] bmpToByteArray(final Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        bitmap.recycle();
        byte[] result = output.toByteArray();
        try {
            output.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    @Override
    public void onResponse(BaseResponse response) {
        if (response != null) {
            switch (response.errCode) {
                // 0 means the share succeeded
                case 0:
                    showToast(getString(
                            R.string.share_send_success));
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onReq(BaseReq arg0) {
    }

    /**
     * WeChat's answer to a share; as with Weibo's, only a success is told.
     */
    @Override
    public void onResp(BaseResp arg0) {
        if (arg0 != null && arg0.errCode == 0) {
            showToast(getString(R.string.share_send_success));
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.weixin:
                shareToWeChat(0);
                break;
            case R.id.friend:
                shareToWeChat(1);
                break;
            case R.id.sina:
                new Thread(new AdShareRefreshTask(this)).start();
                break;
            case R.id.sms:
                Uri smsToUri = Uri.parse("smsto:");
                Intent intent = new Intent(android.content.Intent.ACTION_VIEW,
                        smsToUri);
                // The SMS body is the title followed directly by the link, with no separator.
                intent.putExtra("sms_body", focusImg.shareTitle
                        + focusImg.picPointUrl);
                intent.setType("vnd.android-dir/mms-sms");
                startActivityForResult(intent, 1002);
                break;
            case R.id.cancel:
            case R.id.bg_click_zone:
                finish();
                break;
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

}
