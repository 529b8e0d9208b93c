package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;

import com.edog.ELibrary;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.lorvalix.base.sharesdk.bean.ShareEntity;

public final class WeChatShareHelper extends ShareProvider {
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

    public final void registerReceiver() {}

    public final void unregisterReceiver() {}

    public final void shareToWeChat(ShareEntity shareEntity, DimensionListener sizeListener) {}

    private Bitmap loadBitmap(String imageUrl) {
        return null;
    }

    final void setThumbnail(Bitmap bitmap) {}

    private static Bitmap compressBitmap(Bitmap bitmap) {
        return null;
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

        @Override
        public final void onReceive(Context context, Intent intent) {}

        private void fade() {}
    }
}
