/*
 * Lets the user pick a home or company favourite address, or one from a swipeable list, and saves
 * newly chosen favourites. onCreate builds the UserAddressRequest, then onCreateView reads the
 * arguments and starts loadAddresses with a LoadAddressesCallback; refreshAddressViews fills the
 * two labels, the list and the homeAddress/companyAddress items from the model's three lists.
 * Tapping an unset home or company label pushes a SearchDownAddressFragment under request code 100
 * or 101, and onFragmentResult uploads the returned item through requestRoute with type "1" or
 * "2". Tapping a set label hands the stored item to the presenter. onLocationSelected either asks
 * for confirmation of a new destination, when opened from dispatch, or returns the bundle as this
 * fragment's result.
 */
package com.lorvalix.order.fragment;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.widget.SwipeLayout;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.base.mode.AddressListInfo;
import com.lorvalix.base.mode.FavoritesAddressItem;
import com.lorvalix.base.mode.NormalLocation;
import com.lorvalix.biz.mine.more.activity.Configs;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.AddressDialogCallback;
import unnamed.AddressListAdapter;
import unnamed.AlertDialogHelper;
import unnamed.CommonAddressDialogCallback;
import unnamed.CommonAddressRequestCallback2;
import unnamed.DialogInfo;
import unnamed.FavoritesAddressPresenter;
import unnamed.LoadAddressesCallback;
import unnamed.OnClickAspectj;
import unnamed.PaymentView;
import unnamed.AppUtils;
import unnamed.UserAddressRequest;

public class CommonAddressWidget extends BaseFragment implements View.OnClickListener, PaymentView<FavoritesAddressPresenter> {

    /**
     * Static part of the onClick join point, filled in the static block and combined with each
     * clicked view in onClick.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    private View markLayout;

    SwipeLayout addressList;
    public TextView homeText;
    public TextView companyText;

    /**
     * Created in onCreate; onCreateView calls it straight away, so onCreate has to run first.
     */
    public UserAddressRequest addressModel;
    AddressListAdapter addressAdapter;

    /**
     * Read from the arguments: fromDispatch routes onLocationSelected to the confirmation dialog,
     * and beginLat/beginLon are passed to that dialog's callback.
     */
    private boolean fromDispatch;
    private String beginLat;
    private String beginLon;
    private View view;

