package unnamed;

import android.content.Context;

import com.lorvalix.base.network.URLCenter;

/**
 * The start-up request (base/appStartNew): silent, like BaseRequest's resend of it when the
 * server does not know the uid.
 */
public final class BaseStartRequest extends BaseRequest {

    public BaseStartRequest(Context context) {
        super(context);
        this.funID = URLCenter.eARFuncID.E_BASE_START;
    }
}
