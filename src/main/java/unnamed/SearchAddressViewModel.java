/*
 * Request holder for an address search screen that keeps the chosen city, coordinates and address
 * as public state and loads the member's saved addresses. Each sendRequest call switches to the
 * saved-address list function, sends an empty cityName and routes the reply to favoritesParser.
 * onParser gives each successful reply to whichever parser is current and then lets the base class
 * finish.
 */
package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.FavoritesAddressItem;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.base.viewmodel.ParserListener;
import com.lorvalix.biz.mine.more.viewmodel.SearchAddressViewModel$1;
import com.lorvalix.biz.mine.more.viewmodel.SearchAddressViewModel$2;

import java.util.ArrayList;

import org.json.JSONObject;

public final class SearchAddressViewModel extends BaseRequest {

    public BaseCityInfo cityInfo = new BaseCityInfo();
    public double lat = 0, longitude = 0;
    public boolean locationEnabled;
    public String addressName = "";
    public String addressId;
    public boolean showAddress = true;
    public boolean cityChanged;

    public int addressType = -1;
    public int requestCode = 252;

    public ArrayList<FavoritesAddressItem> favoritesList;
    public boolean isLoading;
    /** The place searched around comes from a fix, not from a city chosen. */
    public boolean located;

    public ParserListener addressParser;
    public ParserListener favoritesParser;
    public ParserListener parserListener;

    // native library binding for this class
    static {
        ELibrary.getLibrary().i1("NzAy");
    }

    public SearchAddressViewModel(Context context) {
        super(context);
        // Both parsers receive this instance, and here only favoritesParser is ever made the
        // current parserListener.
        this.addressParser = new SearchAddressViewModel$1(this);
        this.favoritesParser = new SearchAddressViewModel$2(this);
        this.showToast = true;
    }

    /**
     * Loads the member's saved places (crm/member/memberAddressList) into favoritesList.
     */
    @Override
    public final void sendRequest(RequestListener listener) {
        funID = URLCenter.eARFuncID.E_USER_LIST_ADDRESSCOLLECTION;
        // Clearing first drops keys left by any earlier request, so the call sends only cityName.
        params.clear();
        params.put("cityName", "");
        parserListener = favoritesParser;
        super.sendRequest(listener);
    }

    @Override
    public final void onParser(boolean isSuccess, JSONObject jsonObject) {
        // A failed reply skips the parser, so whatever fields it fills keep their earlier values.
        if (isSuccess && parserListener != null) {
            parserListener.parser(jsonObject);
        }
        super.onParser(isSuccess, jsonObject);
    }

    private void fade() {
    }
}
