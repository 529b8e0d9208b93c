/*
 * Drives a screen for choosing a start or end address: it inflates the layout, wires its views to
 * listeners and hands all data work to a lazily built PoiSearchPresenter2 that has this fragment
 * as its view. The presenter calls back through the PoiSearchView methods to fill the list, set
 * titles, toggle the input and publish POI results. The fragment registers on EventBus in onCreate
 * and unregisters in onDestroy. While registered, it reacts to map-center events and posts route,
 * marker or location events, choosing the type by its host activity. A city chosen in the external
 * picker comes back through onActivityResult, and a common address chosen in the pushed widget
 * comes back through onFragmentResult.
 */
package com.lorvalix.order.fragment;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.maps.model.LatLng;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.widget.SwipeLayout;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.config.EnvConfig;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.NormalLocation;
import com.lorvalix.homepage.activity.MainMapActivity;
import com.lorvalix.homepage.presenter.HomePageFragLocationPresenter;
import com.lorvalix.order.activity.SearchUpAddressActivity;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.OnClickAspectj;
import unnamed.PoiTypeProvider;
import unnamed.ClientMonitor;
import unnamed.PoiItemInfo;
import unnamed.AppUtils;
import unnamed.AlertDialogHelper;
import unnamed.DialogInfo;
import unnamed.EmptyHolder;
import unnamed.LocationSnapshot;
import unnamed.EmptyStub;
import unnamed.FavoritesListAdapter;
import unnamed.MapMarkerData;
import unnamed.MapCenterInfo;
import unnamed.MapRouteData;
import unnamed.SearchUpTouchListener;
import unnamed.SearchUpCityClickListener;
import unnamed.SearchUpEditorActionListener;
import unnamed.SearchUpLayoutClickListener;
import unnamed.SearchUpTextWatcher;
import unnamed.SearchUpRefreshClickListener;
import unnamed.SearchAddressHandler;
import unnamed.SearchAddressDialogListener;
import unnamed.FavoriteAddressSelectListener;
import unnamed.PoiSearchPresenter2;
import unnamed.PoiSearchView;
import unnamed.EventBus;

public class SearchUpAddressFragment extends BaseFragment implements View.OnClickListener, PoiSearchView<PoiSearchPresenter2> {

    /**
     * Static AspectJ join-point descriptor built in the static initializer; each onClick combines
     * it with the fragment and clicked view to make the JoinPoint passed to OnClickAspectj.
     */
    private static final JoinPoint.StaticPart onClickJoinPoint;
    private AutoCompleteTextView searchInput;
    private View requestLocalView;
    public SwipeLayout addressList;
    private ImageView arrowView;
    private TextView cityNameView;
    private RelativeLayout addressContainer;
    private TextView leftSlideView;
    private AlertDialog cityDialog;
    /**
     * Set in onCreateView to "001" when the presenter reports search enabled and "002" otherwise,
     * then given to the FavoritesListAdapter constructor.
     */
    String addressType;
    private View view;
    /**
     * Starts empty and is replaced in onCreateView only when PoiTypeProvider returns a non-empty
     * joined string.
     */
    private String cachedKeyword = "";
    /**
     * Null until the first getPresenter call, so other code reads it through getPresenter rather
     * than directly.
     */
    PoiSearchPresenter2 presenter = null;
    /**
     * Set true when the city name is tapped, and reset to false in onResume and after a
     * city-picker result.
     */
    public boolean cityPickerOpened = false;
    public FavoritesListAdapter addressAdapter;
    /**
     * Bound to the application's main looper at instance creation, so messages it handles run on
     * the UI thread whichever thread sends them.
     */
    public Handler handler = new SearchAddressHandler(this, PilotApp.getCurrentApp().getMainLooper());
    private View failView;

    /**
     * Static accessors give code that only holds a fragment reference access to these private
     * views.
     */
    public static AutoCompleteTextView getSearchInput(SearchUpAddressFragment fragment) {
        return fragment.searchInput;
    }

    public static View getRequestLocalView(SearchUpAddressFragment fragment) {
        return fragment.requestLocalView;
    }

    public static SwipeLayout getAddressList(SearchUpAddressFragment fragment) {
        return fragment.addressList;
    }

    public static RelativeLayout getAddressContainer(SearchUpAddressFragment fragment) {
        return fragment.addressContainer;
    }

    public static TextView getLeftSlideView(SearchUpAddressFragment fragment) {
        return fragment.leftSlideView;
    }

    public static AlertDialog getCityDialog(SearchUpAddressFragment fragment) {
        return fragment.cityDialog;
    }

