package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.edog.ELibrary;
import com.ixratia.minivolley.VolleyError;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.FavoritesAddressItem;
import com.lorvalix.base.mode.NormalLocation;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.more.activity.Configs;

import java.util.ArrayList;
import java.util.List;

/**
 * Address search presenter built on PoiSearchPresenter and typed by the address view it drives.
 */
public class AddressSearchPresenter<V extends AddressView> extends PoiSearchPresenter<V>
{
	/**
	 * An inner, non-static class, so each holder keeps a reference to its presenter and must be
	 * created through one.
	 */
	public final class CityHolder
	{

		public String cityName;
		public BaseCityInfo cityInfo;

		static
		{
			ELibrary.getLibrary().i1("MTEzMQ==");
		}

		private void fade()
		{
		}

		/**
		 * Both fields start null, so readers must handle that case.
		 */
		public CityHolder()
		{
			cityName = null;
			cityInfo = null;
		}
	}

	public AddressSearchPresenter(final Activity context)
	{
		super(context);
	}

	public final SearchAddressViewModel getLocationProvider()
	{
		return locationProvider;
	}

	/**
	 * Whether the address searched is a pick-up.
	 */
	public final boolean isSearchEnabled()
	{
		return startMode;
	}

	/**
	 * Whether the address searched is a drop-off.
	 */
	public final boolean isCityChanged()
	{
		return endMode;
	}

	/**
	 * A keyword can be searched once the city is known.
	 */
	public final boolean canSearch()
	{
		return !TextUtils.isEmpty(locationProvider.cityInfo.cityId);
	}

	public final void clearSearchResults()
	{
		keyword = "";
		poiItems = null;
		pageIndex = 0;
	}

	/**
	 * The list of cities the city picker offers (its "cityListType").
	 */
	public final int getPageCount()
	{
		return locationProvider.requestCode;
	}

	public final void setCityInfo(BaseCityInfo baseCityInfo)
	{
		if (baseCityInfo == null)
		{
			return;
		}
		locationProvider.cityInfo = baseCityInfo;
		cityName = baseCityInfo.showCityName;
		cityCode = TextUtils.isEmpty(baseCityInfo.poiCityCode) ? baseCityInfo.cityId : baseCityInfo.poiCityCode;
	}

	/**
	 * Reads the search the screen was opened for: its city and place ("cityInfo", "lat",
	 * "lng"), whether it is a pick-up ("isStart" or "up_address"), a drop-off ("isEnd"), a
	 * common address to save ("isCommon" or "isMyCommon", "isCompany"), a shortcut's address
	 * ("custom_address"); from the trip screen ("fromDispath", "beginlat", "beginlon",
	 * "orderId"); the title, the city list ("cityListType") and the options ("config").
	 */
	public final void restoreFromBundle(Bundle bundle)
	{
		if (bundle == null)
		{
			bundle = new Bundle();
		}
		BaseCityInfo city = (BaseCityInfo) bundle.getSerializable("cityInfo");
		if (city == null)
		{
			city = PilotApp.getCurrentApp().cityInfo;
		}
		setCityInfo(city == null ? new BaseCityInfo() : city);
		locationProvider.lat = bundle.getDouble("lat", locationProvider.cityInfo.city_lat);
		locationProvider.longitude = bundle.getDouble("lng", locationProvider.cityInfo.city_lng);
		locationProvider.addressName = bundle.getString("address", "");
		startMode = bundle.getBoolean("isStart", false) || bundle.getBoolean("up_address", false);
		endMode = bundle.getBoolean("isEnd", false);
		commonMode = bundle.getBoolean("isCommon", false) || bundle.getBoolean("isMyCommon", false);
		companyMode = bundle.getBoolean("isCompany", false);
		customMode = bundle.getBoolean("custom_address", false);
		isFromDispatch = bundle.getBoolean("fromDispath", false) || bundle.getBoolean("isfromdispatch", false);
		beginLat = bundle.getString("beginlat");
		beginLon = bundle.getString("beginlon");
		orderId = bundle.getString("orderId", "");
		title = bundle.getString("title", "");
		locationProvider.requestCode = bundle.getInt("cityListType", locationProvider.requestCode);
		locationProvider.addressType = startMode ? 1 : endMode ? 2 : 3;
		Configs given = (Configs) bundle.getSerializable("config");
		if (given != null)
		{
			configs = given;
		}
		showUseGps = startMode && !isFromDispatch;
	}

	/**
	 * Whether the address picked becomes a shortcut's.
	 */
	public final boolean isAddressSaved()
	{
		return customMode;
	}

	/**
	 * Whether the city of the search may be changed.
	 */
	public final boolean isAddressEditable()
	{
		return configs == null || configs.cityClickable;
	}

