/*
 * Drives the map screen shown while an order waits for a driver, is served and is paid. It builds
 * the map, markers, card pager and driver card, then lets two lazily created presenters push state
 * into it through the show and update methods of its view interfaces. The wait presenter's
 * rollOrder model is the shared state the show methods read, and its displayState code lets each
 * show method rebuild views only on entry while refreshing text on every call. Map callbacks and
 * Handlers posted after each change bring follow-up work back onto the main thread. Arguments are
 * read in onCreate and views and map are wired in onCreateView before any presenter call. Location
 * runs only between onResume and onPause, and onDestroyView stops presenters, handlers, the
 * receiver and the map before the view goes.
 */
package com.ixratia.ucar.activity.rollorder;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.view.ViewPager;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapOptions;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkRouteResult;
import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.SelectAirportActivity;
import com.ixratia.ucar.activity.rollorder.presenter.PushPresenter;
import com.ixratia.ucar.activity.rollorder.sendmessage.UserMessageStatus;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.mode.AirportInfo;
import com.ixratia.ucar.pilot.mode.EventPicList;
import com.ixratia.ucar.pilot.mode.NearByCarList;
import com.ixratia.ucar.pilot.mode.RollOrderModel;
import com.ixratia.ucar.pilot.viewmodel.WaitResultViewModel;
import com.tendcloud.appcpa.TalkingDataAppCpa;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.orderdata.CreateOrderData;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.NormalLocation;
import com.lorvalix.biz.mine.more.activity.Configs;
import com.lorvalix.biz.mine.trip.activity.CheckoutActivity;
import com.lorvalix.biz.mine.trip.activity.TripDetailActivity;
import com.lorvalix.homepage.activity.MainMapActivity;
import com.lorvalix.order.activity.SearchDownAddressActivity;
import com.lorvalix.singledex.SingleDex;
import com.lorvalix.UCARDeviceSDK.utils.CUtils;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlertDialogHelper;
import unnamed.EventBus;
import unnamed.BackToMainEvent;
import unnamed.BitmapUtil;
import unnamed.BoardPositionInfo;
import unnamed.BoardPositionRequest;
import unnamed.City;
import unnamed.CityRepository;
import unnamed.ClickGuard;
import unnamed.ClientMonitor;
import unnamed.ContextCallbackA;
import unnamed.CouponInfo;
import unnamed.DialogInfo;
import unnamed.DispatchBooleanCallback;
import unnamed.DispatchCancelClickListener;
import unnamed.DispatchCancelDialogListener;
import unnamed.DispatchConfirmClickListener;
import unnamed.DispatchConfirmDialogListener;
import unnamed.DispatchDataCallback;
import unnamed.DispatchDialogListener;
import unnamed.DispatchEmptyDialogListener;
import unnamed.DispatchFragmentHandler;
import unnamed.DispatchFragmentUtils;
import unnamed.DispatchLoadCallback;
import unnamed.DispatchLoadHandler;
import unnamed.DispatchMessageHandler;
import unnamed.DispatchOrderCallback;
import unnamed.DispatchPageChangeListener;
import unnamed.DispatchPollHandler;
import unnamed.DispatchPromptDialogListener;
import unnamed.DispatchRefreshHandler;
import unnamed.DispatchRetryClickListener;
import unnamed.DispatchStatusHandler;
import unnamed.DispatchTimerHandler;
import unnamed.DispatchUpdateHandler;
import unnamed.DispatchWaitCallback;
import unnamed.GatekeeperClient;
import unnamed.HtmlTextUtil;
import unnamed.LocationManager;
import unnamed.Logger;
import unnamed.OrderCancelCallback;
import unnamed.PopupDialogs;
import unnamed.PreferenceStore;
import unnamed.PulseCircleOverlay;
import unnamed.PushMarketingDialog;
import unnamed.PutDriverMessageStatusRequest;
import unnamed.RollOrderPresenter;
import unnamed.RollOrderTimers;
import unnamed.RollOrderView;
import unnamed.RollOrderViewBase;
import unnamed.RouteHelper;
import unnamed.RouteOverlay;
import unnamed.SendPopupCancelListener;
import unnamed.SendPopupConfirmListener;
import unnamed.ShareDialog;
import unnamed.ShareTravelRequest;
import unnamed.StaticCircleOverlay;
import unnamed.TextFormatUtils;
import unnamed.TipConfigStore;
import unnamed.WaitResultFailureCallback;
import unnamed.WaitResultViewListener;

/**
 * One instance serves as the map, location, camera, touch and route-search listener, and as the
 * view for both the wait presenter and the push presenter.
 */
