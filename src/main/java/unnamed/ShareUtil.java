package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;
import com.lorvalix.base.sharesdk.bean.ShareEntity;

public final class ShareUtil {
    static {
        // Runs once, on first use, before shareWith or isIntentResolvable first executes.
        ELibrary.getLibrary().i1("MjM1");
    }

    /**
     * 根据shareType进行分享。
     *
     * @param shareType 分享类型
     */
    public static void shareWith(Activity activity, int shareType, ShareEntity shareEntity) {}

    public static boolean isIntentResolvable(Context context, Intent intent) {
        return false;
    }

    private void fade() {}
}
