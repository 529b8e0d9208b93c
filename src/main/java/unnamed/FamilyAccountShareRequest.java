/*
 * Requests the family account share content with loading and toast display on. A successful,
 * non-null reply becomes a ShareInfo built from six string fields, each "" when absent. shareInfo
 * is set before the base onParser runs; on failure it keeps its earlier value.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.biz.share.shareinfo.ShareInfo;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONObject;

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
        super(paramContext);
        this.showLoading = true;
        this.showToast = true;
        this.funID = URLCenter.eARFuncID.E_FAMILY_ACCOUNT_SHARE;
    }
    
    @Override
    public final void sendRequest(BaseRequest.RequestListener paramRequestListener) {
        // Adds nothing to the base sendRequest; the listener is passed straight through.
        super.sendRequest(paramRequestListener);
    }
    
    /**
     * The words to tell the relative, the page and the logo to share.
     */
    @Override
    public final void onParser(boolean paramBoolean, JSONObject paramJSONObject) {
        if (paramBoolean && paramJSONObject != null) {
            shareInfo = new ShareInfo();
            shareInfo.shareTitle = paramJSONObject.optString("shareTitle", "");
            shareInfo.shareContent = paramJSONObject.optString("shareContent", "");
            shareInfo.shareContentWX = paramJSONObject.optString("shareContentWX", "");
            shareInfo.shareContentSMS = paramJSONObject.optString("shareContentSMS", "");
            shareInfo.shareUrl = paramJSONObject.optString("shareUrl", "");
            shareInfo.shareLogo = paramJSONObject.optString("shareLogo", "");
        }
        super.onParser(paramBoolean, paramJSONObject);
    }
    
    private void fade() {}
}
