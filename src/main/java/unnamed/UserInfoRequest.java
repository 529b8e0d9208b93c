package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.vip.mode.UserDetailEntry;

import org.json.JSONObject;

public final class UserInfoRequest extends BaseRequest {
    public UserDetailEntry userDetail;

    static {
        ELibrary.getLibrary().i1("OTQ2");
    }

    private void fade() {
    }

    public UserInfoRequest(Context context) {
        super(context);
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_USER_INFO_ACTION;
    }

    /**
     * hideLoading must not be null, because unboxing a null Boolean throws NullPointerException.
     * Passing false leaves showLoading at the BaseRequest default rather than forcing it on.
     */
    public UserInfoRequest(Context context, Boolean hideLoading) {
        super(context);
        if(hideLoading.booleanValue()) {
            this.showLoading = false;
        }

        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_USER_INFO_ACTION;
    }

    @Override
    public final void onParser(boolean success, JSONObject json) {
    }

    @Override
    public final void sendRequest(BaseRequest.RequestListener listener) {
    }
}