	/**
	 * The keyword typed: the places of the city named so; none brings the list back.
	 */
	public final void setSearchKeyword(String s)
	{
		keyword = s == null ? "" : s.trim();
		if (keyword.isEmpty())
		{
			refreshAddressList();
			return;
		}
		pageIndex = 1;
		searchPoi(keyword, pageIndex, 20, cityCode);
	}

	/**
	 * A search is on its way: the loading shows.
	 */
	protected void onSearchStart()
	{
		setLoading(true);
	}

	protected void onSearchEnd()
	{
		setLoading(false);
	}

	public final void addFavorite(FavoritesAddressItem favoriteaddressitem)
	{
		favoriteaddressitem.isStarSelected = true;
		if (locationProvider.favoritesList == null)
		{
			locationProvider.favoritesList = new ArrayList<FavoritesAddressItem>();
		}
		if (!containsAddress(favoriteaddressitem, locationProvider.favoritesList))
		{
			locationProvider.favoritesList.add(favoriteaddressitem);
		}
	}

	public final void removeFavorite(FavoritesAddressItem favoriteaddressitem)
	{
		favoriteaddressitem.isStarSelected = false;
		if (locationProvider.favoritesList != null)
		{
			for (int i = locationProvider.favoritesList.size() - 1; i >= 0; i--)
			{
				if (locationProvider.favoritesList.get(i).addressId.equals(favoriteaddressitem.addressId))
				{
					locationProvider.favoritesList.remove(i);
				}
			}
		}
	}

	/**
	 * Saves the place as a common address (type 3) of the member.
	 */
	public final void saveFavoriteAddress(BaseRequest.RequestListener requestlistener, FavoritesAddressItem favoriteaddressitem)
	{
		UserAddressRequest request = new UserAddressRequest(mContext);
		request.saveAddress(favoriteaddressitem.address, favoriteaddressitem.addressDetail, favoriteaddressitem.lon,
				favoriteaddressitem.lat, String.valueOf(favoriteaddressitem.type), favoriteaddressitem.cityId,
				favoriteaddressitem.addressDetail, favoriteaddressitem.poiId, favoriteaddressitem.poiCityCode);
		request.sendAddress(requestlistener);
	}

	/**
	 * Read by its callers (the star of a saved place) as "forget the common address s".
	 */
	public final void renameFavorite(String s, BaseRequest.RequestListener requestlistener)
	{
		UserAddressRequest request = new UserAddressRequest(mContext);
		request.params.clear();
		request.params.put("addressId", s);
		request.funID = URLCenter.eARFuncID.E_USER_DELETE_ADDRESSCOLLECTION;
		request.sendRequest(requestlistener);
	}

	/**
	 * Static, so the result depends only on its arguments, not on presenter state. The saved
	 * address matching the item lends it its addressId.
	 */
	public static boolean containsAddress(FavoritesAddressItem favoriteaddressitem, ArrayList<FavoritesAddressItem> list)
	{
		if (list == null)
		{
			return false;
		}
		for (FavoritesAddressItem saved : list)
		{
			if (saved.address.equals(favoriteaddressitem.address) && saved.lat.equals(favoriteaddressitem.lat)
					&& saved.lon.equals(favoriteaddressitem.lon))
			{
				favoriteaddressitem.addressId = saved.addressId;
				return true;
			}
		}
		return false;
	}

	private static boolean containsLocation(NormalLocation normallocation, ArrayList<FavoritesAddressItem> list)
	{
		return containsAddress(new FavoritesAddressItem(normallocation), list);
	}

	/**
	 * The places to offer before anything is typed: the member's saved ones, then the ones
	 * chosen before in the city s (the history when flag).
	 */
	private ArrayList<FavoritesAddressItem> loadAddressList(boolean flag, String s)
	{
		ArrayList<FavoritesAddressItem> list = new ArrayList<FavoritesAddressItem>();
		if (locationProvider.favoritesList != null)
		{
			for (FavoritesAddressItem saved : locationProvider.favoritesList)
			{
				if (TextUtils.isEmpty(s) || s.equals(saved.cityId))
				{
					saved.isStarSelected = true;
					list.add(saved);
				}
			}
		}
		if (flag)
		{
			for (NormalLocation location : LocationUtil.getHistoryLocations(s))
			{
				if (!containsLocation(location, list))
				{
					FavoritesAddressItem item = new FavoritesAddressItem(location);
					item.isStarSelected = containsLocation(location, locationProvider.favoritesList);
					list.add(item);
				}
			}
		}
		return list;
	}

	public final void setLoading(boolean flag)
	{
		loading = flag;
		locationProvider.isLoading = flag;
		if (isViewAttached())
		{
			getView().showLoading(flag);
		}
	}

