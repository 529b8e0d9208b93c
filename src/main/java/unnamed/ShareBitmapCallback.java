package unnamed;

import android.graphics.Bitmap;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;

/**
 * Image callback for the share screen. It overrides only the load-start and bitmap-loaded events.
 */
public final  class ShareBitmapCallback  extends EmptyImageCallback{

    final MyUserShareActivity activity;

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzE4");
    }

    public ShareBitmapCallback(MyUserShareActivity paramMyUserShareActivity) {
        this.activity = paramMyUserShareActivity;
    }

    @Override
    public final void onBitmapLoaded(Bitmap paramBitmap) {
    }

    @Override
    public final void onLoadStart() {
    }

    // Never called.
    private void fade() {}
}
