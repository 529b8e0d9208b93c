/*
 * Hosts a payment web page in a WebView and turns its outcome into app actions. onCreate reads the
 * url, title, recharge type and amount from the launching intent, loads the page and then
 * registers with the EventBus; onDestroy undoes both. The back-arrow listener, the WebView client
 * and the dialog listeners are each built with this activity and work through its public fields
 * and onPayStateChanged. That method either reports success and finishes, finishes on a quit, or
 * shows a failure dialog, and any PayEvent on the bus also finishes the activity.
 */
package com.lorvalix.base.biz.pay.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebChromeClient;
import android.widget.ImageView;
import android.webkit.WebView;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

import unnamed.AlertDialogHelper;
import com.ixratia.ucar.pilot.R;
import unnamed.ConfirmDialog;
import unnamed.DialogInfo;
import unnamed.EventBus;
import unnamed.PayEvent;
import unnamed.WeChatPayHandler;
import unnamed.WePayWebBackClickListener;
import unnamed.WePayWebConfirmDialogListener;
import unnamed.WePayWebViewClient;

public class WePayWebActivity extends BaseActivity {

    /**
     * Read from the "url" extra and copied to payUrl before loading; null when the intent lacks
     * it.
     */
    protected String url;

    protected String title;
    public WebView webView;
	/**
	 * Stays -1 when the intent has no "rechargeType" extra; passed on with a successful payment.
	 */
	public int rechargeType = -1;
	/**
	 * Assigned only in onPayStateChanged, so it is null until the page reports a result.
	 */
	public String payOrderId;
	public String payUrl;
	
	public double payAmount;

    /**
     * The bank's page at the url given, under the title given; the page's end (a url with
     * "/pay/result") tells the payment's state.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.pay_web_layout);
        url = getIntent().getStringExtra("url");
        title = getIntent().getStringExtra("title");
        rechargeType = getIntent().getIntExtra("rechargeType", -1);
        try {
            // A missing extra gives null, which parseDouble rejects with a NullPointerException,
            // and text such as "abc" gives a NumberFormatException; both are RuntimeExceptions, so
            // either case leaves payAmount at 0.
            payAmount = Double.parseDouble(getIntent().getStringExtra("rechargeAmount"));
        } catch (RuntimeException e) {
            payAmount = 0;
        }
        
        // The title bar gets an empty string rather than null when no title extra was sent.
        initTitle(title == null ? "" : title);
        ImageView backView = (ImageView) findViewById(R.id.back_title);
        backView.setVisibility(View.VISIBLE);
        backView.setOnClickListener(new WePayWebBackClickListener(this));
        webView = (WebView) findViewById(R.id.pay_webview);
        // JavaScript and DOM storage are switched on before the first load, so they apply to the
        // payment page from the start.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        webView.setWebViewClient(new WePayWebViewClient(this));
        webView.setWebChromeClient(new WebChromeClient());
        payUrl = url;
        webView.loadUrl(url);
        // Registered last, once the WebView exists, so a PayEvent that finishes the activity
        // cannot arrive while the page is still being set up.
        EventBus.getDefault().register(this);
    }




    @Override
    protected void onDestroy() {
        // Unregistering first stops PayEvents from reaching an activity whose WebView is being
        // destroyed.
        EventBus.getDefault().unregister(this);
        if (webView != null) {
            webView.destroy();
        }
        super.onDestroy();
    }

    /** Leaving before the payment ends is asked first. */
    @Override
    public void onBackPressed() {
        DialogInfo info = DialogInfo.create(getString(R.string.pay_web_quit_tip), getString(R.string.action_cancel), getString(R.string.action_sure));
        myDialog = new AlertDialogHelper().createDialog(context, info, new WePayWebConfirmDialogListener(this, true));
    }



	/**
	 * Holds the most recent dialog; each of onBackPressed, showCallPhoneDialog and
	 * onPayStateChanged overwrites it with the dialog it creates.
	 */
	public AlertDialog myDialog;
	

	/**
	 * 显示拨打电话确认对话框
	 */
	public static void showCallPhoneDialog(final WePayWebActivity baseActivity, final ConfirmDialog confirmDialog, final String phoneNumber) {

		// The number is appended straight after the prompt text, with no separator added.
		String message = baseActivity.getString(R.string.about_call_phone_) + phoneNumber;
		String leftButton = baseActivity.getString(R.string.action_fangqi);
		String rightButton = baseActivity.getString(R.string.action_sure);
		DialogInfo dialogInfo = DialogInfo.create(message, leftButton, rightButton);
		AlertDialogHelper dialogHelper = new AlertDialogHelper();
		baseActivity.myDialog = dialogHelper.createDialog(baseActivity.context, dialogInfo, confirmDialog);
	}

    /**
     * The bank's page told the payment's state: paid ("0000"), the pages of the payment hear of it
     * and this one closes; else it says the payment did not go, and closes once read.
     */
    public final void onPayStateChanged(String resultCode, String payOrderId, boolean clickQuit) {
        // Stored before branching, so the order id is kept whatever the outcome.
        this.payOrderId = payOrderId;
        // Only the exact code "0000" counts as success; calling equals on the literal lets a null
        // resultCode fall through to the other branches instead of throwing.
        if ("0000".equals(resultCode)) {
            WeChatPayHandler.notifyPaySuccess(this, rechargeType, payOrderId, getString(R.string.pay_result_success));
            finish();
        } else if (clickQuit) {
            finish();
        } else {
            DialogInfo info = DialogInfo.create(getString(R.string.pay_web_failed), getString(R.string.action_sure));
            myDialog = new AlertDialogHelper().createDialog(context, info, new WePayWebConfirmDialogListener(this, true));
        }
    }

    /** A payment finished elsewhere closes the page. */
    public void onEventMainThread(PayEvent event) {
        // Any PayEvent finishes the activity, whatever the event carries.
        finish();
    }








    

    private void fade() {}  static { ELibrary.getLibrary().i1("MjM4Mw=="); }


}
