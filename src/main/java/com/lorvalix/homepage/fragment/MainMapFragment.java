/*
 * Shows the home map screen: a MapView hosted in a RelativeLayout, a position marker and a centre
 * marker, a sliding panel of service icons, and footer, badge and car-service widgets. Map,
 * location, click and EventBus events are routed to nine lazily created presenters, and each
 * presenter gets this fragment as its view. The presenters then call back through the
 * view-interface setters to change the widgets. Setup is spread over the lifecycle: onCreateView
 * builds the map and wires listeners, onActivityCreated loads promotions and registers the
 * receiver and bus, onMapLoaded installs the camera listener and starts location, and onPause and
 * onDestroy undo these steps. onLocationChanged recentres the camera only while
 * shouldFollowLocation is set, and onCameraChangeFinish snaps the camera to a nearby POI item when
 * one is close.
 */
package com.lorvalix.homepage.fragment;

import android.animation.LayoutTransition;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.sothree.slidinguppanel.SlidingUpPanelLayout;
import com.ixratia.ucar.activity.login.LoginActivity;
import com.ixratia.ucar.activity.rollorder.DispatchActivity;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.widget.UCarPanel;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.cache.promotion.PromotionDto;
import com.lorvalix.base.fragment.BaseMapFragment;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.CustomIconInfo;
import com.lorvalix.biz.mine.trip.activity.PartyTripListActivity;
import com.lorvalix.biz.mine.trip.activity.TripListActivity;
import com.lorvalix.homepage.activity.MainMapActivity;
import com.lorvalix.homepage.activity.MallActivity;
import com.lorvalix.homepage.presenter.HomePageFragLocationPresenter;
import com.lorvalix.singledex.SingleDex;

import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.AppUtils;
import unnamed.BannerView;
import unnamed.CityBasePresenter;
import unnamed.CityCallback;
import unnamed.CityView;
import unnamed.ClientMonitor;
import unnamed.CreateOrderPresenter;
import unnamed.CustomIconView;
import unnamed.CustomManageClickListener;
import unnamed.EmptyHolder;
import unnamed.EventBus;
import unnamed.FooterView;
import unnamed.ForwardOrderParams;
import unnamed.HomepageRequest;
import unnamed.InvitationListCallback;
import unnamed.InvitationListRequest;
import unnamed.InvitationListTaskCallback;
import unnamed.InvitationPartyCarCallback;
import unnamed.InvitationPartyCarTaskCallback;
import unnamed.InvitationPresenter;
import unnamed.LibraryLoader;
import unnamed.LocationInfo;
import unnamed.LocationPresenter;
import unnamed.Logger;
import unnamed.MainMapItemClickListener;
import unnamed.MainMapLongClickListener;
import unnamed.MainMapSlideListener;
import unnamed.MapBaseView;
import unnamed.MapContentView;
import unnamed.MapLocationPresenter;
import unnamed.MapRouteData;
import unnamed.MapSettingsView;
import unnamed.MapStateHolder;
import unnamed.MarkerAnimator;
import unnamed.MarkerBounceAnimator;
import unnamed.MarkerManager;
import unnamed.MarkerPresenter;
import unnamed.MarkerUtils;
import unnamed.OnClickAspectj;
import unnamed.PanelExpandClickListener;
import unnamed.PartyCarUseListRequest;
import unnamed.PoiCallbacks;
import unnamed.PoiItemInfo;
import unnamed.PoiSearchPresenter;
import unnamed.PreferenceStore;
import unnamed.PromotionBannerCallback;
import unnamed.PromotionCallback;
import unnamed.PromotionIconCallback;
import unnamed.PromotionLoader;
import unnamed.PromotionPresenter;
import unnamed.ServicePresenter;
import unnamed.ShowListViewRunnable;
import unnamed.ShowMapViewRunnable;
import unnamed.TipView;
import unnamed.VisibilityView;

/**
 * Implements one view interface per presenter type, so each presenter can drive only its own
 * widgets through the matching setter methods below.
 */
