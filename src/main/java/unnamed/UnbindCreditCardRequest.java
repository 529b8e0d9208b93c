package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.network.URLCenter;

import org.json.JSONArray;
import org.json.JSONObject;

public final class UnbindCreditCardRequest extends BaseRequest
{
    public String bankCardId;
    public String status;
    public String statusDesc;

    static
    {
        ELibrary.getLibrary().i1("Mjc3");
    }

    /**
     * The loading indicator is on and toasts are off, so type 1 and 2 tips from error codes are
     * not shown to the user.
     */
    public UnbindCreditCardRequest(Context context)
    {
        super(context);
        app = PilotApp.getCurrentApp();
        funID = URLCenter.eARFuncID.E_BANKCARD_UNBINGCREAITCARD;
        showLoading = true;
    }

    public final void unbindCard(String opTypeVal, int companyId, int fromPage, int bankCardId)
    {
    }

    @Override
    public final void onParser(boolean requestState, JSONObject jsonObject)
    {
    }

    @Override
    public final void onParser(boolean requestState, JSONArray jsonArray)
    {
    }

    @Override
    public final void sendRequest(RequestListener listener)
    {
    }

    private void fade()
    {
    }
}
