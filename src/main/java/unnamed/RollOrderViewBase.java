package unnamed;

import com.amap.api.maps.model.LatLng;

/**
 * The trip screen as the push presenter drives it: one show* call per order state (each given the
 * driver's or the car's position where it has one), the order's markers and route, and the
 * buttons and views reset between orders.
 */
public interface RollOrderViewBase<P> extends MvpView {
	void showDispatching();

	void showStillDispatching();

	void showReorderState();

	void showDriverConfirmed(LatLng location);

	void showDriverWaiting(LatLng location);

	void showPickingUp(LatLng location);

	void showInService(LatLng location);

	void showPaymentPending();

	void showTripFinished(LatLng location);

	void showArrivedDestination();

	void showOrderCanceled();

	void showDispatchData();

	void showTraffic();

	void openTripDetail(boolean finish, int pickUpType);

	void updateOrderMarkers();

	void removeCarMarker();

	void removeEndCarMarker();

	void removeRouteOverlay();

	void zoomToCarAndStart();

	void resetOrderViews();

	void resetOrderViewsWithTitle();

	void setRecommitEnabled(boolean enabled);

	void hideCancelButton();

	void showBackButton();

	void dismissLoading();
}
