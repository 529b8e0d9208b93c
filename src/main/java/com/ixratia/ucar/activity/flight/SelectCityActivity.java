/*
 * Shows a city picker. loadCityList fetches a city list from the CityRepository singleton,
 * choosing the query by the list type passed in the intent. It tags each city with a section key,
 * then builds the right-hand letter index and the sticky-header list, with a grid of hot cities as
 * the list header. scrollToSection maps an index letter to a list position, and finishWithResult
 * hands a chosen city, plus any incoming server type, back to the caller. A location-city fragment
 * is put into its own container after the first load, and tapping the no-data tip runs the load
 * again.
 */
package com.ixratia.ucar.activity.flight;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixratia.ucar.fragment.LocationCityFragment;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.third.stickylistheaders.StickyListHeadersListView;
import com.ixratia.ucar.widget.HotCityGridView;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.view.RightFastIndexView;
import com.lorvalix.singledex.SingleDex;

import java.text.Collator;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.CityIndexListener;
import unnamed.CityItemClickListener;
import unnamed.CityListSectionListener;
import unnamed.CityNameComparator;
import unnamed.CityRepository;
import unnamed.City;
import unnamed.ContactListAdapter;
import unnamed.HotCityAdapter;
import unnamed.HotCityItemListener;
import unnamed.OnClickAspectj;
import unnamed.SelectCityFinishClickListener;
import unnamed.BaseListRequest2;

public class SelectCityActivity extends BaseActivity implements View.OnClickListener {

    // Join point of onClick, handed to the click aspect.
    private static final JoinPoint.StaticPart ajc$tjp_0;

    /**
     * Hidden by showCityList once a non-empty list is shown; clicking it calls loadCityList again.
     */
    private TextView noDataTipView;

    /**
     * Null until showCityList builds it from a non-empty list; scrollToSection does nothing while
     * it is null.
     */
    private ContactListAdapter cityAdapter;

    private StickyListHeadersListView stickyListView;

    private RightFastIndexView sideIndexView;

    /**
     * Holds the intent extras read in onCreate and the cities loaded into carTypes and
     * carTypeList; it must exist before loadCityList runs.
     */
    private BaseListRequest2 cityListState;

    /**
     * Same list as cityListState.carTypeList after the last load, and null when the repository
     * gave none.
     */
    List<City> cityList;

