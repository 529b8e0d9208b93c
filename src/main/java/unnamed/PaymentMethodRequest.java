package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

public final class PaymentMethodRequest extends BaseRequest {
    public boolean paymentEnabled;
    public int paymentType;

    // native library binding for this class
    static {
        ELibrary.getLibrary().i1("Njk4");
    }

    public PaymentMethodRequest(Context context) {
        super(context);
        // Fixed in the constructor, so every instance targets the payment-method endpoint.
        this.funID = URLCenter.eARFuncID.E_GAT_PAYMENT_METHOD;
        this.showToast = true;
        // Loading and toast are both shown.
        this.showLoading = true;
    }

    @Override
    /**
     * The default pay method (paymentType: 0 the balance, 1 the credit card) and whether a credit
     * card is bound to take it (paymentEnabled).
     */
    public final void onParser(boolean isSuccess, JSONObject jsonObject) {
        if (isSuccess && jsonObject != null) {
            paymentType = jsonObject.optInt("paymentType", 0);
            paymentEnabled = jsonObject.optBoolean("paymentEnabled", false);
        }
        super.onParser(isSuccess, jsonObject);
    }

    private void fade() {
    }
}
