/*
 * Lets the user choose between balance and credit card as the default payment method. onCreate
 * wires the views, registers on EventBus, and loads the methods with a PaymentMethodRequest whose
 * DefaultPayMethodCallback holds this activity. updateSelection then marks the chosen row from a
 * method code, 0 for balance and 1 for card. Tapping a row opens a confirm dialog whose
 * DefaultPayMethodDialogListener gets that code. A PayMethodRefreshEvent reloads the methods.
 * Registration in onCreate is paired with unregister in onDestroy.
 */
package com.lorvalix.biz.mine.more.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;
import com.lorvalix.biz.mine.wallet.activity.CreditcardActivity;
import com.lorvalix.singledex.SingleDex;

import unnamed.OnClickAspectj;
import unnamed.PayMethodRefreshEvent;
import unnamed.AppUtils;
import unnamed.AlertDialogHelper;
import unnamed.DialogInfo;
import com.ixratia.ucar.pilot.R;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.DefaultPayMethodCallback;
import unnamed.DefaultPayMethodDialogListener;
import unnamed.PaymentMethodRequest;
import unnamed.EventBus;

public class DefaultPayMethodActivity extends BaseActivity implements View.OnClickListener {

	private static final JoinPoint.StaticPart onClickJoinPoint;
	private TextView balanceText;

	private TextView creditcardText;

	private RelativeLayout creditcardLayout;

	private Button bindCreditcardButton;

	static {
		Factory factory = new Factory("DefaultPayMethodActivity.java", DefaultPayMethodActivity.class);
		onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.more.activity.DefaultPayMethodActivity", "android.view.View", "v", "", "void"), 90);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ativity_default_pay_method);
		// Stays registered until onDestroy so that PayMethodRefreshEvent posts reach
		// onEventMainThread.
		EventBus.getDefault().register(this);

		balanceText = (TextView) findViewById(R.id.balance_tv);
		balanceText.setOnClickListener(this);
		creditcardText = (TextView) findViewById(R.id.creditcard_tv);

		creditcardLayout = (RelativeLayout) findViewById(R.id.creditcard_layout);
		creditcardLayout.setOnClickListener(this);

		bindCreditcardButton = (Button) findViewById(R.id.bind_creditcard);
		bindCreditcardButton.setOnClickListener(this);

		findViewById(R.id.back_title).setOnClickListener(this);

		ImageView moreIcon = (ImageView) findViewById(R.id.share_title);
		moreIcon.setVisibility(View.VISIBLE);

		moreIcon.setImageResource(R.drawable.note_white);

		moreIcon.setOnClickListener(this);
		initTitle(getString(R.string.default_pay_method));

		loadPayMethods();
	}

	/**
	 * Lets other classes trigger a reload through the private loadPayMethods.
	 */
	public static void reloadPayMethods(DefaultPayMethodActivity activity) {
		activity.loadPayMethods();
	}

	private void loadPayMethods() {
		// Each load builds a new request and callback, and the callback also receives the request.
		PaymentMethodRequest request = new PaymentMethodRequest(context);
		DefaultPayMethodCallback callback = new DefaultPayMethodCallback(this, request);
		request.sendRequest(callback);
	}

	public static void updateSelection(DefaultPayMethodActivity activity, final int payMethod, boolean bindCreditcard) {
		Drawable img = activity.getResources().getDrawable(R.drawable.ucar_selected);

		// Returns without changing any row when the check icon is missing.
		if (img != null) {
			// Bounds come from the drawable's minimum size, because setCompoundDrawables draws
			// nothing for a drawable without bounds.
			img.setBounds(0, 0, img.getMinimumWidth(), img.getMinimumHeight());
		} else {
			return;
		}
		// Code 0 is balance: the check moves to the balance row, which stops taking taps, and the
		// card row loses its check. The card row is tappable only when a card is bound; otherwise
		// the bind button shows. For example, (0, false) shows the bind button and disables the
		// card row.
		if (payMethod == 0) {
			activity.balanceText.setCompoundDrawables(null, null, img, null);
			activity.balanceText.setClickable(false);

			// 清空信用卡 选完
			activity.creditcardText.setCompoundDrawables(null, null, null, null);

			if (bindCreditcard) {
				activity.creditcardLayout.setClickable(true);
				activity.bindCreditcardButton.setVisibility(View.GONE);
			} else {
				activity.bindCreditcardButton.setVisibility(View.VISIBLE);
				activity.creditcardLayout.setClickable(false);
			}
		} else if (1 == (payMethod)) {
			activity.creditcardText.setCompoundDrawables(null, null, img, null);
			activity.creditcardLayout.setClickable(false);

			// 清空 余额后选择信用卡
			activity.balanceText.setCompoundDrawables(null, null, null, null);
			activity.balanceText.setClickable(true);

			activity.bindCreditcardButton.setVisibility(View.GONE);
		}
	}

	@Override
	public void onClick(View v) {
		// The join point is built before the body and the advice runs in finally, so it fires for
		// every click, including the early return on a rooted device.
		JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
		try {
			if (AppUtils.isDeviceRooted())
				return;
			int id = v.getId();
			if (R.id.balance_tv == (id)) {
				// Tapping a row only opens a confirmation dialog carrying the code; no row changes
				// here.
				confirmSwitch(0);
			} else if (R.id.creditcard_layout == (id)) {
				confirmSwitch(1);
			} else if (R.id.bind_creditcard == (id)) {
				startActivity(new Intent(context, CreditcardActivity.class));
			} else if (R.id.share_title == (id)) {
				// The help page URL is the web base URL plus a fixed path.
				String url = PilotApp.getWebUrl() + "/app/creditPayInstructions?from=app";
				Intent intent = new Intent(this, MyUserShareActivity.class);
				intent.putExtra("forwardurl", url);
				intent.putExtra("title", getResources().getString(R.string.default_payment_title));
				startActivity(intent);
			} else if (R.id.back_title == (id)) {
				finish();
			}
		} finally {
			OnClickAspectj.getInstance();
			OnClickAspectj.onClickAdvice(joinPoint);
		}

	}

	private void confirmSwitch(final int payMethod) {
		// A code other than 0 or 1 leaves the method name empty in the message.
		String temp = "";
		if (payMethod == 0) {
			temp = getString(R.string.balance);
		} else if (1 == payMethod) {
			temp = getString(R.string.creditcard);
		}
		// pay_method_modify_tip must contain one %s for the method name.
		String message = String.format(getString(R.string.pay_method_modify_tip), temp);
		DialogInfo dialog = DialogInfo.create(message, getString(R.string.dialog_btn_cancel), getString(R.string.make_sure));
		AlertDialogHelper helper = new AlertDialogHelper();
		helper.createDialog(this, dialog, new DefaultPayMethodDialogListener(this, payMethod));
	}

	/**
	 * Reloads the methods whenever a PayMethodRefreshEvent arrives.
	 */
	public void onEventMainThread(PayMethodRefreshEvent event) {
		loadPayMethods();
	}

	@Override
	public void onDestroy() {
		// Unregisters before super.onDestroy so the bus no longer holds or calls this activity
		// once it is gone.
		EventBus.getDefault().unregister(this);
		super.onDestroy();
	}
	private void fade() {
		System.out.println(SingleDex.class);
	}

}
