/*
 * Parses a province, city and district XML asset on the worker thread and broadcasts the result.
 * onHandleIntent streams the XML with a pull parser and builds a tree in pendingTasks:
 * InvoiceCategoryGroup for each province, holding InvoiceCategory for each city, holding
 * InvoiceSubCategory for each district. The three parser fields remember the province and city
 * opened last. The tree is then flattened into an array of province names, a map from province to
 * cities, and a map from province plus city to districts. The two maps are wrapped in
 * AddressDataMap and sent in a single broadcast. The two maps are fields that are never cleared,
 * so keys from an earlier intent stay unless a later run overwrites them.
 */
package com.lorvalix.biz.mine.invoice.service;

import android.app.IntentService;
import android.content.Intent;
import android.util.Xml;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.invoice.mode.AddressDataMap;

import org.xmlpull.v1.XmlPullParser;

import java.io.InputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import unnamed.InvoiceCategory;
import unnamed.InvoiceSubCategory;
import unnamed.InvoiceCategoryGroup;

/**
 * 普票和专票的邮寄地址信息表
 */
public class ParseAddressService extends IntentService {
	static {
		ELibrary.getLibrary().i1("MjUxMg==");
	}
	
	/**
	 * Maps each province name to its city names, in document order; this is filled only after
	 * parsing ends.
	 */
	protected Map<String, String[]> cityAreas = new HashMap<String, String[]>();

	/**
	 * The key is the province name directly followed by the city name, with no separator. For
	 * example, province "A" and city "B" give key "AB", so two pairs that join to the same string
	 * share one entry.
	 */
	protected Map<String, String[]> districtAreas = new HashMap<String, String[]>();
	protected String[] areaNames;
	protected String currentCity = ""; // 当前城市名
	protected String currentAddress = ""; // 当前地址
	
	/**
	 * Holds the parsed provinces in document order; it is cleared at the start of each intent.
	 */
	private ArrayList<InvoiceCategoryGroup> pendingTasks = new ArrayList<InvoiceCategoryGroup>();
	/**
	 * City tags attach to whichever province was opened last, so the XML must list each city after
	 * its province. District tags likewise attach to the city opened last.
	 */
	InvoiceCategoryGroup addressParser = new InvoiceCategoryGroup();
	InvoiceCategory cityParser = new InvoiceCategory();
	InvoiceSubCategory dataParser = new InvoiceSubCategory();
	public ParseAddressService() {
		super("ParseAddressService");
	}

	/**
	 * Reads the regions of assets/province_data.xml (province, city, district) and broadcasts them
	 * ("BROADCAST_ACTION") as the region picker reads them: numProvince, ProvinceDatas (the
	 * province names), citisDatasMap (the cities of each province) and districtDatasMap (the
	 * districts of each province and city, keyed by the two names joined).
	 */
	@Override
	protected void onHandleIntent(Intent intent) {
		// Without this clear, a second intent would append the same provinces again.
		pendingTasks.clear();
		try {
			InputStream input = getAssets().open("province_data.xml");
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(input, "UTF-8");
			// Only start tags are acted on and end tags are ignored, so nesting is inferred from
			// tag order rather than from closing tags.
			for (int event = parser.getEventType(); event != XmlPullParser.END_DOCUMENT; event = parser.next()) {
				if (event == XmlPullParser.START_TAG && "province".equals(parser.getName())) {
					addressParser = new InvoiceCategoryGroup();
					addressParser.name = parser.getAttributeValue(null, "name");
					addressParser.categories = new ArrayList<InvoiceCategory>();
					pendingTasks.add(addressParser);
				} else if (event == XmlPullParser.START_TAG && "city".equals(parser.getName())) {
					cityParser = new InvoiceCategory();
					cityParser.name = parser.getAttributeValue(null, "name");
					cityParser.subCategories = new ArrayList<InvoiceSubCategory>();
					addressParser.categories.add(cityParser);
				} else if (event == XmlPullParser.START_TAG && "district".equals(parser.getName())) {
					dataParser = new InvoiceSubCategory();
					dataParser.name = parser.getAttributeValue(null, "name");
					cityParser.subCategories.add(dataParser);
				}
			}
			input.close();
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Index i of areaNames matches pendingTasks.get(i), so the province order follows the XML.
		areaNames = new String[pendingTasks.size()];
		for (int i = 0; i < areaNames.length; i++) {
			InvoiceCategoryGroup province = pendingTasks.get(i);
			areaNames[i] = province.name;
			String[] cities = new String[province.categories.size()];
			for (int j = 0; j < cities.length; j++) {
				InvoiceCategory city = province.categories.get(j);
				cities[j] = city.name;
				String[] districts = new String[city.subCategories.size()];
				for (int k = 0; k < districts.length; k++) {
					districts[k] = city.subCategories.get(k).name;
				}
				districtAreas.put(province.name + city.name, districts);
			}
			cityAreas.put(province.name, cities);
		}
		AddressDataMap cityMap = new AddressDataMap();
		cityMap.setMap(cityAreas);
		AddressDataMap districtMap = new AddressDataMap();
		districtMap.setMap(districtAreas);
		// The receiver reads four extras; numProvince always equals the length of ProvinceDatas.
		Intent result = new Intent("BROADCAST_ACTION");
		result.putExtra("numProvince", areaNames.length);
		result.putExtra("ProvinceDatas", areaNames);
		result.putExtra("citisDatasMap", cityMap);
		result.putExtra("districtDatasMap", districtMap);
		sendBroadcast(result);
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
	}
	private void fade() {
	}
}