    // join point of onClick for the click aspect
    static {
        Factory factory = new Factory("CommonAddressWidget.java", CommonAddressWidget.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.order.fragment.CommonAddressWidget", "android.view.View", "v", "",
                        "void"), 100);
    }

    /**
     * Takes the first entry of each model list: selectedAddresses feeds the home label,
     * cityAddresses the company label and countyAddresses the swipe list. An empty list leaves its
     * view unchanged; with two selected addresses the home label shows the first one's address.
     */
    public static void refreshAddressViews(CommonAddressWidget object) {
        if (object.addressModel.selectedAddresses.size() > 0) {
            //选中常用地址
            object.homeText.setText(object.addressModel.selectedAddresses.get(0).address);
        }
        if (object.addressModel.cityAddresses.size() > 0) {
            //选中公司地址
            object.companyText.setText(object.addressModel.cityAddresses.get(0).address);
        }
        // The list is shown only when county addresses exist, and isOpen is set before the adapter
        // is attached.
        if (object.addressModel.countyAddresses.size() > 0) {
            object.addressList.setVisibility(View.VISIBLE);
            object.addressAdapter = new AddressListAdapter(object, PilotApp.getCurrentApp(), object.addressModel.countyAddresses);
            object.addressList.isOpen = true;
            object.addressList.setAdapter(object.addressAdapter);
        }

        // Copies the first entries into homeAddress and companyAddress, so a later tap on a filled
        // label sends those details to the presenter. The null checks matter because a result
        // without "favoritesItem" sets these fields to null.
        if (object.homeAddress != null && object.addressModel.selectedAddresses != null && object.addressModel.selectedAddresses.size() > 0) {
            object.fillAddress(true, object.addressModel.selectedAddresses.get(0));
        }
        if (object.companyAddress != null && object.addressModel.cityAddresses != null && object.addressModel.cityAddresses.size() > 0) {
            object.fillAddress(false, object.addressModel.cityAddresses.get(0));
        }

    }

    FavoritesAddressPresenter presenter = null;

    public final FavoritesAddressPresenter getPresenter() {
        if (presenter == null) {
            presenter = new FavoritesAddressPresenter<>(getActivity());
            presenter.view = this;
        }
        return presenter;
    }

    /**
     * Start as empty items; request results 100 and 101 replace them with the returned objects.
     */
    public FavoritesAddressItem homeAddress = new FavoritesAddressItem();
    public FavoritesAddressItem companyAddress = new FavoritesAddressItem();

    /**
     * Filled field by field in onLocationSelected and passed to the confirmation dialog's
     * callback.
     */
    FavoritesAddressItem selectedAddress = new FavoritesAddressItem();

    /**
     * The bundle is read in onCreateView under the keys config, isfromdispatch, beginlat,
     * beginlon, orderId, isStart and isEnd.
     */
    public static final CommonAddressWidget newInstance(Bundle arguments) {
        CommonAddressWidget localCommonAddressWidget = new CommonAddressWidget();
        localCommonAddressWidget.setArguments(arguments);
        return localCommonAddressWidget;
    }

    /**
     * The default is replaced whenever arguments exist, and a bundle without "config" leaves this
     * field null; it is forwarded to each search fragment.
     */
    Configs config = new Configs();

    @Override
    @Nullable
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {

        Bundle localBundle = getArguments();
        if (localBundle != null) {
            config = (Configs) localBundle.getSerializable("config");
            fromDispatch = localBundle.getBoolean("isfromdispatch", false);
            beginLat = localBundle.getString("beginlat");
            beginLon = localBundle.getString("beginlon");
            orderId = localBundle.getString("orderId");
            // isStart and isEnd are what isAgreed and isPaymentReady report.
            isStartPoint = localBundle.getBoolean("isStart", false);
            isEndPoint = localBundle.getBoolean("isEnd", false);
        }
        view = inflater.inflate(R.layout.fragment_common_address_widget_layout, null);
        markLayout = view.findViewById(R.id.mark_layout);
        markLayout.setOnClickListener(this);
        addressList = (SwipeLayout) view.findViewById(R.id.search_location_addresslist);
        homeText = (TextView) view.findViewById(R.id.home_text);
        homeText.setOnClickListener(this);
        companyText = (TextView) view.findViewById(R.id.company_text);
        companyText.setOnClickListener(this);
        // The city name is set to empty before the load, and the load callback receives this
        // fragment.
        addressModel.setCityName("");
        addressModel.loadAddresses(new LoadAddressesCallback(this));

        return view;
    }


    private String orderId = "";
    public boolean isEndPoint = false;
    public boolean isStartPoint = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        addressModel = new UserAddressRequest(PilotApp.getCurrentApp());
    }

    @Override
    public void onClick(View v) {
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        try {
            if (AppUtils.isDeviceRooted()) {
                return;
            }
            switch (v.getId()) {
                case R.id.home_text:
                    // A label that is empty or shows only its hint counts as unset and opens the
                    // search; otherwise the stored homeAddress goes to the presenter.
                    if (homeText.getText().toString().isEmpty() || homeText.getText().toString().equals(homeText.getHint().toString())) {
                        //普通选点
                        Bundle bundle = new Bundle();

                        // The search bundle differs between home and company only in isCompany
                        // (false here, true below) and the title.
                        bundle.putBoolean("isCommon", true);
                        bundle.putBoolean("isCompany", false);
                        bundle.putSerializable("cityInfo", PilotApp.getCurrentApp().cityInfo);
                        bundle.putString("title", getString(R.string.add_address_name_home));
                        bundle.putSerializable("config", config);

                        SearchDownAddressFragment goToAddressFragment = SearchDownAddressFragment.newInstance(bundle);
                        // Request code 100 marks a home search; onFragmentResult maps 100 to home
                        // and 101 to company.
                        getBaseActivity().pushFragmentForResult(goToAddressFragment, 100);
                    } else if (!homeText.getText().toString().isEmpty()) {
                        getPresenter().selectFavorite(this, homeAddress);
                    }
                    break;
                case R.id.company_text:
                    if (companyText.getText().toString().isEmpty() || companyText.getText().toString().equals(companyText.getHint().toString())) {
                        //地址选点
                        Bundle bundle = new Bundle();

                        bundle.putBoolean("isCommon", true);
                        bundle.putBoolean("isCompany", true);
                        bundle.putSerializable("cityInfo", PilotApp.getCurrentApp().cityInfo);
                        bundle.putString("title", getString(R.string.add_address_name_work));
                        bundle.putSerializable("config", config);

                        SearchDownAddressFragment goToAddressFragment = SearchDownAddressFragment.newInstance(bundle);
                        getBaseActivity().pushFragmentForResult(goToAddressFragment, 101);
                    } else if (!companyText.getText().toString().isEmpty()) {
                        getPresenter().selectFavorite(this, companyAddress);
                    }
                    break;
                case R.id.mark_layout:
                    // Tapping the overlay runs onFragmentHidden first and onFragmentVisible
                    // second.
                    onFragmentHidden();
                    onFragmentVisible();
                    break;
            }
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    /**
     * isHome true writes homeAddress and false writes companyAddress; the source's cityCode lands
     * in poiCityCode.
     */
    private void fillAddress(boolean isHome,AddressListInfo info){
        if(isHome&&homeAddress!=null){
            homeAddress.address=info.address;
            homeAddress.addressId=info.addressId;
            homeAddress.addressDetail=info.addressDetail;
            homeAddress.cityId=info.cityId;
            homeAddress.cityName=info.cityName;
            homeAddress.lat=info.lat;
            homeAddress.lon=info.lon;
            homeAddress.cityPy=info.cityPy;
            homeAddress.poiId=info.poiId;
            homeAddress.poiCityCode=info.cityCode;

        }else if(companyAddress!=null){
            companyAddress.address=info.address;
            companyAddress.addressId=info.addressId;
            companyAddress.addressDetail=info.addressDetail;
            companyAddress.cityId=info.cityId;
            companyAddress.cityName=info.cityName;
            companyAddress.lat=info.lat;
            companyAddress.lon=info.lon;
            companyAddress.cityPy=info.cityPy;
            companyAddress.poiId=info.poiId;
            companyAddress.poiCityCode=info.cityCode;
        }
    }

    @Override
    public final void onFragmentResult(int requestCode, int resultCode, Bundle data) {
        super.onFragmentResult(requestCode, resultCode, data);

        // Cancelled results and results without data change nothing.
        if (data != null && resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case 100:
                    // The returned item replaces the field outright, and its addressId is cleared
                    // before upload, so saveAddress receives an empty id with type "1" for home.
                    homeAddress =(FavoritesAddressItem)data.getSerializable("favoritesItem");
                    //上传
                    if (homeAddress != null) {
                        homeAddress.addressId="";
                        requestRoute(homeAddress.address, homeAddress.addressDetail, homeAddress.lon,
                                homeAddress.lat, "1", homeAddress.cityId, homeAddress.addressId, homeAddress.poiId, homeAddress.poiCityCode, requestCode);
                    }
                    break;
                case 101:
                    companyAddress =(FavoritesAddressItem)data.getSerializable("favoritesItem");
                    //上传
                    if (companyAddress != null) {
                        // Same upload as for home, but with type "2".
                        companyAddress.addressId="";
                        requestRoute(companyAddress.address, companyAddress.addressDetail, companyAddress.lon,
                                companyAddress.lat, "2", companyAddress.cityId, companyAddress.addressId, companyAddress.poiId, companyAddress.poiCityCode, requestCode);
                    }
                    break;
            }
        }
    }

    /**
     * saveAddress runs before sendAddress; the callback carries requestCode, so its handling
     * receives 100 for home or 101 for company.
     */
    private void requestRoute(String address, String addressDetail, String lon, String lat, String type, String cityId,
                              String addressId, String poiId, String poiCityCode, int requestCode) {
        addressModel.saveAddress(address, addressDetail, lon, lat, type, cityId, addressId, poiId, poiCityCode);
        addressModel.sendAddress(new CommonAddressRequestCallback2(this, requestCode));
    }


    /**
     * Replaced by the bundle's "location_select" object on each dispatch selection.
     */
    private NormalLocation selectedLocation = new NormalLocation();

    public final void onLocationSelected(Bundle paramBundle) {
        // From dispatch, NormalLocation fields are renamed into selectedAddress (name to address,
        // address to addressDetail, lng to lon) and a confirmation dialog opens; its callback gets
        // the order id, start coordinates, the address and the original bundle. Otherwise the
        // bundle is returned with result code -1, Activity.RESULT_OK, and the fragment is hidden.
        if (fromDispatch) {
            selectedLocation = (NormalLocation) paramBundle.getSerializable("location_select");
            selectedAddress.address = selectedLocation.name;
            selectedAddress.addressId = selectedLocation.addressId;
            selectedAddress.addressDetail = selectedLocation.address;
            selectedAddress.cityId = selectedLocation.cityId;
            selectedAddress.cityName = selectedLocation.city;
            selectedAddress.lat = selectedLocation.lat;
            selectedAddress.lon = selectedLocation.lng;
            selectedAddress.cityPy = selectedLocation.cityPy;
            selectedAddress.poiId = selectedLocation.poiId;
            selectedAddress.poiCityCode = selectedLocation.poiCityCode;

            DialogInfo info=DialogInfo.create("修改目的地?", "新目的地会通知给您的司机", "取消", "确定修改");

            AlertDialogHelper helper=new AlertDialogHelper();
            helper.createDialog(getBaseActivity(),info,new AddressDialogCallback(this,orderId, beginLat, beginLon, selectedAddress, paramBundle));
        } else {
            setFragmentResult(-1, paramBundle);
            onFragmentHidden();
        }
    }

    @Override
    public final void showError(String message){
        // A one-button dialog with the message; CommonAddressDialogCallback handles the press.
        DialogInfo info=DialogInfo.create(message, "确定");
        AlertDialogHelper helper=new AlertDialogHelper();
        helper.createDialog(getBaseActivity(),info,new CommonAddressDialogCallback(this));
    }

    @Override
    public final void showLoading(boolean loading){
        super.showLoading(loading);
    }

    /**
     * Both PaymentView queries just return the isStart and isEnd flags from the arguments.
     */
    @Override
    public final boolean isAgreed(){
        return isStartPoint;
    }

    @Override
    public final boolean isPaymentReady(){
        return isEndPoint;
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
