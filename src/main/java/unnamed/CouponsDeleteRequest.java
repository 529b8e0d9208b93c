/*
 * A request for the E_COUPONS_DELETE server function that shows a loading indicator and a toast.
 * It adds no parameters or parsing of its own.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

public final class CouponsDeleteRequest extends BaseRequest {
    static {
        ELibrary.getLibrary().i1("OTMy");
    }

    private void fade() {
    }

    public CouponsDeleteRequest(Context context) {
        super(context);
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_COUPONS_DELETE;
    }
}
