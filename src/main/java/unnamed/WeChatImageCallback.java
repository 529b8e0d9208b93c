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

    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {}

    @Override
    public final void onLoadStart() {}

    private void fade() {}
}
