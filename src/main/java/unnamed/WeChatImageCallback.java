package unnamed;

import android.graphics.Bitmap;

import com.edog.ELibrary;

final class WeChatImageCallback extends EmptyImageCallback {
    final WeChatShareHelper shareOwner;

    static {
        ELibrary.getLibrary().i1("MjMy");
    }

    WeChatImageCallback(WeChatShareHelper shareHelper) {
        super();
        shareOwner = shareHelper;
    }

    /**
     * The page goes out with the picture as its thumbnail, or the app icon when it could not be
     * loaded (null).
     */
    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        shareOwner.setThumbnail(bitmap);
    }

    @Override
    public final void onLoadStart() {}

    private void fade() {}
}
