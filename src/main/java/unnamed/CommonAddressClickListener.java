/*
 * Turns a tap on a saved address row into a chosen location for the common-address widget. The
 * row's AddressListInfo is copied field by field into a NormalLocation, which is cached and set as
 * the start or end location according to the widget's flags. The location is then handed to the
 * widget in a bundle, together with city info derived from it. The AspectJ click advice runs
 * afterwards from finally.
 */
package unnamed;

import android.os.Bundle;
import android.view.View;

import com.lorvalix.base.mode.AddressListInfo;
import com.lorvalix.base.mode.NormalLocation;
import com.lorvalix.order.fragment.CommonAddressWidget;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

 class CommonAddressClickListener implements View.OnClickListener {
    private static final JoinPoint.StaticPart ajc$tjp_0;
    final AddressListAdapter adapter;
    final AddressListInfo addressInfo;

    static {
      Factory factory = new Factory("CommonAddressForFragmentAdapter.java", CommonAddressClickListener.class);
      ajc$tjp_0 = factory.makeSJP("method-execution",
          factory.makeMethodSig("1", "onClick", "com.lorvalix.order.adapter.CommonAddressForFragmentAdapter$1", "android.view.View",
          "v", "", "void"), 79);
    }

     CommonAddressClickListener( AddressListAdapter adapter,  AddressListInfo addressInfo) {
      this.adapter = adapter;
      this.addressInfo = addressInfo;
    }

    @Override
    public void onClick( View view) {
      JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
      try {
        // Field names differ between the two types: address becomes name, addressDetail becomes
        // address, lon becomes lng and cityCode becomes poiCityCode.
        NormalLocation location = new NormalLocation();
        location.name = this.addressInfo.address;
        location.address = this.addressInfo.addressDetail;
        location.lat = this.addressInfo.lat;
        location.lng = this.addressInfo.lon;
        location.city = this.addressInfo.cityName;
        location.cityId = this.addressInfo.cityId;
        location.cityPy = this.addressInfo.cityPy;
        location.addressId = this.addressInfo.addressId;
        location.poiId = this.addressInfo.poiId;
        location.poiCityCode = this.addressInfo.cityCode;
        LocationUtil.cacheLocation(location);
        // Start takes priority. With neither flag set, no start or end location changes, and the
        // widget still gets the bundle.
        if (((CommonAddressWidget) adapter.fragment).isStartPoint) {
          LocationUtil.setStartLocation(location);
        } else {
          boolean isEndPoint = ((CommonAddressWidget) adapter.fragment).isEndPoint;
          if (isEndPoint) {
            LocationUtil.setEndLocation(location);
          }
        }
        Bundle bundle = new Bundle();
        location.recIndex = -3;
        location.subPoiSize = 0;
        // The keys "location_select" and "city_info" are what onLocationSelected receives.
        bundle.putSerializable("location_select", location);
        bundle.putSerializable("city_info", AddressListAdapter.toBaseCityInfo(location));
        if (adapter.fragment instanceof CommonAddressWidget)
          ((CommonAddressWidget) adapter.fragment).onLocationSelected(bundle);
      } finally {
        OnClickAspectj.getInstance();
        OnClickAspectj.onClickAdvice(joinPoint);
      }
    }

    private void fade() {
      System.out.println(SingleDex.class);
    }
  }
