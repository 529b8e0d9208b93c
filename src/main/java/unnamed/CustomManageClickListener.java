/*
 * Handles a click on the home map fragment's control by logging an event and then branching. When
 * PilotApp reports notifications enabled, it starts CustomManageActivity with the current app city
 * and, when set, the city presenter's first city id. Otherwise it only resets the city presenter.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import com.ixratia.ucar.custom.CustomManageActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.homepage.fragment.MainMapFragment;
import com.lorvalix.singledex.SingleDex;

public class CustomManageClickListener implements View.OnClickListener {

	final MainMapFragment fragment;
	
	public CustomManageClickListener(MainMapFragment fragment) {
		super();
		this.fragment = fragment;
	}

	@Override
	public void onClick(View v) {
		ClientMonitor.logEvent(fragment.getActivity(), "H_dzsy_gl");
		CreateOrderPresenter presenter = fragment.getCityPresenter();
		if (PilotApp.isNotificationEnabled()) {
			Intent intent = new Intent();
			intent.setClass(presenter.mContext, CustomManageActivity.class);
			// firstCityInfo is optional, so without it the activity gets only city_info and no
			// firstCityId extra.
			if (presenter.firstCityInfo != null) {
				intent.putExtra("firstCityId", presenter.firstCityInfo.cityId);
			}
			intent.putExtra("city_info", PilotApp.getCurrentApp().cityInfo);
			presenter.mContext.startActivity(intent);
		} else {
			presenter.reset();
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}

}
