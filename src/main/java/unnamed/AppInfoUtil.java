package unnamed;

import android.content.Context;

import com.edog.ELibrary;

/**
 * 取得application里面配置的一些数据
 */
public final class AppInfoUtil {
    static {
        // Runs once, on first use, before any getter here. The share helper constructors call
        // these getters.
        ELibrary.getLibrary().i1("MjM0");
    }

    /**
     * 取得新浪微博key
     */
    public static String getWeiboAppKey(Context context) {
        return null;
    }

    public static String getWeiboRedirectUrl(Context context) {
        return null;
    }

    /**
     * 取得微信key
     */
    public static String getWeChatAppId(Context context) {
        return null;
    }

    /**
     * 取得渠道ID
     */
    public static String getChannelId(Context context) {
        return null;
    }

    private void fade() {}
}
