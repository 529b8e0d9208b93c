/*
 * Handles a tap that takes a favourite place as the search result. It first drops that place from
 * the cached places stored under "key_poi" for its city. It then tells the hosting search fragment
 * to move on: the destination search may select the place and the pick-up search unpins it, and
 * both reset their list, hide the keyboard and show loading. The AspectJ click advice runs after
 * the handler, even when the handler throws.
 */
package unnamed;

import android.view.View;

import com.lorvalix.base.mode.FavoritesAddressItem;
import com.lorvalix.base.mode.NormalLocation;
import com.lorvalix.order.fragment.SearchDownAddressFragment;
import com.lorvalix.order.fragment.SearchUpAddressFragment;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

 class FavoriteSetLocationClickListener implements View.OnClickListener {
    private static final JoinPoint.StaticPart ajc$tjp_0;
    final FavoritesListAdapter adapter;
    final FavoritesAddressItem item;

    static {
      Factory factory = new Factory("FavoritesListForFragmentAdapter.java", FavoriteSetLocationClickListener.class);
      ajc$tjp_0 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "onClick", "com.lorvalix.order.adapter.FavoritesListForFragmentAdapter$1", "android.view.View",
          "v", "", "void"), 273);
    }

     FavoriteSetLocationClickListener( FavoritesListAdapter adapter,  FavoritesAddressItem item) {
      this.adapter = adapter;
      this.item = item;
    }

    @Override
    public void onClick( View view) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      try {
        NormalLocation location = new NormalLocation(this.item);
        // The cache is a JSON object keyed by city id, each value an array of locations. With no
        // cache, nothing is rewritten and only the fragment step runs.
        JSONObject locationJson = LocationUtil.getLocationJson();
        if (locationJson != null) {
          ArrayList<NormalLocation> locations = new ArrayList<>();
          // Rebuilds the city's array, keeping every entry that isSameLocation does not match.
          // Example: 3 cached entries with one match leaves 2 written back. A city with no entry
          // gets an empty array.
          if (locationJson.has(location.cityId)) {
            JSONArray cityLocations = locationJson.optJSONArray(location.cityId);
            for (int i = 0; i < cityLocations.length(); i++) {
              NormalLocation cachedLocation = LocationUtil.parseLocation(cityLocations.optJSONObject(i));
              boolean same = LocationUtil.isSameLocation(cachedLocation, location);
              if (!same)
                locations.add(cachedLocation);
            }
          }
          JSONArray remaining = LocationUtil.toJsonArray(locations);
          try {
            locationJson.put(location.cityId, remaining);
          } catch (JSONException e) {
            e.printStackTrace();
          }
          PreferenceStore.putString("key_poi", locationJson.toString());
        }
        // Only these two fragment types react; any other host gets only the cache update.
        if ((adapter.fragment instanceof SearchDownAddressFragment)) {
          FavoritesPresenter presenter = ((SearchDownAddressFragment) adapter.fragment).getPresenter();
          // selectLocation runs only when the destination presenter reports a changed city.
          if (presenter.isCityChanged()) {
            LocationUtil.selectLocation(location);
          }
          ((SearchDownAddressFragment) adapter.fragment).addressListView.reset();
          ((SearchDownAddressFragment) adapter.fragment).hideKeyboard();
          presenter.setLoading(true);
        } else if ((adapter.fragment instanceof SearchUpAddressFragment)) {
          PoiSearchPresenter2 upPresenter = ((SearchUpAddressFragment) adapter.fragment).getPresenter();
          LocationUtil.unpinLocation(location);
          ((SearchUpAddressFragment) adapter.fragment).addressList.reset();
          ((SearchUpAddressFragment) adapter.fragment).hideKeyboard();
          upPresenter.setLoading(true);
        }
      } finally {
        OnClickAspectj.getInstance();
        OnClickAspectj.onClickAdvice(joinPoint);
      }
    }

    private void fade() {
      System.out.println(SingleDex.class);
    }
  }
