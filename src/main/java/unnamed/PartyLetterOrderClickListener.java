/*
 * Turns a click on a party letter's order button into a car order, which needs a located current
 * city. It builds order information from the letter's PartyCarUseEntry, with the current city as
 * the start and the letter's city as the end. It then opens MainMapActivity with all of it bundled
 * under the party extra.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.orderdata.CreateOrderInformation;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.PartyCarUseEntry;
import com.lorvalix.homepage.adapter.PartyLetterPageAdapter;
import com.lorvalix.singledex.SingleDex;

public class PartyLetterOrderClickListener implements View.OnClickListener {

	final BaseCityInfo cityInfo;
	final PartyCarUseEntry entry;
	final PartyLetterPageAdapter adapter;
	
	public PartyLetterOrderClickListener(PartyLetterPageAdapter adapter,
			PartyCarUseEntry entry, BaseCityInfo cityInfo) {
		super();
		this.adapter = adapter;
		this.entry = entry;
		this.cityInfo = cityInfo;
	}

	@Override
	public void onClick(View view) {
		// Only a BaseActivity context is handled, since the toast needs it; with any other context
		// the click does nothing.
		if (PartyLetterPageAdapter.getContext(adapter) instanceof BaseActivity) {
			BaseCityInfo currCityInfo = PilotApp.getCurrentApp().cityInfo;
			// Without a current city id there is no start location, so a long toast is shown and
			// no order is built.
			if (currCityInfo == null || TextUtils.isEmpty(currCityInfo.cityId)) {
				((BaseActivity) PartyLetterPageAdapter.getContext(adapter)).showLongToast(PartyLetterPageAdapter.getContext(adapter)
						.getString(R.string.no_location_tip));
				return;
			}

			Intent intent = new Intent();
			Bundle bundle = new Bundle();
			PartyCarOrderRequest mPartyCarOrderRequest = new PartyCarOrderRequest();
			mPartyCarOrderRequest.applyPartyCarUse(entry);

			CreateOrderInformation mCreateOrderInformation = mPartyCarOrderRequest.getOrderInfo();
			mCreateOrderInformation.setStartLocation(PartyLetterPageAdapter.toNormalLocation(currCityInfo));
			mCreateOrderInformation.setEndLocation(PartyLetterPageAdapter.toNormalLocation(cityInfo));

			// The entry, both cities and the order information travel as Serializable values in
			// one bundle, which is stored under the party extra together with goHomeType 2.
			bundle.putSerializable("partyInfo", entry);
			bundle.putSerializable("city_info", currCityInfo);
			bundle.putSerializable("downCityInfo", cityInfo);
			bundle.putSerializable("information", mCreateOrderInformation);
			intent.putExtra("party", bundle);
			intent.putExtra("goHomeType", 2);
			intent.setClassName(PartyLetterPageAdapter.getContext(adapter), "com.lorvalix.homepage.activity.MainMapActivity");
			PartyLetterPageAdapter.getContext(adapter).startActivity(intent);
		}
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}
}