    /**
     * Lazily creates the presenter with the host activity and points its view back at this
     * fragment. The first call comes from onCreate, after attachment, so getActivity is non-null
     * there.
     */
    public final PoiSearchPresenter2 getPresenter() {
        if(this.presenter == null) {
            this.presenter = new PoiSearchPresenter2(this.getActivity());
            this.presenter.view = this;
        }

        return this.presenter;
    }

    /**
     * Attaches the bundle as fragment arguments; onCreateView later hands them to the presenter.
     */
    public static final SearchUpAddressFragment newInstance(Bundle bundle) {
        SearchUpAddressFragment fragment = new SearchUpAddressFragment();
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Registration here pairs with the unregister in onDestroy, so onEventMainThread receives
        // MapCenterInfo for the whole fragment lifetime. initData runs before any view exists.
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
        this.getPresenter().initData();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Arguments reach the presenter before any of its flags, such as isSearchEnabled,
        // isAddressEditable or showUseGps, are read below.
        this.getPresenter().restoreFromBundle(this.getArguments());
        this.view = inflater.inflate(R.layout.fragment_search_up_address, (ViewGroup)null);
        // showToast2 writes into the base_title view, so this needs this.view to be assigned on
        // the line above.
        this.showToast2(this.getString(R.string.select_start_address));
        if(this.getPresenter().isSearchEnabled()) {
            String commonAddress = this.getString(R.string.common_address);
            TextView textButton = (TextView)this.view.findViewById(R.id.text_btn);
            textButton.setVisibility(View.VISIBLE);
            textButton.setText(commonAddress);
        }

        this.failView = this.view.findViewById(R.id.search_location_fail);
        this.requestLocalView = this.view.findViewById(R.id.request_local);
        this.requestLocalView.setOnClickListener(this);
        this.arrowView = (ImageView)this.view.findViewById(R.id.arrow);
        this.cityNameView = (TextView)this.view.findViewById(R.id.city_name);
        this.cityNameView.setOnClickListener(this);
        ImageView backView = (ImageView)this.view.findViewById(R.id.back_title);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(this);
        this.searchInput = (AutoCompleteTextView)this.view.findViewById(R.id.search_location_input);
        // The input starts disabled. setListVisible is the only code here that turns it back on,
        // and the city-picker result calls it with false.
        this.searchInput.setEnabled(false);
        this.addressList = (SwipeLayout)this.view.findViewById(R.id.search_location_addresslist);
        this.addressContainer = (RelativeLayout)this.view.findViewById(R.id.search_location_address);
        // Touches on the address container go to SearchUpTouchListener, which is built with this
        // fragment.
        this.addressContainer.setOnTouchListener(new SearchUpTouchListener(this));
        this.view.findViewById(R.id.text_btn).setOnClickListener(this);
        this.leftSlideView = (TextView)this.view.findViewById(R.id.left_slide);
        this.getPresenter().resetFilter();
        // The arrow next to the city name is hidden when the presenter forbids changing the
        // address, matching openCitySelector, which does nothing in that case.
        if(!this.getPresenter().isAddressEditable()) {
            this.arrowView.setVisibility(View.INVISIBLE);
        }

        // The presenter's city is reset to the no_city placeholder string before the list is
        // built.
        this.getPresenter().setCity(this.getString(R.string.no_city));
        if(this.getPresenter().isSearchEnabled()) {
            this.addressType = "001";
        } else {
            this.addressType = "002";
        }

        this.addressAdapter = new FavoritesListAdapter(this.getBaseActivity(), this, this.addressType, false);
        // The use-GPS header row is added only when the presenter's showUseGps flag is set; its
        // click goes to SearchUpCityClickListener.
        if(this.getPresenter().showUseGps) {
            inflater = LayoutInflater.from(this.getContext());
            ViewGroup root = null;
            View header = inflater.inflate(R.layout.head_use_gps, root);
            header.findViewById(R.id.use_gps).setOnClickListener(new SearchUpCityClickListener(this));
            this.addressList.addHeaderView(header);
        }

        this.addressList.setAdapter(this.addressAdapter);
        // setEditable(true) only sets the SwipeLayout's isOpen flag.
        this.setEditable(true);
        this.leftSlideView.setVisibility(View.GONE);
        // The address list and the main list are both refreshed once the adapter is attached, so
        // presenter callbacks such as showList find a non-null adapter.
        this.getPresenter().refreshAddressList();
        this.getPresenter().refreshList();
        this.searchInput.setOnEditorActionListener(new SearchUpEditorActionListener(this));
        this.searchInput.setOnClickListener(new SearchUpLayoutClickListener(this));
        this.searchInput.addTextChangedListener(new SearchUpTextWatcher(this));
        // The title click handler is installed only in debug builds.
        if(EnvConfig.IS_DEBUG) {
            this.view.findViewById(R.id.base_title).setOnClickListener(new SearchUpRefreshClickListener(this));
        }

        // The instance returned here is discarded; joinPoiTypes is called statically on the next
        // line.
        PoiTypeProvider.getInstance();
        String poiTypes = PoiTypeProvider.joinPoiTypes(this.getContext());
        if(!TextUtils.isEmpty(poiTypes)) {
            this.cachedKeyword = poiTypes;
        }

        boolean cityNotOpen;
        // Example: with an empty cityId, isCommon false and isCityChanged false the city counts as
        // not open. If any one of these differs, no dialog is shown.
        if(TextUtils.isEmpty(this.getPresenter().getLocationProvider().cityInfo.cityId) && !this.getPresenter().isCommon() && !this.getPresenter().isCityChanged()) {
            cityNotOpen = true;
        } else {
            cityNotOpen = false;
        }

        if(cityNotOpen) {
            // Logs the not-open event with a fixed remark string before the dialog is built.
            ClientMonitor.logEvent(this.getContext(), "order_city_notopen", "remark", "TextUtils.isEmpty(viewModel.cityInfo.cityId) true viewModel.isCommonfalse viewModel.isEndfalse");
            DialogInfo dialogInfo = DialogInfo.create(this.getString(R.string.city_notsupport), this.getString(R.string.action_iknow), this.getString(R.string.flight_notsuport_arrive_qiehuan_chengshi));
            // The first time, the dialog comes from AlertDialogHelper with
            // SearchAddressDialogListener. A later onCreateView on the same instance reuses and
            // shows the stored dialog.
            if(this.cityDialog == null) {
                this.cityDialog = (new AlertDialogHelper()).createDialog(this.getContext(), dialogInfo, new SearchAddressDialogListener(this));
            } else {
                this.cityDialog.show();
            }
        }

        return this.view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // When hosted in MainMapActivity, the home map's location presenter is put back into the
        // BookCar state as this fragment is destroyed.
        if(this.getActivity() instanceof MainMapActivity) {
            ((MainMapActivity) this.getActivity()).getMainMapFragment().getLocationPresenter().setState(HomePageFragLocationPresenter.HomeStateForLocationWindow.BookCar);
        }

        EventBus.getDefault().unregister(this);

    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        return false;
    }

