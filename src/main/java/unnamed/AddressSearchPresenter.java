package unnamed;

import android.app.Activity;
import android.os.Bundle;

import com.amap.api.maps.model.LatLng;
import com.amap.api.services.core.PoiItem;
import com.edog.ELibrary;
import com.ixratia.minivolley.VolleyError;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.FavoritesAddressItem;
import com.lorvalix.base.mode.NormalLocation;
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
		return null;
	}

	public final boolean isSearchEnabled()
	{
		return false;
	}

	public final boolean isCityChanged()
	{
		return false;
	}

	public final boolean canSearch()
	{
		return false;
	}

	public final void clearSearchResults()
	{
	}

	public final int getPageCount()
	{
		return 0;
	}

	public final void setCityInfo(BaseCityInfo baseCityInfo)
	{
	}

	public final void restoreFromBundle(Bundle bundle)
	{
	}

	public final boolean isAddressSaved()
	{
		return false;
	}

	public final boolean isAddressEditable()
	{
		return false;
	}

	public final void setSearchKeyword(String s)
	{
	}

	protected void onSearchStart()
	{
	}

	protected void onSearchEnd()
	{
	}

	public final void addFavorite(FavoritesAddressItem favoriteaddressitem)
	{
	}

	public final void removeFavorite(FavoritesAddressItem favoriteaddressitem)
	{
	}

	public final void saveFavoriteAddress(BaseRequest.RequestListener requestlistener, FavoritesAddressItem favoriteaddressitem)
	{
	}

	public final void renameFavorite(String s, BaseRequest.RequestListener requestlistener)
	{
	}

	/**
	 * Static, so the result depends only on its arguments, not on presenter state.
	 */
	public static boolean containsAddress(FavoritesAddressItem favoriteaddressitem, ArrayList<FavoritesAddressItem> list)
	{
		return false;
	}

	private static boolean containsLocation(NormalLocation normallocation, ArrayList<FavoritesAddressItem> list)
	{
		return false;
	}

	private ArrayList<FavoritesAddressItem> loadAddressList(boolean flag, String s)
	{
		return null;
	}

	public final void setLoading(boolean flag)
	{
	}

	public final void applyCity(String s, boolean flag)
	{
	}

	public final void resetFilter()
	{
	}

	public void refreshAddressList()
	{
	}

	public final BaseCityInfo getCurrentCity()
	{
		return null;
	}

	public final void setCurrentCity(BaseCityInfo baseCityInfo)
	{
	}

	public final void setCity(String s)
	{
	}

	public final void showToast(String s)
	{
	}

	protected final void setAutoSearch(boolean flag)
	{
	}

	/**
	 * A final override, so subclasses of this presenter cannot replace how POI results and errors
	 * are handled.
	 */
	@Override
	protected final void onListResult(List<PoiItem> list, int i, long l)
	{
	}

	@Override
	protected final void onListError(VolleyError volleyerror, long l)
	{
	}

	protected final ArrayList<FavoritesAddressItem> buildAddressList(List<PoiItem> list, boolean flag)
	{
		return null;
	}

	protected ArrayList<FavoritesAddressItem> buildAddressListWithLocation(List<PoiItem> list, boolean flag, LatLng latlng, List<AddressEntry> entries, boolean flag1)
	{
		return null;
	}

	protected final void fillAddressList(List<PoiItem> list, boolean flag, LatLng latlng, List<AddressEntry> entries, boolean flag1)
	{
	}

	public final void setLocation(NormalLocation normallocation)
	{
	}

	public final NormalLocation createLocation(FavoritesAddressItem favoriteaddressitem, boolean flag, String s)
	{
		return null;
	}

	public final MarkerManager getLocationHelper()
	{
		return null;
	}

	private int toCityCode(String s)
	{
		return 0;
	}

	public final void selectAddress(FavoritesAddressItem favoriteaddressitem, boolean flag)
	{
	}

	protected void onRestoreAddress(Bundle bundle, FavoritesAddressItem favoriteaddressitem)
	{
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


}
