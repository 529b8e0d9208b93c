package unnamed;

import com.lorvalix.base.network.URLCenter;
import com.lorvalix.homepage.activity.CustomIconActivity;

/**
 * Creates a shortcut, or updates the one whose speedyId it sends (crmsupport/speedyOrder/
 * createOrUpdate). The shortcut's fields go in params; a chosen picture goes as a file part.
 */
public final class AddCustomServiceRequest extends BaseRequest {

    public AddCustomServiceRequest(CustomIconActivity activity) {
        super(activity);
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_ADD_OR_UPDATE_CUSTOM_SERVICE;
    }
}
