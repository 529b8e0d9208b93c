package unnamed;

import android.content.Context;

import com.lorvalix.base.network.URLCenter;

/**
 * Forgets one passenger ridden for before (crm/deletePassenger, param id).
 */
public class PassengerDeleteRequest extends BaseRequest {

    public PassengerDeleteRequest(Context context) {
        super(context);
        funID = URLCenter.eARFuncID.E_HISTORY_PASSENGER_DELETE;
        showLoading = true;
        showToast = true;
    }
}
