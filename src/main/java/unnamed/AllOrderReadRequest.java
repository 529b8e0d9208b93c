/*
 * Marks every order read on the server: the constructor picks funID E_ALLORDER_READ with loading
 * and toast on, sendRequest only passes the listener to BaseRequest, and no reply fields are kept.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

/**
 * 将全部的订单改为已读的请求
 */
public final class AllOrderReadRequest extends BaseRequest {

    static {
        ELibrary.getLibrary().i1("ODA2");
    }

    public AllOrderReadRequest(Context context) {
        super(context);
        this.funID = URLCenter.eARFuncID.E_ALLORDER_READ;
        this.showLoading = true;
        this.showToast = true;
    }

    @Override
    public final void sendRequest(RequestListener listener) {
        super.sendRequest(listener);
    }

    private void fade() {
    }


}
