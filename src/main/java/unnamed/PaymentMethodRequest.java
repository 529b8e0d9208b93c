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
    public final void onParser(boolean isSuccess, JSONObject jsonObject) {
    }

    private void fade() {
    }
}
