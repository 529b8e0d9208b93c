/*
 * Lists the user's saved addresses in three swipe lists and lets the user add new ones. onCreate
 * builds a UserAddressRequest carrying the cityInfo extra and loads addresses through an
 * AddressCallbackHolder. refreshLists shows the request's selectedAddresses, cityAddresses and
 * countyAddresses in the home, work and common lists, typed 1, 2 and 3. The add button and the two
 * default rows open SearchDownAddressActivity with request codes 10097, 10099 and 10098.
 * onActivityResult turns the code into an address type and saveAddress sends it. The
 * addressRequest field is shared state for loading, saving and deleting.
 */
package com.lorvalix.biz.mine.more.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixratia.ucar.widget.SwipeLayout;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.NormalLocation;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.singledex.SingleDex;

import unnamed.OnClickAspectj;
import unnamed.AppUtils;
import unnamed.UserAddressRequest;
import com.ixratia.ucar.pilot.R;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.AddressCallbackHolder;
import unnamed.CommonAddressEditListener;
import unnamed.CommonAddressCancelListener;
import unnamed.CommonAddressSaveListener;
import unnamed.CommonAddressDismissListener;
import unnamed.CommonAddressConfirmListener;
import unnamed.CommonAddressCloseListener;
import unnamed.CommonAddressRequestCallback;
import unnamed.CommonAddressDeleteCallback;
import unnamed.SwipeAddressAdapter;

public class AddCommonAddress extends BaseActivity implements View.OnClickListener {

	/**
	 * This static join-point description is built once in the static block and reused on every
	 * onClick.
	 */
	private static final JoinPoint.StaticPart onClickJoinPoint;
	private RelativeLayout homeDefaultItem;
	private RelativeLayout workDefaultItem;
	private SwipeLayout homeList;
	private SwipeLayout commonList;
	private SwipeLayout workList;
	private TextView addButton;
	private ImageView backButton;

	private View homeEmptyView;
	private View workEmptyView;

	private SwipeAddressAdapter homeAdapter;
	private SwipeAddressAdapter workAdapter;
	private SwipeAddressAdapter commonAdapter;

	/**
	 * Shared by all flows: it holds the loaded lists, cityInfo, the request params and the
	 * hasLoaded flag that links a click to its result.
	 */
	public UserAddressRequest addressRequest;

	static {
		Factory factory = new Factory("AddCommonAddress.java", AddCommonAddress.class);
		onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.more.activity.AddCommonAddress", "android.view.View", "v", "", "void"), 297);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		addressRequest = new UserAddressRequest(context);		
		setContentView(R.layout.add_common_address);
		initTitle("常用地址");
		
		// This may be null when the caller passes no cityInfo; the click branches check it before
		// forwarding.
		addressRequest.cityInfo = (BaseCityInfo) getIntent().getSerializableExtra("cityInfo");
		
		homeList = (SwipeLayout) findViewById(R.id.home_list);
		
		
		workList = (SwipeLayout) findViewById(R.id.work_list);
		commonList = (SwipeLayout) findViewById(R.id.common_list);
		// A row swipes open to show its delete button.
		homeList.isOpen = workList.isOpen = commonList.isOpen = true;
		homeEmptyView = findViewById(R.id.home_list_defalut);
		workEmptyView = findViewById(R.id.work_list_defalut);

		findViewById(R.id.add_home_default_address_item);
		homeDefaultItem = (RelativeLayout) findViewById(R.id.add_home_default_address_item);
		workDefaultItem = (RelativeLayout) findViewById(R.id.work_default_address_item);

		addButton = (TextView) findViewById(R.id.text_btn);
		addButton.setVisibility(View.VISIBLE);
		addButton.setText("添加");
		
		backButton = (ImageView) findViewById(R.id.back_title);
		backButton.setVisibility(View.VISIBLE);
		backButton.setOnClickListener(this);
		
		addButton.setOnClickListener(this);
		homeDefaultItem.setOnClickListener(this);
		workDefaultItem.setOnClickListener(this);
		initContent();
	}

	private void initContent() {
		
		// Clears the city name before each load, then loads with a callback that holds this
		// activity. reloadContent repeats this same step.
		addressRequest.setCityName("");
		addressRequest.loadAddresses(new AddressCallbackHolder(this));
		
	}