    /**
     * Starts the city picker by class name only when the address is editable. isEnd is the inverse
     * of isSearchEnabled, and request code 10171 is matched in onActivityResult.
     */
    public final void openCitySelector() {
        if(this.getPresenter().isAddressEditable()) {
            Intent intent = new Intent();
            intent.setClassName(this.getBaseActivity(), "com.ixratia.ucar.activity.flight.SelectCityActivity");
            intent.putExtra("isEnd", !this.getPresenter().isSearchEnabled());
            intent.putExtra("cityListType", this.getPresenter().getPageCount());
            this.startActivityForResult(intent, 10171);
        }
    }

    @Override
    public void onClick(View v) {
        // The join point is built before the try block so the finally block can always hand it to
        // the click advice, even if the body throws.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);

        try {
            // All click handling is skipped when AppUtils.isDeviceRooted returns true, but the
            // advice in finally still runs.
            if(!AppUtils.isDeviceRooted()) {
                int id = v.getId();
                if(id == R.id.city_name) {
                    this.cityPickerOpened = true;
                    this.openCitySelector();
                } else if(id == R.id.text_btn) {
                    // Pushes CommonAddressWidget with the presenter configs and the start flag.
                    // Its result comes back through onFragmentResult under request code 100.
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("config", this.getPresenter().configs);
                    bundle.putBoolean("isStart", this.getPresenter().isSearchEnabled());
                    CommonAddressWidget widget = CommonAddressWidget.newInstance(bundle);
                    this.getBaseActivity().pushFragmentForResult(widget, 100);
                    if(this.addressList.isSwipeOpen()) {
                        this.addressList.dismissSwipe();
                    }

                    // The keyboard is hidden only when the service, activity, base context,
                    // focused view and its window token are all non-null. It is hidden using the
                    // search input's token.
                    InputMethodManager inputManager = (InputMethodManager)this.getActivity().getSystemService("input_method");
                    if(null != inputManager && null != this.getActivity() && null != this.getActivity().getBaseContext() && null != this.getActivity().getCurrentFocus() && null != this.getActivity().getCurrentFocus().getWindowToken()) {
                        inputManager.hideSoftInputFromWindow(this.searchInput.getWindowToken(), 0);
                    }
                } else if(R.id.back_title == id) {
                    // Back hides this fragment, and a SearchUpAddressActivity host is also told to
                    // restore its state with a null bundle.
                    this.onFragmentHidden();
                    if(this.getActivity() instanceof SearchUpAddressActivity) {
                        ((SearchUpAddressActivity)this.getActivity()).restoreInstanceState((Bundle)null);
                    }
                } else if(R.id.search_location_input == id) {
                    ClientMonitor.logEvent(this.getContext(), "SCD_scd");
                } else if(R.id.request_local == id) {
                    // The request-local tap posts EmptyHolder when hosted in MainMapActivity and
                    // EmptyStub otherwise.
                    if(this.getActivity() instanceof MainMapActivity) {
                        EventBus.getDefault().post(new EmptyHolder());
                    } else {
                        EventBus.getDefault().post(new EmptyStub());
                    }
                }
            }

        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        cityPickerOpened = false;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the city picker started in openCitySelector()
        if(resultCode == Activity.RESULT_OK && requestCode == 10171) {
            // On a picked city the address container is re-laid out. removeRule exists only from
            // API 17 (JELLY_BEAN_MR1), so older devices skip that step but still get the added
            // rule and the new height.
            ViewGroup.LayoutParams layoutParams = this.addressContainer.getLayoutParams();
            if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR1) {
                ((RelativeLayout.LayoutParams)layoutParams).removeRule(3);
            }

            ((RelativeLayout.LayoutParams)layoutParams).addRule(12);
            layoutParams.height = this.getActivity().getResources().getDimensionPixelSize(R.dimen.dd_dimen_540px);
            this.addressContainer.setLayoutParams(layoutParams);
            // Input is cleared before the new city replaces the presenter's current city and city
            // info. Then old search results are cleared, located is reset and the input is
            // disabled.
            this.clearAll();
            BaseCityInfo cityInfo = (BaseCityInfo)data.getSerializableExtra("select_city");
            this.getPresenter().setCurrentCity(cityInfo);
            this.getPresenter().setCityInfo(cityInfo);
            this.getPresenter().setCity(this.getString(R.string.no_city));
            this.getPresenter().clearSearchResults();
            this.getPresenter().getLocationProvider().located = false;
            this.setListVisible(false);
            cityPickerOpened = false;
            // MainMapActivity hosts only get a tracking call with the city coordinates and flag
            // true. Other hosts get a LocationSnapshot with valid=false posted and the list
            // refreshed.
            if (this.getActivity() instanceof MainMapActivity) {
                this.getPresenter();
                PoiSearchPresenter2.trackEvent(String.valueOf(cityInfo.city_lat), String.valueOf(cityInfo.city_lng), true);
            } else {
                this.getPresenter();
                String latitude = String.valueOf(cityInfo.city_lat);
                String longitude = String.valueOf(cityInfo.city_lng);
                LocationSnapshot snapshot = new LocationSnapshot();
                // The coordinates go through String.valueOf and back through parseDouble. For
                // example, 31.2 becomes "31.2" and then 31.2 again.
                snapshot.latitude = Double.parseDouble(latitude);
                snapshot.longitude = Double.parseDouble(longitude);
                snapshot.valid = false;
                EventBus.getDefault().post(snapshot);
                this.getPresenter().refreshList();
            }
        }

    }

