package unnamed;

import android.content.Context;

import com.lorvalix.base.biz.basedata.UCarCountryCode;
import com.lorvalix.base.mode.PassengerEntry;
import com.lorvalix.base.network.URLCenter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * The passengers the member has ridden for before (crm/passenger/getList), a page of 15 at a time,
 * together with the passenger being edited and the country code of their phone.
 */
public final class PassengerRequest extends BaseRequest {

    public PassengerEntry selectPassenger = new PassengerEntry();

    /** The country code of the phone being edited and whether SMS reach it (isSupportMsg 1). */
    public UCarCountryCode countryCode = new UCarCountryCode();

    public int isSupportMsg = 1;

    /** The page last read. */
    public ArrayList<PassengerEntry> passengers = new ArrayList<PassengerEntry>();

    public PassengerRequest(Context context) {
        super(context);
        funID = URLCenter.eARFuncID.E_ORDER_HISTORY_RIDER_LIST;
        showToast = true;
        countryCode.countryCode = "86";
        countryCode.isSupportMsg = 1;
    }

    /**
     * Edits a copy of passenger, so the caller's entry changes only when the edit is done; with
     * none, a new one.
     */
    public void choosePassenger(PassengerEntry passenger) {
        PassengerEntry copy = new PassengerEntry();
        if (passenger != null) {
            copy.id = passenger.id;
            copy.name = passenger.name;
            copy.phone = passenger.phone;
            copy.countryCode = passenger.countryCode;
            copy.isMessageNotify = passenger.isMessageNotify == null ? "1" : passenger.isMessageNotify;
            copy.messageForDriver = passenger.messageForDriver;
        }
        selectPassenger = copy;
    }

    /**
     * Asks for page pageNo of the passengers.
     */
    public void setSupportMsg(int pageNo) {
        params.put("pageNo", String.valueOf(pageNo));
        params.put("pageSize", "15");
    }

    @Override
    public void onParser(boolean success, JSONArray array) {
        passengers = new ArrayList<PassengerEntry>();
        if (success && array != null) {
            for (int i = 0; i < array.length(); i++) {
                JSONObject item = array.optJSONObject(i);
                if (item != null) {
                    PassengerEntry entry = new PassengerEntry();
                    entry.id = item.optString("id");
                    entry.name = item.optString("name");
                    entry.phone = item.optString("phone");
                    entry.countryCode = item.optString("countryCode", "86");
                    passengers.add(entry);
                }
            }
        }
        super.onParser(success, array);
    }
}
