package unnamed;

import com.amap.api.maps.model.LatLng;
import com.ixratia.ucar.pilot.mode.NearByCarList;
import com.ixratia.ucar.pilot.mode.RollOrderModel;

/**
 * 行程中界面视图
 */
public interface RollOrderView<P> extends RollOrderViewBase {

	void showNearbyCars(final NearByCarList nearByCarList);


	void showRollOrder(RollOrderModel rollOrderModel);

	/**
	 * Both values go together: the flag toggles the countdown and secondsLeft gives the time to
	 * show.
	 */
	void showCountdown(final boolean showCountdown, final int secondsLeft);


	/**
	 * 显示中心点标志
	 */
	void showPickupPoint(final LatLng latLng);

	/**
	 * 显示终点标志
	 */
	void showDropoffPoint(final LatLng latLng);


	/**
	 * 显示空状态图
	 */
	void showEmpty();


	/**
	 * 显示错误
	 */
	void showError();

	void resetRoute();

	void showRoute();

	void hideRoute();

	void showDetailPanel();

	/**
	 * 刷新车辆
	 */
	void refreshCars();

	void stopTimer();

	void startTimer();

	void hideLoading();
	/**
	 * 清空地图
	 */
	void clearMap();

	/**
	 * 设置提交可用
	 */
	void enableSubmit();
	/**
	 * 设置提交不可用
	 */
	void disableSubmit();
	/**
	 * 显示取消打车确认框
	 */
	void showCancelDialog();
	
	void moveCameraTo(LatLng latLng);

	/**
	 * 隐藏取消打车确认框
	 */
	void hideCancelDialog();

	/**
	 * 隐藏行程模式
	 */
	void hidePanel();

	/**
	 * 切换行程模式
	 */
	void togglePanel();

	void showLoading();

	/**
	 * Start and end markers are declared separately from the pickup and dropoff points above.
	 */
	void showStartMarker(LatLng latLng);

	void showEndMarker(LatLng latLng);

	/** 显示消息对话框 */
	void showMessage(String title, String message);

	/**
	 * Takes the refresh state as a flag, unlike loading, which uses separate show and hide calls.
	 */
	void setRefreshing(boolean isRefreshing);
}
