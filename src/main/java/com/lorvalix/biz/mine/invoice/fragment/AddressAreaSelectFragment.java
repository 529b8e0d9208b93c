/*
 * Shows three linked wheels for picking a province, a city and a district, filled from the
 * fragment arguments: a province count, a province name array and two AddressDataMap objects. The
 * city map is keyed by province name, and the district map by province and city joined, so
 * province "A" with city "B" finds its districts under "AB". A province change runs
 * updateCityWheel, which resets the city wheel and then calls updateDistrictWheel. A city change
 * runs only updateDistrictWheel, and a district change just records the district. The chosen names
 * are kept in the public selected fields, and the mark, cancel and complete views each get their
 * own listener object holding this fragment.
 */
package com.lorvalix.biz.mine.invoice.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.ixratia.ucar.third.spinnerwheel.AbstractWheel;
import com.ixratia.ucar.third.spinnerwheel.WheelVerticalView;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.biz.mine.invoice.mode.AddressDataMap;
import com.lorvalix.singledex.SingleDex;

import unnamed.AddressAreaConfirmClickListener;
import unnamed.AddressAreaFirstClickListener;
import unnamed.AddressAreaSecondClickListener;
import com.ixratia.ucar.pilot.R;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.ArrayWheelAdapter;
import unnamed.OnClickAspectj;
import unnamed.OnWheelChangedListener;
import unnamed.ValueCallback;

