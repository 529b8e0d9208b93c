/*
 * Reads named meta-data entries from the app's configuration through AppUtils.getMetaData. It
 * supplies the Weibo app key and redirect address, the WeChat app id and the channel id to code
 * such as the share helpers.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;

/**
 * 取得application里面配置的一些数据
 */
public final class AppInfoUtil {
    static {
        ELibrary.getLibrary().i1("MjM0");
    }

    /**
     * 取得新浪微博key
     */
    public static String getWeiboAppKey(Context context) {
        return AppUtils.getMetaData(context, "WEIBO_APP_KEY");
    }

    /**
     * The redirect address goes with the app key into the Weibo AuthInfo that WeiboShareHelper
     * builds.
     */
    public static String getWeiboRedirectUrl(Context context) {
        return AppUtils.getMetaData(context, "WEIBO_REDIRECT_URL");
    }

    /**
     * 取得微信key
     */
    public static String getWeChatAppId(Context context) {
        return AppUtils.getMetaData(context, "WECHAT_APP_ID");
    }

    /**
     * 取得渠道ID
     */
    public static String getChannelId(Context context) {
        return AppUtils.getMetaData(context, "UMENG_CHANNEL");
    }

    private void fade() {}
}
