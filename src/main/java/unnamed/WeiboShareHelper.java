package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.edog.ELibrary;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.lorvalix.base.sharesdk.bean.ShareEntity;

public final class WeiboShareHelper extends ShareProvider {
    private ShareManager shareManager = null;//分享API
    private ShareEntity shareEntity;
    public SsoHandler ssoHandler;
    String shareUrl;
    private WeiboAuthInfo authInfo;
    ShareEventListener authListener;

    static {
        ELibrary.getLibrary().i1("MjI1");
    }

    /**
     * 构造函数
     *
     * @param context 对应activity的实例
     */
    public WeiboShareHelper(Context context, ShareEventListener listener) {
        super(context);
        this.authListener = listener;
        //初始化新浪微博分享key
        String weiboAppKey = AppInfoUtil.getWeiboAppKey(context);
        String redirectUrl = AppInfoUtil.getWeiboRedirectUrl(context);
        this.shareManager = ShareManagerFactory.create(context.getApplicationContext(), weiboAppKey);
        shareManager.registerApp();
        // Uses the same app key as the share manager created above.
        this.authInfo = new WeiboAuthInfo(context, weiboAppKey, redirectUrl, "");
        // context must be an Activity. This cast throws ClassCastException for any other Context,
        // and by then the share manager is already registered.
        this.ssoHandler = new SsoHandler((Activity) context, authInfo);
    }

    public final void share(ShareEntity shareEntity) {}

    final void shareImage(Bitmap bitmap) {}

    public final void handleIntent(Intent intent, ResponseCallbacks.ResponseListener responeListener) {}

    private void fade() {}

    /**
     * This is a non-static inner class, so each callback keeps its WeiboShareHelper reachable.
     */
    final class WeiboAuthCallback implements ShareEventListener {
        static {
            ELibrary.getLibrary().i1("MjI0");
        }

        @Override
        public final void onComplete(Bundle bundle) {}

        @Override
        public final void onCancel() {}

        @Override
        public final void onWeiboException(WeiboException e) {}

        private void fade() {}
    }
}
