package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.familyaccout.mode.FamilyAccount;

import org.json.JSONObject;

/**
 * Request bound to the family-account function ID, with a loading indicator and toasts enabled.
 */
public final class FamilyAccountRequest extends BaseRequest
{
    
    public FamilyAccount account;
    
    static
    {
        // Native library hook for this class
        ELibrary.getLibrary().i1("NTY1");
    }
    
    public FamilyAccountRequest(Context paramContext)
    {
        // These fields are set after super(), so they override any values the base constructor
        // assigns.
        super(paramContext);
        this.funID = URLCenter.eARFuncID.E_FAMILY_ACCOUNT;
        this.showLoading = true;
        this.showToast = true;
    }
    
    public final void selectItem(int paramInt) {}
    
    @Override
    public final void onParser(boolean paramBoolean, JSONObject paramJSONObject) {}
    
    private void fade() {}
}
