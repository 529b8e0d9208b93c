/*
 * WeiboAuthListener that keeps the WeiboShareHelper it was made for. Its exception, completion and
 * cancel callbacks have empty bodies and ignore what they receive.
 */
package unnamed;

import android.os.Bundle;

import com.edog.ELibrary;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.exception.WeiboException;

final class WeiboAuthListenerImpl implements WeiboAuthListener {
    final WeiboShareHelper shareOwner;

    static {
        ELibrary.getLibrary().i1("MjI5");
    }

    WeiboAuthListenerImpl(WeiboShareHelper shareHelper) {
        this.shareOwner = shareHelper;
    }

    @Override
    public final void onWeiboException(WeiboException e) {}

    @Override
    public final void onComplete(Bundle bundle) {}

    @Override
    public final void onCancel() {}

    private void fade() {}
}
