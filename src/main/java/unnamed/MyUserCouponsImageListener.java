/*
 * Image-load callback for the coupon screen's banner. A loaded bitmap is put into the banner image
 * and the banner is made visible.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.View;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.wallet.activity.MyUserCoupons;

public final class MyUserCouponsImageListener extends EmptyImageCallback {
    final MyUserCoupons coupons;

    static {
        ELibrary.getLibrary().i1("ODY4");
    }

    public MyUserCouponsImageListener(MyUserCoupons coupons) {
        this.coupons = coupons;
    }

    @Override
    public final void onBitmapLoaded(Bitmap result) {
        // A null result changes nothing, so the banner stays as it was.
        if (result != null) {
            MyUserCoupons.getBannerImage(coupons).setImageBitmap(result);
            // The picture is set first and the visibility second, so the banner never shows
            // without its picture.
            MyUserCoupons.getBannerLayout(coupons).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public final void onLoadStart() {
        // The banner stays as it is until its picture has come.
    }

    private void fade() {
    }
}
