package unnamed;

import com.amap.api.maps.model.LatLng;
import com.edog.ELibrary;
import com.ixratia.ucar.activity.rollorder.DispatchFragement;
import com.ixratia.ucar.pilot.mode.NearByCarList;
import com.ixratia.ucar.pilot.mode.RollOrderModel;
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

	static {
		ELibrary.getLibrary().i1("MzMxNQ==");
	}

	public final void setRefreshing(boolean refreshing) {
	}

	public final void startPolling() {
	}

	private static boolean isRollOrderValid(RollOrderModel model) {
		return false;
	}

	private void startCountdown() {
	}

	private void cancelTimers() {
	}

	public final void showWaitResult() {
	}

	public final void hideWaitResult() {
	}

	public final void refreshWaitResult() {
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
