/*
 * Loads the picture for a share from the more page. The start of loading shows the activity's
 * loading state. The arrived bitmap is stored on the activity, and then the chosen share goes out.
 */
package unnamed;

import android.graphics.Bitmap;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.more.activity.MyUserMoreActivity;

public final class MoreAvatarCallback extends EmptyImageCallback {
    final MyUserMoreActivity activity;

    static {
        ELibrary.getLibrary().i1("NjY4");
    }

    public MoreAvatarCallback(MyUserMoreActivity myUserMoreActivity) {
        activity = myUserMoreActivity;
    }

    @Override
    public final void onLoadStart() {
        activity.showLoading(true);
    }

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        // The share's picture is in: the share goes out with it.
        MyUserMoreActivity.setShareBitmap(activity, bitmap);
        // Runs after setShareBitmap, so the share can use the picture just stored.
        MyUserMoreActivity.shareByType(activity);
    }

    private void fade() {}
}
