/*
 * Swaps the city repository's list module for a fixed in-memory catalogue before each test and
 * puts the saved one back afterwards, so SelectCityActivity lists exactly the cities given here.
 * open() builds the screen with a server type and list type and drains the main looper so the list
 * is filled. The tests unwrap the sticky-header list's inner ListView and its header adapter to
 * reach the ContactListAdapter. They then check section order and positions, the city returned on
 * a pick, and that a city without a spelling still leaves the list shown.
 */
package com.ixratia.ucar.activity.flight;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.HeaderViewListAdapter;
import android.widget.ListView;

import com.ixratia.ucar.application.UCarNewApp;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.third.stickylistheaders.StickyListHeadersListView;
import com.lorvalix.base.mode.BaseCityInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.City;
import unnamed.CityListCatalog;
import unnamed.CityRepository;
import unnamed.ContactListAdapter;

@RunWith(RobolectricTestRunner.class)
public class SelectCityActivityTest {

	/** The Application the manifest names, so that it is built with the test. */
	static final Class<?> APP = UCarNewApp.class;

	/** The base data's city list, as the server's city table would fill it. */
	private static final class Cities implements CityListCatalog {
		/**
		 * Kept in insertion order. The same live list is handed out by getCitiesByGroup and
		 * getAllCities, so a city added after setup is still seen by the screen.
		 */
		final List<City> cities = new ArrayList<>();

		/**
		 * Returns this so setup can chain the calls. isHot 1 puts a city among the hot ones; every
		 * city gets the same coordinates.
		 */
		Cities add(int id, String name, String spell, int hot) {
			City city = new City();
			city.cityId = id;
			city.cityName = name;
			city.citySpell = spell;
			city.isHot = hot;
			city.latitude = "39.9";
			city.longitude = "116.4";
			cities.add(city);
			return this;
		}

		@Override
		public City[] getCityArray() {
			// Copies the current list into a new array on each call.
			return cities.toArray(new City[0]);
		}

		@Override
		public City getCity(int cityId) {
			// Returns null for every id: this catalogue serves no lookup by id.
			return null;
		}

		@Override
		public List<City> getCitiesByGroup(int groupId) {
			return cities;
		}

		@Override
		public List<City> getAllCities() {
			return cities;
		}

		@Override
		public String getKey() {
			// The module's key in the base data, as the real city list would report it.
			return "cityList";
		}

		@Override
		public void init() {
		}

		@Override
		public void load() {
		}

		@Override
		public void refresh() {
		}

		@Override
		public void onParser(org.json.JSONObject json) {
		}
	}

	/**
	 * The repository is a singleton, so the replacement would outlive this test unless tearDown
	 * puts this one back.
	 */
	private CityListCatalog saved;

	@Before
	public void setUp() {
		saved = CityRepository.CityRepositoryHolder.getInstance().cityListModule;
		// Six cities: two hot ones, then by spelling one under B (baoding), two under C (chengdu,
		// changsha) and one under S (shenzhen).
		CityRepository.CityRepositoryHolder.getInstance().cityListModule = new Cities()
				.add(1, "北京", "beijing", 1)
				.add(6, "上海", "shanghai", 1)
				.add(377, "保定", "baoding", 0)
				.add(11, "成都", "chengdu", 0)
				.add(221, "长沙", "changsha", 0)
				.add(15, "深圳", "shenzhen", 0);
	}

	@After
	public void tearDown() {
		CityRepository.CityRepositoryHolder.getInstance().cityListModule = saved;
	}

	private SelectCityActivity open() {
		// The server type is expected back unchanged in the result.
		Intent intent = new Intent().putExtra("server_type", "14").putExtra("cityListType", 250);
		SelectCityActivity activity = Robolectric.buildActivity(SelectCityActivity.class, intent).setup().get();
		// The list is filled by work posted to the main looper; idling runs it before the tests
		// read the adapter.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	private static ListView list(SelectCityActivity activity) {
		// The sticky view wraps a plain ListView in its mList field; item clicks and header counts
		// belong to that inner list.
		return ((StickyListHeadersListView) activity.findViewById(R.id.sticky_list)).mList;
	}

	@Test
	public void pickingACityReturnsItWithTheServerType() {
		SelectCityActivity activity = open();
		ListView list = list(activity);
		ContactListAdapter adapter = (ContactListAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		// hot cities under "#" first, then the letters; 保定 comes first under B
		int baoding = list.getHeaderViewsCount() + adapter.getPositionForSection(1);
		// The row view passed is only the first child; the screen picks the city by the position
		// and id given.
		list.performItemClick(list.getChildAt(0), baoding, baoding);

		assertTrue(activity.isFinishing());
		assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
		Intent result = shadowOf(activity).getResultIntent();
		BaseCityInfo city = (BaseCityInfo) result.getSerializableExtra("select_city");
		// The catalogue's int id 377 comes back as the string "377".
		assertEquals("377", city.cityId);
		assertEquals("保定", city.city_name);
		assertEquals("14", result.getStringExtra("server_type"));
	}

	@Test
	public void sectionsAreTheHotCitiesThenTheInitialsInOrder() {
		SelectCityActivity activity = open();
		ContactListAdapter adapter = (ContactListAdapter) ((HeaderViewListAdapter) list(activity).getAdapter()).getWrappedAdapter();
		assertArrayEquals(new Object[] {'#', 'B', 'C', 'S'}, adapter.getSections());
		// each section starts where its first city sits: 2 hot, 1 under B, 2 under C
		assertEquals(Arrays.asList(0, 2, 3, 5), Arrays.asList(adapter.getPositionForSection(0),
				adapter.getPositionForSection(1), adapter.getPositionForSection(2), adapter.getPositionForSection(3)));
		// Positions 3 and 4 are the two C cities, so position 4 belongs to section 2.
		assertEquals(2, adapter.getSectionForPosition(4));
	}

	@Test
	public void aCityWithoutASpellingStillLeavesTheListShown() {
		((Cities) CityRepository.CityRepositoryHolder.getInstance().cityListModule).add(2, "雄安", null, 0);
		SelectCityActivity activity = open();
		ListView list = list(activity);
		assertTrue(list.getAdapter() instanceof HeaderViewListAdapter);
		ContactListAdapter adapter = (ContactListAdapter) ((HeaderViewListAdapter) list.getAdapter()).getWrappedAdapter();
		// Seven rows: the six from setup plus the city without a spelling.
		assertEquals(7, adapter.getCount());
		// The no-data tip stays hidden, so the list was built rather than replaced by the empty
		// state.
		assertEquals(View.GONE, activity.findViewById(R.id.no_data_tip).getVisibility());
	}
}
