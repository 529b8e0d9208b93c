package unnamed;

import android.graphics.Bitmap;

import com.edog.ELibrary;

final class WeiboImageCallback extends EmptyImageCallback {
    final WeiboShareHelper shareOwner;

    static {
        ELibrary.getLibrary().i1("MjI3");
    }

    /**
     * Holds a strong reference to the helper for as long as this callback is reachable.
     */
    WeiboImageCallback(WeiboShareHelper shareHelper) {
        super();
        shareOwner = shareHelper;
    }

    /**
     * The post goes out with the picture, or without it when it could not be loaded (null).
     */
    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        shareOwner.shareImage(bitmap);
    }

    @Override
    public final void onLoadStart() {}

    private void fade() {}
}
