package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.support.v4.content.LocalBroadcastManager;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.lorvalix.base.biz.share.weixin.WeiXinManager;
import com.lorvalix.base.sharesdk.bean.ShareEntity;

public final class WeChatShareHelper extends ShareProvider {
    /** Broadcast (in the app) by WXEntryActivity with WeChat's answer, its code under "errCode". */
    public static final String ACTION_WECHAT_RESULT = "com.lorvalix.share.ACTION_WECHAT_RESULT";
    int channel;
    private ShareEntity shareEntity;
    private IWXAPI wxApi;
    private WeChatShareReceiver shareReceiver;

    DimensionListener shareListener;


    static {
        ELibrary.getLibrary().i1("MjMx");
    }

    /**
     * WeChatShareHelper的构造函数
     *
     * @param context 对应activity的实例
     * @param channel 分享渠道
     */
    public WeChatShareHelper(Context context, int channel) {
        super(context);
        // Replaces the inherited context with the application context, so this field never holds
        // the Activity.
        this.context = context.getApplicationContext();
        // Stored as given; no range check is done here.
        this.channel = channel;
        //初始化微信api
        wxApi = WXAPIFactory.createWXAPI(context.getApplicationContext(), AppInfoUtil.getWeChatAppId(this.context));
    }

    /**
     * Listens for WeChat's answer, which WXEntryActivity passes on.
     */
    public final void registerReceiver() {
        if (shareReceiver == null) {
            shareReceiver = new WeChatShareReceiver();
            LocalBroadcastManager.getInstance(context).registerReceiver(shareReceiver, new IntentFilter(ACTION_WECHAT_RESULT));
        }
    }

    public final void unregisterReceiver() {
        if (shareReceiver != null) {
            LocalBroadcastManager.getInstance(context).unregisterReceiver(shareReceiver);
            shareReceiver = null;
        }
    }

    /**
     * A web page to a WeChat chat (channel 1) or to Moments (channel 2), with the share's picture
     * as its thumbnail once that is loaded. Without WeChat the listener hears so at once (3).
     */
    public final void shareToWeChat(ShareEntity shareEntity, DimensionListener sizeListener) {
        this.shareEntity = shareEntity;
        this.shareListener = sizeListener;
        if (!wxApi.isWXAppInstalled()) {
            sizeListener.onDimension(channel, 3);
            return;
        }
        if (!TextUtils.isEmpty(shareEntity.imageUrl)) {
            ImageLoader.getInstance().loadImage(shareEntity.imageUrl, new WeChatImageCallback(this));
        } else {
            setThumbnail(null);
        }
    }

    private Bitmap loadBitmap(String imageUrl) {
        return null;
    }

    /**
     * Sends the page with the thumbnail (the app icon when there is no picture). A request WeChat
     * does not take counts as failed.
     */
    final void setThumbnail(Bitmap bitmap) {
        WXWebpageObject webpage = new WXWebpageObject();
        webpage.webpageUrl = shareEntity.url;
        WXMediaMessage message = new WXMediaMessage(webpage);
        message.title = shareEntity.title;
        message.description = shareEntity.content;
        if (bitmap == null) {
            bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.icon);
        }
        message.thumbData = WeiXinManager.bitmapToBytes(compressBitmap(bitmap));
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        req.transaction = WeiXinManager.buildTransaction("webpage");
        req.message = message;
        req.scene = channel == 2 ? SendMessageToWX.Req.WXSceneTimeline : SendMessageToWX.Req.WXSceneSession;
        if (!wxApi.sendReq(req)) {
            shareListener.onDimension(channel, 2);
        }
    }

    /**
     * WeChat takes small thumbnails: the longer side is cut to 90 px.
     */
    private static Bitmap compressBitmap(Bitmap bitmap) {
        int max = Math.max(bitmap.getWidth(), bitmap.getHeight());
        if (max <= 90) {
            return bitmap;
        }
        float scale = 90.0F / max;
        return Bitmap.createScaledBitmap(bitmap, (int) (bitmap.getWidth() * scale), (int) (bitmap.getHeight() * scale), true);
    }

    private void fade() {}

    /**
     * This is a non-static inner class, so each receiver keeps its WeChatShareHelper reachable.
     */
    final class WeChatShareReceiver extends BroadcastReceiver {

        static {
            ELibrary.getLibrary().i1("MjMw");
        }

        /**
         * The constructor is private, so only code in WeChatShareHelper can create a receiver.
         */
        private WeChatShareReceiver() {

        }

        /**
         * WeChat's code (0 shared, -2 cancelled, anything else failed) becomes the outcome.
         */
        @Override
        public final void onReceive(Context context, Intent intent) {
            int errCode = intent.getIntExtra("errCode", -1);
            unregisterReceiver();
            if (shareListener != null) {
                shareListener.onDimension(channel, errCode == 0 ? 0 : (errCode == -2 ? 1 : 2));
            }
        }

        private void fade() {}
    }
}
