package unnamed;

import android.graphics.Bitmap;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.MyUserCoupons;

/**
 * Image callback for the coupons screen; only the bitmap-loaded and load-start hooks are
 * overridden.
 */
public final class MyUserCouponsImageListener extends EmptyImageCallback {
    final MyUserCoupons coupons;

    static {
        // Runs once at class initialization.
        ELibrary.getLibrary().i1("ODY4");
    }

    public MyUserCouponsImageListener(MyUserCoupons coupons) {
        this.coupons = coupons;
    }

    @Override
    public final void onBitmapLoaded(Bitmap result) {
    }

    @Override
    public final void onLoadStart() {
    }

    private void fade() {
    }
}
