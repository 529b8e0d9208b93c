/*
 * Sets up a request for the family account removal function with loading and toast display on. A
 * successful, non-null reply is parsed into a FamilyAccountStatus holding the status flag and
 * message, and mode is filled before the base onParser runs.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.familyaccout.mode.FamilyAccountStatus;

import org.json.JSONObject;

public final class FamilyAccountRemoveRequest extends BaseRequest
{
    
    public FamilyAccountStatus mode;
    
    static
    {
        // Native library hook for this class
        ELibrary.getLibrary().i1("NTY0");
    }
    
    public FamilyAccountRemoveRequest(Context paramContext)
    {
        super(paramContext);
        this.funID = URLCenter.eARFuncID.E_FAMILY_ACCOUNT_REMOVE;
        this.showLoading = true;
        this.showToast = true;
    }
    
    @Override
    public final void onParser(boolean paramBoolean, JSONObject paramJSONObject) {
        // On failure or a null body, mode keeps its earlier value, which is null for a new
        // request.
        if (paramBoolean && paramJSONObject != null) {
            mode = new FamilyAccountStatus();
            mode.status = paramJSONObject.optBoolean("status");
            mode.message = paramJSONObject.optString("message", "");
        }
        super.onParser(paramBoolean, paramJSONObject);
    }
    
    private void fade() {}
}
