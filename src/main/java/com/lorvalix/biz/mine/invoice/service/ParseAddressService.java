package com.lorvalix.biz.mine.invoice.service;

import android.app.IntentService;
import android.content.Intent;

import com.edog.ELibrary;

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
	
	protected Map<String, String[]> cityAreas = new HashMap<String, String[]>();

	protected Map<String, String[]> districtAreas = new HashMap<String, String[]>();
	protected String[] areaNames;
	/**
	 * Starts as an empty string rather than null, as does currentAddress below.
	 */
	protected String currentCity = ""; // 当前城市名
	protected String currentAddress = ""; // 当前地址
	
	private ArrayList<InvoiceCategoryGroup> pendingTasks = new ArrayList<InvoiceCategoryGroup>();
	InvoiceCategoryGroup addressParser = new InvoiceCategoryGroup();
	InvoiceCategory cityParser = new InvoiceCategory();
	InvoiceSubCategory dataParser = new InvoiceSubCategory();
	/**
	 * IntentService needs a name for its worker thread; the class name is used.
	 */
	public ParseAddressService() {
		super("ParseAddressService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		
	}

	@Override
	public void onDestroy() {
		
	}
	private void fade() {
	}
}
