package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.biz.share.shareinfo.ShareInfo;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

/**
 * Request bound to the family-account share function ID, with a loading indicator and toasts
 * enabled.
 */
public final class FamilyAccountShareRequest extends BaseRequest
{
    
    public ShareInfo shareInfo;
    
    static
    {
        // Native library hook for this class
        ELibrary.getLibrary().i1("NTYz");
    }
    
    public FamilyAccountShareRequest(Context paramContext)
    {
        // These fields are set after super(), so they override any values the base constructor
        // assigns.
        super(paramContext);
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_FAMILY_ACCOUNT_SHARE;
    }
    
    @Override
    public final void sendRequest(BaseRequest.RequestListener paramRequestListener) {}
    
    @Override
    public final void onParser(boolean paramBoolean, JSONObject paramJSONObject) {}
    
    private void fade() {}
}