	/**
	 * 根据List 刷新显示
	 * 
	 */
	public static void refreshLists(AddCommonAddress activity) {
		// Starts from the empty state, with home and work showing their placeholders and all three
		// lists hidden, then shows each list that is non-empty. The common list has no
		// placeholder, so when empty it just stays hidden.
		activity.homeEmptyView.setVisibility(View.VISIBLE);
		activity.homeList.setVisibility(View.GONE);
		activity.workEmptyView.setVisibility(View.VISIBLE);
		activity.workList.setVisibility(View.GONE);
		activity.commonList.setVisibility(View.GONE);
		if (activity.addressRequest.selectedAddresses.size() > 0) {
			activity.homeList.setVisibility(View.VISIBLE);
			activity.homeEmptyView.setVisibility(View.GONE);
			// Each refresh builds new adapters rather than updating the old ones, passing the
			// list's rightWidth.
			activity.homeAdapter = new SwipeAddressAdapter(activity,
					activity.addressRequest.selectedAddresses, activity.homeList.rightWidth);
			activity.homeAdapter.setCityInfo(activity.addressRequest.cityInfo);
			// The type tags which list the adapter serves: 1 for home, 2 for work, 3 for common,
			// matching the type strings that onActivityResult passes to saveAddress.
			activity.homeAdapter.type = 1;
			activity.homeAdapter.selectListener = new CommonAddressEditListener(activity);
			activity.homeAdapter.editListener = new CommonAddressCancelListener(activity);
			activity.homeList.setAdapter(activity.homeAdapter);
		}
		if (activity.addressRequest.cityAddresses.size() > 0) {
			activity.workList.setVisibility(View.VISIBLE);
			activity.workEmptyView.setVisibility(View.GONE);
			activity.workAdapter = new SwipeAddressAdapter(activity,
					activity.addressRequest.cityAddresses, activity.workList.rightWidth);
			activity.workAdapter.setCityInfo(activity.addressRequest.cityInfo);
			activity.workAdapter.type = 2;
			activity.workAdapter.selectListener = new CommonAddressSaveListener(activity);
			activity.workAdapter.editListener = new CommonAddressDismissListener(activity);
			activity.workList.setAdapter(activity.workAdapter);
		}

		if (activity.addressRequest.countyAddresses.size() > 0) {
			activity.commonList.setVisibility(View.VISIBLE);
			activity.commonAdapter = new SwipeAddressAdapter(activity,
					activity.addressRequest.countyAddresses, activity.commonList.rightWidth);
			activity.commonAdapter.setCityInfo(activity.addressRequest.cityInfo);
			activity.commonAdapter.type = 3;
			activity.commonAdapter.selectListener = new CommonAddressConfirmListener(activity);
			activity.commonAdapter.editListener = new CommonAddressCloseListener(activity);
			activity.commonList.setAdapter(activity.commonAdapter);
		}
	}

	public static void reloadContent(AddCommonAddress activity) {
		activity.initContent();
	}

	/**
	 * Loads the save parameters into the shared request, then sends it with a
	 * CommonAddressDeleteCallback bound to this activity.
	 */
	private void saveAddress(String addressName, String address, String lng, String lat, String type, String cityCode, String deepAddress, String poiId,
			String poiCityCode) {
		addressRequest.saveAddress(addressName, address, lng, lat, type, cityCode, deepAddress, poiId, poiCityCode);
		addressRequest.sendAddress(new CommonAddressDeleteCallback(this));
	}

	/**
	 * 调用服务器,删除地址
	 * 
	 * @param activity
	 * @param addressId
	 */
	public static void deleteAddress(AddCommonAddress activity, String addressId) {
		// Reuses the shared request: it clears params, dropping any earlier values, and switches
		// funID to the delete call with no parser listener. These changes stay on the object after
		// the call.
		UserAddressRequest request = activity.addressRequest;
		request.params.clear();

		// A failing put is only logged, and the request is still sent without addressId.
		try {
			request.params.put("addressId", addressId);
		} catch (Exception e) {
			e.printStackTrace();
		}
		CommonAddressRequestCallback callback = new CommonAddressRequestCallback(activity);
		request.funID = URLCenter.eARFuncID.E_USER_DELETE_ADDRESSCOLLECTION;
		request.parserListener = null;
		request.sendRequest(callback);
	}