    @Override
    public final void showList(ArrayList list, boolean selectable) {
        if(this.addressAdapter != null) {
            this.addressAdapter.clear();
            this.addressAdapter.setList(list);
            this.addressAdapter.selectListener = new FavoriteAddressSelectListener(this, selectable);
        }

    }

    /**
     * Empties the search input and then calls hideKeyboard.
     */
    private void clearAll() {
        this.searchInput.setText("");
        this.hideKeyboard();
    }

    @Override
    public final void showToast2(String text) {
        ((TextView)this.view.findViewById(R.id.base_title)).setText(text);
    }

    @Override
    public final void clearInput() {
        if(this.isAdded()) {
            super.showToast(this.getString(R.string.flight_input_search_text));
        }
    }

    @Override
    public final void showLoading(boolean loading) {
        if(this.isAdded()) {
            super.showLoading(loading);
        }
    }

    @Override
    public final void finishPage() {
        if(this.isAdded()) {
            super.showToast(this.getString(R.string.order_city_not_open));
        }
    }

    @Override
    public final void showToast(String message) {
        if(this.isAdded()) {
            super.showToast(message);
        }

    }

    @Override
    public final void showDialog(String type) {
        if(this.addressAdapter != null) {
            this.addressAdapter.type = type;
        }
    }

