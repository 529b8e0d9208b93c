package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;

import java.util.ArrayList;

import org.json.JSONObject;

public final class AccountCenterRequest extends BaseRequest {
    /**
     * Created empty, so readers see an empty list, not null, before any parse.
     */
    public ArrayList<CountryCodeEntry> orderInfoList = new ArrayList<>();
    private CountryCodeEntry orderInfo;

    static {
        ELibrary.getLibrary().i1("MTE5Mw==");
    }

    public AccountCenterRequest() {
        // funID selects the endpoint. It is set in the constructor, so it is fixed before the
        // request is sent.
        funID = URLCenter.eARFuncID.E_ACCOUNTCENTER_LIST;
    }

    @Override public final void onParser(boolean isSuccess, JSONObject jObject) {
    }

    private void fade() {}
}
