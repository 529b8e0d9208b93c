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
        // The answer to a code: resultCode (0 redeemed, 1 the code was used before, 2 no such
        // code), the server's message, the code, and its type (1 a coupon code, 2 a meeting's code).
        if (isSucceed && localJSONObject != null) {
            resultCode = localJSONObject.optInt("resultCode", 2);
            message = localJSONObject.optString("message", "");
            couponCode = localJSONObject.optString("couponCode", "");
            type = localJSONObject.optInt("type", 1);
            status = localJSONObject.optInt("status", 0);
            redeemed = resultCode == 0;
        }
        super.onParser(isSucceed, localJSONObject);
    }

    // Never called.
    private void fade() {}

}
