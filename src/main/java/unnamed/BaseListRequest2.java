package unnamed;

import android.content.Context;

import java.util.List;

/**
 * State of the city list on SelectCityActivity: which list was asked for (position, the
 * "cityListType" extra), the server type to echo back, and the cities loaded.
 */
public final class BaseListRequest2 extends BaseRequest {

    /** The "server_type" extra, handed back with the chosen city. */
    public String selectedCarType;
    /** The "isEnd" extra. */
    public boolean isFromCache;
    public boolean isAutoRefresh;
    /** Which city list to show: a group id, or 250, 251, 252 for the whole lists. */
    public int position;
    public City[] carTypes;
    public List<City> carTypeList;

    public BaseListRequest2(Context context) {
        super(context);
    }
}
