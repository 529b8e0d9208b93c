/*
 * Click handler for an address row that logs an event, opens the address search screen prefilled
 * with the row's city, coordinates and detail text, and then reports the row's addressId to the
 * adapter's edit listener. The adapter's type chooses the screen title and the request code under
 * which the result returns.
 */
package unnamed;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.lorvalix.base.mode.AddressListInfo;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.biz.mine.more.activity.Configs;
import com.lorvalix.singledex.SingleDex;

/**
 * 编辑监听
 */
class EditAddressClickListener implements View.OnClickListener {

    final SwipeAddressAdapter adapter;
    final AddressListInfo info;
    final int position;

    EditAddressClickListener(SwipeAddressAdapter adapter, AddressListInfo info, int position) {
        this.adapter = adapter;
        this.info = info;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        ClientMonitor.logEvent(adapter.mContext, "CYDZ_qt");
        Intent addAddress = new Intent();
        addAddress.setClassName(adapter.mContext,
            "com.lorvalix.order.activity.SearchDownAddressActivity");
        // Types 1 to 3 each get their own title and request code; any other type keeps requestCode
        // 0 and the generic title, e.g. type 2 gives the work title and 10098.
        int title, requestCode = 0;
        Configs config = new Configs();
        config.showStar = false;
        if (adapter.type == 1) {
            title = R.string.update_address_name_home;
            requestCode = 10099;
        } else if (adapter.type == 2) {
            title = R.string.update_address_name_work;
            requestCode = 10098;
        } else if (adapter.type == 3) {
            title = R.string.update_address_name;
            requestCode = 10097;
        } else {
            title = R.string.update_address_name;
        }
        addAddress.putExtra("config", config);
        addAddress.putExtra("isMyCommon", true);
        addAddress.putExtra("up_address", true);
        addAddress.putExtra("title",
            adapter.mContext.getResources().getString(title));
        BaseCityInfo cityInfo1 = new BaseCityInfo();
        cityInfo1.city_name = info.cityName;
        cityInfo1.cityId = info.cityId;
        cityInfo1.showCityName = info.cityName;
        // Coordinates are sent only when their text is non-empty; text that is not a number makes
        // Double.parseDouble throw NumberFormatException before the screen starts.
        if (!TextUtils.isEmpty(info.lat)) {
            addAddress.putExtra("lat",
                Double.parseDouble(info.lat));
        }
        if (!TextUtils.isEmpty(info.lon)) {
            addAddress.putExtra("lng",
                Double.parseDouble(info.lon));
        }
        addAddress.putExtra("addressName",
            info.addressDetail);
        addAddress.putExtra("cityInfo", cityInfo1);
        // Uses the adapter's activity field, which getView sets by casting the context, so a row
        // must have been bound before this runs.
        adapter.activity.startActivityForResult(addAddress, requestCode);
        // The edit listener is called right after the launch, not when the search screen returns,
        // and it looks up the id by position in addressList rather than from info.
        if (adapter.editListener != null) {
            adapter.editListener.onAddressEdited(adapter.addressList.get(position).addressId);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