public class DispatchFragement extends BaseFragment implements
        View.OnClickListener, AMapLocationListener, AMap.OnCameraChangeListener,
        AMap.OnInfoWindowClickListener, AMap.OnMapLoadedListener, AMap.OnMapTouchListener,
        RouteSearch.OnRouteSearchListener, RollOrderView<RollOrderPresenter>,
        RollOrderViewBase<PushPresenter> {
    public BaseCityInfo cityInfo;
    public Marker endMarker;
    /**
     * Argument "type", default 0; showDispatchData branches on 1 or 3 and on 2.
     */
    private int orderType;
    protected View backView;
    protected TextView titleText;
    public Marker startMarker;
    /**
     * Order data passed in the arguments; its presence sets hasCreateOrderData, and the recommit
     * button resubmits it.
     */
    public CreateOrderData createOrderData;
    /**
     * Built in onCreate; onBackPressed reaches the fragment's view through its fragment field to
     * find the popup layout.
     */
    private ShareDialog stateHolder;
    protected MapView mapView;
    protected RelativeLayout mapContainer;
    /**
     * Set from pointCoord in showInService when the order carries driver coordinates, and falls
     * back to the order's end point in showArrivedDestination.
     */
    protected LatLng driverLatLng;// 司机位置
    protected View driverLayout;
    protected View driverSmallLayout;
    protected TextView carInfoText;
    protected View orangeOrdersLayout;
    protected ImageView promotionsFirstIcon;
    protected ImageView promotionsDownIcon;
    protected TextView driverNameText;
    protected TextView ratingText;
    protected TextView driverTipsFirst;
    protected TextView driverTipsSecond;
    private ColorStateList greenColors;
    private ColorStateList normalColors;
    protected ImageView energyLogo;
    /**
     * Argument flag that picks how the screen is left: through the main map activity's handler, or
     * by posting BackToMainEvent and finishing.
     */
    public boolean fromMainMap;
    private View rootView;
    /**
     * Set only when coming from the main map with a non-zero zoom; onCreateView moves the camera
     * to them.
     */
    public LatLng mainMapCenter;
    public float mainMapZoom;
    private String titleType;
    /**
     * Response passed as "data"; showDispatchData reads orderFlag, countDownSec and orderFlagDesc
     * from it and starts polling at once when it is null.
     */
    public WaitResultViewModel.ResponsData responsData;
    protected LinearLayout downLocationLayout;
    public Button goRechargeButton;
    public ImageView bannerImage;
    public LinearLayout bannerLayout;
    public ImageView bannerSwitch;
    /**
     * Pick-up coordinates as strings; parsed in onCreateView and overwritten by updateOrderMarkers
     * from the order's start.
     */
    public String upLat;
    public String upLng;
    protected LinearLayout promotionsLayout;
    public Button payOfflineButton;
    protected Marker locationMarker;
    /**
     * Second line of the status card for allotResult 1, 4 and 5 or 11 respectively; a null value
     * leaves that line empty, since TextView shows null as empty text.
     */
    public SpannableStringBuilder firstTips;
    public SpannableStringBuilder fourthTips;
    public SpannableStringBuilder fifthTips;
    /**
     * Set in onMapLoaded; camera fitting and zoomToCarAndStart wait for it.
     */
    protected boolean mapLoaded;
    /**
     * Set by showNearbyCars when cars arrive before the map has loaded, so onMapLoaded runs the
     * fit later.
     */
    protected boolean pendingCamera;
    /**
     * Optional icon for nearby car markers; null falls back to the default car drawable.
     */
    public BitmapDescriptor carIcon;
    /**
     * Created together with the drop-off marker in updateOrderMarkers, with this fragment as its
     * listener.
     */
    protected RouteSearch routeSearch;
    protected LinearLayout driverStarBg;
    protected TextView carBrandText;
    protected TextView carNumberText;
    protected RelativeLayout upLyLayout;
    protected RelativeLayout upDownLayout;
    protected ImageView callDriverIcon;
    protected TextView typesTitleText;
    protected TextView pricesText;
    protected TextView onlyStartText;
    protected TextView startNameText;
    protected TextView endNameText;
    protected TextView timeText;
    protected TextView distanceText;
    /**
     * Map from mapView, set in onCreateView; the show methods use it without null checks, so they
     * need the view to exist.
     */
    public AMap aMap;
    /**
     * Created on each entry into the dispatching state and paused by the later states.
     */
    protected PulseCircleOverlay ringOverlay;
    /**
     * Created once in showDriverConfirmed when dispatchFlag is 1, then resumed on each entry.
     */
    protected StaticCircleOverlay pulseOverlay;
    protected TextView cancelText;
    protected LinearLayout shareLayout;
    /**
     * Drop-off point parsed from the order; the drop-off marker is created only once it is set.
     */
    protected LatLng endLatLng;
    /**
     * Created in onResume and destroyed and nulled in onPause, so each resume gets a new client.
     */
    protected AMapLocationClient locationClient;
    /**
     * Created by updateOrderMarkers only for some order states; removeCarMarker nulls it so a
     * later run can create it again.
     */
    protected Marker carMarker;
    public Marker endCarMarker;
    protected ImageView requestLocalIcon;
    protected LinearLayout paymentLayout;
    protected Button recommitButton;
    public AlertDialog callDialog;
    private ImageView stopCallIcon;
    private LinearLayout safeCallLayout;
    private TextView originalCallText;
    private ImageView trafficIcon;
    /**
     * Draws routes for showArrivedDestination and the drop-off change result; null after
     * onDestroyView.
     */
    protected RouteHelper routePresenter;
    private View dot1View;
    private View dot2View;
    /**
     * True while a cancel-fee request is in flight; onCancelClick ignores taps while it holds.
     */
    public boolean requesting = false;
    /**
     * Chooses the start path in onCreateView: show the passed data, or request the order from the
     * server.
     */
    private boolean hasCreateOrderData = false;
    public boolean cameraMoving = false;
    private boolean spareFlag = false;
    /**
     * Set when trip detail opens and cleared by back and cancel taps; onEventMainThread reads it
     * to choose between the main map handler and finishing.
     */
    public boolean openedTripDetail = false;
    public String remark = "";
    public ArrayList<EventPicList> picList = new ArrayList<EventPicList>();
    /**
     * True between onPause and a logged-in onResume.
     */
    public boolean paused = false;
    /**
     * Closed on back, on opening trip detail and in onDestroyView, each time only when it holds
     * content.
     */
    public PushMarketingDialog pushMarketingDialog = null;
    public boolean pushShown = false;
    /**
     * While true, each handled move in onTouch adds one to moveCount.
     */
    public boolean touchZoomActive = false;
    /**
     * Set by the first handled map drag; zoomToCarAndStart does nothing while it is true.
     */
    public boolean touchMoved = false;
    /**
     * Starts at 1 so the first handled move in onTouch starts the short timer exactly once.
     */
    private int moveCount = 1;
    /**
     * Time of the last handled or dropped touch event, used to drop events that come within 500 ms
     * of each other.
     */
    private long lastTouchTime = 0L;
    public int payStatus = -1;
    /**
     * Markers for the nearby-car batch; showNearbyCars adds a batch only while this list is empty.
     */
    public ArrayList<Marker> nearbyCarMarkers = new ArrayList<Marker>();
    /**
     * Remaining countdown as a decimal string; onResume and updateStatusByAllotResult parse it
     * with Integer.parseInt, so it must stay numeric.
     */
    public String countDownSec = "120";
    /**
     * Guards the allotResult 6 dialog so it is shown once per fragment instance.
     */
    public boolean timeoutDialogShown = false;
    /**
     * Which driver card is up for allotResult 5, 11 and 7: true for the full card, false for the
     * compact line; the banner switch flips it.
     */
    protected boolean driverCardShown = false;
    /**
     * Copied from responsData in showDispatchData; 1 means the countdown comes from the stored
     * preference.
     */
    protected int orderFlag = -1;
    /**
     * Empty means no order yet, and many branches test it with TextUtils.isEmpty; a missing
     * argument makes it null, which isEmpty also treats as empty.
     */
    public String orderId = "";
    public boolean prepareAgain = false;
    public boolean arriveRemainDialog = false;
    public boolean arrived = false;
    /**
     * Makes updateOrderMarkers request the pick-up to drop-off route at most once per instance.
     */
    protected boolean routeSearched = false;
    protected RouteOverlay routeOverlay = null;
    /**
     * Screen width in pixels, measured once in onCreateView for the camera padding in
     * zoomToCarAndStart.
     */
    private int screenWidth = 0;
    private PushPresenter pushPresenter = null;
    private RollOrderPresenter waitPresenter = null;
    private ViewPager cardPager = null;
    private LinearLayout cardItem1 = null;
    private LinearLayout cardItem2 = null;
    private LinearLayout cardItem3 = null;
    private TextView horizontalDesc1 = null;
    private TextView horizontalDesc2 = null;
    private ImageView upLocationIcon = null;
    private ImageView sendMessageIcon = null;
    private RelativeLayout cardView = null;
    private LinearLayout horizontalItem = null;
    private TextView infoText = null;
    private TextView desc1Text = null;
    private TextView desc2Text = null;
    private LinearLayout dotLayout = null;
    private ColorStateList orangeColors = null;
    private ColorStateList blueColors = null;
    private ColorStateList greenInfoColors = null;
    /**
     * Created on the first setCardLayout call and reused; its view list is refilled on each call.
     */
    private DispatchCardAdapter cardAdapter = null;
    private List<View> cardViews = new ArrayList<View>();
    /**
     * 0 until showDriverConfirmed or showStillDispatching records one of the four modes below; a
     * change of mode is what makes them rebuild the pager.
     */
    private int cardMode = 0;
    /**
     * Card modes: dispatching or driver state, each without or with pay info.
     */
    private final int CARD_DISPATCHING_NO_PAY = 1;
    private final int CARD_DISPATCHING_PAY = 2;
    private final int CARD_DRIVER_NO_PAY = 3;
    private final int CARD_DRIVER_PAY = 4;
    /**
     * Current traffic layer state; the traffic icon tap flips it.
     */
    private boolean trafficEnabled = false;
    /**
     * False for 500 ms after each traffic tap, until trafficHandler sets it back.
     */
    private boolean trafficToggleReady = true;
    /**
     * Only the traffic branch of onClick posts to it.
     */
    private DispatchHandler trafficHandler = new DispatchHandler();
    /**
     * Set in updateOrderMarkers for payMode 4 with isPayer; while true the show methods leave the
     * cancel text hidden and showRollOrder hides the call icon.
     */
    private boolean payerMode = false;
    private UserMessageStatus userMessageStatus = new UserMessageStatus();
    /**
     * Gets a message from goBackToMain when the fragment was opened from the main map.
     */
    public Handler fragmentHandler = new DispatchFragmentHandler(this);
    /**
     * Gets a message 2 s after a nearby-car batch is added; onDestroyView drops pending ones.
     */
    private Handler nearbyCarHandler = new DispatchTimerHandler(this);
    /**
     * Gets a message 1.5 s after the car marker is created; onDestroyView drops pending ones.
     */
    private Handler carMarkerHandler = new DispatchUpdateHandler(this);
    /**
     * Gets a message 1.5 s after every updateOrderMarkers run.
     */
    private Handler startMarkerHandler = new DispatchPollHandler(this);
    /**
     * Gets a message 1.5 s after the drop-off marker is created; onDestroyView drops pending ones.
     */
    Handler endMarkerHandler = new DispatchMessageHandler(this);
    /**
     * Each show method posts to it at the end of its work.
     */
    Handler statusHandler = new DispatchStatusHandler(this);
    /**
     * Gets a message 1 s after a driving route is drawn in onDriveRouteSearched.
     */
    Handler routeHandler = new DispatchLoadHandler(this);
    /**
     * Gets one message from onCreateView when an order id is known.
     */
    private final Handler refreshHandler = new DispatchRefreshHandler(this);
    /**
     * Added to the card pager in onCreateView.
     */
    ViewPager.OnPageChangeListener pageChangeListener = new DispatchPageChangeListener(this);

    // Replaces any popup that is still showing with a new two-button message dialog.
    public static void showSendPopupDialog(DispatchFragement fragement, Context context, String title,
            Boolean hideTitle, String message, Boolean hideMessage, String firstButtonText,
            String secondButtonText, boolean flag) {
        // One callback holds the fragment, context and flag; both button listeners wrap this same
        // instance, so either button reports to it.
        DispatchBooleanCallback callback = new DispatchBooleanCallback(fragement, context, flag);
        View view = LayoutInflater.from(context).inflate(R.layout.send_popup_dialog_fragment, null);
        Button button = (Button) view.findViewById(R.id.bt1);
        Button button1 = (Button) view.findViewById(R.id.bt2);
        button.setText(firstButtonText);
        button1.setText(secondButtonText);
        TextView messageView = (TextView) view.findViewById(R.id.pop_dialog_messages);
        TextView titleView = (TextView) view.findViewById(R.id.pop_dialog_title);
        titleView.setText(title);
        // The message is parsed as HTML, so markup in it is rendered, while the title is plain
        // text. hideTitle and hideMessage are boxed, and a null one throws on unboxing.
        messageView.setText(Html.fromHtml(message));
        if (hideTitle) {
            titleView.setVisibility(View.GONE);
        }
        if (hideMessage) {
            messageView.setVisibility(View.GONE);
        }
        // PopupDialogs.currentDialog is a single static slot shared by all callers, so a popup
        // still showing is dismissed before the slot is reused.
        if (PopupDialogs.currentDialog != null && PopupDialogs.currentDialog.isShowing()) {
            PopupDialogs.currentDialog.dismiss();
            PopupDialogs.currentDialog = null;
        }
        (PopupDialogs.currentDialog = new AlertDialog.Builder(context).create()).setCancelable(true);
        // An exception from show(), such as one thrown when the host window is gone, is swallowed
        // and the content is still set on the window.
        try {
            PopupDialogs.currentDialog.show();
        } catch (Exception e) {
        }
        // The inflated layout is set on the window after show(), so it replaces the layout the
        // AlertDialog builds for itself when first shown.
        PopupDialogs.currentDialog.getWindow().setContentView(view);
        button.setOnClickListener(new SendPopupConfirmListener(callback));
        button1.setOnClickListener(new SendPopupCancelListener(callback));
    }

    public static void requestOrderCancel(DispatchFragement fragement) {
        // Sends the cancel request for the order id with two empty extra strings, and
        // OrderCancelCallback receives the result. A new WaitResultViewModel is built on each call
        // from the fragment's context, so the fragment must be attached.
        new WaitResultViewModel(fragement.getContext())
                .sendRequestOrderCancel(new OrderCancelCallback(fragement), fragement.orderId, "", "");
    }

    public final RollOrderPresenter getWaitPresenter() {
        // Created on first use and cached, so the presenter and its rollOrder state live as long
        // as the fragment, across view rebuilds. Its view field is set right after construction so
        // it can call back into this fragment.
        if (waitPresenter == null) {
            waitPresenter = new RollOrderPresenter<>(this);
            waitPresenter.view = this;
        }
        return waitPresenter;
    }

    public final PushPresenter getPushPresenter() {
        // Same lazy creation as the wait presenter; the push presenter also owns the broadcast
        // receiver that onCreateView registers.
        if (pushPresenter == null) {
            pushPresenter = new PushPresenter<>(this);
            pushPresenter.view = this;
        }
        return pushPresenter;
    }

    public final void refreshPresenterOrder() {
        PushPresenter presenter = getPushPresenter();
        // Hands an existing order to push handling: with an order id and no push connection, the
        // wait presenter's polling stops first, so the two are not both active, then handlePush
        // takes the order with its flag set to true.
        if (!TextUtils.isEmpty(presenter.fragment.orderId) && !presenter.connected) {
            presenter.fragment.getWaitPresenter().stopPolling();
            presenter.handlePush(presenter.fragment.orderId, true);
        }
    }

    public final String getCountDownSec() {
        return countDownSec;
    }

    public final void refreshRollOrderState() {
        // Passes false; onCreateView's first request and showDispatchData's type 2 path pass true,
        // while resume and the activity results pass false.
        getWaitPresenter().requestRollOrder(false);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All state comes from the arguments Bundle; with none, every field keeps its default and
        // onCreateView requests the order from the server because hasCreateOrderData stays false.
        final Bundle args = getArguments();
        if (args != null) {
            createOrderData = (CreateOrderData) args.getSerializable("createOrderData");
            cityInfo = (BaseCityInfo) args.getSerializable("cityInfo");
            fromMainMap = args.getBoolean("fromMainMapFragement", false);
            // The main map's camera is carried over only with a non-zero zoom; 0 is getFloat's
            // default here and counts as absent. Example: zoom 16.5 sets both mainMapCenter and
            // mainMapZoom, zoom 0 sets neither.
            if (fromMainMap && args.getFloat("mainMapZoom", 0) != 0) {
                mainMapCenter = new LatLng(args.getDouble("mainMapCenterTagLat"),
                        args.getDouble("mainMapCenterTagLng"));
                mainMapZoom = args.getFloat("mainMapZoom");
            }

            orderId = args.getString("order_id");
            responsData = (WaitResultViewModel.ResponsData) args.getSerializable("data");
            hasCreateOrderData = (createOrderData != null);
            upLat = args.getString("upLat");
            upLng = args.getString("upLng");

            // 1 or 3 and 2 select the branches of showDispatchData; titleType is parsed as an
            // integer there unless the fragment came from the main map.
            orderType = args.getInt("type", 0);
            titleType = args.getString("typetitle");

        }
        stateHolder = new ShareDialog(this);

        // Paired with the unregister call in onDestroyView; onEventMainThread receives
        // BackToMainEvent, including the one goBackToMain posts.
        EventBus.getDefault().register(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragement_dispatch_layout, null);
        // A new RouteHelper for each built view; onDestroyView sets it to null.
        routePresenter = new RouteHelper();

        titleText = (TextView) rootView.findViewById(R.id.base_title);
        promotionsDownIcon = (ImageView) rootView.findViewById(R.id.iv_promotions_down);

        backView = rootView.findViewById(R.id.back);
        cancelText = (TextView) rootView.findViewById(R.id.wait_result_cancel);
        requestLocalIcon = (ImageView) rootView.findViewById(R.id.request_local);

        mapContainer = (RelativeLayout) rootView.findViewById(R.id.content_layout);

        bannerImage = (ImageView) rootView.findViewById(R.id.banner);
        bannerLayout = (LinearLayout) rootView.findViewById(R.id.bannerlayer);
        bannerSwitch = (ImageView) rootView.findViewById(R.id.bannerSwitch);
        // The switch stays hidden until showRollOrder shows it for allotResult 5, 11 or 7.
        bannerSwitch.setVisibility(View.GONE);
        // Measured only once per instance, even when the view is built again.
        if (screenWidth == 0) {
            DisplayMetrics metric = new DisplayMetrics();
            getActivity().getWindowManager().getDefaultDisplay().getMetrics(metric);
            screenWidth = metric.widthPixels; // 屏幕宽度（像素）
        }

        cardView = (RelativeLayout) rootView.findViewById(R.id.cardview);
        cardPager = (ViewPager) rootView.findViewById(R.id.cardcontainer);
        // 隐藏card
        cardPager.setVisibility(View.GONE);
        // The three card pages are inflated without a parent and reach the pager through
        // DispatchCardAdapter in setCardLayout; their child views are looked up once below.
        cardItem1 = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.dispatch_card_item1_view, null);
        cardItem2 = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.dispatch_card_item2_view, null);
        cardItem3 = (LinearLayout) LayoutInflater.from(getContext()).inflate(R.layout.dispatch_card_item3_view, null);
        dotLayout = (LinearLayout) rootView.findViewById(R.id.dotLayout);
        dot1View = rootView.findViewById(R.id.v_dot1);
        dot2View = rootView.findViewById(R.id.v_dot2);
        // Both dots stay hidden until setCardLayout chooses a two-page layout.
        dot1View.setVisibility(View.GONE);
        dot2View.setVisibility(View.GONE);

        horizontalItem = (LinearLayout) cardItem1.findViewById(R.id.horizontalitem);
        horizontalDesc1 = (TextView) cardItem1.findViewById(R.id.horizontaldesc1);
        horizontalDesc2 = (TextView) cardItem1.findViewById(R.id.horizontaldesc2);
        infoText = (TextView) cardItem1.findViewById(R.id.infoText);
        desc1Text = (TextView) cardItem1.findViewById(R.id.desc1);
        desc2Text = (TextView) cardItem1.findViewById(R.id.desc2);

        recommitButton = (Button) cardItem1.findViewById(R.id.recommit);
        payOfflineButton = (Button) cardItem1.findViewById(R.id.pay_offline);
        goRechargeButton = (Button) cardItem1.findViewById(R.id.go_recharge);
        downLocationLayout = (LinearLayout) cardItem2.findViewById(R.id.down_location);
        shareLayout = (LinearLayout) cardItem2.findViewById(R.id.share_tripdetail);  // 分享
        upLocationIcon = (ImageView) cardItem3.findViewById(R.id.dispatch_up_location);     // 上车地点修改
        sendMessageIcon = (ImageView) cardItem3.findViewById(R.id.iv_dispatch_send_message); // 司机给你留言

        // Starts with the single-card layout; this call must follow the creation of cardPager, the
        // dots and the card items, which setCardLayout all touches, and with these flags it reads
        // nothing from rollOrder.
        setCardLayout(false, false);
        orangeColors = getContext().getResources().getColorStateList(R.color.card_diispatching_info_orangecolor);
        blueColors = getContext().getResources().getColorStateList(R.color.card_diispatching_info_bluecolor);
        greenInfoColors = getContext().getResources().getColorStateList(R.color.card_diispatching_info_greencolor);

        trafficIcon = (ImageView) rootView.findViewById(R.id.iv_traffic); //实时交通

        RollOrderPresenter presenter = getWaitPresenter();
        // The start point is the upLat/upLng arguments when both are present, else a fixed default
        // coordinate marked by isDefaultLocation. showInService, showPaymentPending,
        // showOrderCanceled and showStillDispatching later replace the default with the order's
        // start. The strings must be decimal numbers or parseDouble throws.
        if (!TextUtils.isEmpty(presenter.fragment.upLat) && !TextUtils.isEmpty(presenter.fragment.upLng)) {
            double uplat = Double.parseDouble(presenter.fragment.upLat);
            double uplng = Double.parseDouble(presenter.fragment.upLng);
            presenter.currentLocation = new LatLng(uplat, uplng);
            presenter.isDefaultLocation = false;

        } else {
            presenter.currentLocation = new LatLng(39.915184, 116.403945);
            presenter.isDefaultLocation = true;
        }

        AMapOptions options = new AMapOptions();
        // The map is built in code with its camera already on the start point at a fixed zoom; a
        // zoom and centre carried from the main map then override it.
        options.camera(new CameraPosition(getWaitPresenter().currentLocation, 14.141077f, 0, 0));
        mapView = new MapView(getContext(), options);
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        if (fromMainMap && mainMapZoom != 0 && aMap != null) {
            aMap.moveCamera(CameraUpdateFactory.zoomTo(mainMapZoom));
        }
        if (fromMainMap && mainMapCenter != null && mainMapCenter.latitude != 0
                && mainMapCenter.longitude != 0 && aMap != null) {
            CameraUpdate cameraUpate = CameraUpdateFactory.changeLatLng(mainMapCenter);
            aMap.moveCamera(cameraUpate);
        }
        if (aMap != null) {
            // Traffic, controls and every gesture start off; updateStatusByAllotResult turns
            // gestures on per allotResult and showTraffic turns traffic on.
            aMap.setTrafficEnabled(false);
            aMap.getUiSettings().setZoomControlsEnabled(false);
            aMap.getUiSettings().setMyLocationButtonEnabled(false);
            aMap.setMyLocationEnabled(false);
            aMap.setMyLocationType(1);
            setMapGesturesEnabled(aMap, false, false, false, false);
        }
        RelativeLayout.LayoutParams prams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        // Index 0 places the map first in the container, so its other children draw above it.
        mapContainer.addView(mapView, 0, prams);

        // Device location marker, anchored at its centre; onLocationChanged moves it, and
        // showInService and showArrivedDestination remove it from the map.
        locationMarker = aMap.addMarker(new MarkerOptions()
                .anchor(0.5f, 0.5f).icon(
                        BitmapDescriptorFactory
                                .fromResource(R.drawable.mine_location)));

        greenColors = getContext().getResources().getColorStateList(
                R.color.driver_diispatching_color_green);
        normalColors = getContext().getResources().getColorStateList(
                R.color.color_87per);

        driverLayout = rootView.findViewById(R.id.dispatch_driver_layout);
        driverNameText = (TextView) driverLayout
                .findViewById(R.id.wait_result_driver_name);
        driverTipsFirst = (TextView) driverLayout
                .findViewById(R.id.driver_tips_first);
        driverTipsSecond = (TextView) driverLayout
                .findViewById(R.id.driver_tips_second);
        carNumberText = (TextView) driverLayout
                .findViewById(R.id.wait_result_driver_car_number);
        carBrandText = (TextView) driverLayout
                .findViewById(R.id.wait_result_driver_car_brand);
        energyLogo = (ImageView) driverLayout
                .findViewById(R.id.energylogo);
        driverStarBg = (LinearLayout) driverLayout
                .findViewById(R.id.driver_star_bg);
        ratingText = (TextView) driverLayout.findViewById(R.id.wait_result_rating);
        callDriverIcon = (ImageView) driverLayout.findViewById(R.id.wait_result_call_driver);
        paymentLayout = (LinearLayout) driverLayout.findViewById(R.id.payment);
        promotionsLayout = (LinearLayout) driverLayout.findViewById(R.id.ll_promotions);
        promotionsFirstIcon = (ImageView) driverLayout.findViewById(R.id.iv_promotions_first);

        orangeOrdersLayout = rootView.findViewById(R.id.orange_orders_layout);
        driverSmallLayout = rootView.findViewById(R.id.dispatch_driver_small_layout);
        carInfoText = (TextView) driverSmallLayout.findViewById(R.id.carinfo);

        typesTitleText = (TextView) orangeOrdersLayout.findViewById(R.id.types_title);
        pricesText = (TextView) orangeOrdersLayout.findViewById(R.id.tv_prices);
        upDownLayout = (RelativeLayout) orangeOrdersLayout.findViewById(R.id.up_down_ly);
        startNameText = (TextView) orangeOrdersLayout.findViewById(R.id.tv_start_name);
        endNameText = (TextView) orangeOrdersLayout.findViewById(R.id.tv_end_name);
        upLyLayout = (RelativeLayout) orangeOrdersLayout.findViewById(R.id.up_ly);
        onlyStartText = (TextView) orangeOrdersLayout.findViewById(R.id.only_start_name);
        timeText = (TextView) orangeOrdersLayout.findViewById(R.id.tv_time);
        distanceText = (TextView) orangeOrdersLayout.findViewById(R.id.tv_distance);

        // Every button uses the same click handler, which switches on the view id.
        backView.setOnClickListener(this);
        cancelText.setOnClickListener(this);
        shareLayout.setOnClickListener(this);
        requestLocalIcon.setOnClickListener(this);// 地图中心定位
        recommitButton.setOnClickListener(this);
        downLocationLayout.setOnClickListener(this);
        goRechargeButton.setOnClickListener(this);
        payOfflineButton.setOnClickListener(this);
        callDriverIcon.setOnClickListener(this);
        promotionsDownIcon.setOnClickListener(this);
        bannerSwitch.setOnClickListener(this);
        trafficIcon.setOnClickListener(this);
        //上车地点修改
        upLocationIcon.setOnClickListener(this);

        // 给司机留言
        sendMessageIcon.setOnClickListener(this);

        // The map listeners need aMap to be non-null; they connect loading, camera, touch and info
        // window events to this fragment.
        aMap.setOnInfoWindowClickListener(this);
        aMap.setOnCameraChangeListener(this);
        aMap.setOnMapTouchListener(this);
        aMap.setOnMapLoadedListener(this);
        cardPager.addOnPageChangeListener(pageChangeListener);

        // With order data passed in, showDispatchData starts locally. Otherwise allotResult is
        // reset to 0 on the cached presenter before the first request with true, so the first
        // render does not start from a state left by an earlier view.
        if (hasCreateOrderData) {
            showDispatchData();
        } else {
            getWaitPresenter().rollOrder.allotResult = 0;//重置一下订单状态
            Logger.info("onRoll startRollOrder");
            getWaitPresenter().requestRollOrder(true);
        }
        // Only an existing order gets the refresh handler message.
        if (!TextUtils.isEmpty(orderId)) {
            refreshHandler.sendEmptyMessageAtTime(0, 100L);
        }

        PushPresenter presenter2 = getPushPresenter();
        // The receiver is registered for the roll-order error-login, status, location, recharge
        // and push-market actions only when the push presenter's receiverRegistered flag is
        // already true; onDestroyView unregisters under the same flag.
        if (presenter2.receiverRegistered) {
            IntentFilter pr = new IntentFilter();
            pr.addAction("com.ixratia.ACTION_ROLL_ORDER_ERROR_LOGIN");
            pr.addAction("com.ixratia.ACTION_ROLL_ORDER_STATUS");
            pr.addAction("com.ixratia.ACTION_ROLL_ORDER_LATLNG");
            pr.addAction("com.ixratia.ACTION_ROLL_ORDER_RECHARGE");
            pr.addAction("com.ixratia.ACTION_PUSHMARKET");
            presenter2.mContext.registerReceiver(presenter2.receiver, pr);
        }

        return rootView;
    }

    public final void resumeMap() {
        if (mapView != null) {
            mapView.onResume();
        }
    }

    @Override
    public final void removeRouteOverlay() {
        if (routeOverlay != null) {
            routeOverlay.removeFromMap();
        }
    }

    /**
     * Removes each marker from the map but leaves the list as it is; callers clear
     * nearbyCarMarkers themselves when showNearbyCars should be able to add a new batch.
     */
    private static void removeMarkers(List<Marker> markers) {
        if (markers != null && markers.size() > 0) {
            for (int i = 0; i < markers.size(); i++) {
                removeMarker(markers.get(i));
            }
        }
    }

    private static void removeMarker(Marker marker) {
        if (marker != null) {
            marker.remove();
        }
    }

    /**
     * Does nothing until updateOrderMarkers has created the car marker; otherwise swaps its icon
     * and makes it visible.
     */
    public final void setMainMarkerIcon(BitmapDescriptor image) {
        if (carMarker != null) {
            Logger.info("= setMainMarkerIcon =");
            carMarker.setIcon(image);
            carMarker.setVisible(true);
        }
    }

    @Override
    public final void removeCarMarker() {
        // Nulling the field lets updateOrderMarkers create a new car marker on its next run.
        if (carMarker != null) {
            carMarker.remove();
            carMarker = null;
        }
    }

    @Override
    public final void removeEndCarMarker() {
        if (endCarMarker != null) {
            endCarMarker.remove();
            endCarMarker = null;
        }
    }

    @Override
    public final void hideCancelButton() {
        cancelText.setVisibility(View.GONE);
    }

    @Override
    public final void showBackButton() {
        backView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void setRecommitEnabled(boolean enabled) {
        if (enabled) {
            recommitButton.setEnabled(true);
        } else {
            recommitButton.setEnabled(false);
        }
    }

    @Override
    public final void zoomToCarAndStart() {
        // Frames the car and the pick-up point together, but only after the map has loaded, while
        // no user drag has set touchMoved, and when both markers exist and are visible.
        if (mapLoaded && !touchMoved && carMarker != null && carMarker.isVisible()
                && startMarker != null && startMarker.isVisible()) {
            try {
                LatLng carLat = carMarker.getPosition();
                LatLng startLat = startMarker.getPosition();
                LatLngBounds.Builder builder = LatLngBounds.builder();
                builder.include(carLat);
                builder.include(startLat);
                LatLngBounds bounds = builder.build();
                // Integer division comes first: a 1080 px width gives 1080 / 4 = 270, times 1.5 =
                // 405 px of padding; a 1081 px width gives the same 405. Exceptions from the
                // camera call are printed and ignored.
                int i = (int) (screenWidth / 4 * 1.5);
                aMap.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, i));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final void updateOrderMarkers() {
        try {
            // Start and end come as strings: the start also updates upLat, upLng and
            // currentLocation, and the end sets endLatLng. A string that is not a number throws
            // and is caught, skipping the rest of this block.
            if (getWaitPresenter().rollOrder.startLat != null && !getWaitPresenter().rollOrder.startLat.equals("")
                    && getWaitPresenter().rollOrder.startLon != null
                    && !getWaitPresenter().rollOrder.startLon.equals("")) {
                upLat = String.valueOf(getWaitPresenter().rollOrder.startLat);
                upLng = String.valueOf(getWaitPresenter().rollOrder.startLon);
                getWaitPresenter().currentLocation = new LatLng(Double.parseDouble(getWaitPresenter().rollOrder.startLat),
                        Double.parseDouble(getWaitPresenter().rollOrder.startLon));
            }
            if (getWaitPresenter().rollOrder.endLat != null && !getWaitPresenter().rollOrder.endLat.equals("")
                    && getWaitPresenter().rollOrder.endLon != null
                    && !getWaitPresenter().rollOrder.endLon.equals("")) {
                endLatLng = new LatLng(Double.parseDouble(getWaitPresenter().rollOrder.endLat),
                        Double.parseDouble(getWaitPresenter().rollOrder.endLon));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // no car marker yet for the dispatch states and order types below
        if (carMarker == null && isAdded()
                && (getWaitPresenter().rollOrder.dispatchFlag != 1 || -1 != getWaitPresenter().rollOrder.allotResult
                || getWaitPresenter().rollOrder.orderType != 13 && getWaitPresenter().rollOrder.orderType != 7
                && getWaitPresenter().rollOrder.orderType != 8)
                && (getWaitPresenter().rollOrder.dispatchFlag != 2 || 2 != getWaitPresenter().rollOrder.allotResult
                || getWaitPresenter().rollOrder.orderType != 13 && getWaitPresenter().rollOrder.orderType != 7
                && getWaitPresenter().rollOrder.orderType != 8)
                && (getWaitPresenter().rollOrder.dispatchFlag != 2 || -1 != getWaitPresenter().rollOrder.allotResult
                || getWaitPresenter().rollOrder.orderType != 13 && getWaitPresenter().rollOrder.orderType != 7
                && getWaitPresenter().rollOrder.orderType != 8)
                && (getWaitPresenter().rollOrder.dispatchFlag != 2 || 1 != getWaitPresenter().rollOrder.allotResult
                || getWaitPresenter().rollOrder.orderType != 12 && getWaitPresenter().rollOrder.orderType != 11
                && getWaitPresenter().rollOrder.orderType != 13 && getWaitPresenter().rollOrder.orderType != 7
                && getWaitPresenter().rollOrder.orderType != 8)) {
            // The default car bitmap is scaled by 0.99 and placed at currentLocation;
            // carMarkerHandler gets a message 1.5 s later.
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromBitmap(BitmapUtil.scaleBitmap(
                    BitmapFactory.decodeResource(PilotApp.getInstance().getResources(), R.drawable.car_map_icon),
                    0.99F));
            MarkerOptions options = new MarkerOptions().position(getWaitPresenter().currentLocation).icon(descriptor);
            carMarker = aMap.addMarker(options);
            carMarkerHandler.sendMessageDelayed(new Message(), 1500L);
        }
        // The pick-up marker is created once, only when isShowPoint is set, at currentLocation
        // with a fixed title and snippet; later runs only move it.
        if (startMarker == null && getWaitPresenter().rollOrder.isShowPoint) {
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.get_on_address_icon);
            MarkerOptions options = new MarkerOptions().position(getWaitPresenter().currentLocation).icon(descriptor);
            options.title("\u4e0a\u8f66\u5730\u70b9");
            options.snippet("\u4e0a\u8f66\u5730\u70b9");
            startMarker = aMap.addMarker(options);
        }
        try {
            // Each run moves the pick-up marker to the order's start when both strings are
            // present; numbers that fail to parse are caught and the marker stays put.
            if (startMarker != null && !TextUtils.isEmpty(getWaitPresenter().rollOrder.startLat)
                    && !TextUtils.isEmpty(getWaitPresenter().rollOrder.startLon)) {
                LatLng location = new LatLng(Double.parseDouble(getWaitPresenter().rollOrder.startLat),
                        Double.parseDouble(getWaitPresenter().rollOrder.startLon));
                startMarker.setPosition(location);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Posted after every run, whether or not a marker was created here.
        startMarkerHandler.sendMessageDelayed(new Message(), 1500L);
        // The drop-off marker needs endLatLng and isShowPoint. RouteSearch is created with it and
        // gets this fragment as listener, so onDriveRouteSearched can only fire after this point.
        if (endMarker == null && endLatLng != null && getWaitPresenter().rollOrder.isShowPoint) {
            BitmapDescriptor descriptor = BitmapDescriptorFactory.fromResource(R.drawable.get_off_address_icon);
            MarkerOptions options = new MarkerOptions().position(endLatLng).icon(descriptor);
            options.title("\u4e0b\u8f66\u5730\u70b9");
            options.snippet("\u4e0b\u8f66\u5730\u70b9");
            endMarker = aMap.addMarker(options);
            routeSearch = new RouteSearch(getContext());
            routeSearch.setRouteSearchListener(this);
            endMarkerHandler.sendMessageDelayed(new Message(), 1500L);
        }
        // isShowEndPoint alone sets the drop-off marker's visibility here, and the next block
        // hides it again unless isShowPoint is also set.
        if (getWaitPresenter().rollOrder.isShowEndPoint) {
            if (endMarker != null) {
                endMarker.setVisible(true);
            }
        } else if (endMarker != null) {
            endMarker.setVisible(false);
        }
        if (getWaitPresenter().rollOrder.isShowEndPoint && getWaitPresenter().rollOrder.isShowPoint) {
            if (endMarker != null) {
                endMarker.setVisible(true);
            }
            // Requested once per instance through routeSearched, for allotResult 1, dispatchFlag 2
            // and type 13, 7 or 8. It reads startMarker, endMarker and routeSearch, so it relies
            // on the blocks above having created them. The query passes mode 0, no waypoints and
            // no avoid areas; the result arrives in onDriveRouteSearched.
            if (!routeSearched && 1 == getWaitPresenter().rollOrder.allotResult
                    && getWaitPresenter().rollOrder.dispatchFlag == 2
                    && (getWaitPresenter().rollOrder.orderType == 13 || getWaitPresenter().rollOrder.orderType == 7
                    || getWaitPresenter().rollOrder.orderType == 8)) {
                LatLonPoint from = new LatLonPoint(startMarker.getPosition().latitude,
                        startMarker.getPosition().longitude);
                LatLonPoint to = new LatLonPoint(endMarker.getPosition().latitude,
                        endMarker.getPosition().longitude);
                RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(from, to);
                RouteSearch.DriveRouteQuery query = new RouteSearch.DriveRouteQuery(fromAndTo, 0, null, null, "");
                routeSearch.calculateDriveRouteAsyn(query);
                routeSearched = true;
            }
        } else if (endMarker != null) {
            endMarker.setVisible(false);
        }
        // payMode 4 with isPayer hides cancel, the card pager, the traffic icon and the dots. Any
        // other case clears payerMode and shows the pager.
        if (getWaitPresenter().rollOrder.payMode == 4 && getWaitPresenter().rollOrder.isPayer) {
            payerMode = true;
            cancelText.setVisibility(View.GONE);
            cardPager.setVisibility(View.GONE);
            trafficIcon.setVisibility(View.GONE);
            dotLayout.setVisibility(View.GONE);
        } else {
            payerMode = false;
            if (cardPager.getVisibility() != View.VISIBLE) {
                cardPager.setVisibility(View.VISIBLE);
            }
        }
        if (startMarker != null) {
            // Raised last so the pick-up marker sits above the car and drop-off markers added in
            // this run.
            startMarker.setToTop();
        }
    }

    @Override
    public final void showReorderState() {
        // Recommit shows only with an order id and canBeReOrder.
        if (!TextUtils.isEmpty(orderId) && getWaitPresenter().rollOrder.canBeReOrder) {
            recommitButton.setVisibility(View.VISIBLE);
        } else {
            recommitButton.setVisibility(View.GONE);
        }
        requestLocalIcon.setVisibility(View.VISIBLE);
        goRechargeButton.setVisibility(View.GONE);
        payOfflineButton.setVisibility(View.GONE);
        backView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(getWaitPresenter().rollOrder.orderTypeDesc)) {
            titleText.setText(getWaitPresenter().rollOrder.orderTypeDesc);
        }
        setCardLayout(false, false);
        // An empty message with no delay is queued on the main looper, so statusHandler's work
        // runs after this call returns; each show method ends this way.
        statusHandler.sendEmptyMessageDelayed(0, 0);
        if (ringOverlay != null) {
            // The dispatching pulse is paused here; onDestroyView destroys it.
            ringOverlay.onPause();
        }
    }

    @Override
    public final void showDriverConfirmed(LatLng location) {
        // displayState 1 marks this state. The block below runs only on entry from another state:
        // it sets dispatch state 14, starts the circle overlay only for dispatchFlag 1, picks a
        // card layout and clears nearby car markers. The rest runs on every refresh.
        if (getWaitPresenter().displayState != 1) {
            if (carMarker != null && !carMarker.isVisible()) {
                carMarker.setVisible(true);
            }
            DispatchFragmentUtils.setDispatchState(this, 14);

            if (getWaitPresenter().rollOrder.dispatchFlag == 1) {
                if (pulseOverlay == null) {
                    pulseOverlay = new StaticCircleOverlay(aMap, location);
                }
                pulseOverlay.onResume();
            }

            if (getWaitPresenter().rollOrder.isDisplayPayInfo) {
                setCardLayout(false, false);
            } else {
                setCardLayout(false, true);
            }

            removeMarkers(nearbyCarMarkers);
            nearbyCarMarkers.clear();
        }

        // cardMode keeps refreshes from rebuilding the pager: the layout is reset only when the
        // mode changes. Example: a first call with pay info sets CARD_DRIVER_PAY, and a second
        // identical call skips setCardLayout.
        if (getWaitPresenter().rollOrder.isDisplayPayInfo) {
            if (getWaitPresenter().rollOrder.isShowOffPayButton) {
                payOfflineButton.setVisibility(View.VISIBLE);
            } else {
                payOfflineButton.setVisibility(View.GONE);
            }
            if (cardMode != CARD_DRIVER_PAY) {
                setCardLayout(false, false);
                cardMode = CARD_DRIVER_PAY;
            }

            goRechargeButton.setVisibility(View.VISIBLE);
            paymentLayout.setVisibility(View.VISIBLE);
        } else {
            payOfflineButton.setVisibility(View.GONE);
            goRechargeButton.setVisibility(View.GONE);
            paymentLayout.setVisibility(View.VISIBLE);
            if (cardMode != CARD_DRIVER_NO_PAY) {
                setCardLayout(false, true);
                cardMode = CARD_DRIVER_NO_PAY;
            }
        }
        if (!TextUtils.isEmpty(getWaitPresenter().rollOrder.orderTypeDesc)) {
            titleText.setText(getWaitPresenter().rollOrder.orderTypeDesc);
        }
        updateMessageIcon();
        updateUpLocationButton();

        driverLayout.setVisibility(View.VISIBLE);
        showRollOrder(getWaitPresenter().rollOrder);
        // The cancel text is not shown again in payer mode, where updateOrderMarkers hid it.
        if (!payerMode) {
            cancelText.setVisibility(View.VISIBLE);
        }
        backView.setVisibility(View.VISIBLE);
        requestLocalIcon.setVisibility(View.GONE);
        recommitButton.setVisibility(View.GONE);
        // Camera and car marker follow the location only once the car marker exists.
        if (carMarker != null) {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(location));
            carMarker.setPosition(location);
        }
        if (ringOverlay != null) {
            ringOverlay.onPause();
        }

        getWaitPresenter().displayState = 1;
        statusHandler.sendEmptyMessageDelayed(0, 0);
    }

    @Override
    public final void showDispatching() {
        // On entry (displayState not 2) the car marker hides, only the first card shows, the
        // camera centres on the pick-up point and a new PulseCircleOverlay starts there.
        if (getWaitPresenter().displayState != 2) {
            if (carMarker != null) {
                carMarker.setVisible(false);
            }

            setCardLayout(false, false);
            driverLayout.setVisibility(View.GONE);
            if (!payerMode) {
                cancelText.setVisibility(View.VISIBLE);
            }

            aMap.moveCamera(CameraUpdateFactory.changeLatLng(getWaitPresenter().currentLocation));

            ringOverlay = new PulseCircleOverlay(aMap, getWaitPresenter().currentLocation);
            ringOverlay.onResume();
        }
        getWaitPresenter().displayState = 2;
        requestLocalIcon.setVisibility(View.VISIBLE);
        // 关闭低价说明
        bannerLayout.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(getWaitPresenter().rollOrder.orderTypeDesc)) {
            titleText.setText(getWaitPresenter().rollOrder.orderTypeDesc);
        }
        // Back is hidden while dispatching, so onBackPressed runs the cancel logic when the cancel
        // text is visible.
        backView.setVisibility(View.GONE);
        recommitButton.setVisibility(View.GONE);
        goRechargeButton.setVisibility(View.GONE);
        payOfflineButton.setVisibility(View.GONE);
        statusHandler.sendEmptyMessageDelayed(0, 0);

    }

    @Override
    public final void showDriverWaiting(LatLng location) {
        // Entry into displayState 3 shows the car, sets dispatch state 15 and uses the driver card
        // plus the pick-up/message card.
        if (getWaitPresenter().displayState != 3) {
            if (carMarker != null) {
                carMarker.setVisible(true);
            }
            setCardLayout(false, true);
            if (!TextUtils.isEmpty(getWaitPresenter().rollOrder.orderTypeDesc)) {
                titleText.setText(getWaitPresenter().rollOrder.orderTypeDesc);
            }
            driverLayout.setVisibility(View.VISIBLE);
            DispatchFragmentUtils.setDispatchState(this, 15);

            if (!payerMode) {
                cancelText.setVisibility(View.VISIBLE);
            }

            paymentLayout.setVisibility(View.VISIBLE);
        }
        updateUpLocationButton();
        updateMessageIcon();
        requestLocalIcon.setVisibility(View.GONE);
        recommitButton.setVisibility(View.GONE);
        goRechargeButton.setVisibility(View.GONE);
        payOfflineButton.setVisibility(View.GONE);
        backView.setVisibility(View.VISIBLE);

        showRollOrder(getWaitPresenter().rollOrder);
        // A non-null location requires the car marker to exist, since it is moved here without a
        // check.
        if (location != null) {
            carMarker.setPosition(location);
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(location));
        }
        if (ringOverlay != null) {
            ringOverlay.onPause();
        }
        getWaitPresenter().displayState = 3;
        statusHandler.sendEmptyMessageDelayed(0, 0);
    }

    @Override
    public final void showPickingUp(LatLng location) {

        // Entry into displayState 4 shows the car, sets dispatch state 14 and uses the driver card
        // plus the pick-up/message card.
        if (getWaitPresenter().displayState != 4) {
            if (carMarker != null) {
                carMarker.setVisible(true);
            }

            if (!TextUtils.isEmpty(getWaitPresenter().rollOrder.orderTypeDesc)) {
                titleText.setText(getWaitPresenter().rollOrder.orderTypeDesc);
            }
            driverLayout.setVisibility(View.VISIBLE);
            if (!payerMode) {
                cancelText.setVisibility(View.VISIBLE);
            }
            DispatchFragmentUtils.setDispatchState(this, 14);
            setCardLayout(false, true);
        }

        updateUpLocationButton();
        updateMessageIcon();
        requestLocalIcon.setVisibility(View.GONE);
        recommitButton.setVisibility(View.GONE);
        goRechargeButton.setVisibility(View.GONE);
        payOfflineButton.setVisibility(View.GONE);
        backView.setVisibility(View.VISIBLE);

        showRollOrder(getWaitPresenter().rollOrder);
        if (location != null && carMarker != null) {
            carMarker.setPosition(location);
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(location));
        }

        paymentLayout.setVisibility(View.VISIBLE);
        getWaitPresenter().displayState = 4;
        statusHandler.sendEmptyMessageDelayed(0, 0);

    }

    @Override
    public final void showInService(LatLng pointCoord) {
        // While the start point is still the default coordinate, the order's start replaces it and
        // the camera moves to pointCoord; the start strings must parse.
        if (getWaitPresenter().isDefaultLocation) {
            getWaitPresenter().currentLocation = new LatLng(Double.parseDouble(getWaitPresenter().rollOrder.startLat),
                    Double.parseDouble(getWaitPresenter().rollOrder.startLon));
            if (pointCoord != null) {
                CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(pointCoord);
                aMap.moveCamera(cameraUpdate);
            }
            getWaitPresenter().isDefaultLocation = false;
        }
        // driverLatLng takes pointCoord only when the order has driver coordinates;
        // showArrivedDestination reuses it.
        if (!TextUtils.isEmpty(getWaitPresenter().rollOrder.driverInfo.lat)
                && !TextUtils.isEmpty(getWaitPresenter().rollOrder.driverInfo.lon)) {
            driverLatLng = pointCoord;
        }
        if (pointCoord != null && carMarker != null) {
            carMarker.setPosition(pointCoord);
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(pointCoord));
        }

        // Entry into displayState 5: the drop-off change link appears only when the end point can
        // be changed and is shown, the device marker is removed, dispatch state 16 is set, cancel
        // hides, and the trip card joins the driver card.
        if (getWaitPresenter().displayState != 5) {
            if (carMarker != null) {
                carMarker.setVisible(true);
            }

            if (getWaitPresenter().rollOrder.canModifyEndPoint
                    && getWaitPresenter().rollOrder.isShowEndPoint) {
                downLocationLayout.setVisibility(View.VISIBLE);
            } else {
                downLocationLayout.setVisibility(View.GONE);
            }

            removeMarker(locationMarker);

            if (!TextUtils.isEmpty(getWaitPresenter().rollOrder.orderTypeDesc)) {
                titleText.setText(getWaitPresenter().rollOrder.orderTypeDesc);
            }
            DispatchFragmentUtils.setDispatchState(this, 16);

            cancelText.setVisibility(View.GONE);
            setCardLayout(true, false);
        }
        showRollOrder(getWaitPresenter().rollOrder);

        requestLocalIcon.setVisibility(View.GONE);
        recommitButton.setVisibility(View.GONE);
        goRechargeButton.setVisibility(View.GONE);
        payOfflineButton.setVisibility(View.GONE);
        backView.setVisibility(View.VISIBLE);
        paymentLayout.setVisibility(View.VISIBLE);
        statusHandler.sendEmptyMessageDelayed(0, 0);

        getWaitPresenter().displayState = 5;
    }

    @Override
    public final void showPaymentPending() {
        // Entry into displayState 6 shows the car and replaces a default start point with the
        // order's start before centring on it.
        if (getWaitPresenter().displayState != 6) {
            if (carMarker != null) {
                carMarker.setVisible(true);
            }

            if (getWaitPresenter().isDefaultLocation) {
                LatLng location = new LatLng(Double.parseDouble(getWaitPresenter().rollOrder.startLat), Double.parseDouble(getWaitPresenter().rollOrder.startLon));
                getWaitPresenter().currentLocation = location;
                CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(getWaitPresenter().currentLocation);
                aMap.moveCamera(cameraUpdate);
                getWaitPresenter().isDefaultLocation = false;
            }

            if (getWaitPresenter().displayState == 0) {
                paymentLayout.setVisibility(View.VISIBLE);
                HtmlTextUtil.applyColor(new SpannableStringBuilder(String.format("%s%s%s",
                        getWaitPresenter().rollOrder.remainFeeDesc, getWaitPresenter().rollOrder.remainFee, "\u5143")),
                        getContext().getResources().getColor(R.color.coupon_price), getWaitPresenter().rollOrder.remainFee);

                StringBuilder desc = new StringBuilder();
                desc.append("0:00");
                if (!TextUtils.isEmpty(getWaitPresenter().rollOrder.remainSecDesc)) {
                    desc.append(getWaitPresenter().rollOrder.remainSecDesc);
                } else {
                    desc.append(getString(R.string.roll_pay_downtime_tip));
                }
                HtmlTextUtil.applyColor(new SpannableStringBuilder(desc.toString()),
                        getContext().getResources().getColor(R.color.coupon_price), 0, "0:00".length());
            }

            requestLocalIcon.setVisibility(View.GONE);

            if (!TextUtils.isEmpty(getWaitPresenter().rollOrder.orderTypeDesc)) {
                titleText.setText(getWaitPresenter().rollOrder.orderTypeDesc);
            }
            driverLayout.setVisibility(View.VISIBLE);
            bannerLayout.setVisibility(View.GONE);

            showRollOrder(getWaitPresenter().rollOrder);
            // The markers leave the map but the list is not cleared, so showNearbyCars adds no new
            // batch until a caller clears it.
            removeMarkers(nearbyCarMarkers);
            cancelText.setVisibility(View.GONE);
            backView.setVisibility(View.VISIBLE);

            recommitButton.setVisibility(View.GONE);
            goRechargeButton.setVisibility(View.GONE);
            payOfflineButton.setVisibility(View.GONE);
            setCardLayout(false, false);
        }
        statusHandler.sendEmptyMessageDelayed(0, 0);
        getWaitPresenter().displayState = 6;
    }

    @Override
    public final void showTripFinished(LatLng location) {
        if (carMarker != null) {
            carMarker.setVisible(true);
        }
        // Payment layout hides when no pay info is due and is left as it is otherwise.
        if (!getWaitPresenter().rollOrder.isDisplayPayInfo) {
            paymentLayout.setVisibility(View.GONE);
        }
        // Entry into displayState 7 moves the camera and car marker to the location, which must be
        // non-null here.
        if (getWaitPresenter().displayState != 7) {
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(location));
            if (carMarker != null) {
                carMarker.setPosition(location);
            }
            if (!TextUtils.isEmpty(getWaitPresenter().rollOrder.orderTypeDesc)) {
                titleText.setText(getWaitPresenter().rollOrder.orderTypeDesc);
            }
            driverLayout.setVisibility(View.VISIBLE);
            bannerLayout.setVisibility(View.GONE);
        }
        requestLocalIcon.setVisibility(View.GONE);
        showRollOrder(getWaitPresenter().rollOrder);
        cancelText.setVisibility(View.GONE);
        backView.setVisibility(View.VISIBLE);
        recommitButton.setVisibility(View.GONE);
        goRechargeButton.setVisibility(View.GONE);
        payOfflineButton.setVisibility(View.GONE);
        getWaitPresenter().displayState = 7;
        statusHandler.sendEmptyMessageDelayed(0, 0);
    }

    @Override
    public final void showOrderCanceled() {
        // Set before any view change, unlike the other show methods.
        getWaitPresenter().displayState = 10;
        if (getWaitPresenter().isDefaultLocation) {
            LatLng latlng = new LatLng(Double.parseDouble(getWaitPresenter().rollOrder.startLat), Double.parseDouble(getWaitPresenter().rollOrder.startLon));
            getWaitPresenter().currentLocation = latlng;
            CameraUpdate cameraUpdate = CameraUpdateFactory.changeLatLng(getWaitPresenter().currentLocation);
            aMap.moveCamera(cameraUpdate);
            getWaitPresenter().isDefaultLocation = false;
        }

        if (carMarker != null) {
            carMarker.setVisible(false);
        }

        bannerSwitch.setVisibility(View.GONE);
        requestLocalIcon.setVisibility(View.GONE);
        if (TextUtils.isEmpty(orderId)) {
            recommitButton.setVisibility(View.GONE);
        }
        // Recommit stays visible only with an order id and canBeReOrder.
        if (!TextUtils.isEmpty(orderId) && getWaitPresenter().rollOrder.canBeReOrder) {
            recommitButton.setVisibility(View.VISIBLE);
        } else {
            recommitButton.setVisibility(View.GONE);
        }
        goRechargeButton.setVisibility(View.GONE);
        payOfflineButton.setVisibility(View.GONE);
        backView.setVisibility(View.VISIBLE);

        if (ringOverlay != null) {
            ringOverlay.onPause();
        }
        setCardLayout(false, false);

        // A payer in payMode 4 leaves the screen at once through goBackToMain.
        if (getWaitPresenter().rollOrder.payMode == 4
                && getWaitPresenter().rollOrder.isPayer) {
            goBackToMain();
        }

        statusHandler.sendEmptyMessageDelayed(0, 0);
    }

    @Override
    public final void showArrivedDestination() {
        // Without driver coordinates the driver position falls back to the order's end point, so
        // the route below starts and ends at that point. endLat and endLon must parse.
        if (TextUtils.isEmpty(getWaitPresenter().rollOrder.driverInfo.lat)
                || TextUtils.isEmpty(getWaitPresenter().rollOrder.driverInfo.lon)) {
            driverLatLng = new LatLng(Double.parseDouble(getWaitPresenter().rollOrder.endLat),
                    Double.parseDouble(getWaitPresenter().rollOrder.endLon));
        }
        new LatLng(Double.parseDouble(getWaitPresenter().rollOrder.endLat),
                Double.parseDouble(getWaitPresenter().rollOrder.endLon));
        if (TextUtils.isEmpty(getWaitPresenter().rollOrder.driverInfo.lat)
                || TextUtils.isEmpty(getWaitPresenter().rollOrder.driverInfo.lon)) {
            driverLatLng = new LatLng(Double.parseDouble(getWaitPresenter().rollOrder.endLat),
                    Double.parseDouble(getWaitPresenter().rollOrder.endLon));
        }
        LatLng endPoint = new LatLng(Double.parseDouble(getWaitPresenter().rollOrder.endLat),
                Double.parseDouble(getWaitPresenter().rollOrder.endLon));
        // With a driver position the car and camera move to it; when driverLatLng is still null it
        // is parsed from the driver coordinates and the car is not moved on this call.
        if (driverLatLng != null) {
            if (carMarker != null) {
                carMarker.setPosition(driverLatLng);
            }
            aMap.moveCamera(CameraUpdateFactory.changeLatLng(driverLatLng));
        } else {
            driverLatLng = new LatLng(Double.parseDouble(getWaitPresenter().rollOrder.driverInfo.lat),
                    Double.parseDouble(getWaitPresenter().rollOrder.driverInfo.lon));
        }
        // Entry into displayState 11 shows the car, sets dispatch state 16, removes the device
        // marker and uses the single-card layout.
        if (getWaitPresenter().displayState != 11) {
            if (carMarker != null) {
                carMarker.setVisible(true);
            }
            DispatchFragmentUtils.setDispatchState(this, 16);
            removeMarker(locationMarker);
            if (!TextUtils.isEmpty(getWaitPresenter().rollOrder.orderTypeDesc)) {
                titleText.setText(getWaitPresenter().rollOrder.orderTypeDesc);
            }
            driverLayout.setVisibility(View.VISIBLE);
            cancelText.setVisibility(View.GONE);
            setCardLayout(false, false);
        }
        // Redrawn from driver to end point on every call; routePresenter is null after
        // onDestroyView.
        if (driverLatLng != null) {
            routePresenter.drawRoute(this, driverLatLng, endPoint, getWaitPresenter().rollOrder);
        }
        showRollOrder(getWaitPresenter().rollOrder);
        requestLocalIcon.setVisibility(View.GONE);
        recommitButton.setVisibility(View.GONE);
        goRechargeButton.setVisibility(View.GONE);
        payOfflineButton.setVisibility(View.GONE);
        backView.setVisibility(View.VISIBLE);
        paymentLayout.setVisibility(View.VISIBLE);
        getWaitPresenter().displayState = 11;
    }

    @Override
    public final void showStillDispatching() {
        if (getWaitPresenter().isDefaultLocation) {
            LatLng location = new LatLng(
                    Double.parseDouble(getWaitPresenter().rollOrder.startLat),
                    Double.parseDouble(getWaitPresenter().rollOrder.startLon));
            getWaitPresenter().currentLocation = location;
            CameraUpdate cameraUpdate = CameraUpdateFactory
                    .changeLatLng(getWaitPresenter().currentLocation);
            aMap.moveCamera(cameraUpdate);
            getWaitPresenter().isDefaultLocation = false;
        }
        // Entry into displayState 15 hides the car and pauses the dispatch pulse.
        if (getWaitPresenter().displayState != 15) {
            if (carMarker != null) {
                carMarker.setVisible(false);
            }
            requestLocalIcon.setVisibility(View.VISIBLE);

            if (!payerMode) {
                cancelText.setVisibility(View.VISIBLE);
            }

            backView.setVisibility(View.VISIBLE);
            if (ringOverlay != null) {
                ringOverlay.onPause();
            }

            showRollOrder(getWaitPresenter().rollOrder);
            getWaitPresenter().displayState = 15;
        }
        showRollOrder(getWaitPresenter().rollOrder);
        updateUpLocationButton();
        updateMessageIcon();
        // Same cardMode rule as showDriverConfirmed: CARD_DISPATCHING_PAY with the single card,
        // CARD_DISPATCHING_NO_PAY with the pick-up/message pair.
        if (getWaitPresenter().rollOrder.isDisplayPayInfo) {
            if (getWaitPresenter().rollOrder.isShowOffPayButton) {
                payOfflineButton.setVisibility(View.VISIBLE);
            } else {
                payOfflineButton.setVisibility(View.GONE);
            }
            if (cardMode != CARD_DISPATCHING_PAY) {
                setCardLayout(false, false);
                cardMode = CARD_DISPATCHING_PAY;
            }
            goRechargeButton.setVisibility(View.VISIBLE);
        } else {
            payOfflineButton.setVisibility(View.GONE);
            goRechargeButton.setVisibility(View.GONE);
            if (cardMode != CARD_DISPATCHING_NO_PAY) {
                setCardLayout(false, true);
                cardMode = CARD_DISPATCHING_NO_PAY;
            }
        }
        statusHandler.sendEmptyMessageDelayed(0, 0);
    }

    @Override
    public final void showNearbyCars(NearByCarList cars) {
        if (cars != null) {
            // Markers are added only while the list is empty, so one batch stays until a caller
            // such as resetOrderViews or showDriverConfirmed clears it; later calls only raise the
            // pick-up marker.
            if (nearbyCarMarkers == null || nearbyCarMarkers.size() == 0) {
                for (NearByCarList.NearByCarItem item : cars.items) {
                    MarkerOptions carMarkerOption;
                    // carIcon, when set, is used for every car in the batch.
                    if (carIcon != null) {
                        carMarkerOption = new MarkerOptions().position(item.latLng)
                                .icon(carIcon);

                        nearbyCarMarkers.add(aMap.addMarker(carMarkerOption));
                    } else {
                        carMarkerOption = new MarkerOptions()
                                .position(item.latLng)
                                .icon(BitmapDescriptorFactory
                                        .fromResource(R.drawable.car_map_icon));
                        nearbyCarMarkers.add(aMap.addMarker(carMarkerOption));
                    }
                }
                nearbyCarHandler.sendMessageDelayed(new Message(), 2000L);
                // Fitting needs a loaded map; before onMapLoaded the fit is deferred through
                // pendingCamera and done there with the presenter's nearbyCars.
                if (mapLoaded) {
                    pendingCamera = false;
                    fitCarsInView(cars, getWaitPresenter().currentLocation);
                } else {
                    pendingCamera = true;   // 地图装载完再重置
                }
            }
            if (startMarker != null) {
                startMarker.setToTop();
            }
        }
    }

    // Zooms so that the nearby cars within 2.5 km are visible with the given location centered.
    private void fitCarsInView(NearByCarList cars, LatLng retryLocation) {
        // An empty list leaves the camera where it is.
        if (cars.items.size() > 0) {
            LatLngBounds.Builder build = new LatLngBounds.Builder();

            int count = 0;
            // Cars are taken in list order: the first one farther than 2500 m ends the loop, so
            // later close cars are skipped too, and the loop also ends after carNumber cars.
            // Example: distances 800, 1900, 3100 and 600 m with carNumber 5 include only the first
            // two.
            for (NearByCarList.NearByCarItem item : cars.items) {
                float lenght = AMapUtils.calculateLineDistance(retryLocation, item.latLng);
                if (lenght > 2500.0f) {
                    break;
                }
                build.include(item.latLng);
                count++;
                if (count == cars.carNumber) {
                    break;
                }
            }
            // The centre point is always added, so the bounds are never empty.
            build.include(retryLocation);
            LatLngBounds bounds = build.build();

            // The box is made symmetric about the centre by extending the shorter side of each
            // axis. Example: centre latitude 30.00 with bounds 29.99 to 30.02 gives dis1 0.02 and
            // dis3 0.01, so minlat becomes 29.99 - 0.01 = 29.98 and the range 29.98 to 30.02 is
            // centred.
            double dis1 = Math.abs(bounds.northeast.latitude
                    - retryLocation.latitude);
            double dis2 = Math.abs(bounds.northeast.longitude
                    - retryLocation.longitude);
            double dis3 = Math.abs(bounds.southwest.latitude
                    - retryLocation.latitude);
            double dis4 = Math.abs(bounds.southwest.longitude
                    - retryLocation.longitude);

            double minlat, minlng, maxlat, maxlng;
            if (dis1 > dis3) {
                minlat = bounds.southwest.latitude
                        - Math.abs(dis1 - dis3);
                maxlat = bounds.northeast.latitude;
            } else {
                maxlat = bounds.northeast.latitude
                        + Math.abs(dis1 - dis3);
                minlat = bounds.southwest.latitude;
            }

            if (dis2 > dis4) {
                minlng = bounds.southwest.longitude
                        - Math.abs(dis2 - dis4);
                maxlng = bounds.northeast.longitude;
            } else {
                maxlng = bounds.northeast.longitude
                        + Math.abs(dis2 - dis4);
                minlng = bounds.southwest.longitude;
            }

            LatLng ne = new LatLng(maxlat, maxlng);
            LatLng sw = new LatLng(minlat, minlng);

            // The symmetric corners go into the same builder, which already spans the cars, so the
            // final box is the symmetric one; it is animated with 20 px padding.
            build.include(ne);
            build.include(sw);
            CameraUpdate cameraUpdate = CameraUpdateFactory
                    .newLatLngBounds(build.build(), 20);
            mapView.getMap().animateCamera(cameraUpdate);
        }
    }

    @Override
    public final void showRollOrder(RollOrderModel model) {

        if (!TextUtils.isEmpty(model.orderTypeDesc)) {
            titleText.setText(model.orderTypeDesc);
        }

        // allotResult -1 shows the price and estimate card; any other value shows driver details.
        if (model.allotResult != -1) {
            // For 5, 11 and 7 a one-line summary of name, plate and brand is built and the banner
            // switch appears; driverCardShown then chooses the full card or the summary. Other
            // values always show the full card.
            if (model.allotResult != 5 && model.allotResult != 11 && model.allotResult != 7) {
                driverLayout.setVisibility(View.VISIBLE);
            } else {
                carInfoText.setText("  " + getWaitPresenter().rollOrder.driverInfo.dirverName + "  "
                        + getWaitPresenter().rollOrder.driverInfo.vehicleNo + " "
                        + getWaitPresenter().rollOrder.driverInfo.brand + "  ");
                bannerSwitch.setVisibility(View.VISIBLE);
                if (driverCardShown) {
                    driverLayout.setVisibility(View.VISIBLE);
                    driverSmallLayout.setVisibility(View.GONE);
                } else {
                    driverSmallLayout.setVisibility(View.VISIBLE);
                    driverLayout.setVisibility(View.GONE);
                }
            }

            orangeOrdersLayout.setVisibility(View.GONE);

            // Energy type 1 selects green styling and the energy background on the first card; any
            // other value restores the default look and clears that background.
            if (model.driverInfo.carEnergyType == 1) {
                energyLogo.setVisibility(View.VISIBLE);
                callDriverIcon.setImageResource(R.drawable.phone_call_energy);
                driverStarBg
                        .setBackgroundResource(R.drawable.dispatch_driver_corners_bg_green);
                carBrandText.setTextColor(greenColors);
                carNumberText.setTextColor(greenColors);

                cardItem1.setBackgroundResource(R.drawable.energy_bg);
            } else {
                energyLogo.setVisibility(View.GONE);
                callDriverIcon.setImageResource(R.drawable.phone_call2);
                driverStarBg
                        .setBackgroundResource(R.drawable.dispatch_driver_corners_bg_yellow);
                carBrandText.setTextColor(normalColors);
                carNumberText.setTextColor(normalColors);
                cardItem1.setBackgroundDrawable(null);
            }
            // INVISIBLE keeps the call icon's space in the layout.
            if (payerMode) {
                callDriverIcon.setVisibility(View.INVISIBLE);
            }
            // Name, brand and plate are replaced only by non-empty values, so an empty field keeps
            // the last text, and a null field throws. The collect description is appended straight
            // after the name.
            if (!model.driverInfo.dirverName.equals("")) {
                driverNameText.setText(model.driverInfo.dirverName + model.isCollectDesc);
            }
            if (!model.driverInfo.brand.equals("")) {
                carBrandText.setText(model.driverInfo.brand);
            }
            if (!model.driverInfo.vehicleNo.equals("")) {
                carNumberText.setText(model.driverInfo.vehicleNo);
            }
            ratingText.setText("" + model.driverInfo.rating);
            // Up to two hot labels are shown, the second with a leading slash. The array is
            // indexed directly: a one-element array throws at index 1, the empty catch absorbs it,
            // and the second label's view stays as it was.
            try {
                if (model.driverInfo.driverHotLabels != null && !TextUtils.isEmpty(model.driverInfo.driverHotLabels[0])) {
                    driverTipsFirst.setText(model.driverInfo.driverHotLabels[0]);
                    driverTipsFirst.setVisibility(View.VISIBLE);
                } else {
                    driverTipsFirst.setVisibility(View.GONE);
                }
                if (model.driverInfo.driverHotLabels != null && !TextUtils.isEmpty(model.driverInfo.driverHotLabels[1])) {
                    String s = "/" + model.driverInfo.driverHotLabels[1];
                    driverTipsSecond.setText(s);
                    driverTipsSecond.setVisibility(View.VISIBLE);
                } else {
                    driverTipsSecond.setVisibility(View.GONE);
                }
            } catch (Exception e) {
            }
        } else {
            driverLayout.setVisibility(View.GONE);
            orangeOrdersLayout.setVisibility(View.VISIBLE);
            // Traffic is turned on once per presenter, the first time the price card shows,
            // through trafficShown.
            if (!getWaitPresenter().trafficShown) {
                getWaitPresenter().trafficShown = true;
                showTraffic();
            }
            // priceDesc needs at least two entries: index 0 for the title, index 1 for the price,
            // each applied only when not null.
            if (model.priceDesc[0] != null) {
                typesTitleText.setText(model.priceDesc[0]);
            }
            if (model.priceDesc[1] != null) {
                pricesText.setText(model.priceDesc[1]);
            }

            // isShowEndPoint chooses between the pick-up/drop-off pair and the single pick-up row.
            if (model.isShowEndPoint) {
                upDownLayout.setVisibility(View.VISIBLE);
                upLyLayout.setVisibility(View.GONE);
                if (!model.startPoint
                        .equals("")) {
                    startNameText.setText(model.startPoint);
                }
                if (!model.endPoint.equals("")) {
                    endNameText.setText(model.endPoint);
                }
            } else {
                upDownLayout.setVisibility(View.GONE);
                upLyLayout.setVisibility(View.VISIBLE);
                if (!model.startPoint.equals("")) {
                    onlyStartText.setText(model.startPoint);
                }
            }
            // Estimated time and distance go through HtmlTextUtil before display and are skipped
            // when empty.
            if (!model.estimateTime.equals("")) {
                timeText.setText(HtmlTextUtil.buildSpannable(model.estimateTime, getContext()));
            }
            if (!model.estimateDistance.equals("")) {
                distanceText.setText(HtmlTextUtil.buildSpannable(model.estimateDistance, getContext()));
            }

        }
    }

    public final void updateStatusByAllotResult() {
        String longTip = TipConfigStore.Holder.getInstance().getPaymentInfo().longTip;
        String shortTip = TipConfigStore.Holder.getInstance().getPaymentInfo().shortTip;
        int thresholdSec = TipConfigStore.Holder.getInstance().getPaymentInfo().thresholdSec;
        // longTip replaces shortTip when the countdown exceeds thresholdSec. Example: countDownSec
        // "120" with threshold 60 uses longTip, "45" keeps shortTip.
        if (Integer.parseInt(countDownSec) > thresholdSec) {
            shortTip = longTip;
        }
        Context context = getActivity();
        // Nothing is updated while the fragment has no activity.
        if (context == null || context.getResources() == null)
            return;
        int color = context.getResources().getColor(R.color.common_color_one_666666);
        SpannableStringBuilder ssb;
        // Each case sets map gestures, in the order zoom, scroll, rotate, tilt, and fills the
        // first card's status text: -1 allows only zoom and scroll, 10 turns all off, the other
        // listed values turn all on, and 6 and unlisted values leave gestures as they were.
        switch (getWaitPresenter().rollOrder.allotResult) {
            case -1:
                setMapGesturesEnabled(aMap, true, true, false, false);
                HtmlTextUtil.buildSpannable(getWaitPresenter().rollOrder.allotDesc, getContext());

                // With pay info, status and tips sit side by side in the horizontal row; otherwise
                // they stack as a large green title over a tip line.
                if (infoText != null) {
                    if (getWaitPresenter().rollOrder.isDisplayPayInfo) {
                        infoText.setVisibility(View.GONE);
                        desc1Text.setVisibility(View.GONE);
                        desc2Text.setVisibility(View.GONE);
                        horizontalItem.setVisibility(View.VISIBLE);
                        horizontalDesc1.setText(Html.fromHtml(TextFormatUtils.formatText(getWaitPresenter().rollOrder.orderStatusDesc)));
                        horizontalDesc2.setText(Html.fromHtml(TextFormatUtils.formatText(getWaitPresenter().rollOrder.orderStatusTips)));
                    } else {
                        horizontalItem.setVisibility(View.GONE);
                        infoText.setVisibility(View.VISIBLE);
                        infoText.setTextColor(greenInfoColors);
                        infoText.setText(Html.fromHtml(TextFormatUtils.formatText(getWaitPresenter().rollOrder.orderStatusDesc)));
                        infoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dd_dimen_36px));
                        desc1Text.setVisibility(View.VISIBLE);
                        desc1Text.setText(Html.fromHtml(TextFormatUtils.formatText(getWaitPresenter().rollOrder.orderStatusTips)));
                        desc2Text.setVisibility(View.GONE);
                    }
                }
                break;
            case 0:
                setMapGesturesEnabled(aMap, true, true, true, true);
                horizontalItem.setVisibility(View.GONE);
                infoText.setVisibility(View.VISIBLE);
                infoText.setText(Html.fromHtml(TextFormatUtils.formatText(getWaitPresenter().rollOrder.orderStatusDesc)));
                infoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dd_dimen_30px));
                desc1Text.setVisibility(View.GONE);
                desc2Text.setVisibility(View.GONE);
                break;
            case 1:
                // Like -1 but with an orange title and firstTips as the second line.
                ssb = firstTips;
                setMapGesturesEnabled(aMap, true, true, true, true);
                if (infoText != null) {
                    if (getWaitPresenter().rollOrder.isDisplayPayInfo) {
                        infoText.setVisibility(View.GONE);
                        desc1Text.setVisibility(View.GONE);
                        desc2Text.setVisibility(View.GONE);
                        horizontalItem.setVisibility(View.VISIBLE);
                        horizontalDesc1.setText(Html.fromHtml(TextFormatUtils.formatText(getWaitPresenter().rollOrder.orderStatusDesc)));
                        horizontalDesc2.setText(Html.fromHtml(TextFormatUtils.formatText(getWaitPresenter().rollOrder.orderStatusTips)));
                    } else {
                        horizontalItem.setVisibility(View.GONE);
                        infoText.setVisibility(View.VISIBLE);
                        infoText.setTextColor(orangeColors);
                        infoText.setText(Html.fromHtml(TextFormatUtils.formatText(getWaitPresenter().rollOrder.orderStatusDesc)));
                        infoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dd_dimen_36px));
                        desc1Text.setVisibility(View.VISIBLE);
                        desc1Text.setText(ssb);
                        desc2Text.setVisibility(View.GONE);
                    }
                }
                break;
            case 2:
                setMapGesturesEnabled(aMap, true, true, true, true);
                if (infoText != null) {
                    horizontalItem.setVisibility(View.GONE);
                    infoText.setVisibility(View.VISIBLE);
                    infoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dd_dimen_36px));
                    infoText.setTextColor(orangeColors);
                    // The title is countDownSec with a fixed suffix, and the tip picked above goes
                    // below it.
                    infoText.setText(countDownSec + "\u79d2");
                    desc1Text.setVisibility(View.VISIBLE);
                    desc1Text.setText(shortTip);
                    desc2Text.setVisibility(View.GONE);
                }
                break;
            case 3:
                setMapGesturesEnabled(aMap, true, true, true, true);
                // The whole tips text is coloured, so orderStatusTips must be non-null.
                ssb = HtmlTextUtil.applyColor(new SpannableStringBuilder(getWaitPresenter().rollOrder.orderStatusTips),
                        color, 0, getWaitPresenter().rollOrder.orderStatusTips.length());
                if (infoText != null) {
                    horizontalItem.setVisibility(View.GONE);
                    infoText.setVisibility(View.VISIBLE);
                    infoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dd_dimen_36px));
                    infoText.setTextColor(blueColors);
                    infoText.setText(Html.fromHtml(TextFormatUtils.formatText(getWaitPresenter().rollOrder.orderStatusDesc)));
                    desc1Text.setVisibility(View.VISIBLE);
                    desc1Text.setText(ssb);
                    desc2Text.setVisibility(View.GONE);
                }
                break;
            case 4:
                setMapGesturesEnabled(aMap, true, true, true, true);
                ssb = fourthTips;
                if (infoText != null) {
                    horizontalItem.setVisibility(View.GONE);
                    infoText.setVisibility(View.VISIBLE);
                    infoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dd_dimen_36px));
                    infoText.setTextColor(greenInfoColors);
                    infoText.setText(Html.fromHtml(TextFormatUtils.formatText(getWaitPresenter().rollOrder.orderStatusDesc)));
                    desc1Text.setVisibility(View.VISIBLE);
                    desc1Text.setText(ssb);
                    desc2Text.setVisibility(View.GONE);
                }
                break;
            case 5:
            case 11:
                setMapGesturesEnabled(aMap, true, true, true, true);
                ssb = fifthTips;
                if (infoText != null) {
                    horizontalItem.setVisibility(View.GONE);
                    infoText.setVisibility(View.VISIBLE);
                    infoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dd_dimen_36px));
                    infoText.setTextColor(blueColors);
                    infoText.setText(Html.fromHtml(TextFormatUtils.formatText(getWaitPresenter().rollOrder.orderStatusDesc)));
                    desc1Text.setVisibility(View.VISIBLE);
                    desc1Text.setText(ssb);
                    desc2Text.setVisibility(View.GONE);
                }
                break;
            case 6:
                try {
                    // Shown once per instance: the coupon title when one is set, otherwise a fixed
                    // timeout string. Exceptions while building the dialog are printed and
                    // ignored.
                    if (!timeoutDialogShown) {   // 防止多次弹框
                        timeoutDialogShown = true;
                        if (CouponInfo.CouponInfoHolder.getInstance().getTitle() == null
                                || CouponInfo.CouponInfoHolder.getInstance().getTitle().length() <= 0) {
                            DialogInfo dialogInfo = DialogInfo.create(getString(R.string.roll_pay_timeout), getResources().getString(R.string.action_sure));
                            new AlertDialogHelper().createDialog(getContext(), dialogInfo, new DispatchPromptDialogListener(this));
                        } else {
                            DialogInfo dialogInfo = DialogInfo.create(CouponInfo.CouponInfoHolder.getInstance().getTitle(), getResources().getString(R.string.action_sure));
                            new AlertDialogHelper().createDialog(getContext(), dialogInfo, new DispatchPromptDialogListener(this));
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                break;
            case 7:
                setMapGesturesEnabled(aMap, true, true, true, true);
                break;
            case 10:
                // Locks the map and shows only the orange status title.
                setMapGesturesEnabled(aMap, false, false, false, false);
                if (infoText != null) {
                    horizontalItem.setVisibility(View.GONE);
                    infoText.setVisibility(View.VISIBLE);
                    infoText.setTextSize(TypedValue.COMPLEX_UNIT_PX, getResources().getDimension(R.dimen.dd_dimen_36px));
                    infoText.setTextColor(orangeColors);
                    infoText.setText(Html.fromHtml(TextFormatUtils.formatText(getWaitPresenter().rollOrder.orderStatusDesc)));
                    desc1Text.setVisibility(View.GONE);
                    desc2Text.setVisibility(View.GONE);
                }
                break;
            default:
                break;
        }
    }

    private static void setMapGesturesEnabled(AMap aMap, boolean zoomIsEnabled, boolean scrollIsEnabled, boolean rotateIsEnabled, boolean yIsEnabled) {
        aMap.getUiSettings().setZoomGesturesEnabled(zoomIsEnabled);
        aMap.getUiSettings().setScrollGesturesEnabled(scrollIsEnabled);
        aMap.getUiSettings().setRotateGesturesEnabled(rotateIsEnabled);
        aMap.getUiSettings().setTiltGesturesEnabled(yIsEnabled);
    }

    @Override
    public void onBusRouteSearched(BusRouteResult arg0, int resultCode) {

    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult routeResult, int resultCode) {
        // Result code 0 is success here: the first path is drawn with node and waypoint icons
        // hidden, removeFromMap runs before addToMap, the camera fits the route, and routeHandler
        // gets a message 1 s later. An empty path list draws nothing; any other code is logged
        // through ClientMonitor with its value.
        if (resultCode == 0) {
            if (routeResult != null && routeResult.getPaths() != null
                    && routeResult.getPaths().size() > 0) {
                DrivePath drivePath = routeResult.getPaths().get(0);
                routeOverlay = new RouteOverlay(getContext(), aMap,
                        drivePath, routeResult.getStartPos(),
                        routeResult.getTargetPos());
                routeOverlay.setNodeIconVisibility(false);

                routeOverlay.setThroughPointIconVisibility(false);
                routeOverlay.removeFromMap();
                routeOverlay.addToMap();
                routeOverlay.zoomToSpan();
                routeHandler.sendEmptyMessageDelayed(0, 1000);
            }
        } else {
            ClientMonitor.logEvent(getContext(), "amp_rute_error", "attributes", "rCode=" + resultCode);
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult arg0, int arg1) {

    }

    @Override
    public final void showDispatchData() {
        // Always starts from a new RollOrderModel, dropping any order state the cached presenter
        // held.
        getWaitPresenter().rollOrder = new RollOrderModel();
        // Types 1 and 3 start in allotResult 2 and poll; with no response data polling starts at
        // once and the early return also leaves the title unset.
        if (orderType == 1 || orderType == 3) {
            getWaitPresenter().rollOrder.allotResult = 2;
            if (responsData == null) {
                Logger.info(" refreshOrderStatus showDispatchData");
                getWaitPresenter().startPolling();
                return;
            }
            orderFlag = responsData.orderFlag;
            // orderFlag 1 takes the countdown from the stored key_countdown_sec preference,
            // default 100; other flags use the response's countDownSec, default 120. Both must be
            // decimal strings. Example: an empty preference gives 100.
            if (orderFlag == 1) {
                String countDownTime = PreferenceStore
                        .getString("key_countdown_sec", "");
                getWaitPresenter().rollOrder.countDownSec = !TextUtils
                        .isEmpty(countDownTime) ? Long
                        .parseLong(countDownTime) : 100;
            } else {

                getWaitPresenter().rollOrder.countDownSec = !TextUtils
                        .isEmpty(responsData.countDownSec) ? Long
                        .parseLong(responsData.countDownSec) : 120;
            }

            Logger.info(" refreshOrderStatus showDispatchData2");
            // Falls back to a fixed no-car string when the response has no description.
            getWaitPresenter().rollOrder.allotDesc = !TextUtils
                    .isEmpty(responsData.orderFlagDesc) ? responsData.orderFlagDesc
                    : getBaseActivity().getString(R.string.roll_no_car);

            getWaitPresenter().startPolling();
        } else if (orderType == 2) {
            Logger.info("onRoll orderType == 2");
            getWaitPresenter().requestRollOrder(true);
        }
        // No titleType gives a fixed waiting title and the main map a fixed quick-ride title;
        // otherwise titleType is parsed and mapped, unknown values leave the title as is, and a
        // non-numeric value throws.
        if (TextUtils.isEmpty(titleType)) {   // 订单类型
            titleText.setText(getString(R.string.waittitle_zhengzai));
        } else {
            if (fromMainMap) {
                titleText.setText(getString(R.string.fast_use_car));
            } else {
                switch (Integer.parseInt(titleType)) {
                    case 1:
                        titleText.setText(getString(R.string.waittitle_shizu));
                        break;
                    case 7:
                        titleText.setText(getString(R.string.arrive_flight_server));
                        break;
                    case 8:
                        titleText.setText(getString(R.string.sent_flight_server));
                        break;
                    case 11:
                        titleText.setText(getString(R.string.booktitle_banrizu));
                        break;
                    case 12:
                        titleText.setText(getString(R.string.booktitle_rizu));
                        break;
                    case 13:
                        titleText.setText(getString(R.string.waittitle_yuyue));
                        break;
                    case 14:
                        titleText.setText(getString(R.string.fast_use_car));
                        break;
                    default:
                        break;
                }
            }
        }
    }

    @Override
    public final void showTraffic() {
        // Also records traffic as on, so the next traffic icon tap turns it off.
        trafficEnabled = true;
        aMap.setTrafficEnabled(true);
        trafficIcon.setVisibility(View.VISIBLE);
    }

    public final void goBackToMain() {
        // From the main map, fragmentHandler gets a message now and the main map activity's
        // rollMoveHandler one 350 ms later; the host must then be MainMapActivity. Otherwise
        // BackToMainEvent is posted and onEventMainThread handles it.
        if (fromMainMap) {
            fragmentHandler.sendEmptyMessageDelayed(0, 0);
            if (getBaseActivity() != null && ((MainMapActivity) getBaseActivity()).rollMoveHandler != null) {
                ((MainMapActivity) getBaseActivity()).rollMoveHandler.sendEmptyMessageDelayed(0, 350);
            }
        } else {
            EventBus.getDefault().post(new BackToMainEvent());
        }
    }

    private void onCancelClick() {
        // Ignored while a cancel-fee request is in flight.
        if (!requesting) {
            // allotResult 1, 3 or 4 with an order id asks with true. Otherwise an order in -1 asks
            // with false, and, while the activity is not finishing, an order in 2 asks with false
            // and anything else logs an event and leaves. Example: allotResult 3 with an empty
            // orderId goes back to main.
            if ((getWaitPresenter().rollOrder.allotResult != 1
                    && getWaitPresenter().rollOrder.allotResult != 3
                    && getWaitPresenter().rollOrder.allotResult != 4)
                    || TextUtils.isEmpty(orderId)) {
                if (getWaitPresenter().rollOrder.allotResult == -1 && !TextUtils.isEmpty(orderId)) {
                    cancelOrderRequest(false);
                } else if (!getActivity().isFinishing()) {
                    if (getWaitPresenter().rollOrder.allotResult == 2 && !TextUtils.isEmpty(orderId)) {
                        cancelOrderRequest(false);
                    } else {
                        getWaitPresenter();
                        TalkingDataAppCpa.onCustEvent9();
                        goBackToMain();
                    }
                }
            } else {
                cancelOrderRequest(true);
            }
        }
    }

    private void cancelOrderRequest(boolean check) {
        final WaitResultViewModel model = new WaitResultViewModel(getContext());
        // Set before sending, so further cancel taps are ignored; DispatchWaitCallback receives
        // the check flag and the model.
        requesting = true;
        model.sendRequestCancelFee(new DispatchWaitCallback(this, check, model), orderId);
    }

    @Override
    public void onClick(View view) {
        // Quick repeated taps are dropped by ClickGuard before any branch runs.
        if (ClickGuard.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.back:
                // Clearing openedTripDetail lets onEventMainThread return through the main map
                // handler when opened from the main map.
                openedTripDetail = false;
                goBackToMain();
                break;
            case R.id.recommit:
                // Resubmits the stored order: recommit is disabled, the presenter's loading and
                // routeReady flags are reset, and a token is made from the current time and order
                // data only when needAsyncToken is set; otherwise the earlier token is reused.
                // Without order data the screen is left.
                if (createOrderData != null) {
                    RollOrderPresenter rollOrderPresenter = getWaitPresenter();
                    ((RollOrderViewBase) rollOrderPresenter.getView())
                            .setRecommitEnabled(false);
                    rollOrderPresenter.loading = false;
                    rollOrderPresenter.routeReady = false;
                    WaitResultViewModel model = new WaitResultViewModel(
                            rollOrderPresenter.mContext);
                    if (rollOrderPresenter.needAsyncToken) {
                        rollOrderPresenter.asyncToken = model.createAsyncToken(
                                System.currentTimeMillis(),
                                rollOrderPresenter.fragment.createOrderData
                        );
                        rollOrderPresenter.needAsyncToken = false;
                    }
                    model.setAsyncToken(rollOrderPresenter.asyncToken);
                    model.setAsyncTokenListener(
                            new WaitResultViewListener(rollOrderPresenter));
                    model.sendRequestCreateOrder(
                            new WaitResultFailureCallback(rollOrderPresenter,
                                    model),
                            rollOrderPresenter.fragment.createOrderData);
                } else {
                    goBackToMain();
                }
                break;
            case R.id.pay_offline:
                // Needs an order id; DispatchLoadCallback receives the result.
                if (!TextUtils.isEmpty(DispatchFragement.this.orderId)) {
                    WaitResultViewModel model = new WaitResultViewModel(
                            getContext());
                    model.sendRequestPayOffline(
                            new DispatchLoadCallback(DispatchFragement.this),
                            DispatchFragement.this.orderId);
                }
                break;
            case R.id.go_recharge:
                // Opens checkout with request code 10019; payTimer must exist and remainSeconds
                // must parse or this throws. onActivityResult refreshes the order on return.
                Intent intent = new Intent(getActivity(),
                        CheckoutActivity.class);
                intent.putExtra("orderId",
                        DispatchFragement.this.orderId);
                intent.putExtra("fromMainMapFragement", fromMainMap);
                intent.putExtra("time", Integer
                        .parseInt(getWaitPresenter().payTimer.remainSeconds));
                intent.putExtra("type", 100);
                intent.putExtra("payMode", getWaitPresenter().rollOrder.payMode);
                intent.putExtra("companyId", getWaitPresenter().rollOrder.companyId);
                startActivityForResult(intent, 10019);
                break;
            case R.id.share_tripdetail:
                // Without a network the host BaseActivity shows its error and nothing is sent.
                if (!CUtils.isNetworkAvailable(getContext())) {
                    ((BaseActivity) getActivity()).showNetworkError();
                    return;
                }
                final ShareTravelRequest request = new ShareTravelRequest(
                        getContext());
                request.params.clear();
                request.params.put("orderId", orderId);
                request.sendRequest(new DispatchOrderCallback(this, request));
                break;
            case R.id.down_location:
                // Drop-off change: the end city must be known to CityRepository, else a toast and
                // return; endCityId, endLat and endLon must parse.
                Configs config = new Configs();
                config.showStar = true;
                config.starClickable = true;
                config.starAtLeft = false;
                config.cityClickable = true;
                City city = CityRepository.CityRepositoryHolder.getInstance()
                        .getCity(Integer.parseInt(getWaitPresenter().rollOrder.endCityId));
                if (city == null) {
                    showToast("获得城市信息失败");
                    return;
                }
                BaseCityInfo cityBaseInfo = new BaseCityInfo();
                cityBaseInfo.city_name = city.cityName;
                cityBaseInfo.cityId = getWaitPresenter().rollOrder.endCityId;
                cityBaseInfo.city_lat = Double.parseDouble(getWaitPresenter().rollOrder.endLat);
                cityBaseInfo.city_lng = Double.parseDouble(getWaitPresenter().rollOrder.endLon);
                cityBaseInfo.showCityName = city.cityName;
                // Type 8 opens the airport picker with list type 251, any other type the address
                // search with 250; both return through request code 10112.
                if (getWaitPresenter().rollOrder.orderType != 8) {
                    final Intent intent_cityAddress = new Intent(getContext(), SearchDownAddressActivity.class);
                    intent_cityAddress.putExtra("orderId", orderId);
                    intent_cityAddress.putExtra("isEnd", true);
                    intent_cityAddress.putExtra("title", getString(R.string.select_end_title_cn));
                    intent_cityAddress.putExtra("up_address", false);
                    intent_cityAddress.putExtra("beginlat", getWaitPresenter().rollOrder.startLat);
                    intent_cityAddress.putExtra("beginlon", getWaitPresenter().rollOrder.startLon);
                    intent_cityAddress.putExtra("lat", getWaitPresenter().rollOrder.endLat);
                    intent_cityAddress.putExtra("lng", getWaitPresenter().rollOrder.endLon);
                    intent_cityAddress.putExtra("fromDispath", true);
                    intent_cityAddress.putExtra("cityInfo", cityBaseInfo);
                    intent_cityAddress.putExtra("cityListType", 250);
                    intent_cityAddress.putExtra("config", config);
                    startActivityForResult(intent_cityAddress, 10112);
                    break;
                } else {
                    AirportInfo airportInfo = new AirportInfo();
                    airportInfo.cityName = city.cityName;
                    airportInfo.lat = (getWaitPresenter().rollOrder.endLat);
                    airportInfo.lng = (getWaitPresenter().rollOrder.endLon);
                    airportInfo.cityId = (getWaitPresenter().rollOrder.endCityId);
                    final Intent flightAddress = new Intent(getActivity(),
                            SelectAirportActivity.class);
                    flightAddress.putExtra("orderId", orderId);
                    flightAddress.putExtra("title", getString(R.string.select_end_title_cn));
                    flightAddress.putExtra("cityInfo", cityBaseInfo);
                    flightAddress.putExtra("fromDispath", true);
                    flightAddress.putExtra("beginlat", getWaitPresenter().rollOrder.startLat);
                    flightAddress.putExtra("beginlon", getWaitPresenter().rollOrder.startLon);
                    flightAddress.putExtra("AirportInfo", airportInfo);
                    flightAddress.putExtra("cityListType", 251);
                    startActivityForResult(flightAddress, 10112);
                    break;
                }
            case R.id.iv_dispatch_send_message:  // 司机给你留言
                PutDriverMessageStatusRequest putDriverMessageStatusRequest = new PutDriverMessageStatusRequest(getContext());
                // Sends 2 when the order has a driver message and 1 otherwise, including when the
                // presenter has no order.
                int status = 1;
                if (getWaitPresenter() != null && getWaitPresenter().rollOrder != null) {
                    status = getWaitPresenter().rollOrder.isHaveMessage ? 2 : 1;
                }
                putDriverMessageStatusRequest.updateStatus(orderId, status);
                putDriverMessageStatusRequest.sendRequest(new DispatchDataCallback(this, putDriverMessageStatusRequest));
                break;
            case R.id.dispatch_up_location://上车地点修改
                String title = getString(R.string.modify_up_location_title);
                String msg = getString(R.string.modify_up_location_info);
                String cancel = getString(R.string.modify_up_location_cancel);
                String confirm = getString(R.string.modify_up_location_confirm);
                // Left text is cancel and right text is confirm; layout type 7 selects the dialog
                // layout, and DispatchConfirmDialogListener receives the choice.
                DialogInfo dialogInfo = new DialogInfo();
                dialogInfo.layoutType = 7;
                dialogInfo.title = title;
                dialogInfo.leftText = cancel;
                dialogInfo.rightText = confirm;
                dialogInfo.message = msg;
                new AlertDialogHelper().createDialog(getContext(), dialogInfo, new DispatchConfirmDialogListener(this));
                break;
            case R.id.wait_result_call_driver:
                String driverPhone = getWaitPresenter().rollOrder.driverInfo.phoneNumber;
                String originalPhone = getWaitPresenter().rollOrder.driverInfo.driverOriginalPhone;
                // No original number means a toast and no dialog.
                if (TextUtils.isEmpty(originalPhone)) {
                    getBaseActivity().showToast(getContext().getString(R.string.action_driver_error));
                } else {
                    // A non-empty number that differs from the original and is not the literal
                    // "null" opens a custom dialog whose three actions share one
                    // DispatchDialogListener holding the original number; otherwise a cancel/call
                    // dialog shows the original number. The custom content is set after show().
                    if (!TextUtils.isEmpty(driverPhone) &&
                            !driverPhone.equals(originalPhone) && !driverPhone.equals("null")) {
                        DispatchDialogListener callListener = new DispatchDialogListener(this, originalPhone);
                        callDialog = new AlertDialog.Builder(getContext()).create();
                        callDialog.show();
                        callDialog.getWindow().setContentView(R.layout.dispatch_driver_call_telphone);
                        callDialog.setCanceledOnTouchOutside(false);
                        callDialog.setCancelable(true);
                        stopCallIcon = (ImageView) callDialog.getWindow().findViewById(R.id.iv_stop_call);
                        safeCallLayout = (LinearLayout) callDialog.getWindow().findViewById(R.id.ll_safe_call);
                        originalCallText = (TextView) callDialog.getWindow().findViewById(R.id.tv_orignal_call);
                        stopCallIcon.setOnClickListener(new DispatchCancelClickListener(this, callListener));
                        originalCallText.setOnClickListener(new DispatchConfirmClickListener(this, callListener));
                        safeCallLayout.setOnClickListener(new DispatchRetryClickListener(this, callListener));
                    } else {
                        DispatchCancelDialogListener cl = new DispatchCancelDialogListener(this);
                        DialogInfo dialogInf = DialogInfo.create(
                                originalPhone,
                                getContext().getString(R.string.action_cancel),
                                getContext().getString(R.string.action_call_driver));
                        callDialog = new AlertDialogHelper().createDialog(
                                getContext(), dialogInf, cl);
                    }
                    // A tracking event is logged only for allotResult 1 and 5.
                    if (getWaitPresenter().rollOrder.allotResult == 1) {

                        ClientMonitor.logEvent(getContext(), "PCSJ_dh");
                    } else if (getWaitPresenter().rollOrder.allotResult == 5) {

                        ClientMonitor.logEvent(getContext(), "XCFWZ_dh");
                    }
                }
                break;
            case R.id.wait_result_cancel:
                openedTripDetail = false;
                // Logs a cancel event keyed by allotResult, then runs the same cancel logic as the
                // back key.
                if (getWaitPresenter().rollOrder.allotResult == 1) {

                    ClientMonitor.logEvent(getActivity(), "XCDFW_qx");
                } else if (getWaitPresenter().rollOrder.allotResult == 5) {

                    ClientMonitor.logEvent(getActivity(), "XCFWZ_fxxc");
                } else if (getWaitPresenter().rollOrder.allotResult == 2) {
                    ClientMonitor.logEvent(getActivity(), "PC_qx");
                } else if (getWaitPresenter().rollOrder.allotResult == 3) {
                    ClientMonitor.logEvent(getActivity(), "DD_qx");
                } else {
                    ClientMonitor.logEvent(getActivity(), "cancel_Order_Other");
                }

                onCancelClick();
                break;
            case R.id.iv_promotions_down:
                if (promotionsLayout.getVisibility() == View.GONE) {
                    promotionsLayout.setVisibility(View.VISIBLE);
                } else {
                    promotionsLayout.setVisibility(View.GONE);
                }
                break;
            case R.id.bannerSwitch:
                // For 5 and 11 the switch flips between full and compact driver cards and records
                // it in driverCardShown for showRollOrder; in other states, including 7, it shows
                // or hides the banner image.
                if (getWaitPresenter().rollOrder.allotResult == 5 || getWaitPresenter().rollOrder.allotResult == 11) {
                    if (driverCardShown) {
                        driverSmallLayout.setVisibility(View.VISIBLE);
                        driverLayout.setVisibility(View.GONE);
                    } else {
                        driverLayout.setVisibility(View.VISIBLE);
                        driverSmallLayout.setVisibility(View.GONE);
                    }
                    driverCardShown = !driverCardShown;
                } else {
                    if (bannerImage.getVisibility() == View.GONE) {
                        bannerImage.setVisibility(View.VISIBLE);
                    } else {
                        bannerImage.setVisibility(View.GONE);
                    }
                }
                break;
            case R.id.iv_traffic:   //实时交通
                // Each tap flips traffic and locks the icon; trafficHandler unlocks it 500 ms
                // later, so a second tap within that time is ignored.
                if (trafficToggleReady) {
                    if (trafficEnabled) {
                        trafficEnabled = false;
                        trafficToggleReady = false;
                        aMap.setTrafficEnabled(false);
                        trafficHandler.sendEmptyMessageDelayed(1, 500);
                    } else {
                        trafficEnabled = true;
                        aMap.setTrafficEnabled(true);
                        trafficToggleReady = false;
                        trafficHandler.sendEmptyMessageDelayed(1, 500);
                    }
                }
                break;
            case R.id.trip_detail:
                // Opens trip detail with pick-up type 0 and without finishing.
                openTripDetail(false, 0);
                break;
            default:
                break;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Checkout result. Code 0, the platform's RESULT_CANCELED value, hides both pay buttons
        // and drops the pay timer, printing any error; the order is refreshed for every result
        // code.
        if (requestCode == 10019) {
            if (resultCode == 0) {
                try {
                    payOfflineButton.setVisibility(View.GONE);
                    goRechargeButton.setVisibility(View.GONE);
                    getWaitPresenter().payTimer.cancel();
                    getWaitPresenter().payTimer = null;
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            Logger.info("onRoll+银行卡充值");
            getWaitPresenter().requestRollOrder(false);
        } else if (requestCode == 10111) {
            // Pick-up change: cancel refreshes the order; OK sends the chosen point to the server.
            if (resultCode == Activity.RESULT_CANCELED) {
                Logger.info("onRoll+WAITRESULT_MODIFY_UPLOCATION");
                getWaitPresenter().requestRollOrder(false);
            } else if (resultCode == Activity.RESULT_OK) {
                NormalLocation location = (NormalLocation) data.getSerializableExtra("location_select");
                if (location != null) {
                    String boardLat = location.lat;
                    String boardLng = location.lng;
                    String boardName = location.name;
                    String boardAddress = location.address;
                    String boardCityId = location.cityId;
                    // Straight-line distance in metres from the chosen point to the current order
                    // start, sent as its string form such as "352.7"; every coordinate string must
                    // parse.
                    float estimateDistance = AMapUtils.calculateLineDistance(new LatLng(Double.parseDouble(boardLat), Double.parseDouble(boardLng)), new LatLng(Double.parseDouble(getWaitPresenter().rollOrder.startLat), Double.parseDouble(getWaitPresenter().rollOrder.startLon)));
                    BoardPositionInfo positionInfo = new BoardPositionInfo();
                    positionInfo.orderId = orderId;
                    positionInfo.boardLat = boardLat;
                    positionInfo.boardLon = boardLng;
                    positionInfo.boardPosition = boardName;
                    positionInfo.boardPositionDetail = boardAddress;
                    positionInfo.startCityId = boardCityId;
                    positionInfo.estimateDistance = String.valueOf(estimateDistance);
                    RollOrderPresenter presenter = getWaitPresenter();
                    BoardPositionRequest request = new BoardPositionRequest(presenter.mContext);
                    request.params.put("orderId", positionInfo.orderId);
                    request.params.put("estimateBoardLat", positionInfo.boardLat);
                    request.params.put("estimateBoardLon", positionInfo.boardLon);
                    request.params.put("estimateBoardPosition", positionInfo.boardPosition);
                    request.params.put("estimateBoardPositionDetail", positionInfo.boardPositionDetail);
                    request.params.put("estimateDistance", positionInfo.estimateDistance);
                    request.params.put("startCityId", positionInfo.startCityId);
                    // ContextCallbackA receives the result together with the presenter.
                    request.sendRequest(new ContextCallbackA(presenter, request));
                }
            }
        } else if (requestCode == 10112) {
            // Drop-off change: cancel refreshes. OK moves the drop-off marker and redraws the
            // route from the driver's position when the order has one, else from the pick-up
            // point, then refreshes; endMarker must exist, and errors while drawing are printed
            // while the refresh still runs.
            if (resultCode == Activity.RESULT_CANCELED) {
                Logger.info("onRoll+WAITRESULT_MODIFY_DOWNLOCATION");
                getWaitPresenter().requestRollOrder(false);
            } else if (resultCode == Activity.RESULT_OK) {
                showToast(getContext().getString(R.string.action_modify_location_success));
                try {
                    String lng = data.getExtras().getString("downlng");
                    String lat = data.getExtras().getString("downlat");
                    if (!TextUtils.isEmpty(lng) && !TextUtils.isEmpty(lat)) {
                        LatLng endPoint = new LatLng(Double.parseDouble(lat), Double.parseDouble(lng));
                        endMarker.setPosition(endPoint);
                        LatLng startPoint;
                        if (!getWaitPresenter().rollOrder.driverInfo.lat
                                .equals("") && !getWaitPresenter().rollOrder.driverInfo.lon.equals("")) {
                            startPoint = new LatLng(Double.parseDouble(getWaitPresenter().rollOrder.driverInfo.lat),
                                    Double.parseDouble(getWaitPresenter().rollOrder.driverInfo.lon));
                        } else {
                            startPoint = new LatLng(
                                    Double.parseDouble(getWaitPresenter().rollOrder.startLat),
                                    Double.parseDouble(getWaitPresenter().rollOrder.startLon));
                        }
                        routePresenter.drawRoute(this, startPoint,
                                endPoint, getWaitPresenter().rollOrder);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                Logger.info("onRoll+action_modify_location_success");
                getWaitPresenter().requestRollOrder(false);
            }
        }
    }

    @Override
    public final void openTripDetail(boolean finish, int pickUpType) {
        // Set first so onEventMainThread finishes the activity instead of using the main map
        // handler.
        openedTripDetail = true;
        // Pick-up type 0 or 1 opens trip detail after closing any open push-marketing popup; other
        // values only apply the finish flag.
        if (pickUpType == 0 || pickUpType == 1) {
            if (pushMarketingDialog != null && !pushMarketingDialog.isPushMarketEmpty()) {
                pushMarketingDialog.closePushMarket();
            }

            Intent trip_detail = new Intent(getActivity(), TripDetailActivity.class);
            trip_detail.putExtra("fromMainMapFragement", fromMainMap);
            trip_detail.putExtra("orderId", orderId);
            trip_detail.putExtra("comeFrom", "waitResult");
            startActivity(trip_detail);
        }
        if (finish) {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public final void resetOrderViews() {
        // INVISIBLE keeps the cancel text's space. Timers and polling stop and nearby cars are
        // removed and cleared, so showNearbyCars can add a new batch.
        cancelText.setVisibility(View.INVISIBLE);
        driverLayout.setVisibility(View.GONE);
        getWaitPresenter().stopTimers();
        getWaitPresenter().stopPolling();
        removeMarkers(nearbyCarMarkers);
        nearbyCarMarkers.clear();
    }

    @Override
    public final void resetOrderViewsWithTitle() {

        // Same reset as resetOrderViews, plus the title update and hiding the banner layout.
        if (!TextUtils.isEmpty(getWaitPresenter().rollOrder.orderTypeDesc)) {
            titleText.setText(getWaitPresenter().rollOrder.orderTypeDesc);
        }

        cancelText.setVisibility(View.INVISIBLE);
        driverLayout.setVisibility(View.GONE);
        bannerLayout.setVisibility(View.GONE);
        getWaitPresenter().stopTimers();
        getWaitPresenter().stopPolling();
        removeMarkers(nearbyCarMarkers);
        nearbyCarMarkers.clear();
    }

    @Override
    public void onPause() {
        super.onPause();

        if (mapView != null) {
            mapView.onPause();
        }
        Logger.debug("MAP.deactivate");
        // The location client is destroyed, not only stopped, and nulled so onResume builds a new
        // one; the countdown timer is cancelled and onResume rebuilds it.
        if (locationClient != null) {
            locationClient.stopLocation();
            locationClient.onDestroy();
        }
        locationClient = null;
        paused = true;
        if (getWaitPresenter().countdownTimer != null) {
            getWaitPresenter().countdownTimer.cancel();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // A logged-out user leaves at once: through the main map handler when opened from it,
        // otherwise by finishing with RESULT_OK.
        if (!PilotApp.isLoggedIn()) {
            if (fromMainMap) {
                ((MainMapActivity) getBaseActivity()).rollMoveHandler
                        .sendEmptyMessageDelayed(0, 0);
            } else {
                getActivity().setResult(Activity.RESULT_OK);
                getActivity().finish();
            }
        } else {
            if (mapView != null) {
                mapView.onResume();
            }
            showLoading(false);
            Logger.debug("MAP.activate");
            // A new client reports every 30 s (30 * 1000 ms) through LocationManager's option
            // builder; onLocationChanged moves the device marker.
            if (locationClient == null) {
                locationClient = new AMapLocationClient(getContext());
                locationClient.setLocationListener(this);
                LocationManager.getInstance();
                AMapLocationClientOption options = LocationManager.buildOption(30 * 1000L);
                locationClient.setLocationOption(options);
            }
            locationClient.startLocation();
            paused = false;
            try {
                // The order is refreshed on every logged-in resume; errors are printed.
                refreshRollOrderState();
            } catch (Exception e) {
                e.printStackTrace();
            }

            // In allotResult 2 the countdown restarts from countDownSec: "120" gives 120 * 1000 =
            // 120000 ms. "0" starts no timer.
            if (2 == getWaitPresenter().rollOrder.allotResult) {
                if (getWaitPresenter().countdownTimer != null) {
                    getWaitPresenter().countdownTimer.cancel();
                }
                if (Integer.parseInt(countDownSec) != 0) {
                    try {
                        getWaitPresenter().countdownTimer = new RollOrderTimers.DispatchCountdownTimer(this, Integer.parseInt(countDownSec) * 1000);
                        getWaitPresenter().countdownTimer.start();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    @Override
    public final void dismissLoading() {
        showLoading(false);
    }

    @Override
    public void onSaveInstanceState(Bundle savedInstanceState) {
        super.onSaveInstanceState(savedInstanceState);
        if (mapView != null) {
            mapView.onSaveInstanceState(savedInstanceState);
        }
    }

    @Override
    public void onDestroyView() {

        // Presenters stop refresh, timers and polling first; then the push popup closes, pending
        // messages of three handlers are dropped, the receiver is unregistered and the push
        // presenter released under receiverRegistered, the overlays and map are destroyed, and
        // EventBus is unregistered to match onCreate.
        getWaitPresenter().stopRefresh();
        getWaitPresenter().stopTimers();
        getWaitPresenter().stopPolling();

        if (pushMarketingDialog != null && !pushMarketingDialog.isPushMarketEmpty()) {
            pushMarketingDialog.closePushMarket();
        }

        if (nearbyCarHandler != null) {
            nearbyCarHandler.removeCallbacksAndMessages(null);
        }
        if (endMarkerHandler != null) {
            endMarkerHandler.removeCallbacksAndMessages(null);
        }
        if (carMarkerHandler != null) {
            carMarkerHandler.removeCallbacksAndMessages(null);
        }

        PushPresenter presentera = getPushPresenter();
        if (presentera.receiverRegistered) {
            presentera.activity.unregisterReceiver(presentera.receiver);
            presentera.release();
        }
        if (ringOverlay != null) {
            ringOverlay.onDestroy();
        }
        if (pulseOverlay != null) {
            pulseOverlay.onDestroy();
        }

        routePresenter = null;
        EventBus.getDefault().unregister(this);
        if (mapView != null) {
            mapView.onDestroy();
        }
        super.onDestroyView();
    }

    @Override
    public final boolean onBackPressed() {
        // Always consumes the back key. A non-empty popup layout is cleared first; else an open
        // push-marketing popup closes; else a visible back button leaves the screen, and a hidden
        // back with a visible cancel runs the cancel logic. Set or not, titleType leads to the
        // same choice.
        boolean hasPopup = ((FrameLayout) stateHolder.fragment.getView().findViewById(
                R.id.poplayout)).getChildCount() > 0;
        if (hasPopup) {
            showLoading(false);
            ((FrameLayout) stateHolder.fragment.getView().findViewById(
                    R.id.poplayout)).removeAllViews();
        } else if (pushMarketingDialog != null && !pushMarketingDialog.isPushMarketEmpty()) {
            pushMarketingDialog.closePushMarket();
        } else {
            if (titleType != null) {    // 订单类型
                if (backView.getVisibility() == View.VISIBLE) {
                    goBackToMain();
                    return true;
                }
                if (backView.getVisibility() == View.GONE && cancelText.getVisibility() == View.VISIBLE) {
                    onCancelClick();
                    return true;
                }
            }
            if (titleType == null) {
                if (backView.getVisibility() == View.VISIBLE) {
                    goBackToMain();
                } else if (backView.getVisibility() == View.GONE && cancelText.getVisibility() == View.VISIBLE) {
                    onCancelClick();
                }
            }
        }
        return true;
    }

    public void onEventMainThread(BackToMainEvent event) {
        // From the main map, unless trip detail was opened, control returns through the main map
        // activity's handler; otherwise the activity finishes with RESULT_OK.
        if (fromMainMap && !openedTripDetail) {
            ((MainMapActivity) getBaseActivity()).rollMoveHandler
                    .sendEmptyMessageDelayed(0, 0);
        } else {
            getActivity().setResult(Activity.RESULT_OK);
            getActivity().finish();
        }
    }

    @Override
    public void onInfoWindowClick(Marker marker2) {

    }

    @Override
    public void onLocationChanged(AMapLocation location) {
        LatLng latLng = new LatLng(location.getLatitude(),
                location.getLongitude());
        // Error code 0 marks a usable fix; other fixes leave the marker where it is.
        if (locationMarker != null && location.getErrorCode() == 0) {
            locationMarker.setPosition(latLng);
        }
    }

    @Override
    public void onTouch(MotionEvent event) {
        // Runs only with the gatekeeper flag off, allotResult 4, and a move or a second finger
        // going down (action 5 is ACTION_POINTER_DOWN).
        if (!GatekeeperClient.isFlagEnabled("Android_GateKeeper_AutoZoom_PickUpCustom") && getWaitPresenter().rollOrder != null && getWaitPresenter().rollOrder.allotResult == 4 && (event.getAction() == MotionEvent.ACTION_MOVE || event.getAction() == 5)) {
            // Events within 500 ms of the previous one are dropped but refresh the timestamp, so a
            // steady drag is handled once and then only after a 500 ms gap.
            if (this.lastTouchTime == 0) {
                this.lastTouchTime = System.currentTimeMillis();
            } else if (System.currentTimeMillis() - this.lastTouchTime < 500) {
                Logger.info("....cancel" + event.getAction());
                this.lastTouchTime = System.currentTimeMillis();
                return;
            }

            this.lastTouchTime = System.currentTimeMillis();
            Logger.info(".... 1 moveCount" + this.moveCount + "   " + this.touchMoved);
            if (touchZoomActive) {
                this.moveCount++;
            }
            // The first handled move sets touchMoved, which stops zoomToCarAndStart, starts a new
            // ShortTimeoutTimer kept in the presenter, and raises moveCount to 2 so this runs
            // once. Trace: moveCount 1 starts the timer and becomes 2; later moves keep 2 unless
            // touchZoomActive adds one per event.
            if (this.moveCount == 1) {
                this.touchMoved = true;
                getWaitPresenter().shortTimer = new RollOrderTimers.ShortTimeoutTimer(this);
                getWaitPresenter().shortTimer.cancel();
                getWaitPresenter().shortTimer.start();
                this.moveCount++;
            }
            if (this.moveCount >= 2 && getWaitPresenter().shortTimer != null && touchZoomActive) {
                this.touchMoved = true;

            } else {
                Logger.info("....2 moveCount" + this.moveCount + "   " + this.touchMoved);
            }
        }

    }

    @Override
    public void onMapLoaded() {
        mapLoaded = true;
        // Runs the fit showNearbyCars deferred; the presenter's nearbyCars must be non-null when
        // pendingCamera is set.
        if (pendingCamera) {
            fitCarsInView(getWaitPresenter().nearbyCars, getWaitPresenter().currentLocation);
            pendingCamera = false;
        }
    }

    // showTwoPages: driver card plus trip card; showUpLocationPage: driver card plus pick-up/message card
    private void setCardLayout(boolean showTwoPages, boolean showUpLocationPage) {
        // The adapter is created once; each call rebuilds its view list from cardViews.
        if (cardAdapter == null) {
            cardAdapter = new DispatchCardAdapter();
            cardPager.setAdapter(cardAdapter);
        }
        if (cardViews != null)
            cardViews.clear();
        // showTwoPages wins when both flags are true; removeAllViews clears pages the pager
        // already holds before the new list is set.
        if (showTwoPages) {
            cardPager.removeAllViews();
            cardItem1.setVisibility(View.VISIBLE);
            cardItem2.setVisibility(View.VISIBLE);

            cardViews.add(cardItem1);
            cardViews.add(cardItem2);

            dot1View.setVisibility(View.VISIBLE);
            dot2View.setVisibility(View.VISIBLE);
            dot1View.setBackgroundResource(R.drawable.dispatch_dot_selected);
            dot2View.setBackgroundResource(R.drawable.dispatch_dot_normal);
        } else if (showUpLocationPage) {
            cardPager.removeAllViews();
            cardItem1.setVisibility(View.VISIBLE);
            cardItem3.setVisibility(View.VISIBLE);
            // The pick-up change icon is disabled and greyed when the start point cannot be
            // changed; updateUpLocationButton applies the same rule on refresh.
            if (!getWaitPresenter().rollOrder.canModifyStartPoint) {
                upLocationIcon.setClickable(false);
                upLocationIcon.setImageResource(R.drawable.dispatch_up_location_none);
            } else {
                upLocationIcon.setClickable(true);
                upLocationIcon.setImageResource(R.drawable.dispatch_up_location);
            }
            cardViews.add(cardItem1);
            cardViews.add(cardItem3);

            dot1View.setVisibility(View.VISIBLE);
            dot2View.setVisibility(View.VISIBLE);
            dot1View.setBackgroundResource(R.drawable.dispatch_dot_selected);
            dot2View.setBackgroundResource(R.drawable.dispatch_dot_normal);
        } else {
            cardItem1.setVisibility(View.VISIBLE);
            cardViews.add(cardItem1);

            dot1View.setVisibility(View.GONE);
            dot2View.setVisibility(View.GONE);
        }

        DispatchCardAdapter adapter = cardAdapter;
        List<View> views = cardViews;
        if (views != null) {
            adapter.views.clear();
            adapter.views.addAll(views);
            adapter.notifyDataSetChanged();
        }
        // Setting the adapter again after notifyDataSetChanged makes the pager build its pages
        // from the new list.
        cardPager.setAdapter(cardAdapter);
    }

    private void updateUpLocationButton() {
        if (!getWaitPresenter().rollOrder.canModifyStartPoint) {
            upLocationIcon.setClickable(false);
            upLocationIcon.setImageResource(R.drawable.dispatch_up_location_none);
        } else {
            upLocationIcon.setClickable(true);
            upLocationIcon.setImageResource(R.drawable.dispatch_up_location);
        }
    }

    @Override
    public void onCameraChange(CameraPosition cameraPosition) {
        // True between a camera change and its finish callback.
        cameraMoving = true;
    }

    @Override
    public void onCameraChangeFinish(CameraPosition cameraPosition) {
        cameraMoving = false;
    }

    @Override
    public final void showMessage(String title, String message) {
        DialogInfo dialogInfo = DialogInfo.create(title, message);
        // DispatchEmptyDialogListener receives the dialog's button taps.
        new AlertDialogHelper().createDialog(getContext(), dialogInfo, new DispatchEmptyDialogListener(this));
    }

    private void updateMessageIcon() {
        // The same isHaveMessage flag decides the status 2 or 1 that the send-message tap reports.
        if (getWaitPresenter().rollOrder.isHaveMessage) {
            sendMessageIcon.setImageResource(R.drawable.dispatch_driver_has_message);
        } else {
            sendMessageIcon.setImageResource(R.drawable.dispatch_driver_message);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

    /**
     * Handler bound to the thread that creates the fragment; only the traffic branch of onClick
     * posts to it.
     */
    public final class DispatchHandler extends Handler {
        static {
            ELibrary.getLibrary().i1("MjIwNQ==");
        }

        /**
         * Half a second after a tap on the traffic icon, the icon takes taps again.
         */
        @Override
        public final void handleMessage(Message message) {
            // Any message unlocks the icon, whatever its what value.
            trafficToggleReady = true;
        }

        private void fade() {
        }
    }
}
