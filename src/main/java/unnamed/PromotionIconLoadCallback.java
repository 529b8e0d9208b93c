package unnamed;

import android.graphics.Bitmap;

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

    @Override public final void onBitmapLoaded(Bitmap bitmap) {
    }

    @Override public final void onLoadStart() {
    }

static { ELibrary.getLibrary().i1("MTA1Mg=="); }

    private void fade() {
    }
}
