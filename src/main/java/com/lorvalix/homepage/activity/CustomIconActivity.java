/*
 * Lets the user create or edit one custom service entry: its icon, name, pickup and drop-off
 * places, car class, passenger and preview flag. onCreate fills the shared iconInfo from intent
 * extras, using the account for a missing passenger, and onClick and onActivityResult then update
 * it as the user works through the address pickers, the passenger fragment and the image flow.
 * Camera (101) and gallery (102) results lead to startCrop, whose 103 result sets iconPath and
 * iconUrl and shows the icon. Saving checks the fields, copies iconInfo into a request's params
 * and sends a multipart upload. updateSaveButtonState re-checks whether the button is enabled
 * after each change.
 */
package com.lorvalix.homepage.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.crop.CircleImageView;
import com.ixratia.ucar.crop.CropImageActivity;
import com.ixratia.ucar.fragment.ServiceIconSelectorFragment;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.Account;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.CustomIconInfo;
import com.lorvalix.base.mode.NormalLocation;
import com.lorvalix.base.mode.PassengerEntry;
import com.lorvalix.biz.mine.more.activity.Configs;
import com.lorvalix.order.activity.SearchDownAddressActivity;
import com.lorvalix.order.activity.SearchUpAddressActivity;
import com.lorvalix.order.fragment.ChangePassengerFragment;
import com.lorvalix.sdk.image.ImageDownloader;
import com.lorvalix.singledex.SingleDex;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.AddCustomServiceRequest;
import unnamed.AlertDialogHelper;
import unnamed.AppUtils;
import unnamed.BitmapRecycleRunnable;
import unnamed.CityRepository;
import unnamed.City;
import unnamed.DialogInfo;
import unnamed.HtmlTextUtil;
import unnamed.IconCallback;
import unnamed.IconCheckedListener;
import unnamed.IconDialogListener;
import unnamed.IconFileRunnable;
import unnamed.IconListener;
import unnamed.IconSaveRunnable;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.OnClickAspectj;

public class CustomIconActivity extends BaseActivity implements View.OnClickListener {
	
	/**
	 * Clickable rows; onCreate registers the activity as their listener and onClick dispatches on
	 * their view ids.
	 */
	private View serviceIconLayout;
	private View commonLayout;
	/**
	 * Car class rows for types "2", "3" and "4"; updateCategoryVisibility shows or hides each one
	 * per city, and updateCarTypeSelection highlights one of them.
	 */
	private View businessLayout;
	private View luxuryLayout;
	
	private View locationUpLayout;
	private View locationDownLayout;
	private View passengerLayout;
	
	private ImageView backImage;
	/**
	 * Public so the outside listener and runnable classes, which are handed this activity, can
	 * reach the icon view.
	 */
	public CircleImageView serviceIcon;
	public String  iconUrl = "";
	private TextView serviceIconName;
	private TextView locationUpText;
	private TextView locationDownText;
	private TextView passengerNameText;
	private CheckBox previewSwitch;
	private EditText nameEdit;
	private Button saveButton;
	/**
	 * Working copy of the entry being edited; onCreate replaces it with the "icon_info" extra,
	 * which is null when that extra is absent, and the save path copies its fields into request
	 * params.
	 */
	private CustomIconInfo iconInfo = new CustomIconInfo();
	/**
	 * It is also replaced by the city returned from the pickup search (10160), and its cityId
	 * decides which car classes are visible.
	 */
	private BaseCityInfo cityInfo = new BaseCityInfo(); //取CityInfo里的经纬度，由父页面传过来 
	/**
	 * Built at the end of onCreate and passed as the "config" extra to both address searches.
	 */
	private Configs configs;
	private int mode = 1;
	
	private int count = 0;
	
	/**
	 * Path of the camera photo read on result 101, later overwritten by the crop output path on
	 * 103; kept under "icon_path" in onSaveInstanceState so it survives if the activity is
	 * recreated before a result arrives.
	 */
	public String iconPath = "";
	private boolean fromTripDetail;
	/**
	 * Read from the "firstCityId" extra; getStringExtra gives null when the extra is missing.
	 */
	private String firstCityId = "";
	
	/**
	 * This public static accessor and the ones after it take the activity as a parameter, giving
	 * outside classes access to private fields and to startCrop.
	 */
	public static CustomIconInfo getIconInfo(CustomIconActivity activity) {
		return activity.iconInfo;
	}

	public static void cropImage(CustomIconActivity activity, Uri uri) {
		activity.startCrop(uri);
	}

	public static boolean isFromTripDetail(CustomIconActivity activity) {
		return activity.fromTripDetail;
	}

	public static Button getSaveButton(CustomIconActivity activity) {
		return activity.saveButton;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custom_service_layout);
		
		serviceIconLayout = findViewById(R.id.service_icon_layout);
		locationUpLayout = findViewById(R.id.location_up_layout);
		locationDownLayout = findViewById(R.id.location_down_layout);
		passengerLayout = findViewById(R.id.service_passenger_layout);
		backImage = (ImageView) findViewById(R.id.back_title);
		serviceIcon = (CircleImageView) findViewById(R.id.service_icon);
		
		

