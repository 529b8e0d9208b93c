package unnamed;

import android.content.Context;

import com.edog.ELibrary;
import com.lorvalix.base.viewmodel.ParserListener;
import com.lorvalix.biz.mine.more.mode.Driver;
import com.lorvalix.biz.mine.more.mode.MyUserDriverViewModel$1;

import java.util.ArrayList;

import org.json.JSONObject;

public final class UserDriverListViewModel extends BaseRequest {
    public ArrayList<Driver> drivers;
    /**
     * Page numbering starts at 1.
     */
    public int pageIndex = 1;
    public boolean hasMore;
    public boolean loadingMore = false;
    public String searchKeyword;
    /**
     * errorMessage starts empty, not null.
     */
    public String errorMessage = "";

    ParserListener driverListParser;
    ParserListener parserListener;

    // native library binding for this class
    static {
        ELibrary.getLibrary().i1("Njk2");
    }

    public UserDriverListViewModel(Context context) {
        super(context);
        // The parser is created with this instance as its owner.
        this.driverListParser = new MyUserDriverViewModel$1(this);
        // Loading and toast are both shown by default.
        this.showLoading = true;
        this.showToast = true;
    }

    public final void requestPage(RequestListener listener, int page) {
    }

    public final void requestWithParams(RequestListener listener, String[] args) {
    }

    @Override
    public final void onParser(boolean isSuccess, JSONObject jsonObject) {
    }

    @Override
    public final void sendRequest(RequestListener listener) {
    }

    private void fade() {
    }
}
