package unnamed;

import android.text.TextUtils;

import com.amap.api.maps.model.LatLng;
import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;
import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.mode.NearByCarList;
import com.ixratia.ucar.pilot.mode.RollOrderModel;
import com.ixratia.ucar.pilot.viewmodel.WaitResultViewModel;
import com.lorvalix.base.activity.BaseActivity;

public final class RollOrderPresenter<V extends RollOrderView> extends BasePresenter<V> {
	public boolean loading=false;
	/**
	 * Starts as an empty model, so rollOrder is non-null from construction.
	 */
	public RollOrderModel rollOrder=new RollOrderModel();
	BaseActivity activity;
	public DispatchFragement fragment;

	public RollOrderTimers.DispatchCountdownTimer countdownTimer;
	public RollOrderTimers.IntervalTimer labelTimer;
	public boolean orderCancelled;
	public boolean routeReady;
	public RollOrderTimers.ShortTimeoutTimer shortTimer;
	public RollOrderTimers.LongTimeoutTimer longTimer;
	public NearByCarList nearbyCars;
	public RouteHelper routeDrawer;

	public boolean hasLocation;
	public int retryCount;
	private boolean timersStarted;
	public LatLng currentLocation;
	private boolean waitingResult;
	public Boolean autoRefresh;
	private boolean polling;

	/**
	 * Milliseconds between two asks for the order's state while the trip page shows it.
	 */
	public static final long POLL_INTERVAL = 5000L;

	/**
	 * Which show* state the page applied last (see DispatchFragement); 0 before the first.
	 */
	public int displayState = 0;
	/**
	 * True while currentLocation is the fallback centre rather than the order's start point.
	 */
	public boolean isDefaultLocation;
	/**
	 * A recommit makes a new async token only while this is set.
	 */
	public boolean needAsyncToken = true;
	/**
	 * Counts down the time left to pay for an order that shows its pay info.
	 */
	public RollOrderTimers.IntervalTimer payTimer;
	public boolean trafficShown;

	static {
		ELibrary.getLibrary().i1("MzMxNQ==");
	}

	/**
	 * The page shows its loading view while the first answer for its order is on the way.
	 */
	public final void setRefreshing(boolean refreshing) {
		loading = refreshing;
		if (fragment.isAdded()) {
			fragment.showLoading(refreshing);
		}
	}

	/**
	 * Asks for the order's state now and every POLL_INTERVAL after, until stopPolling; a
	 * dispatching order also starts its countdown.
	 */
	public final void startPolling() {
		startCountdown();
		if (!polling) {
			polling = true;
			longTimer = new RollOrderTimers.LongTimeoutTimer(fragment, POLL_INTERVAL);
			longTimer.start();
		}
	}

	public final void stopPolling() {
		polling = false;
		if (longTimer != null) {
			longTimer.cancel();
			longTimer = null;
		}
	}

	/**
	 * Asks the server for the order's state once; first is the page's first load, which shows
	 * the loading view.
	 */
	public final void requestRollOrder(boolean first) {
		if (TextUtils.isEmpty(fragment.orderId)) {
			return;
		}
		if (first) {
			setRefreshing(true);
		}
		WaitResultViewModel model = new WaitResultViewModel(mContext);
		model.sendRequestRollOrder(new WaitResultCallback2(this, model, !first), fragment.orderId);
	}

	/**
	 * Drops the loading view and lets no later answer turn it on again.
	 */
	public final void stopRefresh() {
		autoRefresh = false;
		setRefreshing(false);
	}

	public final void stopTimers() {
		cancelTimers();
	}

	/**
	 * An answer can be shown only when it places the order: the show* states parse its start
	 * point.
	 */
	private static boolean isRollOrderValid(RollOrderModel model) {
		return model != null && !TextUtils.isEmpty(model.startLat) && !TextUtils.isEmpty(model.startLon);
	}

	/**
	 * The dispatch countdown runs once per dispatching order, from the seconds the order gives
	 * (else the page's countDownSec).
	 */
	private void startCountdown() {
		if (countdownTimer == null && rollOrder.allotResult == 2) {
			long seconds = rollOrder.countDownSec > 0 ? rollOrder.countDownSec : Long.parseLong(fragment.countDownSec);
			countdownTimer = new RollOrderTimers.DispatchCountdownTimer(fragment, seconds * 1000);
			countdownTimer.start();
		}
	}

	private void cancelTimers() {
		if (countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer = null;
		}
		if (shortTimer != null) {
			shortTimer.cancel();
			shortTimer = null;
		}
		if (labelTimer != null) {
			labelTimer.cancel();
			labelTimer = null;
		}
		if (payTimer != null) {
			payTimer.cancel();
			payTimer = null;
		}
	}