		// setLayerType only exists from API 11, so the version check keeps the call off older
		// devices; on newer ones the icon view is drawn in a software layer.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            serviceIcon.setLayerType(View.LAYER_TYPE_SOFTWARE, null);
        }
		
		serviceIconName = (TextView) findViewById(R.id.service_icon_name);
		locationUpText = (TextView) findViewById(R.id.location_up);
		locationDownText = (TextView) findViewById(R.id.location_down);
		passengerNameText = (TextView) findViewById(R.id.passenger_name);
		commonLayout  = findViewById(R.id.common_layout);
		businessLayout = findViewById(R.id.business_layout);
		luxuryLayout = findViewById(R.id.luxury_layout);
		previewSwitch = (CheckBox) findViewById(R.id.preview_switch);
		// The checked-change listener is given the activity itself so it can act on this screen.
		previewSwitch.setOnCheckedChangeListener(new IconCheckedListener(this));
		nameEdit = (EditText) findViewById(R.id.custom_name);
		nameEdit.addTextChangedListener(new CustomNameWatcher());
		saveButton = (Button) findViewById(R.id.save_info);
		
		serviceIconLayout.setOnClickListener(this);
		commonLayout.setOnClickListener(this);
		businessLayout.setOnClickListener(this);
		luxuryLayout.setOnClickListener(this);
		saveButton.setOnClickListener(this);
		backImage.setOnClickListener(this);
		locationUpLayout.setOnClickListener(this);
		locationDownLayout.setOnClickListener(this);
		passengerLayout.setOnClickListener(this);
		
		// Runs once while every field is still empty, so the button starts disabled; later in this
		// method nameEdit.setText fires CustomNameWatcher, which re-checks the button after the
		// place texts have already been filled.
		updateSaveButtonState();
		initTitle(R.string.add_custom_title);
		
		//恢复已拍照成功的图片路径
		if(savedInstanceState != null){
			iconPath = savedInstanceState.getString("icon_path");
		}
		
		Intent intent = getIntent();
		BaseCityInfo  b = (BaseCityInfo) intent.getSerializableExtra("city_info");//直接取CityInfo里的经纬度
		if(b != null){
			cityInfo = b;
		}
		// Car class rows are filtered only when the caller supplied a city id; otherwise all three
		// keep their layout visibility.
		if(!TextUtils.isEmpty(cityInfo.cityId)){
			updateCategoryVisibility(cityInfo.cityId);
		}
		
		// Every block below that reads iconInfo first checks it for null, because a missing extra
		// leaves it null.
		iconInfo = (CustomIconInfo) intent.getSerializableExtra("icon_info");
		fromTripDetail = intent.getBooleanExtra("fromTripDetail", false);
		firstCityId = intent.getStringExtra("firstCityId");
		if(iconInfo != null){
			// With no passenger mobile, the logged-in account becomes the passenger, and an empty
			// account country code falls back to "86".
			if(TextUtils.isEmpty(iconInfo.spassengerMobile)){
				Account account = PilotApp.getAccount();
				if(TextUtils.isEmpty(account.name)){
					iconInfo.spassengerName = "";
				}else{
					iconInfo.spassengerName = account.name;
				}
				
				iconInfo.spassengerMobile = account.tel;
				
				if(TextUtils.isEmpty(account.countryCode)){
					iconInfo.spassengerCountryCode = "86";
				}else{
					iconInfo.spassengerCountryCode = account.countryCode;
				}
			}
			
			// For name N, code "86" and mobile M the row reads "N +86 M".
			String passenger = HtmlTextUtil.toDisplayText(iconInfo.spassengerName) + " +" + iconInfo.spassengerCountryCode + " "+ iconInfo.spassengerMobile;
			passengerNameText.setText(passenger);
			
			// sisGps "1" means the pickup uses the current location, so a fixed label is shown
			// instead of a place name.
			if("1".equals(iconInfo.sisGps)){
				// Only entries that have no speedyId and are not type "4" get the pickup city and
				// coordinates copied from cityInfo.
				if(TextUtils.isEmpty(iconInfo.speedyId) && !"4".equals(iconInfo.stype)){
					//若不是配置单的数据，要给iconInfo上车点编辑属性
					iconInfo.sstartCityId = cityInfo.cityId;
					iconInfo.sestimateBoardLon = String.valueOf(cityInfo.city_lng);
					iconInfo.sestimateBoardLat = String.valueOf(cityInfo.city_lat);
					iconInfo.sestimateBoardPosition = cityInfo.poi_name;
					iconInfo.sestimateBoardPositionDetail = cityInfo.poi_address;
				}
				locationUpText.setText(R.string.use_gps_location);
			}else{
				locationUpText.setText(iconInfo.sestimateBoardPosition);
			}
			locationDownText.setText(iconInfo.sendPosition);
			// Any sisPre other than "0", including null, leaves the preview switch checked.
			previewSwitch.setChecked(!"0".equals(iconInfo.sisPre));
			nameEdit.setText(iconInfo.sname);
			
			// Car types "2", "3" and "4" map to the three rows; any other value leaves no row
			// highlighted.
			String carType = iconInfo.sestimateCarType;
			if("2".equals(carType)){
				updateCarTypeSelection(R.id.common_layout);
			}else if("3".equals(carType)){
				updateCarTypeSelection(R.id.business_layout);
			}else if("4".equals(carType)){
				updateCarTypeSelection(R.id.luxury_layout);
			}
				
			loadIcon(iconInfo.surl );
			// Type "0" keeps the add title set earlier; any other type switches to the modify
			// title.
			if(!iconInfo.stype.equals("0")){//不是新建就转标题
				initTitle(R.string.modify_custom_title);	
			}
		}
		// Type "4" entries always lock the icon and the name; when sisEdit is not "1" the drop-off
		// row is locked and greyed as well.
		if(iconInfo != null && "4".equals(iconInfo.stype)){
			if("1".equals(iconInfo.sisEdit)){
				serviceIconLayout.setClickable(false);
				nameEdit.setEnabled(false);
				nameEdit.setTextColor(getResources().getColor(R.color.color_26per));
			}else{
				locationDownLayout.setClickable(false);
				serviceIconLayout.setClickable(false);
				nameEdit.setEnabled(false);
				locationDownText.setTextColor(getResources().getColor(R.color.color_26per));
				nameEdit.setTextColor(getResources().getColor(R.color.color_26per));
			}
			
			serviceIconName.setVisibility(View.INVISIBLE);
		}
		
		// These settings travel with both address search intents.
		configs = new Configs();
		configs.showStar = true;
		configs.starClickable = true;
		configs.starAtLeft = false;
		configs.cityClickable = true;
	}
	@Override
    protected void onSaveInstanceState(Bundle outState) {
        // Written before calling super so the value is part of the saved bundle.
        outState.putString("icon_path", iconPath);
        super.onSaveInstanceState(outState);
    }

    private void loadIcon(String url) {
		// An empty URL shows the bundled default icon instead of starting a load.
		if (TextUtils.isEmpty(url)) {
			serviceIcon.setImageResource(R.drawable.service_default_icon);
		} else {
			ImageLoader.getInstance().displayImage(url, serviceIcon);
		}
    }
	
    private void updateCategoryVisibility(String cityId) {
    	// Asks the city repository which car types city cityId offers under list type "14", the
    	// same value sent as cityListType in the pickup search. For example, [2, 4] shows the
    	// common and luxury rows and hides business.
    	List<Integer> types = CityRepository.CityRepositoryHolder.getInstance().getCityRelation("14", cityId);
    	if (!types.contains(2)) {
			commonLayout.setVisibility(View.GONE);
		} else {
			commonLayout.setVisibility(View.VISIBLE);
		}

		if (!types.contains(3)) {
			businessLayout.setVisibility(View.GONE);
		} else {
			businessLayout.setVisibility(View.VISIBLE);
		}

		if (!types.contains(4)) {
			luxuryLayout.setVisibility(View.GONE);
		} else {
			luxuryLayout.setVisibility(View.VISIBLE);
		}
    }

	@Override
	public void onClick(View view) {
		// The join point is built before dispatch, and the finally block hands it to
		// OnClickAspectj after every branch, including the early returns.
		JoinPoint joinPoint =  Factory.makeJP(onClickStaticPart, this, this, view);
		try {
			switch (view.getId()) {
				case R.id.back_title:
					finish();
					break;
				case R.id.service_icon_layout:
					// Opens the icon selector fragment under tag "icon" with layout id -1; any
					// exception is printed and the click ends.
					try {
						hideInputMethod();
						int layoutid = -1;
						ServiceIconSelectorFragment fragment = null;
						String tag = "icon";
						if (tag.equals("icon")) {
							fragment = new ServiceIconSelectorFragment();
						}
						showFragment(tag, layoutid, fragment);
						return;
					} catch (Exception exception) {
						exception.printStackTrace();
						return;
					}
				case R.id.location_up_layout:
					startAddressSearch(true, cityInfo);
					return;
				case R.id.location_down_layout:
					startAddressSearch(false, cityInfo);
					return;
				case R.id.service_passenger_layout: {
					// The passenger fragment receives the current passenger details and
					// full_screen false; IconListener, given this activity, handles what it
					// returns.
					Bundle args = new Bundle();
					PassengerEntry passengerEntry = new PassengerEntry();
					passengerEntry.name = iconInfo.spassengerName;
					passengerEntry.phone = iconInfo.spassengerMobile;
					passengerEntry.countryCode = iconInfo.spassengerCountryCode;
					passengerEntry.messageForDriver = iconInfo.sdriverMessage;
					passengerEntry.isMessageNotify = iconInfo.sisPassengerSms;
					args.putSerializable("passenger_info", passengerEntry);
					args.putBoolean("full_screen", false);
					showFragment(-1, ChangePassengerFragment.class, args, new IconListener(this), 1);
				}
				return;
				case R.id.common_layout:
					// Each car class row writes its type into iconInfo and then moves the
					// highlight to itself.
					iconInfo.sestimateCarType = "2";
					updateCarTypeSelection(R.id.common_layout);
					break;
				case R.id.business_layout:
					iconInfo.sestimateCarType = "3";
					updateCarTypeSelection(R.id.business_layout);
					break;
				case R.id.luxury_layout:
					iconInfo.sestimateCarType = "4";
					updateCarTypeSelection(R.id.luxury_layout);
					break;
				case R.id.save_info:
					// AppUtils.isFastClick rejects repeated taps before any work is done.
					if(AppUtils.isFastClick())
						return;
					
					// Disabled before validation; outside classes can reach the button through
					// getSaveButton.
					saveButton.setEnabled(false);
					String name = nameEdit.getText().toString().trim();
					
					// 非单字节字符按两个字符计算长度
					name = name.replaceAll("[^\\x00-\\xff]", "**");
					boolean nameFlag = true;
					// The allowed length of the doubled string is 1 to 10. Four CJK characters
					// become 8 asterisks and pass, six become 12 and fail, and a blank name gives
					// 0 and also fails, which shows the limit dialog.
					if (name.length() > 10 || name.length() <= 0) {
						nameFlag = false;
						
						DialogInfo dialogInfo = null;
						String content1 = getString(R.string.custom_name_max);
						String content2 = getString(R.string.action_sure);
						dialogInfo = DialogInfo.create(content1, content2);
						
						AlertDialogHelper helper = new AlertDialogHelper();
						helper.createDialog(this, dialogInfo, new IconDialogListener(this));
					}
					
					// Save also requires the passenger text, which updateSaveButtonState does not
					// check.
					boolean locationUpFlag = !TextUtils.isEmpty(locationUpText.getText())? true : false;
					boolean locationDownFlag = !TextUtils.isEmpty(locationDownText.getText())? true : false;
					boolean passengerFlag = !TextUtils.isEmpty(passengerNameText.getText())? true : false;
					boolean bool = nameFlag && locationUpFlag && locationDownFlag && passengerFlag;
					if(bool){
						// The stored name is the untrimmed text; trimming only affected the length
						// check.
						iconInfo.sname = nameEdit.getText().toString();
						if (!"1".equals(iconInfo.sisGps)) {//使用常用地点的经纬度
							iconInfo.sestimateBoardPosition = locationUpText.getText().toString();
						}
						iconInfo.sendPosition = locationDownText.getText().toString();
						
						// A new entry, with an empty or "0" type, is saved as type "5" with an
						// empty speedyId.
						if(TextUtils.isEmpty(iconInfo.stype) || iconInfo.stype.equals("0")){
							iconInfo.stype = "5";
							iconInfo.speedyId = "";
						}
						
						iconInfo.sisPre = previewSwitch.isChecked() ? "1" : "0";
						
						AddCustomServiceRequest request = new AddCustomServiceRequest(CustomIconActivity.this);
						// Copies the fields into a fresh CustomIconInfo, then puts each one into
						// the request params under its name without the leading "s".
						CustomIconInfo info = new CustomIconInfo();
						info.speedyId = iconInfo.speedyId;
						info.sname = iconInfo.sname;
						info.imageUploadFile = iconInfo.imageUploadFile;
						info.surl = iconInfo.surl;
						info.stype = iconInfo.stype;
						info.smarketingId =iconInfo.smarketingId ;
						info.sisDisplay = iconInfo.sisDisplay;
						info.sisPre = iconInfo.sisPre;
						info.ssortId = iconInfo.ssortId;
						info.sisGps = iconInfo.sisGps;
						info.sisPassengerSms = iconInfo.sisPassengerSms;
						info.sdriverMessage = iconInfo.sdriverMessage;
						info.sestimateCarType = iconInfo.sestimateCarType;
						info.sstartCityId = iconInfo.sstartCityId;
						info.sestimateBoardPosition = iconInfo.sestimateBoardPosition;
						info.sestimateBoardPositionDetail = iconInfo.sestimateBoardPositionDetail;
						info.sestimateBoardLon = iconInfo.sestimateBoardLon;
						info.sestimateBoardLat = iconInfo.sestimateBoardLat;
						info.sendCityId = iconInfo.sendCityId;
						info.sendPosition = iconInfo.sendPosition;
						info.sendPositionDetail = iconInfo.sendPositionDetail;
						info.sestimateOffLon = iconInfo.sestimateOffLon;
						info.sestimateOffLat = iconInfo.sestimateOffLat;
						
						info.sisSelf = iconInfo.sisSelf;
						info.spassengerName = iconInfo.spassengerName;
						info.spassengerMobile = iconInfo.spassengerMobile;
						info.spassengerCountryCode = iconInfo.spassengerCountryCode;
						request.params.put("speedyId", info.speedyId);
						request.params.put("name", info.sname);
						request.params.put("imageUploadFile", info.imageUploadFile);
						request.params.put("url", info.surl);
						request.params.put("type",  info.stype);
						request.params.put("marketingId", info.smarketingId);
						request.params.put("isDisplay", info.sisDisplay);
						request.params.put("isPre", info.sisPre);
						request.params.put("sortId",  info.ssortId);
						request.params.put("isGps",  info.sisGps);
						request.params.put("isPassengerSms", info.sisPassengerSms);
						request.params.put("driverMessage", info.sdriverMessage);
						request.params.put("estimateCarType", info.sestimateCarType);
						request.params.put("startCityId", info.sstartCityId);
						request.params.put("estimateBoardPosition", info.sestimateBoardPosition);
						request.params.put("estimateBoardPositionDetail", info.sestimateBoardPositionDetail);
						request.params.put("estimateBoardLon", info.sestimateBoardLon);
						request.params.put("estimateBoardLat", info.sestimateBoardLat);
						request.params.put("endCityId", info.sendCityId);
						request.params.put("endPosition", info.sendPosition);
						request.params.put("endPositionDetail",  info.sendPositionDetail);
						request.params.put("estimateOffLon", info.sestimateOffLon);
						request.params.put("estimateOffLat", info.sestimateOffLat);
						request.params.put("isSelf", info.sisSelf);
						request.params.put("passengerName", info.spassengerName);
						request.params.put("passengerMobile", info.spassengerMobile);
						request.params.put("passengerCountryCode", info.spassengerCountryCode);
						// The "cityId" parameter carries firstCityId.
						request.params.put("cityId", firstCityId);
						List<File> fileList = new ArrayList<File>();

						// 本地已缓存的图片作为附件上传
						if (!TextUtils.isEmpty(iconUrl) && ImageDownloader.Scheme.ofUri(iconUrl) != ImageDownloader.Scheme.UNKNOWN && ImageLoader.getInstance().getDiskCache().get(iconUrl) != null)
							fileList.add(ImageLoader.getInstance().getDiskCache().get(iconUrl));
						
						// Sent as a multipart request with the file list under field "photo";
						// IconCallback, given this activity, handles the response.
						request.sendMultipartRequest(new IconCallback(this), "photo", fileList);
					}
					
					return;
			}
		} finally {
			OnClickAspectj.getInstance().onClickAdvice(joinPoint);
		}
	}

	private void updateCarTypeSelection(int layoutId) {
		// Exactly one tick icon is shown and its label is highlighted while the other two are
		// reset; an id outside the three rows changes nothing.
		switch (layoutId) {
			case R.id.common_layout:
				commonLayout.findViewById(R.id.common_icon).setVisibility(View.VISIBLE);
				businessLayout.findViewById(R.id.business_icon).setVisibility(View.INVISIBLE);
				luxuryLayout.findViewById(R.id.luxury_icon).setVisibility(View.INVISIBLE);
				
				((TextView)commonLayout.findViewById(R.id.common)).setTextColor(getResources().getColor(R.color.yellow_abnormal));
				((TextView)businessLayout.findViewById(R.id.business)).setTextColor(getResources().getColor(R.color.common_color_one_666666));
				((TextView)luxuryLayout.findViewById(R.id.luxury)).setTextColor(getResources().getColor(R.color.common_color_one_666666));
				break;
			case R.id.business_layout:
				commonLayout.findViewById(R.id.common_icon).setVisibility(View.INVISIBLE);
				businessLayout.findViewById(R.id.business_icon).setVisibility(View.VISIBLE);
				luxuryLayout.findViewById(R.id.luxury_icon).setVisibility(View.INVISIBLE);
				
				((TextView)commonLayout.findViewById(R.id.common)).setTextColor(getResources().getColor(R.color.common_color_one_666666));
				((TextView)businessLayout.findViewById(R.id.business)).setTextColor(getResources().getColor(R.color.yellow_abnormal));
				((TextView)luxuryLayout.findViewById(R.id.luxury)).setTextColor(getResources().getColor(R.color.common_color_one_666666));
				break;
			case R.id.luxury_layout:
				commonLayout.findViewById(R.id.common_icon).setVisibility(View.INVISIBLE);
				businessLayout.findViewById(R.id.business_icon).setVisibility(View.INVISIBLE);
				luxuryLayout.findViewById(R.id.luxury_icon).setVisibility(View.VISIBLE);
				
				((TextView)commonLayout.findViewById(R.id.common)).setTextColor(getResources().getColor(R.color.common_color_one_666666));
				((TextView)businessLayout.findViewById(R.id.business)).setTextColor(getResources().getColor(R.color.common_color_one_666666));
				((TextView)luxuryLayout.findViewById(R.id.luxury)).setTextColor(getResources().getColor(R.color.yellow_abnormal));
				break;
		}
	}
	
	//true 为上车点，false 为下车点
	private void startAddressSearch(boolean type, BaseCityInfo info) {
		Intent addressPick;
		int requestCode;
		if(type){
			addressPick = new Intent(context, SearchUpAddressActivity.class);
	        // The pickup city is rebuilt from iconInfo.sstartCityId when info is null, or when it
	        // has no cityId but a start id exists; saved pickup coordinates override the city's
	        // own when both are present.
	        if (info == null || (TextUtils.isEmpty(info.cityId) && !TextUtils.isEmpty(iconInfo.sstartCityId))) {
	        	//上车地址数据
	        	City city = CityRepository.CityRepositoryHolder.getInstance().getCity(Integer.parseInt(iconInfo.sstartCityId)); 
	        	info = new BaseCityInfo(city);
	        	if(!TextUtils.isEmpty(iconInfo.sestimateBoardLon) && !TextUtils.isEmpty(iconInfo.sestimateBoardLat)){
	        		info.city_lng = Double.valueOf(iconInfo.sestimateBoardLon);
	        		info.city_lat = Double.valueOf(iconInfo.sestimateBoardLat);
	        	}
	        }
	        addressPick.putExtra("cityInfo", info);
	        addressPick.putExtra("title", getString(R.string.select_start_title_cn));
	        addressPick.putExtra("up_address", true);
			addressPick.putExtra("lat", info.city_lat);
	        addressPick.putExtra("lng", info.city_lng);
	        addressPick.putExtra("isStart", true);
	        addressPick.putExtra("address", info.poi_name);
	        // Pickup uses city list type 14 and request code 10160, while drop-off uses 250 and
	        // 10161; onActivityResult relies on these codes.
	        addressPick.putExtra("cityListType", 14);
			addressPick.putExtra("custom_address", true);
	        requestCode =  10160;
		}else{
			addressPick = new Intent(context, SearchDownAddressActivity.class);
			// Same rebuild for drop-off, from sendCityId and the saved drop-off coordinates.
			if (info == null || (TextUtils.isEmpty(info.cityId) && !TextUtils.isEmpty(iconInfo.sendCityId))) {
	        	//下车地址数据
	        	City city = CityRepository.CityRepositoryHolder.getInstance().getCity(Integer.parseInt(iconInfo.sendCityId));
	        	info = new BaseCityInfo(city);
	        	if(!TextUtils.isEmpty(iconInfo.sestimateOffLon) && !TextUtils.isEmpty(iconInfo.sestimateOffLat)){
	        		info.city_lng = Double.valueOf(iconInfo.sestimateOffLon);
	        		info.city_lat = Double.valueOf(iconInfo.sestimateOffLat);
	        	}
			}
	        addressPick.putExtra("isEnd", true);
	        addressPick.putExtra("cityInfo", info);
	        addressPick.putExtra("title", getString(R.string.select_end_title_cn));
	        addressPick.putExtra("lat", info.city_lat);
	        addressPick.putExtra("lng", info.city_lng);
	        addressPick.putExtra("cityListType", 250);
	        requestCode = 10161;
		}
		addressPick.putExtra("config", configs);
		startActivityForResult(addressPick, requestCode);
	}
	
	@Override
	public void onActivityResult(int requestCode, int resultCode, final Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results other than RESULT_OK are ignored, so a cancelled picker leaves every field
		// unchanged.
		if(resultCode == RESULT_OK){
			switch (requestCode) {
				case 10145:
					// Result 10145 carries the chosen passenger; sisSelf becomes "1" only when the
					// mobile differs from the account's phone and otherwise keeps its earlier
					// value.
					PassengerEntry passengerEntry = ((PassengerEntry) data.getSerializableExtra("select_passenger"));
					iconInfo.spassengerName = passengerEntry.name;
					iconInfo.spassengerMobile = passengerEntry.phone;
					iconInfo.spassengerCountryCode = passengerEntry.countryCode;
					iconInfo.sisPassengerSms = passengerEntry.isMessageNotify;
					iconInfo.sdriverMessage = passengerEntry.messageForDriver;
					if(!PilotApp.getAccount().tel.equals(iconInfo.spassengerMobile)){
						iconInfo.sisSelf = "1";
					}
					
					if (passengerEntry != null) {

						String name = "";
						if (!TextUtils.isEmpty(passengerEntry.name)) {
							name = HtmlTextUtil.toDisplayText(passengerEntry.name);
						}

						passengerNameText.setText(name + " +" + passengerEntry.countryCode + " "
								+ passengerEntry.phone);

					}
					updateSaveButtonState();
					
					break;
				case 103:
					if(data != null){
						Uri uri = data.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
						iconPath = uri.getPath();
						iconUrl = "file://"+iconPath;
						loadIcon(iconUrl);
					}
					break;
				case 101:
					//处理相机照片，旋转正确的位置和保存在本地
					int rotatetionAngle = readExifRotation(iconPath);
					if(rotatetionAngle == 0){
						Uri uri = Uri.fromFile(new File(iconPath));
						startCrop(uri);	
					}
					else if(rotatetionAngle != 0){//旋转正确角度
						BitmapFactory.Options opts = new BitmapFactory.Options();
						try {
							// If measuring fails, inSampleSize stays at its default and the photo
							// is decoded at full size.
							opts.inSampleSize = calculateSampleSize(iconPath);
						} catch (IOException e) {
							e.printStackTrace();
						}
						Bitmap b = BitmapFactory.decodeFile(iconPath, opts);
						Matrix m = new Matrix();
						m.postRotate(rotatetionAngle);
						// A filtered rotated copy is made, after which the source bitmap is
						// recycled because only the copy is used from here on.
						Bitmap bitmap = Bitmap.createBitmap(b, 0, 0, b.getWidth(), b.getHeight(), m,
								true);
						
						b.recycle();
						if (bitmap != null) {
							final String dir = iconPath;
							if (bitmap != null) {
								IconFileRunnable iconFileRunnable = new IconFileRunnable(this, dir);
							    IconSaveRunnable thread = new IconSaveRunnable(this, bitmap, dir, iconFileRunnable);
								new Thread(thread).start();
							}
						}
						
					}
					
					break;

				case 102: {
					// A gallery pick returns its content URI in getData, and that URI is passed
					// straight to crop.
					Uri uri = data.getData();
					startCrop(uri);
					return;
				}
				case 10160://返回上车地址数据 
				{
					NormalLocation location = (NormalLocation) data.getSerializableExtra("location_select");
					BaseCityInfo resultCity = (BaseCityInfo) data.getSerializableExtra("city_info");
					Boolean isResultGps = data.getBooleanExtra("useGps", false);
					String originId = cityInfo.cityId;
					// Car class rows are refreshed only when the returned city differs from the
					// current one.
					if(!resultCity.cityId.equals(originId)){
						updateCategoryVisibility(resultCity.cityId);
					}
					cityInfo = resultCity;
					iconInfo.sstartCityId = cityInfo.cityId;
					
					// Choosing the current location keeps the stored coordinates and only sets the
					// flag and label; a picked place writes its coordinates and name.
					if(isResultGps){
						locationUpText.setText(getString(R.string.use_gps_location));
						iconInfo.sisGps = "1";
					}else{
						iconInfo.sestimateBoardLat = location.lat;
						iconInfo.sestimateBoardLon = location.lng;
						iconInfo.sestimateBoardPositionDetail = location.name;
						locationUpText.setText(iconInfo.sestimateBoardPositionDetail);
						iconInfo.sisGps = "0";
					}
					updateSaveButtonState();
					
					break;
				}
				case 10161://返回下车地址数据
				{
					BaseCityInfo resultCity = (BaseCityInfo) data.getSerializableExtra("city_info");
					NormalLocation location = (NormalLocation) data.getSerializableExtra("location_select");
					
					// Drop-off results always write city, coordinates and place name, then refresh
					// the save button.
					iconInfo.sendCityId = resultCity.cityId;
					iconInfo.sestimateOffLat = location.lat;
					iconInfo.sestimateOffLon = location.lng;
					iconInfo.sendPositionDetail = location.name;
					locationDownText.setText(iconInfo.sendPositionDetail);
					updateSaveButtonState();
					
					break;
				}
				default:  
       			break;
			}
		}
	}

	private void startCrop(Uri uri) {
		// Cropping needs mounted external storage; without it a toast is shown and nothing starts.
		if(!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)){
			showToast(getString(R.string.myuser_edit_info_upload_sd_tip));
			return;
		}
		
		// Crop outputs go into a "customed" folder inside the app's external cache directory.
		String temp = getExternalCacheDir().getPath()  + File.separator + "customed" + File.separator;
		File cropOutPutPath = new File(temp);
        if(!cropOutPutPath.exists()) {
        	cropOutPutPath.mkdir();
        }

        // The random int can be negative, giving names such as cropped-42.jpg; creating the file
        // first lets a storage error stop the flow with the same toast.
        File camera_file = new File(temp, "cropped"+ new SecureRandom().nextInt() + ".jpg");
        try {
        	camera_file.createNewFile();
        } catch (IOException e) {
        	showToast(getString(R.string.myuser_edit_info_upload_sd_tip));
        	return;
        }
        
        Uri outputUri = Uri.fromFile(camera_file);
        
        Intent intent = new Intent(this, CropImageActivity.class);
        intent.setData(uri);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri);
        // The crop screen is asked for a 128 by 128 result, returned on request code 103.
        intent.putExtra("outputX", 128);
        intent.putExtra("outputY", 128);
        
        startActivityForResult(intent, 103);
	}
	
	//根据 EXIF 方向信息返回需要旋转的角度
	private static int readExifRotation(String filepath) {
		int rotationInDegrees = 0;
		int orientation = 1;
		
	    ExifInterface exif = null;
		try {
			exif = new ExifInterface(filepath);
			orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

			switch (orientation) {
			case ExifInterface.ORIENTATION_ROTATE_90:
				rotationInDegrees = 90;
				break;
			case ExifInterface.ORIENTATION_ROTATE_180:
				rotationInDegrees = 180;
				break;
			case ExifInterface.ORIENTATION_ROTATE_270:
				rotationInDegrees = 270;
				break;
			}
		} catch (IOException e) {
			e.printStackTrace();
		}

		return rotationInDegrees;
	}

	/**
	 * Reads only the image bounds, then doubles the sample size until both scaled sides fit the
	 * screen. A 4000 by 3000 photo on a 1920 high, 1080 wide screen goes 1, 2, 4, because 1000 ≤
	 * 1920 and 750 ≤ 1080. If the bounds cannot be read, BitmapFactory reports -1 and the size
	 * stays 1.
	 */
	private int calculateSampleSize(String filepath) throws IOException {
		InputStream ins = null;
		BitmapFactory.Options options = new BitmapFactory.Options();
		int sampleSize = 1;
		options.inJustDecodeBounds = true;
		try {
			ins = new FileInputStream(filepath);
			BitmapFactory.decodeStream(ins, null, options);
		} finally {
			if (ins != null) {
				ins.close();
			}
		}
		DisplayMetrics displayMetrics = AppUtils.getDisplayMetrics(this);
		int heightPixels = displayMetrics.heightPixels;
		int widthPixels = displayMetrics.widthPixels;
		while (true) {
			if (options.outHeight / sampleSize > heightPixels || options.outWidth / sampleSize > widthPixels)
				sampleSize <<= 1;
			else
				break;
		}

		Logger.debug("sampleSize == " + sampleSize);
		return sampleSize;
	}
	
    /**
     * @param bmpName 图片保存路径
     * @param bmp 要保存的图片
     */
    public static void saveBitmap(CustomIconActivity activity, Bitmap bmp, String bmpName) { 
    	OutputStream outStream = null;
    	try {
    		outStream = new FileOutputStream(bmpName);
    		bmp.compress(Bitmap.CompressFormat.JPEG, 90, outStream);
    	} catch (IOException e) {
    		Logger.error("Cannot open file: " + bmpName);
    	} finally {
    		if (outStream != null) {
    			try {
					outStream.close();
				} catch (IOException e) {
					e.printStackTrace();
				}
    			
    		}
    	}
    	activity.handler.post(new BitmapRecycleRunnable(activity, bmp));
	}
    /**
     * Creates the directory only when external storage is mounted, and returns the mounted state,
     * not whether the directory exists.
     */
    public static boolean ensureDirectory(String directory) {
		boolean mounted = Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
		if (mounted) {
			File dst = new File(directory);
			if (!dst.exists()) {
				dst.mkdirs();
			}
		}
		return mounted;
	}
    
	/**
	 * Enabled only when name, pickup and drop-off texts are all non-empty; the background drawable
	 * changes together with the enabled state.
	 */
	public final void updateSaveButtonState() {
		boolean nameFlag = !TextUtils.isEmpty(nameEdit.getText()) ? true : false;
		boolean locationUpFlag = !TextUtils.isEmpty(locationUpText.getText()) ? true : false;
		boolean locationDownFlag = !TextUtils.isEmpty(locationDownText.getText()) ? true : false;
		
		if(nameFlag && locationUpFlag && locationDownFlag){
			saveButton.setEnabled(true);
			saveButton.setBackgroundResource( R.drawable.cornerbg_createorder);
		}else{
			saveButton.setEnabled(false);
			saveButton.setBackgroundResource(R.drawable.cornerbg_gray);
		}
	}
	/**
	 * Only afterTextChanged acts; it re-checks the save button after every edit, including setText
	 * calls made in code.
	 */
	final class CustomNameWatcher implements TextWatcher {

		static {
			ELibrary.getLibrary().i1("MjYwNg==");
		}
		
		@Override
		public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
		}

		@Override
		public final void onTextChanged(CharSequence s, int start, int before, int count) {
		}

		@Override
		public final void afterTextChanged(Editable e) {
			// Saving needs a name.
			updateSaveButtonState();
		}

		private void fade() {
		}
	}
	
	/**
	 * RESULT_OK is set before finish so the caller's onActivityResult sees success.
	 */
	public static void finishWithResult(CustomIconActivity activity) {
		activity.setResult(RESULT_OK);
		activity.finish();
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}

	/**
	 * Describes the onClick signature once; onClick joins it with each call's target and view to
	 * build the join point for the advice.
	 */
	private static final JoinPoint.StaticPart onClickStaticPart;
	static {
		Factory factory = new Factory("CustomIconActivity.java", CustomIconActivity.class);
		onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.homepage.activity.CustomIconActivity", "android.view.View", "view", "", "void"), 313);
	}
}
