package unnamed;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.MyUserCoupons;

/**
 * Value callback for the coupons screen; the result arrives as an untyped Object.
 */
public final class CouponsEmptyCallback implements ValueCallback {
    final MyUserCoupons coupons;

    static {
        // Runs once at class initialization.
        ELibrary.getLibrary().i1("ODc2");
    }

    public CouponsEmptyCallback(MyUserCoupons coupons) {
        this.coupons = coupons;
    }

    @Override
    public final void onResult(Object param) {
        // The usage has been read; the coupons show again as they were.
    }

    private void fade() {
    }
}
