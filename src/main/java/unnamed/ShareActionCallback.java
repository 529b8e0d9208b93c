/*
 * ShareSDK listener that ShareManager.attach builds for BaseActivity screens. Each outcome of a
 * platform share shows a toast from a string resource on that screen, one fixed message per
 * outcome.
 */
package unnamed;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

import java.util.HashMap;

final class ShareActionCallback implements PlatformActionListener {
    final BaseActivity activity;
    final ShareManager manager;

    static {
        ELibrary.getLibrary().i1("MTQ0");
    }

    ShareActionCallback(ShareManager shareManager, BaseActivity baseActivity) {
        this.manager = shareManager;
        this.activity = baseActivity;
    }

    /**
     * A platform's answer to a share is told on the screen that shared.
     */
    @Override
    public final void onComplete(Platform platform, int actionType, HashMap<String, Object> hashMap) {
        activity.showToast(activity.getString(R.string.share_send_success));
    }

    @Override
    public final void onError(Platform platform, int actionType, Throwable throwable) {
        // The platform, action type and throwable are ignored, so every error shows the same
        // message.
        activity.showToast(activity.getString(R.string.share_failed));
    }

    @Override
    public final void onCancel(Platform platform, int actionType) {
        activity.showToast(activity.getString(R.string.share_cancel));
    }

    private void fade() {
    }
}
