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

    /**
     * The share goes out with the logo as its picture, or without one when it could not be loaded
     * (null).
     */
    @Override
    public final void onBitmapLoaded(Bitmap paramBitmap) {
        MyUserShareActivity.setShareBitmap(activity, paramBitmap);
        MyUserShareActivity.shareByType(activity);
    }

    @Override
    public final void onLoadStart() {
    }

    // Never called.
    private void fade() {}
}
