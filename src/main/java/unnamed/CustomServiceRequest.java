package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.lorvalix.base.mode.CustomIconInfo;
import com.lorvalix.base.network.URLCenter;

import java.util.List;

/**
 * Saves the home shortcuts as arranged on CustomManageActivity (crmsupport/speedyOrder/sort):
 * the shown ones in their order, then the hidden ones. A shortcut left out of both lists is
 * deleted.
 */
public final class CustomServiceRequest extends BaseRequest {

    public CustomServiceRequest(Context context) {
        super(context);
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_ORDER_CUSTOM_SERVICE;
    }

    /**
     * "displayIds" and "hideIds": speedyIds in order, joined by commas. The add button, which has
     * no speedyId, is left out.
     */
    public final void saveIcons(List<CustomIconInfo> displayed, List<CustomIconInfo> hidden, RequestListener listener) {
        params.put("displayIds", joinIds(displayed));
        params.put("hideIds", joinIds(hidden));
        sendRequest(listener);
    }

    private static String joinIds(List<CustomIconInfo> icons) {
        StringBuilder ids = new StringBuilder();
        for (CustomIconInfo icon : icons) {
            if (TextUtils.isEmpty(icon.speedyId)) {
                continue;
            }
            if (ids.length() > 0) {
                ids.append(',');
            }
            ids.append(icon.speedyId);
        }
        return ids.toString();
    }
}
