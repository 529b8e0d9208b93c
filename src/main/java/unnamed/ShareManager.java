package unnamed;

import android.app.Activity;
import android.graphics.Bitmap;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.biz.share.shareinfo.ShareInfo;

public final class ShareManager {
    private static ShareManager instance = null;
    private PlatformActionListener actionListener;
    private Platform qqPlatform;
    private Platform sinaPlatform;
    private Platform wechatMomentsPlatform;
    private Platform wechatPlatform;

    static {
        ELibrary.getLibrary().i1("MTQz");
    }

    private ShareManager() {
    }

    public static ShareManager getInstance() {
        return null;
    }

    public static void shareWithBitmap(Activity activity, ShareInfo shareInfo, Bitmap snapshot) {
    }

    public final void share(Activity activity, ShareInfo shareInfo) {
    }

    public final void shareToWechat(Activity activity, ShareInfo shareInfo) {
    }

    public final void shareToWechatMoments(Activity activity, ShareInfo shareInfo) {
    }

    public final void shareToQq(Activity activity, ShareInfo shareInfo) {
    }

    public final void showShareDialog(BaseActivity activity) {
    }

    public final void dismissShareDialog() {
    }

    private void fade() {
    }
}