	/**
	 * Shows rollOrder on the page: its markers, then the state its allotResult names (2
	 * dispatching, -1 booked and waiting for a driver, 1 driver confirmed, 4 driver on the way,
	 * 3 driver waiting at the pick-up, 5 in service, 11 arrived, 6 pay timed out, 7 finished,
	 * 10 cancelled, 0 no car found), then the status card.
	 */
	public final void showWaitResult() {
		if (!fragment.isAdded() || !isRollOrderValid(rollOrder)) {
			return;
		}
		fragment.updateOrderMarkers();
		LatLng driver = driverLocation();
		switch (rollOrder.allotResult) {
			case -1:
				fragment.showStillDispatching();
				break;
			case 0:
				fragment.showReorderState();
				hideWaitResult();
				break;
			case 1:
				fragment.showDriverConfirmed(driver != null ? driver : currentLocation);
				break;
			case 2:
				fragment.showDispatching();
				startCountdown();
				break;
			case 3:
				fragment.showDriverWaiting(driver);
				break;
			case 4:
				fragment.showPickingUp(driver);
				fragment.zoomToCarAndStart();
				break;
			case 5:
				fragment.showInService(driver);
				break;
			case 6:
				fragment.showPaymentPending();
				hideWaitResult();
				break;
			case 7:
				boolean finishedBefore = displayState == 7;
				fragment.showTripFinished(driver != null ? driver : endLocation());
				hideWaitResult();
				// The trip is over: its bill takes over from the trip page, once.
				if (!finishedBefore) {
					fragment.openTripDetail(!fragment.fromMainMap, 0);
				}
				break;
			case 10:
				fragment.showOrderCanceled();
				hideWaitResult();
				break;
			case 11:
				fragment.showArrivedDestination();
				break;
			default:
				break;
		}
		if (rollOrder.allotResult != 2 && countdownTimer != null) {
			countdownTimer.cancel();
			countdownTimer = null;
		}
		refreshWaitResult();
	}

	/**
	 * An order in a final state is not asked for again.
	 */
	public final void hideWaitResult() {
		stopPolling();
		cancelTimers();
	}

	/**
	 * The status card's tips for the states that show one, and the pay countdown of an order that
	 * shows its pay info.
	 */
	public final void refreshWaitResult() {
		int color = mContext.getResources().getColor(R.color.card_diispatching_info_bluecolor);
		float size = mContext.getResources().getDimension(R.dimen.dd_dimen_36px);
		if (rollOrder.allotResult == 1) {
			fragment.firstTips = TextFormatUtils.buildSpannableText(mContext, rollOrder.orderStatusTips, color, size);
		} else if (rollOrder.allotResult == 4) {
			fragment.fourthTips = TextFormatUtils.buildSpannableText(mContext, rollOrder.orderStatusTips, color, size);
		} else if (rollOrder.allotResult == 5) {
			fragment.fifthTips = TextFormatUtils.buildSpannableText(mContext, rollOrder.orderStatusTips, color, size);
		}
		if (rollOrder.isDisplayPayInfo && payTimer == null && !TextUtils.isEmpty(rollOrder.remainSec)
				&& Long.parseLong(rollOrder.remainSec) > 0) {
			payTimer = new RollOrderTimers.IntervalTimer(fragment, Long.parseLong(rollOrder.remainSec) * 1000);
			payTimer.remainSeconds = rollOrder.remainSec;
			payTimer.start();
		} else if (!rollOrder.isDisplayPayInfo && payTimer != null) {
			payTimer.cancel();
			payTimer = null;
		}
		fragment.updateStatusByAllotResult();
	}

	/**
	 * The driver's car where the order gives it, else null.
	 */
	private LatLng driverLocation() {
		if (TextUtils.isEmpty(rollOrder.driverInfo.lat) || TextUtils.isEmpty(rollOrder.driverInfo.lon)) {
			return null;
		}
		return new LatLng(Double.parseDouble(rollOrder.driverInfo.lat), Double.parseDouble(rollOrder.driverInfo.lon));
	}

	/**
	 * The order's drop-off point, else its start point.
	 */
	private LatLng endLocation() {
		if (TextUtils.isEmpty(rollOrder.endLat) || TextUtils.isEmpty(rollOrder.endLon)) {
			return new LatLng(Double.parseDouble(rollOrder.startLat), Double.parseDouble(rollOrder.startLon));
		}
		return new LatLng(Double.parseDouble(rollOrder.endLat), Double.parseDouble(rollOrder.endLon));
	}

	private void fade() {
	}

	public String asyncToken="";

	/**
	 * The fragment's context feeds the base presenter, and a host activity that is not a
	 * BaseActivity makes the cast throw ClassCastException.
	 */
	public RollOrderPresenter(final DispatchFragement fragment) {
		super(fragment.getContext());
		this.fragment=fragment;
		this.activity=(BaseActivity) fragment.getActivity();
		// autoRefresh is a boxed Boolean, non-null only because it is set here.
		autoRefresh=true;
		routeDrawer=new RouteHelper();
	}
}