    @Override
    public final String getInputText() {
        return this.addressAdapter.type;
    }

    @Override
    public final void setEditable(boolean editable) {
        this.addressList.isOpen = editable;
    }

    @Override
    public final void setRefreshing(boolean show) {
        if(show) {
            this.hideKeyboard();
            this.failView.setVisibility(View.VISIBLE);
        } else {
            this.failView.setVisibility(View.INVISIBLE);
        }

    }

    @Override
    public final void showTip(String text) {
        if(this.searchInput != null) {
            this.searchInput.setHint(text);
        }
    }

    @Override
    public final void hideKeyboard() {
        if(this.addressAdapter != null) {
            this.addressAdapter.clear();
        }
    }

    @Override
    public final void setTitle(CharSequence title) {
        this.cityNameView.setText(title);
    }

    @Override
    public final void onResult(int resultCode, Bundle bundle) {
        if(bundle == null) {
            this.onFragmentHidden();
        } else if(this.getActivity() instanceof SearchUpAddressActivity) {
            ((SearchUpAddressActivity)this.getActivity()).restoreInstanceState(bundle);
        } else {
            this.setFragmentResult(resultCode, bundle);
            this.onFragmentHidden();
        }

    }

    @Override
    public final void onFragmentResult(int requestCode, int resultCode, Bundle bundle) {
        super.onFragmentResult(requestCode, resultCode, bundle);
        if(this.getActivity() instanceof MainMapActivity && bundle != null) {
            NormalLocation location = (NormalLocation)bundle.getSerializable("location_select");
            this.getPresenter();
            PoiSearchPresenter2.trackEvent(location.lat, location.lng, false);
        }

        this.onResult(resultCode, bundle);
    }

    /**
     * Delivered by EventBus on the main thread. With a center, the city label is reset and the
     * presenter is given the new coordinates. Without a center, the input is cleared, the failure
     * view is shown and the left slide view is hidden.
     */
    public void onEventMainThread(MapCenterInfo centerInfo) {
        if(centerInfo != null) {
            if(centerInfo.center != null) {
                this.getPresenter().setCity(this.getString(R.string.no_city));
                this.getPresenter().onLocationChanged(centerInfo.center.latitude, centerInfo.center.longitude);
            } else {
                this.clearAll();
                this.setRefreshing(true);
                this.clearPoiList();
            }
        }

    }

    @Override
    public final boolean onBackPressed() {
        super.onBackPressed();
        if(this.getActivity() instanceof SearchUpAddressActivity) {
            ((SearchUpAddressActivity)this.getActivity()).restoreInstanceState((Bundle)null);
        }

        return false;
    }

    @Override
    public final void showPoiList(List<PoiItemInfo> points, LatLng latLng) {
        if(this.getActivity() instanceof MainMapActivity) {
            MapRouteData routeData = new MapRouteData();
            routeData.points = points;
            routeData.latLng = latLng;
            EventBus.getDefault().post(routeData);
        } else if(this.getActivity() instanceof SearchUpAddressActivity) {
            MapMarkerData markerData = new MapMarkerData();
            markerData.points = points;
            markerData.latLng = latLng;
            EventBus.getDefault().post(markerData);
        }

    }

    @Override
    public final void clearPoiList() {
        if(this.leftSlideView != null) {
            this.leftSlideView.setVisibility(View.GONE);
        }

    }

    @Override
    public final void setListVisible(boolean visible) {
        if(searchInput != null) {
            searchInput.setEnabled(visible);
            searchInput.setFocusable(visible);
            searchInput.setFocusableInTouchMode(visible);
            searchInput.requestFocus();
        }
    }

    @Override
    public final FavoritesListAdapter getAdapter() {
        return this.addressAdapter != null?this.addressAdapter:null;
    }

    @Override
    public final String getSearchKeyword() {
        return this.getActivity() != null?this.getActivity().getResources().getString(R.string.no_city):"";
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

    static {
        // Builds the static part used by onClick. It describes the public onClick(View) method of
        // this class as a method-execution join point.
        Factory factory = new Factory("SearchUpAddressFragment.java", SearchUpAddressFragment.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.order.fragment.SearchUpAddressFragment", "android.view.View", "v", "", "void"), 144);
    }
}
