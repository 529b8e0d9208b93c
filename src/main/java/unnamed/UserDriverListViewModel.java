/*
 * Request holder for the favourite drivers screen that sends two kinds of request from one
 * instance. requestPage asks for a numbered page of PAGE_SIZE drivers and routes the reply to
 * driverListParser; requestWithParams deletes the given driver ids and sets no parser. Each call
 * clears params and sets funID and parserListener before it sends, so a reply is handed to
 * whichever parser the latest call set. onParser passes successful replies to that parser before
 * the base class handles them.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.base.viewmodel.ParserListener;
import com.lorvalix.biz.mine.more.mode.Driver;
import com.lorvalix.biz.mine.more.mode.MyUserDriverViewModel$1;

import java.util.ArrayList;

import org.json.JSONObject;

public final class UserDriverListViewModel extends BaseRequest {
    public ArrayList<Driver> drivers;
    public int pageIndex = 1;
    public boolean hasMore;
    public boolean loadingMore = false;
    public String searchKeyword;
    public String errorMessage = "";

    /** Drivers asked for in a page; a shorter page is the last. */
    public static final int PAGE_SIZE = 15;

    ParserListener driverListParser;
    ParserListener parserListener;

    // native library binding for this class
    static {
        ELibrary.getLibrary().i1("Njk2");
    }

    public UserDriverListViewModel(Context context) {
        super(context);
        this.driverListParser = new MyUserDriverViewModel$1(this);
        this.showLoading = true;
        this.showToast = true;
    }

    public final void requestPage(RequestListener listener, int page) {
        // A page of the favourite drivers, fifteen to a page.
        funID = URLCenter.eARFuncID.E_USER_LIST_DRIVER;
        // Clearing drops the keys of the other request kind, e.g. a driverIds entry left by a
        // delete.
        params.clear();
        params.put("pageNo", page);
        params.put("pageSize", PAGE_SIZE);
        parserListener = driverListParser;
        sendRequest(listener);
    }

    public final void requestWithParams(RequestListener listener, String[] args) {
        // Removes the drivers whose ids are given from the favourites.
        funID = URLCenter.eARFuncID.E_USER_DELETE_DRIVER;
        params.clear();
        // Ids {"a","b","c"} are sent as "a,b,c"; an empty array sends an empty string.
        params.put("driverIds", TextUtils.join(",", args));
        // With no parser, the delete reply reaches only the base onParser.
        parserListener = null;
        sendRequest(listener);
    }

    @Override
    public final void onParser(boolean isSuccess, JSONObject jsonObject) {
        // A failed reply skips the parser, so the fields it fills keep their earlier values.
        if (isSuccess && parserListener != null) {
            parserListener.parser(jsonObject);
        }
        super.onParser(isSuccess, jsonObject);
    }

    @Override
    public final void sendRequest(RequestListener listener) {
        super.sendRequest(listener);
    }

    private void fade() {
    }
}
