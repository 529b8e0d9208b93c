/*
 * Deletes an order on the server through funID E_ORDER_DELETE, with loading and toast on. It adds
 * no parameters or reply parsing beyond what BaseRequest does.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

public final class OrderDeleteRequest extends BaseRequest {

    static {
        ELibrary.getLibrary().i1("Nzk1");
    }

    public OrderDeleteRequest(Context context) {
        super(context);
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_ORDER_DELETE;
    }

    private void fade() {
    }


}
