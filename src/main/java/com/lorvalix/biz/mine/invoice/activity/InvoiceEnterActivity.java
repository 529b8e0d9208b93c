/*
 * Shows the invoice hub screen and sends each tap to an invoice sub-screen. onCreate registers
 * InvoiceBroadcastReceiver for the "BROADCAST_ACTION" action, wires the click targets, then starts
 * ParseAddressService. The receiver merges the extras of each broadcast it gets into
 * addressBundle. The money, journey and prior-set taps attach that bundle as it stands at tap
 * time, which is still empty if no broadcast has arrived yet. onDestroy unregisters the receiver,
 * and onClick reports every tap to OnClickAspectj.
 */
package com.lorvalix.biz.mine.invoice.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.biz.mine.invoice.service.ParseAddressService;
import com.lorvalix.singledex.SingleDex;

import com.ixratia.ucar.pilot.R;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.AppUtils;
import unnamed.OnClickAspectj;

public class InvoiceEnterActivity extends BaseActivity implements View.OnClickListener { 

	/**
	 * Static descriptor of onClick, built once in the static block; each onClick call pairs it
	 * with the tapped view in a JoinPoint for OnClickAspectj.
	 */
	private static final JoinPoint.StaticPart ajc$tjp_0;

	/**
	 * Filled by the receiver with the regions ParseAddressService read; passed to the money,
	 * journey and prior-set screens.
	 */
	Bundle addressBundle = new Bundle();
	
	/**
	 * Created together with the activity, so it already exists when onCreate registers it and when
	 * onDestroy unregisters it.
	 */
	InvoiceBroadcastReceiver receiver = new InvoiceBroadcastReceiver();

	// descriptor of onClick used for click tracing
	static {
		Factory factory = new Factory("InvoiceEnterActivity.java", InvoiceEnterActivity.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.invoice.activity.InvoiceEnterActivity", "android.view.View",
				"v", "", "void"), 72);
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_invoive_enter_layout);
        
        // Registering before startService below means a broadcast sent once the service runs
        // already finds the receiver; the category lets intents that carry the default category
        // match too.
        IntentFilter filter = new IntentFilter("BROADCAST_ACTION");  
        filter.addCategory(Intent.CATEGORY_DEFAULT);
		AppUtils.registerOwnReceiver(this, receiver, filter);
        
        initTitle(R.string.myuser_invoice);
        ImageView backImg = (ImageView) findViewById(R.id.back_title);
		backImg.setVisibility(View.VISIBLE);
		backImg.setOnClickListener(this);

		TextView illustrateText = (TextView) findViewById(R.id.text_btn);
		illustrateText.setVisibility(View.VISIBLE);
		illustrateText.setText(this.getString(R.string.invoice_illustration));
		findViewById(R.id.text_btn).setOnClickListener(this);
		
		this.findViewById(R.id.invoice_money_billing).setOnClickListener(this);
		this.findViewById(R.id.invoice_journey_billing).setOnClickListener(this);
		this.findViewById(R.id.invoice_itinerary_order).setOnClickListener(this);
		this.findViewById(R.id.invoice_history_).setOnClickListener(this);
		this.findViewById(R.id.invoice_info_setting).setOnClickListener(this);
		
		startService(new Intent(this, ParseAddressService.class));
    }

    @Override
    public void onClick(View v) {
    	JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
    	try {
    	// Taps are acted on only when AppUtils.isDeviceRooted() returns false; otherwise no screen
    	// opens, though the finally block still reports the tap.
    	if(!AppUtils.isDeviceRooted()) {
    		if (v.getId() == R.id.invoice_money_billing) {
				Intent intent2 = new Intent(InvoiceEnterActivity.this,InvoiceMoneyActivity.class);
				intent2.putExtra("addressBundle", addressBundle);
				startActivity(intent2);
    			 
    		}else if (v.getId() == R.id.invoice_journey_billing) {
    			Intent intent2 = new Intent(InvoiceEnterActivity.this,InvoiceJourneyActivity.class);
    			intent2.putExtra("addressBundle", addressBundle);
    			// isFamily is relayed from this activity's own launch intent, defaulting to false
    			// when the caller did not set it.
    			intent2.putExtra("isFamily", getIntent().getBooleanExtra("isFamily", false));
    			startActivity(intent2);
    			 
    		}else if (v.getId() == R.id.invoice_itinerary_order) { 
    			// 电子行程单
    			Intent intent2 = new Intent(InvoiceEnterActivity.this, ElectronicOrderActivity.class);
				startActivity(intent2);
				
    		}else if (v.getId() == R.id.invoice_history_) { 
    			// 开票记录
    			Intent intent2 = new Intent(InvoiceEnterActivity.this,InvoiceListActivity.class);
    			startActivity(intent2);
    			 
    		} else if (v.getId() == R.id.invoice_info_setting) { 
    			// 开票信息预设  
    				Intent intent1 = new Intent(InvoiceEnterActivity.this,InvoicePriorSetInfoActivity.class);
    				intent1.putExtra("lastSubmitBundle", addressBundle);
    				intent1.putExtra("fromEnter", true);
    				// fromEnter set to true sets this launch apart from the one in
    				// InvoiceInfoActivity, which uses the same request code 10201 without that
    				// extra.
    				startActivityForResult(intent1, 10201);
    			
    		} else if (v.getId() == R.id.text_btn) {
    			// 开票说明
    			Intent intent1 = new Intent(InvoiceEnterActivity.this,InvoiceDescriptionActivity.class);
    			startActivity(intent1);
    			
    		} else if (v.getId() == R.id.back_title) {
    			onBackPressed();
    		}
    	}
    	} finally {
    		// In finally so onClickAdvice runs for every tap, whether it was ignored, handled, or
    		// threw from startActivity.
    		OnClickAspectj.aspectOf();
    		OnClickAspectj.onClickAdvice(point);
    	}
        
    }

    @Override
    public void onBackPressed() {
    	// RESULT_OK is set before finish, so a caller that started this screen for a result sees
    	// success on back or on the title's back arrow.
    	setResult(RESULT_OK);
    	finish();
    }
    
    @Override
    protected void onDestroy() {
    	super.onDestroy();
    	// Pairs with the registration in onCreate; without it the receiver would stay registered
    	// after the activity is destroyed and leak it.
    	if(receiver != null) {
    		this.unregisterReceiver(receiver);
    	}
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
    
    final class InvoiceBroadcastReceiver extends BroadcastReceiver {
        static {
            ELibrary.getLibrary().i1("MjQ5NQ==");
        }

        private InvoiceBroadcastReceiver() {
        }

        /** The regions ParseAddressService read, handed on to the screens this one opens. */
        @Override
        public final void onReceive(Context context, Intent intent) {
            if (intent.getExtras() != null) {
                // putAll merges, so a later broadcast overwrites the keys an earlier one set and
                // keeps the others.
                addressBundle.putAll(intent.getExtras());
            }
        }

        private void fade() {
        }
    }
}
