/*
 * Image-load callback for ShareTripDetailFragment. When a bitmap arrives it hands it to the
 * fragment through the static setShareBitmap; every other callback is inherited from
 * EmptyImageCallback.
 */
package unnamed;

import android.graphics.Bitmap;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.trip.fragment.ShareTripDetailFragment;

public final class ShareTripDetailImageCallback extends EmptyImageCallback {

    final ShareTripDetailFragment shareFragment;

    static {
        ELibrary.getLibrary().i1("Nzgw");
    }

    public ShareTripDetailImageCallback(ShareTripDetailFragment fragment) {
        this.shareFragment = fragment;
    }

    /**
     * The share's picture: it goes with the share.
     */
    @Override
    public final void onBitmapLoaded(Bitmap bitmap) {
        ShareTripDetailFragment.setShareBitmap(shareFragment, bitmap);
    }

    private void fade() {
    }
}
