/*
 * Posts a ShareEntity to Weibo through the Weibo SDK. The constructor reads the app key and
 * redirect address, registers the app and prepares sign-in. share loads the share's picture
 * through ImageLoader when it has one. shareImage, called directly or from WeiboImageCallback,
 * builds and sends the post. WeiboAuthCallback receives sign-in results, stores the token and
 * passes each result to the listener given at construction.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.sina.weibo.sdk.api.ImageObject;
import com.sina.weibo.sdk.api.TextObject;
import com.sina.weibo.sdk.api.WeiboMultiMessage;
import com.sina.weibo.sdk.api.share.IWeiboHandler;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMultiMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.lorvalix.base.sharesdk.bean.ShareEntity;

public final class WeiboShareHelper extends ShareProvider {
    private IWeiboShareAPI shareManager = null;//分享API
    private ShareEntity shareEntity;
    public SsoHandler ssoHandler;
    /**
     * Kept apart from shareEntity so shareImage can add it both to the text and as the action
     * link.
     */
    String shareUrl;
    private AuthInfo authInfo;
    /**
     * Receives every sign-in outcome after WeiboAuthCallback has handled it. It is called without
     * a null check, so it must not be null.
     */
    WeiboAuthListener authListener;

    static {
        ELibrary.getLibrary().i1("MjI1");
    }

    /**
     * 构造函数
     *
     * @param context 对应activity的实例
     */
    public WeiboShareHelper(Context context, WeiboAuthListener listener) {
        super(context);
        this.authListener = listener;
        //初始化新浪微博分享key
        String weiboAppKey = AppInfoUtil.getWeiboAppKey(context);
        String redirectUrl = AppInfoUtil.getWeiboRedirectUrl(context);
        this.shareManager = WeiboShareSDK.createWeiboAPI(context.getApplicationContext(), weiboAppKey);
        shareManager.registerApp();
        this.authInfo = new AuthInfo(context, weiboAppKey, redirectUrl, "");
        // The cast means the context must be an Activity; any other Context throws
        // ClassCastException here.
        this.ssoHandler = new SsoHandler((Activity) context, authInfo);
    }

    /**
     * Posts the share to Weibo, with its picture once that is loaded.
     */
    public final void share(ShareEntity shareEntity) {
        this.shareEntity = shareEntity;
        this.shareUrl = shareEntity.url;
        // With a picture, the post waits for the load to finish; with no image address it goes out
        // at once without one.
        if (!TextUtils.isEmpty(shareEntity.imageUrl)) {
            ImageLoader.getInstance().loadImage(shareEntity.imageUrl, new WeiboImageCallback(this));
        } else {
            shareImage(null);
        }
    }

    /**
     * The post: title, text and link, and the picture when there is one. It goes out with the
     * access token kept from the last sign-in; Weibo signs in first when it has none.
     */
    final void shareImage(Bitmap bitmap) {
        TextObject textObject = new TextObject();
        textObject.title = shareEntity.title;
        // With content "Go" and link "u" the text is "Go u"; without a link it is the content
        // alone.
        textObject.text = TextUtils.isEmpty(shareUrl) ? shareEntity.content : shareEntity.content + " " + shareUrl;
        textObject.actionUrl = shareUrl;
        WeiboMultiMessage message = new WeiboMultiMessage();
        message.textObject = textObject;
        if (bitmap != null) {
            ImageObject imageObject = new ImageObject();
            imageObject.setImageObject(bitmap);
            message.imageObject = imageObject;
        }
        SendMultiMessageToWeiboRequest request = new SendMultiMessageToWeiboRequest();
        // The current time in milliseconds serves as the request's transaction tag.
        request.transaction = String.valueOf(System.currentTimeMillis());
        request.multiMessage = message;
        // This reads the same preferences file and key that WeiboAuthCallback writes, so a token
        // from one sign-in is reused by later posts.
        String token = context.getSharedPreferences("com_weibo_sdk_android", Context.MODE_PRIVATE).getString("access_token", "");
        shareManager.sendRequest((Activity) context, request, token, new WeiboAuthCallback());
    }

    /**
     * Hands what Weibo sent back in the intent to the listener.
     */
    public final void handleIntent(Intent intent, IWeiboHandler.Response responeListener) {
        // The SDK reads Weibo's reply from the intent and reports it to the response listener.
        shareManager.handleWeiboResponse(intent, responeListener);
    }

    private void fade() {}

    final class WeiboAuthCallback implements WeiboAuthListener {
        static {
            ELibrary.getLibrary().i1("MjI0");
        }

        /**
         * A sign-in made for the post: its token is kept for the next posts.
         */
        @Override
        public final void onComplete(Bundle bundle) {
            // A null bundle stores nothing but is still passed on to the listener.
            if (bundle != null) {
                // apply writes in the background, and keys missing from the bundle store "" or 0.
                context.getSharedPreferences("com_weibo_sdk_android", Context.MODE_PRIVATE).edit()
                        .putString("uid", bundle.getString("uid", ""))
                        .putString("access_token", bundle.getString("access_token", ""))
                        .putLong("expires_in", bundle.getLong("expires_in", 0L))
                        .apply();
            }
            authListener.onComplete(bundle);
        }

        @Override
        public final void onCancel() {
            // A cancel or an error is only passed on, and the stored token stays as it was.
            authListener.onCancel();
        }

        @Override
        public final void onWeiboException(WeiboException e) {
            authListener.onWeiboException(e);
        }

        private void fade() {}
    }
}