	@Override
	public void onClick(View v) {
		
		JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this,
				v);
		try {
			// Clicks do nothing when AppUtils.isDeviceRooted() is true, though the finally block
			// still runs the advice.
			if (AppUtils.isDeviceRooted())
				return;
			Intent intet;
			if (v.getId() == R.id.text_btn) {
				// Setting hasLoaded before opening the picker makes onActivityResult send an empty
				// deepAddress instead of getAddressText(). The flag is cleared there once a
				// location and a city come back.
				addressRequest.hasLoaded = true;
				intet = new Intent();
				intet.setClassName(this,
						"com.lorvalix.order.activity.SearchDownAddressActivity");

				// Only the add button passes please_add_address; the home and work rows leave it
				// out.
				intet.putExtra("please_add_address", 1);

				// Configs travels as a Serializable extra with the star hidden.
				Configs configs = new Configs();
				configs.showStar = false;
				intet.putExtra("config", configs);
				intet.putExtra("isMyCommon", true);
				intet.putExtra("title", getApplication()
						.getResources().getString(R.string.add_address_name));
				intet.putExtra("up_address", true);

				// Without cityInfo, the picker gets no cityInfo, lat or lng extras.
				if (addressRequest.cityInfo != null) {
					intet.putExtra("cityInfo",
							addressRequest.cityInfo);
					intet.putExtra("lat",
							addressRequest.cityInfo.city_lat);
					intet.putExtra("lng",
							addressRequest.cityInfo.city_lng);
				}

				// Request code 10097 marks a common address, which is saved as type "3".
				startActivityForResult(intet, 10097);

			} else if (v.getId() == R.id.back_title) {
				onBackPressed();
			} else if (v.getId() == R.id.add_home_default_address_item) {

				addressRequest.hasLoaded = true;
				intet = new Intent();
				intet.setClassName(this,
						"com.lorvalix.order.activity.SearchDownAddressActivity");
				Configs configs = new Configs();
				configs.showStar = false;
				intet.putExtra("config", configs);
				intet.putExtra("isMyCommon", true);
				intet.putExtra("title",
						getApplication().getResources().getString(
								R.string.add_address_name_home));

				intet.putExtra("up_address", true);
				if (addressRequest.cityInfo != null) {
					intet.putExtra("cityInfo",
							addressRequest.cityInfo);
					intet.putExtra("lat",
							addressRequest.cityInfo.city_lat);
					intet.putExtra("lng",
							addressRequest.cityInfo.city_lng);
				}
				// Request code 10099 marks a home address, which is saved as type "1".
				startActivityForResult(intet, 10099);
			} else if (R.id.work_default_address_item == v.getId()) {

				addressRequest.hasLoaded = true;
				intet = new Intent();
				intet.setClassName(this,
						"com.lorvalix.order.activity.SearchDownAddressActivity");
				Configs configs = new Configs();
				configs.showStar = false;
				intet.putExtra("config", configs);
				intet.putExtra("title",
						getApplication().getResources().getString(
								R.string.add_address_name_work));
				intet.putExtra("up_address", true);
				intet.putExtra("isMyCommon", true);

				if (addressRequest.cityInfo != null) {
					intet.putExtra("cityInfo",
							addressRequest.cityInfo);
					intet.putExtra("lat",
							addressRequest.cityInfo.city_lat);
					intet.putExtra("lng",
							addressRequest.cityInfo.city_lng);
				}
				// Request code 10098 marks a work address, which is saved as type "2".
				startActivityForResult(intet, 10098);

			}
		} finally {
			// The advice runs after the click body, even when the body returned early or threw.
			OnClickAspectj.getInstance();
			OnClickAspectj.onClickAdvice(joinPoint);
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		
		// Only an OK result with both a location and a city is saved. A cancel leaves hasLoaded as
		// the click set it.
		if (resultCode == RESULT_OK) {
			
			NormalLocation selectGeoPoint = (NormalLocation) data
					.getSerializableExtra("location_select");
			BaseCityInfo cityInfo = (BaseCityInfo) data
					.getSerializableExtra("city_info");
			
			if (selectGeoPoint != null && cityInfo != null) {
				// 家庭地址
				if (requestCode == 10099) {
					// The city code comes from the returned city_info, not from the request's
					// cityInfo.
					saveAddress(
							selectGeoPoint.name,
							selectGeoPoint.address,
							selectGeoPoint.lng,
							selectGeoPoint.lat,
							"1",
							cityInfo.cityId,
							addressRequest.hasLoaded ? ""
									: addressRequest
											.getAddressText(),
							selectGeoPoint.poiId,
							selectGeoPoint.poiCityCode);
				}
				// 公司地址
				else if (requestCode == 10098) {
					saveAddress(
							selectGeoPoint.name,
							selectGeoPoint.address,
							selectGeoPoint.lng,
							selectGeoPoint.lat,
							"2",
							cityInfo.cityId,
							addressRequest.hasLoaded ? ""
									: addressRequest
											.getAddressText(),
							selectGeoPoint.poiId,
							selectGeoPoint.poiCityCode);
				}
				// 常用地址
				else if (requestCode == 10097) {
					saveAddress(
							selectGeoPoint.name,
							selectGeoPoint.address,
							selectGeoPoint.lng,
							selectGeoPoint.lat,
							"3",
							cityInfo.cityId, 
							addressRequest.hasLoaded ? "": addressRequest.getAddressText(),
							selectGeoPoint.poiId,
							selectGeoPoint.poiCityCode);
				}
				// Clears the flag after a save, so a later result with no click before it sends
				// getAddressText() as deepAddress.
				if (addressRequest.hasLoaded) {
					addressRequest.hasLoaded = false;
				}
				
			}
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	private void fade() {
		System.out.println(SingleDex.class);
	}
}
