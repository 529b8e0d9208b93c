package unnamed;

import android.graphics.Bitmap;

import com.edog.ELibrary;

/**
 * Image load callback owned by a PromotionBannerCallback that reports when the load starts and the
 * finished bitmap.
 */
final class PromotionBannerLoadCallback implements ImageCallback {
    final PromotionBannerCallback owner;

    PromotionBannerLoadCallback(PromotionBannerCallback owner) {
        this.owner = owner;
    }

    @Override public final void onBitmapLoaded(Bitmap bitmap) {
    }

    @Override public final void onLoadStart() {
    }

static { ELibrary.getLibrary().i1("MTA1NA=="); }

    private void fade() {
    }
}
