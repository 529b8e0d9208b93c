/*
 * Stand-in for the AMap search SDK's PoiSearch, answered by Android's Geocoder: a keyword search
 * asks getFromLocationName (kept to the query's city when the query says so, and to the radius
 * of a bound), a search around a point without a keyword asks getFromLocation for the places at
 * that point (kept to the radius, nearest first when the bound says so). The Geocoder knows no
 * place categories, so the query's category does not narrow the answer. One page of places
 * reaches the listener on the main looper with result code 0, or code 27 (the SDK's network
 * error) when the Geocoder is missing or fails.
 */

package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

	private static final int SUCCESS = 0;
	private static final int ERROR_NETWORK = 27;

	private final Context context;
	private final Handler handler = new Handler(Looper.getMainLooper());
	private final Query query;
	private SearchBound bound;
	private OnPoiSearchListener listener;

	public PoiSearch(Context context, Query query) {
		this.context = context;
		this.query = query;
	}

	public void setBound(SearchBound bound) {
		this.bound = bound;
	}

	public void setOnPoiSearchListener(OnPoiSearchListener listener) {
		this.listener = listener;
	}

	public void searchPOIAsyn() {
		if (!Geocoder.isPresent()) {
			postError();
			return;
		}
		Geocoder geocoder = new Geocoder(context);
		int wanted = (query.pageNum + 1) * query.pageSize;
		if (TextUtils.isEmpty(query.keyword)) {
			if (bound == null) {
				postResult(new ArrayList<PoiItem>());
				return;
			}
			try {
				postResult(toPoiItems(geocoder.getFromLocation(bound.center.getLatitude(), bound.center.getLongitude(), wanted)));
			} catch (IOException e) {
				postError();
			} catch (IllegalArgumentException e) {
				postError();
			}
		} else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
			// From Android 13 the Geocoder answers a name through a listener.
			geocoder.getFromLocationName(query.keyword, wanted, new Geocoder.GeocodeListener() {
				@Override
				public void onGeocode(List<Address> addresses) {
					postResult(toPoiItems(addresses));
				}

				@Override
				public void onError(String errorMessage) {
					postError();
				}
			});
		} else {
			try {
				postResult(toPoiItems(geocoder.getFromLocationName(query.keyword, wanted)));
			} catch (IOException e) {
				postError();
			}
		}
	}

	private ArrayList<PoiItem> toPoiItems(List<Address> addresses) {
		ArrayList<PoiItem> items = new ArrayList<PoiItem>();
		if (addresses == null) {
			return items;
		}
		for (Address address : addresses) {
			LatLonPoint point;
			if (address.hasLatitude() && address.hasLongitude()) {
				point = new LatLonPoint(address.getLatitude(), address.getLongitude());
			} else if (bound != null && TextUtils.isEmpty(query.keyword)) {
				// What the Geocoder says about a point lies at that point.
				point = bound.center;
			} else {
				continue;
			}
			if (query.cityLimit && !TextUtils.isEmpty(query.city) && !inCity(address, query.city)) {
				continue;
			}
			int distance = -1;
			if (bound != null) {
				float[] results = new float[1];
				Location.distanceBetween(bound.center.getLatitude(), bound.center.getLongitude(), point.getLatitude(), point.getLongitude(), results);
				if (results[0] > bound.radius) {
					continue;
				}
				distance = Math.round(results[0]);
			}
			String line = address.getMaxAddressLineIndex() >= 0 ? text(address.getAddressLine(0)) : "";
			String title = !TextUtils.isEmpty(address.getFeatureName()) ? address.getFeatureName() : line;
			// The Geocoder gives places no ids and no AMap area codes.
			PoiItem item = new PoiItem("", point, title, line);
			item.setProvinceName(text(address.getAdminArea()));
			item.setCityName(text(address.getLocality() != null ? address.getLocality() : address.getSubAdminArea()));
			item.setAdName(text(address.getSubLocality()));
			item.setPostcode(text(address.getPostalCode()));
			item.setTel(text(address.getPhone()));
			item.setDistance(distance);
			items.add(item);
		}
		if (bound != null && bound.isDistanceSort) {
			sortByDistance(items);
		}
		return items;
	}

	private void sortByDistance(ArrayList<PoiItem> items) {
		final LatLonPoint center = bound.center;
		Collections.sort(items, new Comparator<PoiItem>() {
			@Override
			public int compare(PoiItem a, PoiItem b) {
				return Float.compare(distance(center, a.getLatLonPoint()), distance(center, b.getLatLonPoint()));
			}
		});
	}

	private static float distance(LatLonPoint from, LatLonPoint to) {
		float[] results = new float[1];
		Location.distanceBetween(from.getLatitude(), from.getLongitude(), to.getLatitude(), to.getLongitude(), results);
		return results[0];
	}

	/** City names match either way round, so that "北京" finds "北京市". */
	private static boolean inCity(Address address, String city) {
		String[] names = { address.getLocality(), address.getSubAdminArea(), address.getAdminArea() };
		for (String name : names) {
			if (!TextUtils.isEmpty(name) && (name.contains(city) || city.contains(name))) {
				return true;
			}
		}
		return false;
	}

	private static String text(String value) {
		return value != null ? value : "";
	}

	/** Hands the query's page (pages count from 0) to the listener. */
	private void postResult(ArrayList<PoiItem> items) {
		int from = Math.min(items.size(), query.pageNum * query.pageSize);
		int to = Math.min(items.size(), from + query.pageSize);
		final PoiResult result = new PoiResult(new ArrayList<PoiItem>(items.subList(from, to)));
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onPoiSearched(result, SUCCESS);
				}
			}
		});
	}

	private void postError() {
		handler.post(new Runnable() {
			@Override
			public void run() {
				if (listener != null) {
					listener.onPoiSearched(null, ERROR_NETWORK);
				}
			}
		});
	}

	/** What to look for: a keyword, a place category and a city. */
	public static class Query {

		final String keyword;
		final String city;
		int pageNum = 0;
		int pageSize = 20;
		boolean cityLimit = false;

		public Query(String keyword, String category, String city) {
			this.keyword = keyword;
			this.city = city;
		}

		public void setPageNum(int pageNum) {
			this.pageNum = pageNum;
		}

		public void setPageSize(int pageSize) {
			this.pageSize = pageSize;
		}

		/** Keeps the answer to places in the query's city. */
		public void setCityLimit(boolean cityLimit) {
			this.cityLimit = cityLimit;
		}
	}

	/** Where to look: within radius metres of a centre, nearest first when isDistanceSort. */
	public static class SearchBound {

		final LatLonPoint center;
		final int radius;
		final boolean isDistanceSort;

		public SearchBound(LatLonPoint center, int radius, boolean isDistanceSort) {
			this.center = center;
			this.radius = radius;
			this.isDistanceSort = isDistanceSort;
		}
	}

	public interface OnPoiSearchListener {
		void onPoiSearched(PoiResult result, int resultCode);

		/** The answer to a search by place id, which the stand-in is never asked for. */
		void onPoiItemSearched(PoiItem item, int resultCode);
	}
}
