/*
 * Hosts a payment web page in a WebView. onCreate reads the url, title, recharge type, amount and
 * card type from the intent, loads the page and then registers with the EventBus; onDestroy
 * unregisters and destroys the WebView. The back-arrow listener, WebView client, chrome client and
 * dialog listeners are each built with this activity. onPayStateChanged either reports success and
 * finishes, finishes on a quit, or shows a failure dialog, and any PayEvent finishes the activity.
 */
package com.lorvalix.base.biz.pay.activity;

import android.app.AlertDialog;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.webkit.WebChromeClient;
import android.webkit.WebView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;

import unnamed.AlertDialogHelper;
import unnamed.DialogInfo;
import unnamed.EventBus;
import unnamed.PayEvent;
import unnamed.WeChatPayHandler;
import unnamed.YilianPayWebBackClickListener;
import unnamed.YilianPayWebDialogListener;
import unnamed.YilianPayWebChromeClient;
import unnamed.YilianPayWebViewClient;

public class YilianPayWebActivity extends BaseActivity {

	protected String url;
	
	protected String title;
	public WebView webView;
	public int rechargeType = -1;
	public String payOrderId;
	public String payUrl;

	public double payAmount;
	
	
	/**
	 * From the "cardType" extra; 0 when the extra is absent.
	 */
	public int cardType;
	/**
	 * Nothing in this class assigns it, so here it keeps its initial -1.
	 */
	protected int payType = -1;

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
			// A missing or non-numeric "rechargeAmount" throws a RuntimeException, which leaves
			// payAmount at 0.
			payAmount = Double.parseDouble(getIntent().getStringExtra("rechargeAmount"));
		} catch (RuntimeException e) {
			payAmount = 0;
		}
		cardType = getIntent().getIntExtra("cardType", 0);
		initTitle(title == null ? "" : title);
		ImageView backView = (ImageView) findViewById(R.id.back_title);
		backView.setVisibility(View.VISIBLE);
		backView.setOnClickListener(new YilianPayWebBackClickListener(this));
		webView = (WebView) findViewById(R.id.pay_webview);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDomStorageEnabled(true);
		webView.setWebViewClient(new YilianPayWebViewClient(this));
		// The chrome client field is initialised during construction, before onCreate runs, so it
		// is already set here even though it is declared further down.
		webView.setWebChromeClient(webChromeClient);
		payUrl = url;
		webView.loadUrl(url);
		EventBus.getDefault().register(this);
	}

	
	WebChromeClient webChromeClient = new YilianPayWebChromeClient(this);

	
	
	
	@Override
	protected void onDestroy() {
		// Unregistering before destroying the WebView keeps PayEvents away from a half-torn-down
		// activity.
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
		myDialog = new AlertDialogHelper().createDialog(context, info, new YilianPayWebDialogListener(this, true));
	}


	public AlertDialog myDialog;
	
	
    /**
     * The bank's page told the payment's state: paid ("0000"), the pages of the payment hear of it
     * and this one closes; else it says the payment did not go, and closes once read.
     */
    public final void onPayStateChanged(String resultCode, String payOrderId, boolean clickQuit) {
        this.payOrderId = payOrderId;
        // Only the exact code "0000" counts as success; a null resultCode goes to the quit or
        // failure branch.
        if ("0000".equals(resultCode)) {
            WeChatPayHandler.notifyPaySuccess(this, rechargeType, payOrderId, getString(R.string.pay_result_success));
            finish();
        } else if (clickQuit) {
            finish();
        } else {
            DialogInfo info = DialogInfo.create(getString(R.string.pay_web_failed), getString(R.string.action_sure));
            myDialog = new AlertDialogHelper().createDialog(context, info, new YilianPayWebDialogListener(this, true));
        }
    }

    /** A payment finished elsewhere closes the page. */
    public void onEventMainThread(PayEvent event) {
        // Any PayEvent finishes the activity, whatever it carries.
        finish();
    }
    
    

    private void fade() {}  static { ELibrary.getLibrary().i1("MjM4NA=="); }

}
