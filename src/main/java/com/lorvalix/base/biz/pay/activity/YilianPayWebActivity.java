package com.lorvalix.base.biz.pay.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

import unnamed.PayEvent;
import unnamed.YilianPayWebChromeClient;

/**
 * Web payment screen with card and pay type. Like rechargeType, payType starts at -1 until it is
 * assigned.
 */
public class YilianPayWebActivity extends BaseActivity {

	protected String url;
	
	protected String title;
	public WebView webView;
	public int rechargeType = -1;
	public String payOrderId;
	public String payUrl;

	public double payAmount;
	
	
	public int cardType;
	protected int payType = -1;

	@SuppressWarnings("unused")
	@Override protected void onCreate(Bundle savedInstanceState) {
		
	}
	
	/**
	 * This is a field initializer, so the client gets this activity before onCreate runs.
	 */
	WebChromeClient webChromeClient = new YilianPayWebChromeClient(this);

	
	
	
	@Override
	protected void onDestroy() {
	}

	public AlertDialog myDialog;
	
	
    public final void onPayStateChanged(String resultCode, String payOrderId, boolean clickQuit) {
    }
    
    public void onEventMainThread(PayEvent event) {
    	
    }
    
    

    /**
     * This static block runs once when the class is loaded.
     */
    private void fade() {}  static { ELibrary.getLibrary().i1("MjM4NA=="); }

}
