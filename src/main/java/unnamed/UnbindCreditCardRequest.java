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

    /**
     * The bound card to unbind (bindId), its type (1 credit, 2 debit), where it was bound (source)
     * and the page that asks (fromPage: 1 the credit card page, 3 the card list of a payment).
     */
    public final void unbindCard(String bindId, int cardType, int source, int fromPage)
    {
        params.clear();
        params.put("bindId", bindId);
        params.put("cardType", cardType);
        params.put("source", source);
        params.put("fromPage", fromPage);
    }

    /**
     * The card unbound (bankCardId), its state and the words of it.
     */
    @Override
    public final void onParser(boolean requestState, JSONObject jsonObject)
    {
        if (requestState && jsonObject != null)
        {
            bankCardId = jsonObject.optString("bindId", "");
            status = jsonObject.optString("status", "");
            statusDesc = jsonObject.optString("statusDesc", "");
        }
        super.onParser(requestState, jsonObject);
    }

    @Override
    public final void onParser(boolean requestState, JSONArray jsonArray)
    {
        super.onParser(requestState, jsonArray);
    }

    @Override
    public final void sendRequest(RequestListener listener)
    {
        super.sendRequest(listener);
    }

    private void fade()
    {
    }
}