public class AddressAreaSelectFragment extends BaseFragment implements
		View.OnClickListener, OnWheelChangedListener {
	/**
	 * Describes the execution of onClick(View); it is built once in the static block and combined
	 * with each click's arguments in onClick.
	 */
	private static final JoinPoint.StaticPart onClickStaticPart;

	private Context context;

	private View view;
	
	/**
	 * These three fields start empty, and each step of the cascade rewrites them from the wheel
	 * positions.
	 */
	public String selectedProvince = ""; // 被选择的省

	public String selectedCity = ""; // 被选择的市

	public String selectedDistrict = ""; // 被选择的区

	private WheelVerticalView provinceWheel; // 省

	private WheelVerticalView cityWheel; // 市

	private WheelVerticalView districtWheel; // 区
	
	/**
	 * Zero when the arguments give no provinces; then no wheel gets an adapter and onChanged
	 * ignores every change.
	 */
	int provinceCount = 0;

	/**
	 * Replaced by the argument maps when provinces exist; a fresh AddressDataMap holds a null map
	 * until setMap is called.
	 */
	AddressDataMap cityMap = new AddressDataMap();

	AddressDataMap districtMap = new AddressDataMap();

	String[] provinceNames;

	/**
	 * Returns the fragment's callback.
	 */
	public static ValueCallback getPresenter(AddressAreaSelectFragment fragment) {
		return fragment.callback;
	}
	
	/**
	 * Returns the fragment's callback.
	 */
	public static ValueCallback getPresenterCopy(AddressAreaSelectFragment fragment) {
		return fragment.callback;
	}
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		view = inflater.inflate(
				R.layout.fragment_address_aera_select_layout,
				null);
		// The application context, not the activity, is the one passed to every wheel adapter
		// below.
		context = getActivity().getApplicationContext();

		Bundle bundle = getArguments();
		provinceCount = bundle.getInt("numProvince"); // 省个数

		if (provinceCount != 0) {
			
			provinceNames = new String[provinceCount]; // 省名称
			provinceNames = bundle.getStringArray("ProvinceDatas"); // 取值

			// Both maps come back from the Bundle as the AddressDataMap objects the caller stored
			// under these keys.
			cityMap = (AddressDataMap) bundle.get("citisDatasMap");
			districtMap = (AddressDataMap) bundle.get("districtDatasMap");
		}

		provinceWheel = (WheelVerticalView) view
				.findViewById(R.id.id_province);
		cityWheel = (WheelVerticalView) view
				.findViewById(R.id.id_city);
		districtWheel = (WheelVerticalView) view
				.findViewById(R.id.id_district);

		view.findViewById(R.id.mark_layout).setOnClickListener(
				new AddressAreaFirstClickListener(this));
		view.findViewById(R.id.cancel).setOnClickListener(
				new AddressAreaSecondClickListener(this));
		view.findViewById(R.id.complete).setOnClickListener(
				new AddressAreaConfirmClickListener(this));

		if (provinceWheel != null && cityWheel != null
				&& districtWheel != null) {
			provinceWheel.a(this);
			cityWheel.a(this);
			districtWheel.a(this);
		}

		if (provinceWheel != null && cityWheel != null
				&& districtWheel != null) {
			if (provinceCount != 0) {
				provinceWheel.a(new ArrayWheelAdapter<Object>(context,
						provinceNames,
						R.layout.address_picker_custom,
						R.id.address_value));
				provinceWheel.go();
				cityWheel.go();
				districtWheel.go();

				// Fills the city wheel from the first province, which in turn fills the district
				// wheel; the next call repeats the district step for the same city.
				updateCityWheel();
				updateDistrictWheel();
			}
		}

		return view;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	public void onAttach(Activity activity) {
		super.onAttach(activity);
	}

	@Override
	public final void onChanged(AbstractWheel wheel, int newIndex) {
		if (provinceCount != 0) {
			if (wheel == provinceWheel) {

				updateCityWheel(); // 更新省变化
			} else if (wheel == cityWheel) { // cityWheel在此监听

				updateDistrictWheel(); // 市变化时，区为默认第一项，且重新设置
			} else if (wheel == districtWheel) { // 判断省市区联动

				// The district array is looked up again with the stored province and city, so
				// newIndex indexes the same list that updateDistrictWheel last gave the wheel.
				selectedDistrict = districtMap.getMap()
						.get(selectedProvince + selectedCity)[newIndex];
			}
		}
	}

	/**
	 * 区指针变化联动方法
	 */
	private void updateDistrictWheel() {

		// This runs either after updateCityWheel has reset the city wheel to item 0 or after the
		// user moved the city wheel, so the index points into the city array of selectedProvince.
		int pCurrent2 = cityWheel.getCurrentItem();
		String[] cities = cityMap.getMap().get(selectedProvince);
		// A province with no city array leaves the city empty, so the district key becomes the
		// province name alone.
		selectedCity = cities != null ? cities[pCurrent2] : "";

		String areaid = selectedProvince + selectedCity;

		districtMap.getMap().get(areaid);

		String[] distrcitDatas = districtMap.getMap().get(areaid);

		districtWheel.a(new ArrayWheelAdapter<Object>(context,
				distrcitDatas, R.layout.address_picker_custom,
				R.id.address_value));
		// The wheel is reset to its first item. selectedDistrict follows when the list has
		// entries; otherwise it is cleared.
		districtWheel.setCurrentItem(0);

		if (distrcitDatas != null && distrcitDatas.length > 0) {
			selectedDistrict = distrcitDatas[0];
		} else {
			selectedDistrict = "";
		}

	}

	/**
	 * 市指针变化联动方法
	 */
	private void updateCityWheel() {

		int pCurrent = provinceWheel.getCurrentItem();
		// The province wheel's position indexes provinceNames directly, because that array is its
		// adapter's data.
		selectedProvince = provinceNames[pCurrent];

		cityMap.getMap().get(selectedProvince);
		/**
		 * 市级单元
		 */
		String[] cityDatas = cityMap.getMap().get(selectedProvince);

		if (cityDatas == null) { // 该省无数据则置为空

			// One blank entry keeps a row on the city wheel; updateDistrictWheel still finds no
			// array for the province and clears the city.
			cityDatas = new String[] { "" };
		}

		cityWheel.a(new ArrayWheelAdapter<Object>(context,
				cityDatas, R.layout.address_picker_custom,
				R.id.address_value));
		// Back to the first city before the districts are rebuilt, so updateDistrictWheel reads
		// index 0.
		cityWheel.setCurrentItem(0);

		updateDistrictWheel(); // 市变化时，区为默认第一项，且重新设置
	}
	
	@Override
	public void onClick(View v) {
		// The join point pairs the static part with this fragment and the clicked view.
		JoinPoint joinPoint = Factory.makeJP(onClickStaticPart, this, this, v);
		try {
			v.getId();
		} finally {
			// This sits in finally, so the aspect's advice gets every click even if the body
			// throws.
			OnClickAspectj aspect = OnClickAspectj.getInstance();
			aspect.onClickAdvice(joinPoint);
		}
	}
	static {
		// Runs once when the class loads, so onClickStaticPart is set before any click can reach
		// onClick.
		Factory factory = new Factory("AddressAreaSelectFragment.java", AddressAreaSelectFragment.class);
		onClickStaticPart = factory.makeSJP("method-execution", 
				 		factory.makeMethodSig("1", "onClick",
						"com.lorvalix.biz.mine.invoice.fragment.AddressAreaSelectFragment", "android.view.View", "v",
						"", "void"), 229);
	}
	private void fade() {
		System.out.println(SingleDex.class);
	}
}
