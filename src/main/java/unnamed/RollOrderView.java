/*
 * View contract for the in-trip screen: nearby cars, the current order, and a titled message
 * dialog.
 */
package unnamed;

import com.ixratia.ucar.pilot.mode.NearByCarList;
import com.ixratia.ucar.pilot.mode.RollOrderModel;

/**
 * 行程中界面视图
 */
public interface RollOrderView<P> extends MvpView {

	void showNearbyCars(final NearByCarList nearByCarList);


	void showRollOrder(RollOrderModel rollOrderModel);

	/** 显示消息对话框 */
	void showMessage(String title, String message);
}
