package unnamed;

import android.graphics.Bitmap;

import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.edog.ELibrary;

/**
 * Image load callback owned by a PromotionIconCallback that reports when the load starts and the
 * finished bitmap.
 */
final class PromotionIconLoadCallback implements ImageCallback {
    final PromotionIconCallback owner;

    PromotionIconLoadCallback(PromotionIconCallback owner) {
        this.owner = owner;
    }

    /**
     * A picture that came becomes the presenter's icon; none leaves the icon it has.
     */
    @Override public final void onBitmapLoaded(Bitmap bitmap) {
        if (bitmap != null) {
            owner.presenter.markerIcon = BitmapDescriptorFactory.fromBitmap(bitmap);
        }
    }

    @Override public final void onLoadStart() {
    }

static { ELibrary.getLibrary().i1("MTA1Mg=="); }

    private void fade() {
    }
}