	/**
	 * Shows the city s in the screen's city label (flag: it was chosen, not located).
	 */
	public final void applyCity(String s, boolean flag)
	{
		cityName = s;
		locationProvider.cityChanged = flag;
		if (isViewAttached())
		{
			getView().setTitle(s);
		}
	}

	/**
	 * A new search starts: nothing typed, nothing found.
	 */
	public final void resetFilter()
	{
		clearSearchResults();
		if (isViewAttached())
		{
			getView().showTip(title);
		}
	}

	/**
	 * Shows the places to offer before anything is typed.
	 */
	public void refreshAddressList()
	{
		if (isViewAttached())
		{
			getView().showList(loadAddressList(true, locationProvider.cityInfo.cityId), endMode);
		}
	}

	public final BaseCityInfo getCurrentCity()
	{
		return locationProvider.cityInfo;
	}

	public final void setCurrentCity(BaseCityInfo baseCityInfo)
	{
		setCityInfo(baseCityInfo);
		locationProvider.cityChanged = true;
	}

	/**
	 * The city label: the search's city, or s when there is none.
	 */
	public final void setCity(String s)
	{
		applyCity(TextUtils.isEmpty(locationProvider.cityInfo.showCityName) ? s : locationProvider.cityInfo.showCityName, false);
	}

	public final void showToast(String s)
	{
		if (isViewAttached())
		{
			getView().showToast2(s);
		}
	}

	protected final void setAutoSearch(boolean flag)
	{
		resetOnStart = flag;
	}

	/**
	 * A final override, so subclasses of this presenter cannot replace how POI results and errors
	 * are handled. The places named by the keyword are listed.
	 */
	@Override
	protected final void onListResult(List<PoiItem> list, int i, long l)
	{
		if (l != lastSearchTime)
		{
			return;
		}
		onSearchEnd();
		if (!isViewAttached())
		{
			return;
		}
		poiItems = list;
		getView().showList(buildAddressList(list, true), endMode);
	}

	@Override
	protected final void onListError(VolleyError volleyerror, long l)
	{
		onSearchEnd();
		if (isViewAttached())
		{
			getView().setRefreshing(true);
		}
	}

	/**
	 * The places found, as list rows; a saved one shows its star.
	 */
	protected final ArrayList<FavoritesAddressItem> buildAddressList(List<PoiItem> list, boolean flag)
	{
		ArrayList<FavoritesAddressItem> items = new ArrayList<FavoritesAddressItem>();
		if (list == null)
		{
			return items;
		}
		for (PoiItem poi : list)
		{
			FavoritesAddressItem item = new FavoritesAddressItem();
			item.address = poi.getTitle();
			item.addressDetail = poi.getSnippet();
			item.lat = String.valueOf(poi.getLatLonPoint().getLatitude());
			item.lon = String.valueOf(poi.getLatLonPoint().getLongitude());
			item.poiId = poi.getPoiId();
			item.cityId = locationProvider.cityInfo.cityId;
			item.cityName = TextUtils.isEmpty(poi.getCityName()) ? locationProvider.cityInfo.city_name : poi.getCityName();
			item.cityPy = locationProvider.cityInfo.city_en;
			item.poiCityCode = poi.getCityCode();
			item.district = poi.getAdName();
			item.isTrueLatLng = true;
			if (flag)
			{
				item.isStarSelected = containsAddress(item, locationProvider.favoritesList);
			}
			items.add(item);
		}
		return items;
	}

	protected ArrayList<FavoritesAddressItem> buildAddressListWithLocation(List<PoiItem> list, boolean flag, LatLng latlng, List<PoiItemInfo> entries, boolean flag1)
	{
		return buildAddressList(list, flag);
	}

	protected final void fillAddressList(List<PoiItem> list, boolean flag, LatLng latlng, List<PoiItemInfo> entries, boolean flag1)
	{
		if (isViewAttached())
		{
			getView().showList(buildAddressListWithLocation(list, flag, latlng, entries, flag1), endMode);
		}
	}

	public final void setLocation(NormalLocation normallocation)
	{
		locationProvider.lat = Double.parseDouble(normallocation.lat);
		locationProvider.longitude = Double.parseDouble(normallocation.lng);
		locationProvider.addressName = normallocation.name;
		locationProvider.addressId = normallocation.addressId;
	}

	/**
	 * The place picked, as the order forms take it; s is its city's code.
	 */
	public final NormalLocation createLocation(FavoritesAddressItem favoriteaddressitem, boolean flag, String s)
	{
		NormalLocation location = new NormalLocation(favoriteaddressitem);
		if (TextUtils.isEmpty(location.cityId))
		{
			location.cityId = locationProvider.cityInfo.cityId;
			location.city = locationProvider.cityInfo.city_name;
			location.cityPy = locationProvider.cityInfo.city_en;
		}
		if (TextUtils.isEmpty(location.poiCityCode))
		{
			location.poiCityCode = s;
		}
		location.district = favoriteaddressitem.district;
		location.isFavorite = flag;
		return location;
	}

