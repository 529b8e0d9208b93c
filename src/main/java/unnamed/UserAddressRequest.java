/*
 * Address request whose endpoint and reply handling change with the operation. loadAddresses sets
 * the list endpoint and installs the address parser. saveAddress fills params for the add endpoint
 * and removes the parser, so sendAddress must follow it with nothing sent in between. onParser
 * hands a successful reply to the current parser before the listener hears of it. Because params
 * is cleared only by setCityName and saveAddress, call setCityName before loadAddresses; otherwise
 * a load after a save also sends the save's fields.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.mode.AddressListInfo;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.base.viewmodel.MyUserAddressViewModel$1;
import com.lorvalix.base.viewmodel.ParserListener;

import java.util.ArrayList;

import org.json.JSONObject;

/**
 * The member's saved addresses: loads them into the home (selectedAddresses), work
 * (cityAddresses) and other (countyAddresses) lists, saves one and deletes one. Shows toasts and
 * the loading indicator by default.
 */
public final class UserAddressRequest extends BaseRequest
{
    private ArrayList<Integer> pageTypes = new ArrayList<Integer>();
    public ArrayList<AddressListInfo> selectedAddresses;
    public boolean hasLoaded = false;
    public ArrayList<AddressListInfo> cityAddresses;
    public ArrayList<AddressListInfo> countyAddresses;
    public ArrayList<AddressListInfo> addresses;
    public BaseCityInfo cityInfo = new BaseCityInfo();
    public ParserListener parserListener;
    /**
     * The parser loadAddresses installs, built with this request so it can fill this request's
     * lists.
     */
    ParserListener userParserListener = new MyUserAddressViewModel$1(this);
    public String cityCode = "";

    static
    {
        ELibrary.getLibrary().i1("Mjc0");
    }

    /**
     * These static accessors return the lists themselves, not copies. Each list is null until
     * something assigns it.
     */
    public static ArrayList getCityAddresses(UserAddressRequest userAddressRequest)
    {
        return userAddressRequest.cityAddresses;
    }

    public static ArrayList getCountyAddresses(UserAddressRequest userAddressRequest)
    {
        return userAddressRequest.countyAddresses;
    }

    public static ArrayList getAddresses(UserAddressRequest userAddressRequest)
    {
        return userAddressRequest.addresses;
    }

    public static ArrayList getSelectedAddresses(UserAddressRequest userAddressRequest)
    {
        return userAddressRequest.selectedAddresses;
    }

    public UserAddressRequest(Context context)
    {
        super(context);
        pageTypes.add(Integer.valueOf(1));
        pageTypes.add(Integer.valueOf(2));
        pageTypes.add(Integer.valueOf(3));
        showToast = true;
        showLoading = true;
    }

    public final void setCityName(String name)
    {
        // The city whose addresses are loaded; empty for all of them.
        params.clear();
        // Clearing first drops anything left from saveAddress, so the load sends only cityName.
        params.put("cityName", name);
    }

    public final void loadAddresses(RequestListener listener)
    {
        // The endpoint and parser are set on every load, undoing what saveAddress set.
        funID = URLCenter.eARFuncID.E_USER_LIST_ADDRESSCOLLECTION;
        parserListener = userParserListener;
        sendRequest(listener);
    }

    public final void saveAddress(String name, String address, String lon, String lat, String type,
            String cityId, String addressDetail, String poiId, String cityCode)
    {
        // The type is 1 home, 2 work, 3 other. sendAddress then sends it.
        params.clear();
        params.put("address", name);
        params.put("addressDetail", address);
        params.put("lon", lon);
        params.put("lat", lat);
        params.put("type", type);
        params.put("cityId", cityId);
        params.put("deepAddress", addressDetail);
        params.put("poiId", poiId);
        params.put("cityCode", cityCode);
        funID = URLCenter.eARFuncID.E_USER_ADD_ADDRESSCOLLECTION;
        // No parser for the save reply, so onParser goes straight to the listener.
        parserListener = null;
    }

    public final void sendAddress(RequestListener listener)
    {
        // Sends the address saveAddress has set.
        sendRequest(listener);
    }

    @Override
    public final void onParser(boolean success, JSONObject object)
    {
        // The parser runs only on success and before super, so the listener's success() finds its
        // results already stored. A failed reply skips the parser.
        if (success && parserListener != null) {
            parserListener.parser(object);
        }
        super.onParser(success, object);
    }

    public final String getAddressText()
    {
        // cityInfo starts as a new BaseCityInfo, so this returns its poi_address unless cityInfo
        // has been set to null, in which case it returns "".
        return cityInfo != null ? cityInfo.poi_address : "";
    }

    private void fade()
    {
    }
}
