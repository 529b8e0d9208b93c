package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

/**
 * Request for the redeem coupon function. Its result fields are public.
 */
public final  class RedeemCouponRequest  extends BaseRequest {

    public String couponCode;

    public String message;

    /**
     * Public fields with no initializer: strings start null, ints 0 and redeemed false.
     */
    public int resultCode;

    public boolean redeemed;

    public int type;

    public int status;

    // Calls into ELibrary when the class is loaded.
    static {
        ELibrary.getLibrary().i1("NzE1");
    }

    /**
     * Plain field writes after super, so their order among themselves does not matter.
     */
    public RedeemCouponRequest(Context context) {
        super(context);
        funID = URLCenter.eARFuncID.E_REDEEM_COUPON;
        showToast = true;
        showLoading = true;

    }

    @Override
    public final void onParser(boolean isSucceed, JSONObject localJSONObject) {

    }

    // Never called.
    private void fade() {}

}