	public final MarkerManager getLocationHelper()
	{
		if (locationHelper == null)
		{
			locationHelper = new MarkerManager(mContext);
		}
		return locationHelper;
	}

	private int toCityCode(String s)
	{
		try
		{
			return Integer.parseInt(s);
		}
		catch (NumberFormatException e)
		{
			return 0;
		}
	}

	/**
	 * The place picked: remembered among the city's recent places, then given back to the screen
	 * that asked ("location_select", "city_info"; flag: a drop-off). From the trip screen a new
	 * drop-off is confirmed first.
	 */
	public final void selectAddress(FavoritesAddressItem favoriteaddressitem, boolean flag)
	{
		NormalLocation location = createLocation(favoriteaddressitem, favoriteaddressitem.isStarSelected, cityCode);
		LocationUtil.addLocation(location);
		Bundle bundle = resultBundle(favoriteaddressitem);
		if (isFromDispatch && flag && getView() instanceof FavoriteAddressView)
		{
			((FavoriteAddressView) getView()).saveAddress(location.cityId, location.name, location.poiCityCode, favoriteaddressitem);
			return;
		}
		if (isViewAttached())
		{
			getView().onResult(Activity.RESULT_OK, bundle);
		}
	}

	/**
	 * What the screen that asked gets for the place: location_select, city_info, downlat,
	 * downlng and favoritesItem.
	 */
	final Bundle resultBundle(FavoritesAddressItem favoriteaddressitem)
	{
		NormalLocation location = createLocation(favoriteaddressitem, favoriteaddressitem.isStarSelected, cityCode);
		Bundle bundle = new Bundle();
		bundle.putSerializable("location_select", location);
		bundle.putSerializable("city_info", AddressListAdapter.toBaseCityInfo(location));
		bundle.putString("downlat", location.lat);
		bundle.putString("downlng", location.lng);
		bundle.putSerializable("favoritesItem", favoriteaddressitem);
		return bundle;
	}

	protected void onRestoreAddress(Bundle bundle, FavoritesAddressItem favoriteaddressitem)
	{
		if (isViewAttached())
		{
			getView().onResult(Activity.RESULT_OK, bundle);
		}
	}

	/**
	 * Makes the view model the search keeps its city and places in, and loads the member's
	 * saved places into it.
	 */
	public final void initData()
	{
		locationProvider = new SearchAddressViewModel(mContext);
		if (PilotApp.isLoggedIn())
		{
			locationProvider.sendRequest(new BaseRequest.RequestListener()
			{
				@Override
				public void success()
				{
					refreshAddressList();
				}

				@Override
				public void failure()
				{
				}
			});
		}
	}

	/**
	 * Whether a common address is being picked, to be saved by the screen that pushed this one.
	 */
	public final boolean isCommon()
	{
		return commonMode;
	}

	/**
	 * The city cityId is searched now: it names the screen and its places are offered.
	 */
	public final void loadCityData(String cityId)
	{
		City city = CityRepository.CityRepositoryHolder.getInstance().getCity(toCityCode(cityId));
		if (city != null)
		{
			setCityInfo(new BaseCityInfo(city));
		}
		setCity(locationProvider.cityInfo.showCityName);
		refreshAddressList();
	}

	private void fade()
	{
	}

	static
	{
		ELibrary.getLibrary().i1("MTEzMg==");
	}

	/**
	 * Field initializers run after the superclass constructor returns, so base code that runs
	 * during construction sees these fields unset.
	 */
	public boolean resetOnStart = false;
	String title;
	protected SearchAddressViewModel locationProvider;
	protected AddressSearchPresenter<V>.CityHolder addressAdapter;
	protected List<PoiItem> poiItems;
	public String orderId = "";
	/**
	 * Each presenter gets its own Configs instance.
	 */
	public Configs configs = new Configs();
	public boolean loading;
	private MarkerManager locationHelper;
	private String keyword;
	public String cityName;
	public String cityCode;
	/**
	 * Package-private, so classes in this package can read and change it directly.
	 */
	int pageIndex;
	/** What the search is for (see restoreFromBundle). */
	private boolean startMode;
	private boolean endMode;
	private boolean commonMode;
	boolean companyMode;
	private boolean customMode;
	public boolean isFromDispatch;
	public String beginLat;
	public String beginLon;
	/** The pick-up search offers "use my position" above its list. */
	public boolean showUseGps;


}