@SuppressLint("ValidFragment")
public class MainMapFragment extends BaseMapFragment implements PoiCallbacks.StringCallback, View.OnClickListener,
        CityView<MapLocationPresenter>, MapContentView<LocationPresenter>, VisibilityView<InvitationPresenter>,
        MapSettingsView<HomePageFragLocationPresenter>, TipView<CityBasePresenter>, FooterView<ServicePresenter>,
        CustomIconView<CreateOrderPresenter>, BannerView<PromotionPresenter>, MapBaseView<MarkerPresenter>,
        AMapLocationListener, AMap.InfoWindowAdapter, AMap.OnCameraChangeListener, AMap.OnInfoWindowClickListener,
        AMap.OnMapLoadedListener {
    /**
     * Static, so every instance shares it. It is overwritten on each valid location fix with the
     * camera position as it was before that fix could move the camera.
     */
    public static CameraPosition lastCameraPosition;
    /**
     * Built once in the static block and reused by every onClick call to describe that method's
     * execution to OnClickAspectj.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    /**
     * Initial camera target, used in onCreateView together with zoom 14.141077 before any location
     * fix arrives.
     */
    public static final LatLng defaultLatLng;
    private TextView presentOrderDesc;
    private RelativeLayout presentOrderLayout;
    private ImageView mineIconState;
    private ImageView giftRedPoint;
    private ImageView meetingCarIcon;
    private ImageView partyCarIcon;
    public SlidingUpPanelLayout slidingLayout;
    public LinearLayout panelBgLayout;
    private UCarPanel carMenuPanel;
    /**
     * Absolute panel height captured in onCreateView before showCustomIcons resizes the panel, so
     * it holds the layout's original collapsed height.
     */
    private int collapsedHeight;
    public FrameLayout panelBottomCover;
    private InvitationPresenter carServicePresenter;
    private ServicePresenter orderPresenter;
    private CityBasePresenter mallPresenter;
    private PromotionPresenter giftPresenter;
    private MapLocationPresenter locationMarkerPresenter;
    private MarkerPresenter homeDataPresenter;
    private HomePageFragLocationPresenter locationPresenter;
    private CreateOrderPresenter cityPresenter;
    private LocationPresenter amapLocationPresenter;
    private RelativeLayout mapContainer;
    private View mapCoverView;
    private View infoWindowView;
    private View locationNameLayout;
    private TextView locationNameText;
    private TextView locationDescText;
    private View indexTimeLayout;
    private TextView indexTimeText;
    public MapView mapView;
    private AMap aMap;
    public View view;
    /**
     * Starts true so the first valid fix recentres the camera. onLocationChanged clears it after
     * each move, and onActivityResult clears it so a chosen city is not overridden. It is set
     * again when the post-pause check in onLocationChanged decides to move. It also decides
     * whether a failed fix shows a toast and whether onMapLoaded shows the info window straight
     * away.
     */
    public boolean shouldFollowLocation = true;

    static {
        // Runs once per class load, so the onClick description is shared rather than rebuilt on
        // every tap.
        Factory factory = new Factory("MainMapFragment.java", MainMapFragment.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.homepage.fragment.MainMapFragment", "android.view.View", "v", "",
                "void"), 492);
        defaultLatLng = new LatLng(39.915184, 116.403945);
    }

    // Static accessors used by the fragment's listener and runnable classes
    public static UCarPanel getCarMenuPanel(MainMapFragment fragment) {
        return fragment.carMenuPanel;
    }

    public static View getLocationNameLayout(MainMapFragment fragment) {
        return fragment.locationNameLayout;
    }

    public static TextView getLocationDescText(MainMapFragment fragment) {
        return fragment.locationDescText;
    }

    /**
     * Every presenter getter follows this pattern: the first call creates the presenter with the
     * activity attached at that moment, points its view at this fragment, and caches it. Later
     * calls return the same instance, so its context is never refreshed.
     */
    public final InvitationPresenter getCarServicePresenter() {
        if (carServicePresenter == null) {
            carServicePresenter = new InvitationPresenter<>(getActivity());
            carServicePresenter.view = this;
        }
        return carServicePresenter;
    }

    public final ServicePresenter getOrderPresenter() {
        if (orderPresenter == null) {
            orderPresenter = new ServicePresenter<>(getActivity());
            orderPresenter.view = this;
        }
        return orderPresenter;
    }

    public final CityBasePresenter getMallPresenter() {
        if (mallPresenter == null) {
            mallPresenter = new CityBasePresenter<>(getActivity());
            mallPresenter.view = this;
        }
        return mallPresenter;
    }

    private MapLocationPresenter getLocationMarkerPresenter() {
        if (locationMarkerPresenter == null) {
            locationMarkerPresenter = new MapLocationPresenter<>(getActivity());
            locationMarkerPresenter.view = this;
        }
        return locationMarkerPresenter;
    }

    private PromotionPresenter getGiftPresenter() {
        if (giftPresenter == null) {
            giftPresenter = new PromotionPresenter<>(getActivity());
            giftPresenter.view = this;
        }
        return giftPresenter;
    }

    public final MarkerPresenter getHomeDataPresenter() {
        if (homeDataPresenter == null) {
            homeDataPresenter = new MarkerPresenter<>(getActivity());
            homeDataPresenter.view = this;
        }
        return homeDataPresenter;
    }

    public final HomePageFragLocationPresenter getLocationPresenter() {
        if (locationPresenter == null) {
            locationPresenter = new HomePageFragLocationPresenter<>(getActivity());
            locationPresenter.view = this;
        }
        return locationPresenter;
    }

    public final CreateOrderPresenter getCityPresenter() {
        if (cityPresenter == null) {
            cityPresenter = new CreateOrderPresenter<>(getActivity());
            cityPresenter.view = this;
        }
        return cityPresenter;
    }

    public final LocationPresenter getAmapLocationPresenter() {
        if (amapLocationPresenter == null) {
            amapLocationPresenter = new LocationPresenter<>(getActivity());
            amapLocationPresenter.view = this;
        }
        return amapLocationPresenter;
    }

    /**
     * Needs the view and presenters to be in place, so it runs after onCreateView.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MarkerPresenter iconPresenter = getHomeDataPresenter();
        // Two promotion loads feed the same MarkerPresenter, one through an icon callback and one
        // through a banner callback.
        PromotionLoader.getInstance().loadPromotion(30, new PromotionIconCallback(iconPresenter));
        MarkerPresenter bannerPresenter = getHomeDataPresenter();
        PromotionLoader.getInstance().loadPromotion(31, new PromotionBannerCallback(bannerPresenter));
        PoiSearchPresenter poiSearchPresenter = getLocationPresenter();
        IntentFilter filter = new IntentFilter();
        filter.addAction("logOutReInitLBS");
        BaseActivity activity = null;
        // The receiver is registered only when the presenter's context is a BaseActivity and the
        // receiver exists. onDestroy unregisters under exactly the same conditions, so the two
        // calls stay paired.
        if (poiSearchPresenter.mContext instanceof BaseActivity) {
            activity = (BaseActivity) poiSearchPresenter.mContext;
        }
        if (activity != null && poiSearchPresenter.locationReceiver != null) {
            activity.registerReceiver(poiSearchPresenter.locationReceiver, filter);
        }
        PromotionPresenter giftPresenter = getGiftPresenter();
        // A third promotion load feeds the gift presenter, whose data can later be replaced by the
        // MallActivity result in onActivityResult.
        PromotionLoader.getInstance().loadPromotion(0, new PromotionCallback(giftPresenter));
        // Enables the onEventMainThread handlers. It pairs with the unregister call at the end of
        // onDestroy.
        EventBus.getDefault().register(this);
    }

    /**
     * The order matters here: the map and its markers must exist before the listeners are
     * attached, and the panel must be found before showCustomIcons can size it.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        Logger.debug("Life MainMapFragment onCreateView");
        // Inflated with a null parent, so root layout params from the XML are not applied against
        // the container.
        this.view = inflater.inflate(R.layout.main_map_activity, null);
        AMapOptions options = new AMapOptions();
        options.camera(new CameraPosition(defaultLatLng, 14.141077F, 0.0F, 0.0F));
        // The MapView is built in code so the initial camera can be passed in. Its lifecycle is
        // forwarded by hand from onCreate, onResume, onPause, onSaveInstanceState and onDestroy.
        mapView = new MapView(getActivity(), options);
        mapView.onCreate(bundle);
        mapContainer = (RelativeLayout) this.view.findViewById(R.id.map_layout);
        mapContainer.addView(mapView);
        // Adds a fixed-height strip over the bottom of the map. It is added after the MapView so
        // it draws on top.
        mapCoverView = new View(getActivity());
        setMapCoverBackground(R.drawable.map_view_cover_bg);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(-1,
                getResources().getDimensionPixelSize(R.dimen.dd_dimen_80px));
        params.addRule(12);
        mapCoverView.setLayoutParams(params);
        mapContainer.addView(mapCoverView);
        // The camera-change listener is deliberately not set here. onMapLoaded adds it, so no
        // camera events are handled before the map has loaded.
        this.aMap = mapView.getMap();
        this.aMap.setOnMapLoadedListener(this);
        this.aMap.setMyLocationType(1);
        this.aMap.setInfoWindowAdapter(this);
        this.aMap.setOnInfoWindowClickListener(this);
        MapLocationPresenter markerPresenter = getLocationMarkerPresenter();
        AMap map = this.aMap;
        // The built-in location and zoom buttons are turned off only when the marker presenter is
        // attached and has a marker helper.
        if (markerPresenter.isViewAttached() && markerPresenter.markerHelper != null && map != null) {
            map.getUiSettings().setMyLocationButtonEnabled(false);
            map.getUiSettings().setZoomControlsEnabled(false);
        }
        HomePageFragLocationPresenter presenter = getLocationPresenter();
        AMap presenterMap = this.aMap;
        // Gives the location presenter the map and a MarkerManager for POI items, then starts the
        // POI search.
        presenter.map = presenterMap;
        presenter.locationAdapter = new MarkerManager(presenterMap, PilotApp.getCurrentApp());
        presenter.onPoiSearchStart();
        // The null check keeps a second onCreateView from adding a duplicate position marker. If
        // the map is null, the marker stays null and the MarkerAnimator receives a null marker.
        if (presenter.infoMarker == null) {
            MarkerOptions infoMarkerOptions = new MarkerOptions();
            infoMarkerOptions.title("");
            AMap infoMap = presenter.map;
            Marker marker;
            if (infoMap != null) {
                infoMarkerOptions.icon(BitmapDescriptorFactory.fromResource(R.drawable.position_point));
                marker = infoMap.addMarker(infoMarkerOptions);
            } else {
                marker = null;
            }
            presenter.infoMarker = marker;
            presenter.cameraCallback = new MarkerAnimator(presenter.map, presenter.infoMarker);
        }
        // Marker taps go to the location presenter's listener, not to this fragment.
        presenterMap.setOnMarkerClickListener(presenter.markerClickListener);
        MapLocationPresenter markerPresenter2 = getLocationMarkerPresenter();
        AMap markerMap = this.aMap;
        // The centre marker, anchored at the middle of its icon, is created only when the marker
        // presenter is attached and has a marker helper. onLocationChanged later calls setPosition
        // on it.
        if (markerPresenter2.isViewAttached() && markerPresenter2.markerHelper != null) {
            markerPresenter2.centerMarker = markerMap != null
                    ? markerMap.addMarker(new MarkerOptions().anchor(0.5F, 0.5F)
                    .icon(BitmapDescriptorFactory.fromResource(R.drawable.mine_location))) : null;
        }
        mineIconState = (ImageView) this.view.findViewById(R.id.mine_icon_state);
        giftRedPoint = (ImageView) this.view.findViewById(R.id.gift_red_point);
        this.view.findViewById(R.id.mine_icon).setOnClickListener(this);
        this.view.findViewById(R.id.gift_door).setOnClickListener(this);
        this.view.findViewById(R.id.request_local).setOnClickListener(this);
        this.view.findViewById(R.id.base_title_layout).setOnLongClickListener(new MainMapLongClickListener(this));
        presentOrderDesc = (TextView) this.view.findViewById(R.id.present_order_des);
        presentOrderLayout = (RelativeLayout) this.view.findViewById(R.id.present_order_layout);
        presentOrderLayout.setVisibility(View.GONE);
        presentOrderLayout.setOnClickListener(this);
        meetingCarIcon = (ImageView) this.view.findViewById(R.id.meeting_car_id);
        meetingCarIcon.setVisibility(View.GONE);
        meetingCarIcon.setOnClickListener(this);
        partyCarIcon = (ImageView) this.view.findViewById(R.id.party_car_id);
        partyCarIcon.setVisibility(View.GONE);
        partyCarIcon.setOnClickListener(this);
        // The icon list is read first but applied only after carMenuPanel is found, because
        // showCustomIcons does nothing while carMenuPanel is null.
        List iconInfos = getCityPresenter().getIconInfos();
        this.slidingLayout = (SlidingUpPanelLayout) this.view.findViewById(R.id.sliding_layout);
        SlidingUpPanelLayout slidingLayout = this.slidingLayout;
        // Configures the drag view by hand. The expand view's listener is cleared first and
        // reinstated only when both the drag view and the expand view exist, so a missing drag
        // view leaves the expand view without a click handler.
        slidingLayout.mDragViewResId = R.id.car_menu_layout;
        View dragView = slidingLayout.findViewById(R.id.car_menu_layout);
        View expandView = slidingLayout.findViewById(R.id.panel_expand_layout);
        if (expandView != null) {
            expandView.setOnClickListener(null);
        }
        slidingLayout.mDragView = dragView;
        if (slidingLayout.mDragView != null && expandView != null) {
            expandView.setClickable(true);
            slidingLayout.mDragView.setFocusable(false);
            slidingLayout.mDragView.setFocusableInTouchMode(false);
            expandView.setOnClickListener(new PanelExpandClickListener(slidingLayout));
        }
        // Read before showCustomIcons overwrites mPanelHeight.
        collapsedHeight = Math.abs(this.slidingLayout.mPanelHeight);
        panelBottomCover = (FrameLayout) this.view.findViewById(R.id.panel_bottom_cover_layout);
        panelBgLayout = (LinearLayout) this.view.findViewById(R.id.panel_bg_layout);
        this.carMenuPanel = (UCarPanel) this.view.findViewById(R.id.car_menu_layout);
        showCustomIcons(iconInfos);
        UCarPanel carMenuPanel = this.carMenuPanel;
        CustomManageClickListener manageClickListener = new CustomManageClickListener(this);
        if (carMenuPanel.manageButton != null) {
            carMenuPanel.manageButton.setOnClickListener(manageClickListener);
        }
        UCarPanel carMenuPanel1 = this.carMenuPanel;
        MainMapItemClickListener itemClickListener = new MainMapItemClickListener(this);
        if (carMenuPanel1.iconGridView != null) {
            carMenuPanel1.iconGridView.setOnItemClickListener(itemClickListener);
        }
        // The slide listener is set last, after the panel height has been adjusted.
        this.slidingLayout.mPanelSlideListener = new MainMapSlideListener(this);
        return this.view;
    }

    /**
     * Sizes the collapsed panel to the number of icon rows, at four icons per row. The adapter is
     * replaced only for a non-empty list; otherwise the count comes from any existing adapter.
     */
    @Override
    public final void showCustomIcons(List<CustomIconInfo> list) {
        int i = 0;
        if (this.carMenuPanel != null && this.slidingLayout != null) {
            UCarPanel carMenuPanel = this.carMenuPanel;
            if (carMenuPanel.iconGridView != null && list != null && list.size() > 0) {
                UCarPanel.IconAdapter iconAdapter = new UCarPanel.IconAdapter(carMenuPanel.getContext(), list);
                carMenuPanel.iconGridView.setAdapter(iconAdapter);
            }
            if (this.slidingLayout != null) {
                UCarPanel carMenuPanel1 = this.carMenuPanel;
                ListAdapter adapter;
                int count;
                if (carMenuPanel1.iconGridView != null && (adapter = carMenuPanel1.iconGridView.getAdapter()) != null) {
                    count = adapter.getCount();
                } else {
                    count = 0;
                }
                // Four icons per row
                int fullRows = count / 4;
                // Gives the number of rows rounded up, with a floor of one. For 6 icons: fullRows
                // is 1, the remainder 2 adds a row, so max is 2. For 4 icons: max is 1. For 0
                // icons: max is also 1, but the height is left alone.
                int max = Math.max(1, (count % 4 > 0 ? 1 : i) + fullRows);
                if (count != 0) {
                    // Allows one 158px-dimen step per extra row plus a 46px-dimen base. For 6
                    // icons the height is 158+46 dimen pixels, and 70% of that, truncated to an
                    // int, becomes the panel height.
                    int panelHeight = (max - 1) * getResources().getDimensionPixelSize(R.dimen.dd_dimen_158px)
                            + getResources().getDimensionPixelSize(R.dimen.dd_dimen_46px);
                    SlidingUpPanelLayout slidingLayout = this.slidingLayout;
                    slidingLayout.mPanelHeight = (int) (panelHeight * 0.7);
                    // Before the panel's first layout pass the new height is only stored. A
                    // relayout is requested only once that pass has happened.
                    if (!slidingLayout.mFirstLayout) {
                        slidingLayout.requestLayout();
                    }
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // The JoinPoint is built before any branch runs, so the finally block can always pass it
        // to OnClickAspectj, including when the switch is skipped or a branch throws.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        try {
            // No click on this screen is handled when AppUtils.isDeviceRooted() returns true. Only
            // the advice in the finally block still runs.
            if (!AppUtils.isDeviceRooted()) {
                switch (view.getId()) {
                    case R.id.request_local:
                        getLocationPresenter().locate(this);
                        break;
                    // Opens MallActivity through the presenter's context with request code 10020.
                    // The 10020 branch of onActivityResult reads its result.
                    case R.id.gift_door:
                        {
                            ClientMonitor.logEvent(getActivity(), "H_gg");
                            PromotionPresenter promotionPresenter = getGiftPresenter();
                            if (promotionPresenter.mContext instanceof BaseActivity) {
                                Intent intent = new Intent(promotionPresenter.mContext, MallActivity.class);
                                ((BaseActivity) promotionPresenter.mContext).startActivityForResult(intent, 10020);
                            }
                            break;
                        }
                    // When PilotApp.isNotificationEnabled() is true, the user centre is shown.
                    // Otherwise LoginActivity is opened with request code 10010, which has its own
                    // branch in onActivityResult.
                    case R.id.mine_icon:
                        if (getActivity() instanceof MainMapActivity) {
                            if (PilotApp.isNotificationEnabled()) {
                                ClientMonitor.logEvent(getActivity(), "H_wd");
                                ((MainMapActivity) getActivity()).showUserCenter();
                                break;
                            }
                            Intent intent = new Intent(getActivity(), LoginActivity.class);
                            getActivity().startActivityForResult(intent, 10010);
                        }
                        break;
                    // Uses the ServicePresenter's current service data. With needConfirm false and
                    // a non-empty orderId, DispatchActivity opens for that order. With needConfirm
                    // true, forwardType 1 opens TripListActivity and 2 opens
                    // PartyTripListActivity. needConfirm false with an empty orderId, or any other
                    // forwardType, does nothing.
                    case R.id.present_order_layout:
                        if (getActivity() instanceof MainMapActivity) {
                            ClientMonitor.logEvent(PilotApp.getCurrentApp(), "HF_ck2");
                            ServicePresenter servicePresenter = getOrderPresenter();
                            if (servicePresenter.mServiceData != null) {
                                if (!servicePresenter.mServiceData.needConfirm && !TextUtils.isEmpty(servicePresenter.mServiceData.orderId)) {
                                    if (servicePresenter.isViewAttached()) {
                                        ForwardOrderParams serviceData = servicePresenter.mServiceData;
                                        // DispatchActivity receives the city as a BaseCityInfo
                                        // holding only cityId, plus the order's coordinates under
                                        // upLat and upLng.
                                        BaseCityInfo info = new BaseCityInfo();
                                        info.cityId = serviceData.cityId;
                                        Intent intent = new Intent(servicePresenter.mContext, DispatchActivity.class);
                                        intent.putExtra("order_id", serviceData.orderId);
                                        intent.putExtra("cityInfo", info);
                                        intent.putExtra("upLat", serviceData.lat);
                                        intent.putExtra("upLng", serviceData.lng);
                                        servicePresenter.mContext.startActivity(intent);
                                    }
                                    break;
                                }
                                if (servicePresenter.mServiceData.needConfirm && servicePresenter.isViewAttached()) {
                                    if (servicePresenter.mServiceData.forwardType == 1) {
                                        Intent intent = new Intent(servicePresenter.mContext, TripListActivity.class);
                                        servicePresenter.mContext.startActivity(intent);
                                        break;
                                    }
                                    if (servicePresenter.mServiceData.forwardType == 2) {
                                        Intent intent = new Intent(servicePresenter.mContext, PartyTripListActivity.class);
                                        servicePresenter.mContext.startActivity(intent);
                                    }
                                }
                            }
                        }
                        break;
                    // Needs a resolved city id. Without one, the user gets the city-locating toast
                    // instead. The request hides its loading indicator and reports through
                    // InvitationListTaskCallback, not the InvitationListCallback used in onResume.
                    case R.id.meeting_car_id:
                        if (getActivity() instanceof MainMapActivity) {
                            BaseCityInfo cityInfo = PilotApp.getCurrentApp().cityInfo;
                            if (cityInfo != null && cityInfo.cityId != null) {
                                InvitationPresenter invitationPresenter = getCarServicePresenter();
                                InvitationListRequest invitationListRequest = new InvitationListRequest(invitationPresenter.mContext);
                                invitationListRequest.showLoading = false;
                                invitationListRequest.sendRequest(new InvitationListTaskCallback(invitationPresenter, invitationListRequest));
                                break;
                            }
                            ((MainMapActivity) getActivity()).showToast(getString(R.string.city_locating));
                        }
                        break;
                    // Same city check as the meeting-car branch, but it sends the party-car list
                    // request with its own task callback.
                    case R.id.party_car_id:
                        if (getActivity() instanceof MainMapActivity) {
                            BaseCityInfo cityInfo = PilotApp.getCurrentApp().cityInfo;
                            if (cityInfo != null && cityInfo.cityId != null) {
                                InvitationPresenter invitationPresenter = getCarServicePresenter();
                                PartyCarUseListRequest partyCarUseListRequest = new PartyCarUseListRequest(invitationPresenter.mContext);
                                partyCarUseListRequest.showLoading = false;
                                partyCarUseListRequest.sendRequest(new InvitationPartyCarTaskCallback(invitationPresenter, partyCarUseListRequest));
                                break;
                            }
                            ((MainMapActivity) getActivity()).showToast(getString(R.string.city_locating));
                        }
                        break;
                    default:
                        break;
                }
            }
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    /**
     * Always null here, since the whole window comes from getInfoWindow.
     */
    @Override
    public View getInfoContents(Marker marker) {
        return null;
    }

    /**
     * Inflates a fresh window on every call and repoints the cached text and layout fields at it.
     * setTitle, setSubtitle, setHint, setSwitchState, setLoading, setMapEnabled and getCityName
     * therefore act on the most recently built window. setSubtitle, setHint and setSwitchState
     * have no null check, so they need this method to have run first.
     */
    @Override
    public View getInfoWindow(Marker marker) {
        infoWindowView = View.inflate(getActivity(), R.layout.map_window_main, null);
        locationNameLayout = infoWindowView.findViewById(R.id.location_name_layout);
        locationNameText = (TextView) infoWindowView.findViewById(R.id.location_name);
        locationDescText = (TextView) infoWindowView.findViewById(R.id.location_desc);
        indexTimeLayout = infoWindowView.findViewById(R.id.index_time_layout);
        indexTimeText = (TextView) infoWindowView.findViewById(R.id.index_time);
        // The layout transition is attached only on HONEYCOMB_MR1 and later; older devices update
        // the container without it.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1) {
            ViewGroup group = (ViewGroup) infoWindowView.findViewById(R.id.anim_container);
            LayoutTransition transition = new LayoutTransition();
            transition.setAnimator(3, null);
            group.setLayoutTransition(transition);
        }
        // The window is inflated but kept invisible while the presenter is in the UpLocation
        // state, and visible in every other state.
        if (getLocationPresenter().state == HomePageFragLocationPresenter.HomeStateForLocationWindow.UpLocation) {
            infoWindowView.setVisibility(View.INVISIBLE);
        } else {
            infoWindowView.setVisibility(View.VISIBLE);
        }
        return infoWindowView;
    }

    @Override
    public void onStart() {
        Logger.debug("Life MainMapFragment onStart");
        super.onStart();
    }

    /**
     * onPause sets isLocating true when it tears down the location client, so this check restarts
     * location only for a session that pause stopped.
     */
    @Override
    public void onResume() {
        super.onResume();
        Logger.debug("Life MainMapFragment onResume");
        mapView.onResume();
        LocationPresenter amapPresenter = getAmapLocationPresenter();
        if (amapPresenter.isLocating) {
            amapPresenter.startLocation(this);
        }
        getCityPresenter().refreshOrder();
        MapLocationPresenter markerPresenter = getLocationMarkerPresenter();
        long currentTimeMillis = System.currentTimeMillis();
        // followingUser is derived from the time onPause stamped in lastLocateTime. When isStale
        // reports the gap as stale, the first fix after resuming is allowed to recentre the camera
        // (see onLocationChanged).
        markerPresenter.followingUser = MapLocationPresenter.isStale(MapLocationPresenter.lastLocateTime, currentTimeMillis);
        getOrderPresenter().loadServices();
        InvitationPresenter invitationPresenter = getCarServicePresenter();
        // The two invitation requests are sent at most once while isChecked stays true. isChecked
        // is cleared again by the LibraryLoader event or when notifications are disabled. Both
        // requests suppress their loading indicators and toasts.
        if (!invitationPresenter.isChecked && PilotApp.isNotificationEnabled()) {
            invitationPresenter.isChecked = true;
            if (PilotApp.isNotificationEnabled()) {
                InvitationListRequest invitationListRequest = new InvitationListRequest(invitationPresenter.mContext);
                invitationListRequest.showLoading = false;
                invitationListRequest.showToast = false;
                invitationListRequest.sendRequest(new InvitationListCallback(invitationPresenter, invitationListRequest));
            }
            if (PilotApp.isNotificationEnabled()) {
                PartyCarUseListRequest partyCarUseListRequest = new PartyCarUseListRequest(invitationPresenter.mContext);
                partyCarUseListRequest.showLoading = false;
                partyCarUseListRequest.showToast = false;
                partyCarUseListRequest.sendRequest(new InvitationPartyCarCallback(invitationPresenter, partyCarUseListRequest));
            }
        }
        // With notifications disabled, all three flags are reset and both car icons are hidden
        // through this fragment's setBusy and setVisible.
        if (!PilotApp.isNotificationEnabled()) {
            invitationPresenter.isChecked = false;
            invitationPresenter.isVisible = false;
            invitationPresenter.isRefreshing = false;
            if (invitationPresenter.isViewAttached()) {
                ((VisibilityView) invitationPresenter.getView()).setBusy(false);
                ((VisibilityView) invitationPresenter.getView()).setVisible(false);
            }
        }
        // Sent on every resume, carrying the stored key_mall_code value, or 0 when none is saved,
        // as versionCode.
        CityBasePresenter mallPresenter = getMallPresenter();
        HomepageRequest homepageRequest = new HomepageRequest(mallPresenter.mContext);
        homepageRequest.showLoading = false;
        homepageRequest.showToast = false;
        int mallCode = PreferenceStore.getInt("key_mall_code", 0);
        homepageRequest.params.put("versionCode", mallCode);
        homepageRequest.sendRequest(new CityCallback(mallPresenter, homepageRequest));
    }

    /**
     * Teardown mirrors onResume. The location client is stopped and destroyed, and isLocating is
     * set so the next onResume restarts it.
     */
    @Override
    public void onPause() {
        Logger.debug("Life MainMapFragment onPause");
        Logger.debug("MaxZoomLevel == " + aMap.getMaxZoomLevel());
        Logger.debug("MinZoomLevel == " + aMap.getMinZoomLevel());
        mapView.onPause();
        LocationPresenter amapPresenter = getAmapLocationPresenter();
        if (amapPresenter.isViewAttached()) {
            Logger.debug("deactivate");
            amapPresenter.isLocating = true;
            if (amapPresenter.locationClient != null) {
                amapPresenter.locationClient.stopLocation();
                amapPresenter.locationClient.onDestroy();
            }
            amapPresenter.locationClient = null;
        }
        HomePageFragLocationPresenter presenter = getLocationPresenter();
        if (presenter.cameraCallback != null) {
            presenter.cameraCallback.startAnimation();
        }
        MapLocationPresenter markerPresenter = getLocationMarkerPresenter();
        // Clearing markerVisible and setting hasTarget makes the first fix after resuming run the
        // camera-move check in onLocationChanged.
        markerPresenter.markerVisible = false;
        markerPresenter.hasTarget = true;
        // Stamped here and compared against the clock in onResume to decide whether the user
        // should be followed again.
        MapLocationPresenter.lastLocateTime = System.currentTimeMillis();
        HomePageFragLocationPresenter presenter1 = getLocationPresenter();
        // Drops delayed work such as the MarkerBounceAnimator posted by onCameraChangeFinish, so
        // it cannot fire while paused. super.onPause runs last, after the cleanup.
        if (presenter1.handler != null) {
            presenter1.handler.removeCallbacksAndMessages(null);
        }
        super.onPause();
    }

    @Override
    public void onStop() {
        Logger.debug("Life MainMapFragment onStop");
        super.onStop();
    }

    @Override
    public void onSaveInstanceState(Bundle bundle) {
        super.onSaveInstanceState(bundle);
        // Forwarded so the MapView can restore its own state from the bundle given to
        // mapView.onCreate.
        mapView.onSaveInstanceState(bundle);
    }

    /**
     * Releases what onCreateView and onActivityCreated set up: the MapView, the presenter handler,
     * the location receiver (under the same conditions used to register it), the MarkerAnimator's
     * map, marker and handler, and the EventBus subscription.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        Logger.debug("Life MainMapFragment onDestroy");
        mapView.onDestroy();
        HomePageFragLocationPresenter presenter = getLocationPresenter();
        if (presenter.handler != null) {
            presenter.handler.removeCallbacksAndMessages(null);
            presenter.handler = null;
        }
        PoiSearchPresenter poiSearchPresenter = getLocationPresenter();
        BaseActivity mContext;
        if (poiSearchPresenter.mContext instanceof BaseActivity) {
            mContext = (BaseActivity) poiSearchPresenter.mContext;
        } else {
            mContext = null;
        }
        if (mContext != null && poiSearchPresenter.locationReceiver != null) {
            mContext.unregisterReceiver(poiSearchPresenter.locationReceiver);
        }
        HomePageFragLocationPresenter presenter1 = getLocationPresenter();
        if (presenter1.cameraCallback != null) {
            MarkerAnimator markerAnimator = presenter1.cameraCallback;
            if (markerAnimator.map != null) {
                markerAnimator.map.stopAnimation();
                markerAnimator.map = null;
            }
            if (markerAnimator.marker != null) {
                markerAnimator.marker = null;
            }
            if (markerAnimator.handler != null) {
                markerAnimator.handler.removeCallbacksAndMessages(null);
                markerAnimator.handler = null;
            }
        }
        EventBus.getDefault().unregister(this);
    }

    /**
     * Runs once the map has loaded. When following is off, the info window is shown at once;
     * otherwise the first fix handles the camera.
     */
    @Override
    public void onMapLoaded() {
        Logger.debug("onMapLoaded");
        if (!shouldFollowLocation) {
            getLocationPresenter().showInfoWindow();
        }
        // Camera changes are only processed from this point, so onCameraChangeFinish never runs
        // before load.
        aMap.setOnCameraChangeListener(this);
        HomePageFragLocationPresenter presenter = getLocationPresenter();
        // Places the position marker at the current camera target, if one is available.
        if (presenter.infoMarker != null && presenter.map != null && presenter.map.getCameraPosition() != null) {
            MarkerUtils.moveMarker(presenter.map, presenter.infoMarker, presenter.map.getCameraPosition().target);
        }
        // This fragment is the location listener, so fixes arrive in onLocationChanged.
        getAmapLocationPresenter().startLocation(this);
    }

    /**
     * A fix counts as valid only when it is non-null, has error code 0, and has both latitude and
     * longitude non-zero. Anything else can only produce the failure toast.
     */
    @Override
    public void onLocationChanged(AMapLocation location) {
        Logger.debug("location");
        if (location != null && location.getErrorCode() == 0 && location.getLatitude() != 0.0
                && location.getLongitude() != 0.0) {
            // The fix is stored on the app object, and the camera position is saved before any
            // recentring below.
            PilotApp.getCurrentApp().location = location;
            lastCameraPosition = aMap.getCameraPosition();
            LatLng latLng = new LatLng(location.getLatitude(), location.getLongitude());
            // Keeps the position marker drawn above the centre marker.
            getLocationPresenter().infoMarker.setToTop();
            MapLocationPresenter markerPresenter = getLocationMarkerPresenter();
            // The centre marker moves unless a previous target exists and isSameLocation treats
            // the new fix as the same place.
            if ((markerPresenter.targetLatLng != null && MapLocationPresenter.isSameLocation(latLng, markerPresenter.targetLatLng) ? 0 : 1) != 0) {
                Logger.debug("locationMarker.setPosition");
                markerPresenter.centerMarker.setPosition(latLng);
            }
            MapLocationPresenter markerPresenter2 = getLocationMarkerPresenter();
            int moveCamera;
            // Evaluated only for the first fix after onPause, since hasTarget is set there and
            // cleared here. It moves the camera when the fix is far from the previous target or
            // the user is being followed, provided markerVisible is false. Example: after a stale
            // pause, followingUser is true and markerVisible is false, so moveCamera becomes 1.
            if (markerPresenter2.hasTarget) {
                markerPresenter2.cameraMoving = MapLocationPresenter.isFarFrom(markerPresenter2.targetLatLng, latLng);
                moveCamera = !markerPresenter2.cameraMoving && !markerPresenter2.followingUser || markerPresenter2.markerVisible || !markerPresenter2.hasTarget ? 0 : 1;
                markerPresenter2.hasTarget = false;
                markerPresenter2.followingUser = false;
                markerPresenter2.cameraMoving = false;
            } else {
                moveCamera = 0;
            }
            // Always updated, so the next sameness and distance checks compare against the latest
            // fix.
            markerPresenter2.targetLatLng = latLng;
            if (moveCamera != 0) {
                shouldFollowLocation = true;
            }
            // Recentres once, then clears the flag so later fixes leave the camera where the user
            // puts it.
            if (shouldFollowLocation) {
                ClientMonitor.logEvent(getActivity(), "H_loc_change_move_map", "remark",
                        "lat:" + latLng.latitude + "  lng:" + latLng.longitude);
                aMap.moveCamera(CameraUpdateFactory.changeLatLng(latLng));
                shouldFollowLocation = false;
            }
            aMap.getCameraPosition();
            ClientMonitor.resolveCityId(location);
        } else if (shouldFollowLocation) {
            showToast(getString(R.string.location_fail_relocation));
        }
    }

    @Override
    public void onCameraChange(CameraPosition position) {
        // Intermediate camera moves go straight to the location presenter. The settling logic is
        // in onCameraChangeFinish.
        getLocationPresenter().onCameraChange(position);
    }

    /**
     * Acts only when the camera has a target and the presenter's view is this kind of fragment.
     * The target and zoom are saved to the MapStateHolder singleton first.
     */
    @Override
    public void onCameraChangeFinish(CameraPosition position) {
        HomePageFragLocationPresenter presenter = getLocationPresenter();
        if (position != null && position.target != null) {
            Logger.debug("onCameraChangeFinish");
            Logger.debug("zoom == " + position.zoom);
            if (presenter.isViewAttached() && presenter.getView() instanceof MainMapFragment) {
                MainMapFragment fragment = (MainMapFragment) presenter.getView();
                if (presenter.map != null && presenter.map.getCameraPosition() != null) {
                    MapStateHolder.getInstance().latLng = presenter.map.getCameraPosition().target;
                    MapStateHolder.getInstance().zoomLevel = presenter.map.getCameraPosition().zoom;
                }
                // If the target exactly matches the last handled target and no locate is running,
                // the position is only posted again. Otherwise the target is recorded as the new
                // reference, and the distance to the nearest POI item decides the next step.
                if (presenter.defaultLatLng != null && presenter.defaultLatLng.latitude == position.target.latitude
                        && presenter.defaultLatLng.longitude == position.target.longitude && !fragment.getLocationMarkerPresenter().locating) {
                    HomePageFragLocationPresenter.postLatLng(position.target);
                } else {
                    fragment.getLocationMarkerPresenter().locating = false;
                    presenter.defaultLatLng = position.target;
                    presenter.pendingRefresh = false;
                    float distance = presenter.locationAdapter.getDistance(position.target);
                    // Example: a distance of 8 animates the camera onto that item, and the move
                    // then ends in another onCameraChangeFinish.
                    if (distance < 15.0F && distance > 1.0F && distance != -1.0F) {
                        PoiItemInfo poiItemInfo = presenter.locationAdapter.findItem(position.target);
                        presenter.map.animateCamera(CameraUpdateFactory.changeLatLng(new LatLng(poiItemInfo.latitude, poiItemInfo.longitude)));
                    } else if (distance < 1.0F && distance != -1.0F) {
                        presenter.showInfoWindow();
                        PoiItemInfo poiItemInfo = presenter.locationAdapter.findItem(position.target);
                        presenter.pendingRefresh = true;
                        ClientMonitor.logEvent(presenter.mContext, "H_tddt");
                        presenter.updateLocation(poiItemInfo.longitude, poiItemInfo.latitude, presenter.poiItem, poiItemInfo);
                        if (presenter.isViewAttached() && presenter.getView() instanceof MainMapFragment) {
                            ((MainMapFragment) presenter.getView()).getCityPresenter().refreshOrder();
                        }
                    } else {
                        // Example: a distance of 20, an exact 1.0 or 15.0, or -1 lands here, and a
                        // MarkerBounceAnimator runs after 500 ms on the presenter's handler.
                        presenter.handler.postDelayed(new MarkerBounceAnimator(presenter, fragment, position), 500L);
                    }
                }
            }
        }
    }

    /**
     * Called by the ServicePresenter to show or remove the current-order footer. GONE lets the
     * layout reclaim its space.
     */
    @Override
    public final void setFooterVisible(boolean visible) {
        if (visible) {
            presentOrderLayout.setVisibility(View.VISIBLE);
        } else {
            presentOrderLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setFooterText(String text) {
        presentOrderDesc.setText(text);
    }

    /**
     * Swaps the mine icon image between its plain form and its message form.
     */
    @Override
    public final void setTipVisible(boolean visible) {
        if (visible) {
            mineIconState.setImageResource(R.drawable.main_mine_icon_has_msg);
        } else {
            mineIconState.setImageResource(R.drawable.main_mine_icon);
        }
    }

    /**
     * INVISIBLE rather than GONE, so hiding the red point keeps its space in the layout.
     */
    @Override
    public final void setBannerVisible(boolean visible) {
        if (visible) {
            giftRedPoint.setVisibility(View.VISIBLE);
        } else {
            giftRedPoint.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Shares the giftRedPoint view with setBannerVisible but changes its image rather than its
     * visibility.
     */
    @Override
    public final void setLoginVisible(boolean visible) {
        if (visible) {
            giftRedPoint.setImageResource(R.drawable.main_gift_red);
        } else {
            giftRedPoint.setImageResource(R.drawable.main_gift);
        }
    }

    /**
     * The runnables are queued on the info window's own message queue, so they run after any
     * pending layout. Nothing happens if no window has been built yet.
     */
    @Override
    public final void setLoading(boolean loading) {
        if (infoWindowView != null) {
            if (loading) {
                infoWindowView.post(new ShowMapViewRunnable(this));
            } else {
                infoWindowView.post(new ShowListViewRunnable(this));
            }
        }
    }

    /**
     * Returns the info window's subtitle text, or an empty string before getInfoWindow has built
     * the window.
     */
    @Override
    public final String getCityName() {
        return locationDescText != null ? locationDescText.getText().toString() : "";
    }

    @Override
    public final void setTitle(String title) {
        if (locationNameText != null) {
            locationNameText.setText(title);
        }
    }

    /**
     * Hides the info window with GONE, and does nothing before it exists.
     */
    @Override
    public final void setMapEnabled(boolean enabled) {
        if (infoWindowView != null) {
            infoWindowView.setVisibility(enabled ? View.VISIBLE : View.GONE);
        }
    }

    /**
     * Needs getInfoWindow to have run, because locationDescText is only assigned there.
     */
    @Override
    public final void setSubtitle(String subtitle) {
        locationDescText.setText(subtitle);
    }

    /**
     * Same precondition as setSubtitle: indexTimeText comes from the inflated info window.
     */
    @Override
    public final void setHint(String hint) {
        indexTimeText.setText(hint);
    }

    /**
     * Shows or hides the time row inside the info window. It needs getInfoWindow to have run.
     */
    @Override
    public final void setSwitchState(boolean visible) {
        if (visible) {
            indexTimeLayout.setVisibility(View.VISIBLE);
        } else {
            indexTimeLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Controls the meeting-car icon. onResume also calls it with false when notifications are
     * disabled.
     */
    @Override
    public final void setBusy(boolean visible) {
        if (visible) {
            meetingCarIcon.setVisibility(View.VISIBLE);
        } else {
            meetingCarIcon.setVisibility(View.GONE);
        }
    }

    /**
     * Controls the party-car icon, which is hidden in onCreateView until a presenter shows it.
     */
    @Override
    public final void setVisible(boolean visible) {
        if (visible) {
            partyCarIcon.setVisibility(View.VISIBLE);
        } else {
            partyCarIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public final MapView getMapView() {
        return mapView;
    }

    @Override
    public void onInfoWindowClick(Marker marker) {}

    /**
     * Empty or null messages are dropped; all others are added to the SZZCMapLBSLog log.
     */
    @Override
    public final void onResult(String message) {
        if (!TextUtils.isEmpty(message)) {
            ClientMonitor.addLogMessage("SZZCMapLBSLog", message);
        }
    }

    /**
     * Resets the invitation check so the next onResume sends both invitation requests again.
     */
    public void onEventMainThread(LibraryLoader event) {
        if (event != null) {
            getCarServicePresenter().isChecked = false;
        }
    }

    /**
     * Receives the LocationInfo that onActivityResult posts for a chosen city and moves the camera
     * straight to it.
     */
    public void onEventMainThread(LocationInfo locationInfo) {
        if (locationInfo != null) {
            HomePageFragLocationPresenter presenter = getLocationPresenter();
            double longitude = locationInfo.longitude;
            double latitude = locationInfo.latitude;
            presenter.shouldSendEvent = locationInfo.valid;
            presenter.map.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude, longitude)));
        }
    }

    /**
     * Adds the route's points to the marker manager, makes them visible, and keeps the position
     * marker on top of them.
     */
    public void onEventMainThread(MapRouteData routeData) {
        if (routeData != null) {
            HomePageFragLocationPresenter presenter = getLocationPresenter();
            List<PoiItemInfo> points = routeData.points;
            presenter.locationAdapter.addItems(points, true);
            presenter.locationAdapter.setVisible(true);
            presenter.infoMarker.setToTop();
        }
    }

    /**
     * Any EmptyHolder event triggers a fresh locate, just like tapping the locate button.
     */
    public void onEventMainThread(EmptyHolder event) {
        getLocationPresenter().locate(this);
    }

    @Override
    public Animation onCreateAnimation(int transit, boolean enter, int nextAnim) {
        return null;
    }

    /**
     * Switches the location presenter to the BookCar state, which getInfoWindow treats as visible.
     * It then hides the locate button container and the panel background, and fades both out with
     * a single shared animation instance.
     */
    public final void startBookCarAnimation() {
        getLocationPresenter().setState(HomePageFragLocationPresenter.HomeStateForLocationWindow.BookCar);
        slidingLayout.lz = false;
        view.findViewById(R.id.request_local_container).setVisibility(View.INVISIBLE);
        panelBgLayout.setVisibility(View.INVISIBLE);
        Animation animation = AnimationUtils.loadAnimation(PilotApp.getCurrentApp().getBaseContext(), R.anim.fade_out);
        panelBgLayout.setAnimation(animation);
        view.findViewById(R.id.request_local_container).setAnimation(animation);
        animation.start();
    }

    /**
     * Only RESULT_OK results are handled. Each request code gets its own branch; unknown codes are
     * ignored.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        Logger.debug("LIFE Fragment onActivityResult  requestCode ==" + requestCode);
        // Any result code but RESULT_OK is ignored.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == 10171) {
                shouldFollowLocation = false;
                CreateOrderPresenter createOrderPresenter = getCityPresenter();
                // The data intent is read without a null check, so a RESULT_OK for 10171 must
                // carry one. The city's coordinates are posted as a LocationInfo, which moves this
                // fragment's camera. server_type "7", "13" or "14" then sets the city for that
                // service number; any other value sets nothing.
                BaseCityInfo selectedCity = (BaseCityInfo) intent.getSerializableExtra("select_city");
                if (selectedCity != null) {
                    LocationInfo locationInfo = new LocationInfo();
                    locationInfo.latitude = selectedCity.city_lat;
                    locationInfo.longitude = selectedCity.city_lng;
                    EventBus.getDefault().post(locationInfo);
                    String serverType = intent.getStringExtra("server_type");
                    if (!TextUtils.isEmpty(serverType) && serverType.equals("7")) {
                        createOrderPresenter.setCity(7, selectedCity);
                    } else if (!TextUtils.isEmpty(serverType) && serverType.equals("13")) {
                        createOrderPresenter.setCity(13, selectedCity);
                    } else if (!TextUtils.isEmpty(serverType) && serverType.equals("14")) {
                        createOrderPresenter.setCity(14, selectedCity);
                    }
                }
            } else if (requestCode == 1002) {
                // After 1002 or 10010, when notifications are enabled, the activity refreshes its
                // data and POI search restarts. 1002 also shows the city-locating toast while no
                // city is known.
                shouldFollowLocation = false;
                if (PilotApp.isNotificationEnabled()) {
                    MainMapActivity activity = (MainMapActivity) getActivity();
                    activity.setRefreshing(PilotApp.isFirstLaunch());
                    activity.getHomeMapPresenter().refreshData();
                    getLocationPresenter().onPoiSearchStart();
                    ((MainMapActivity) getActivity()).showNetworkError2();
                }
                if (PilotApp.getCurrentApp().cityInfo == null) {
                    showToast(getString(R.string.city_locating));
                }
            } else if (requestCode == 10010) {
                shouldFollowLocation = false;
                if (PilotApp.isNotificationEnabled()) {
                    MainMapActivity activity = (MainMapActivity) getActivity();
                    activity.setRefreshing(PilotApp.isFirstLaunch());
                    activity.getHomeMapPresenter().refreshData();
                    getLocationPresenter().onPoiSearchStart();
                    ((MainMapActivity) getActivity()).showNetworkError2();
                }
            } else if (requestCode == 10020) {
                // Applies the promotion returned by MallActivity, opened from the gift button with
                // this request code. A missing intent leaves the gift presenter unchanged.
                Logger.debug("首页礼物推荐返回");
                if (intent != null) {
                    String compareStr = intent.getStringExtra("compare_str");
                    PromotionDto promotionDto = (PromotionDto) intent.getSerializableExtra("promotion_dto");
                    getGiftPresenter().promotion = promotionDto;
                    getGiftPresenter().setPromotionCode(compareStr);
                }
            }
        }
    }

    /**
     * Returns the RelativeLayout holding the MapView and its cover strip, not the whole inflated
     * view.
     */
    @Override
    public final View getContentView() {
        return mapContainer;
    }

    /**
     * Null-guarded because panelBottomCover only exists after onCreateView.
     */
    public final void hidePanelBottomCover() {
        if (panelBottomCover != null) {
            panelBottomCover.setVisibility(View.GONE);
        }
    }

    /**
     * The null guard makes calls before onCreateView do nothing. onCreateView calls this right
     * after creating the cover view.
     */
    public final void setMapCoverBackground(int resId) {
        if (mapCoverView != null) {
            mapCoverView.setBackgroundResource(resId);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