    static {
        // Built once when the class loads, so each onClick only adds the runtime this, target and
        // view argument when it calls Factory.makeJP.
        Factory factory = new Factory("SelectCityActivity.java", SelectCityActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.ixratia.ucar.activity.flight.SelectCityActivity", "android.view.View", "v", "",
                "void"), 82);
    }

    /**
     * Static accessor that exposes the private list view to code holding an activity reference.
     */
    public static StickyListHeadersListView getStickyListView(SelectCityActivity activity) {
        return activity.stickyListView;
    }

    /**
     * Scrolls the list to the section of the given index letter, or to the top when there is none.
     */
    public static void scrollToSection(SelectCityActivity activity, String section) {
        if (activity.cityAdapter != null) {
            ContactListAdapter adapter = activity.cityAdapter;
            int length = adapter.sectionLetters.length;
            int index = -1;
            // Case-insensitive linear search of the adapter's section letters; e.g. section "b"
            // matches letter "B" at index 2, and getPositionForSection(2) then gives the first row
            // of that section.
            for (int i = 0; i < length; i++) {
                if (section.equalsIgnoreCase(adapter.sectionLetters[i].toString())) {
                    index = i;
                    break;
                }
            }
            if (index != -1) {
                int positionForSection = activity.cityAdapter.getPositionForSection(index);
                activity.stickyListView.smoothScrollToPosition(positionForSection);
                return;
            }
            // A letter the adapter does not know scrolls to position 0, the top of the list, where
            // the hot-city header sits.
            activity.stickyListView.smoothScrollToPosition(0);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_select_city_layout);
        // Created before the intent extras below are stored on it.
        cityListState = new BaseListRequest2(context);
        initTitle(R.string.city_title);
        ImageView back_title_btn = (ImageView) findViewById(R.id.back_title);
        back_title_btn.setVisibility(View.VISIBLE);
        back_title_btn.setOnClickListener(new SelectCityFinishClickListener(this));
        noDataTipView = (TextView) findViewById(R.id.no_data_tip);
        noDataTipView.setOnClickListener(this);
        stickyListView = (StickyListHeadersListView) findViewById(R.id.sticky_list);
        stickyListView.a(new CityListSectionListener(this));
        stickyListView.setOnItemClickListener(new CityItemClickListener(this));
        // server_type is echoed back by finishWithResult, isEnd is kept as isFromCache, and
        // cityListType picks the repository query in loadCityList, defaulting to 250 when the
        // extra is absent.
        cityListState.selectedCarType = getIntent().getStringExtra("server_type");
        cityListState.isFromCache = getIntent().getBooleanExtra("isEnd", false);
        cityListState.position = getIntent().getIntExtra("cityListType", 250);
        // loadCityList catches its own exceptions and only shows a toast, so the fragment step
        // below still runs after a failed load.
        loadCityList();
        try {
            FragmentManager fm = manager;

            FragmentTransaction ft = fm.beginTransaction();

            // A fragment already holding the tag is removed before the replace, and
            // commitAllowingStateLoss lets the commit go through even after state has been saved;
            // any exception is printed and the list stays as loaded.
            Fragment list = fm.findFragmentByTag("location_city");
            if (list != null) {
                ft.remove(list);
            }
            ft.replace(R.id.location_city_frag, new LocationCityFragment(SelectCityActivity.this), "location_city").commitAllowingStateLoss();
        } catch (Exception e) {
            // Fail to replace the location city fragment.
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Built before the switch so the finally block can hand it to the aspect after every
        // click, whichever view was tapped.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        try {
            switch (view.getId()) {
                case R.id.no_data_tip:
                    loadCityList();
                    break;
            }
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    /**
     * Joins the labels with commas and splits them again, which yields the same labels as an
     * array; e.g. [A, B] becomes "A,B" and then {"A","B"}. An empty list gives null, and a label
     * containing a comma would come out as two entries.
     */
    private static String[] buildSectionArray(ArrayList<String>list) {
        final StringBuilder sbSections = new StringBuilder();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            sbSections.append(list.get(i));
            if (i != list.size() - 1) {
                sbSections.append(",");
            }
        }
        final int N = sbSections.length();
        return N > 0 ? sbSections.toString().split(",") : null;
    }

    private void setupSideIndex(List<City> cities) {
        // The index text view is handed to the side index before initIndex runs, and later to
        // CityIndexListener.
        TextView tvIndex = (TextView) findViewById(R.id.list_index);
        sideIndexView = (RightFastIndexView) findViewById(R.id.sideIndex);
        sideIndexView.indexTextView = tvIndex;
        sideIndexView.initIndex();
        ArrayList<String> indexStrings = new ArrayList<>();
        // Fixed first label, added before the letters so it goes through the same sort as they do.
        indexStrings.add("热门");
        for (int i = 0; i < cities.size(); i++) {
            if (!TextUtils.isEmpty(cities.get(i).citySpell)) {
                // Each city adds the upper-cased first letter of citySpell once; e.g. spells "ab",
                // "ac" and "bd" add A and B. A null or empty spell adds nothing, so a null city
                // list makes cities.size() throw, and the catch in loadCityList shows the failure
                // toast.
                String key = cities.get(i).citySpell.substring(0, 1).toUpperCase();
                if (!indexStrings.contains(key)) {
                    indexStrings.add(key);
                }
            }
        }
        // Sorted by CityNameComparator using an English collator; the final order is whatever that
        // comparator decides.
        Collator instance = Collator.getInstance(Locale.ENGLISH);
        Collections.sort(indexStrings, new CityNameComparator(this, instance));
        String[] customSections = buildSectionArray(indexStrings);
        // The fixed label is always present, so customSections is never null here and the check
        // never skips.
        if (customSections != null) {
            sideIndexView.setSections(customSections);
            sideIndexView.requestLayout();
        }

        sideIndexView.indexListener = new CityIndexListener(this, tvIndex);
    }

    /**
     * 返回携带对应城市信息的页面
     */
    public final void finishWithResult(BaseCityInfo city) {
        Intent intent = new Intent();
        intent.putExtra("select_city", city);
        // The server type is added only when the caller passed a non-empty one.
        if (!TextUtils.isEmpty(cityListState.selectedCarType)) {
            intent.putExtra("server_type", cityListState.selectedCarType);
        }
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    private void loadCityList() {
        try {
            // position is the cityListType extra. 250 copies the repository's city array into a
            // new list, or leaves it null when the array is null or empty. 251 reads the catalog's
            // list and 252 reads all cities. Every other value, including 1, 7, 8 and 11 to 14,
            // calls getCitiesByGroup with that same number.
            switch (cityListState.position) {
                case 1:
                    cityListState.carTypeList = CityRepository.CityRepositoryHolder.getInstance().getCitiesByGroup(1);
                    break;
                case 7:
                    cityListState.carTypeList = CityRepository.CityRepositoryHolder.getInstance().getCitiesByGroup(7);
                    break;
                case 8:
                    cityListState.carTypeList = CityRepository.CityRepositoryHolder.getInstance().getCitiesByGroup(8);
                    break;
                case 11:
                    cityListState.carTypeList = CityRepository.CityRepositoryHolder.getInstance().getCitiesByGroup(11);
                    break;
                case 12:
                    cityListState.carTypeList = CityRepository.CityRepositoryHolder.getInstance().getCitiesByGroup(12);
                    break;
                case 13:
                    cityListState.carTypeList = CityRepository.CityRepositoryHolder.getInstance().getCitiesByGroup(13);
                    break;
                case 14:
                    cityListState.carTypeList = CityRepository.CityRepositoryHolder.getInstance().getCitiesByGroup(14);
                    break;
                case 250: {
                    cityListState.carTypes = CityRepository.CityRepositoryHolder.getInstance().getCityArray();
                    ArrayList<City> list = null;
                    if (cityListState.carTypes != null && cityListState.carTypes.length > 0) {
                        list = new ArrayList<>();
                        for (City city : cityListState.carTypes) {
                            list.add(city);
                        }
                    }
                    cityListState.carTypeList = list;
                    break;
                }
                case 251:
                    cityListState.carTypeList = CityRepository.CityRepositoryHolder.getInstance().cityCatalog.getCityList();
                    break;
                case 252:
                    cityListState.carTypeList = CityRepository.CityRepositoryHolder.getInstance().getAllCities();
                    break;
                default:
                    cityListState.carTypeList = CityRepository.CityRepositoryHolder.getInstance().getCitiesByGroup(cityListState.position);
                    break;
            }

            // Sets each city's section key. Hot cities (isHot 1) get "#". Others get the
            // upper-cased first letter of citySpell when it has at least two characters, and "~"
            // otherwise; e.g. "xa" gives "X" but "x" gives "~", while setupSideIndex still adds an
            // "X" index label for "x".
            if (cityListState.carTypeList != null) {
                for (City city : cityListState.carTypeList) {
                    if (city.isHot == 1) {
                        city.extra_flag = "#";
                    } else {
                        if (!TextUtils.isEmpty(city.citySpell) && city.citySpell.length() > 1) {
                            city.extra_flag = city.citySpell.substring(0, 1).toUpperCase();
                        } else {
                            city.extra_flag = "~";
                        }
                    }
                }
            }
            // The side index is built before the list; an exception from either step lands in the
            // catch and shows the city_list_fail toast.
            cityList = cityListState.carTypeList;
            setupSideIndex(cityList);
            showCityList(cityList);
        } catch (Exception e) {
            e.printStackTrace();
            showToast(getString(R.string.city_list_fail));
        }
    }

    private void showCityList(List<City> cityInResultList) {
        // An empty list returns early, leaving the no-data tip showing and no adapter set.
        if (cityInResultList.isEmpty() || cityInResultList.size() == 0) {
            return;
        }
        noDataTipView.setVisibility(View.GONE);
        sideIndexView.setVisibility(View.VISIBLE);
        // Hot cities are collected in list order for the grid header.
        List<City> carTypesHot = new ArrayList<City>();
        for (City city : cityInResultList) {
            if (1 == city.isHot) {
                carTypesHot.add(city);
            }
        }
        cityAdapter = new ContactListAdapter(context, cityInResultList,
                !cityListState.isAutoRefresh);
        View header = LayoutInflater.from(context).inflate(R.layout.hot_city_gridview, null);
        HotCityGridView gridview = (HotCityGridView) header.findViewById(R.id.gview);
        // The grid gets its own adapter, whose item clicks go to HotCityItemListener with this
        // activity.
        HotCityAdapter hotCityAdapter = new HotCityAdapter(context, carTypesHot);
        hotCityAdapter.listener = new HotCityItemListener(this);
        gridview.setAdapter(hotCityAdapter);
        stickyListView.EV.addHeaderView(header);
        stickyListView.a(cityAdapter);
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
