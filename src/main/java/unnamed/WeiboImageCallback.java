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

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {}

    @Override
    public final void onLoadStart() {}

    private void fade() {}
}
