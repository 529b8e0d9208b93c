/*
 * Lets the member type or receive a coupon code and redeem it. onCreate fills the field from an
 * intent extra named code, and a text watcher, attached first, follows every change. Tapping ok
 * strips spaces from the code and sends a RedeemCouponRequest, whose response goes to
 * RedeemCouponCallback. queryCoupon sends a second request that needs the app's current city, and
 * tip dialogs are kept in myDialog. Both back paths set RESULT_OK, and onClick hands a join point
 * to OnClickAspectj in a finally block.
 */
package com.lorvalix.biz.mine.redeem.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.NormalLocation;
import com.lorvalix.biz.mine.wallet.activity.MyUserWallet;
import com.lorvalix.singledex.SingleDex;

import unnamed.AlertDialogHelper;
import com.ixratia.ucar.pilot.R;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.CouponCodeWatcher;
import unnamed.DialogInfo;
import unnamed.InvitationListRequest;
import unnamed.OnClickAspectj;
import unnamed.RedeemCouponCallback;
import unnamed.RedeemCouponRequest;
import unnamed.RedeemDialogListener;
import unnamed.RedeemSuccessCallback;

public class RedeemCouponActivity extends BaseActivity implements View.OnClickListener {

    public EditText couponCodeEdit;

    TextView okButton;

    /**
     * Created with the activity while fields initialise, before any view exists; it is only
     * attached to the field in onCreate.
     */
    TextWatcher codeWatcher = new CouponCodeWatcher(this);

    /**
     * queryCoupon fills it from the app on each call; it stays null until then.
     */
    public BaseCityInfo cityInfo = null;

    private AlertDialog myDialog = null;

    public static AlertDialog getMyDialog(RedeemCouponActivity activity) {
        return activity.myDialog;
    }

    /**
     * Returns the dialog passed in, so a call can assign it and use it in one expression.
     */
    public static AlertDialog setMyDialog(RedeemCouponActivity activity, AlertDialog myDialog) {
        activity.myDialog = myDialog;
        return myDialog;
    }

    public static void openWallet(RedeemCouponActivity activity) {
        activity.startActivity(new Intent(activity, MyUserWallet.class));
    }

    public static void showTipDialog(RedeemCouponActivity activity, String message) {
        activity.showDialog(message);
    }

    // Enables the ok button look only when a code has been entered
    public static void updateOkButton(RedeemCouponActivity activity) {
        String code = activity.couponCodeEdit.getText().toString();
        // Only the background changes; the button stays clickable, and onClick checks the code
        // again. A code of only spaces counts as entered here, but onClick strips it to nothing,
        // so no request is sent.
        if (code != null && code.length() > 0) {
            activity.okButton.setBackgroundResource(R.drawable.yellow_button_selector);
        } else {
            activity.okButton.setBackgroundResource(R.drawable.myuser_button_disabled);
        }
    }

    /**
     * A null info gives a NormalLocation with every field at its default; coordinates become text
     * through String.valueOf.
     */
    public static NormalLocation toNormalLocation(BaseCityInfo info) {
        NormalLocation location = new NormalLocation();
        if (info != null) {
            location.address = info.poi_address;
            location.name = info.poi_name;
            location.lat = String.valueOf(info.city_lat);
            location.lng = String.valueOf(info.city_lng);
            location.city = info.city_name;
            location.snippet = info.snippet;
            location.district = info.district;
            location.poiCityCode = info.poiCityCode;
            location.poiId = info.poiId;
        }
        return location;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.redeem_coupon_layout);
        initTitle(R.string.redeem_coupon_title);

        couponCodeEdit = (EditText) findViewById(R.id.coupon_code_et);
        // The watcher is added before the intent code is set below, so that setText also reaches
        // it.
        couponCodeEdit.addTextChangedListener(codeWatcher);
        okButton = (TextView) findViewById(R.id.ok_button);
        okButton.setOnClickListener(this);
        ImageView backButton = (ImageView) findViewById(R.id.back_title);
        backButton.setOnClickListener(this);

        Intent intent = getIntent();
        if (intent != null) {
            Bundle bundle = intent.getExtras();
            if (bundle != null) {
                String code = bundle.getString("code");
                // An empty or missing extra leaves the field as it is.
                if (!TextUtils.isEmpty(code) && couponCodeEdit != null) {
                    couponCodeEdit.setText(code);
                }

            }
        }
    }

    @Override
    public void onClick(View v) {
        // Created before the try, so the finally block can always pass it to onClickAdvice.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, v);
        try {
            hideInputMethod();
            int id = v.getId();
            if (id == R.id.ok_button) {
                // Only space characters are removed: "AB 12 CD" becomes "AB12CD", while tabs or
                // line breaks stay.
                String invitationCode = couponCodeEdit.getText().toString().replace(" ", "");
                if (invitationCode != null && invitationCode.length() > 0) {
                    RedeemCouponRequest request = new RedeemCouponRequest(context);
                    request.params.put("invitationCode", invitationCode);
                    request.sendRequest(new RedeemCouponCallback(this, request));
                }
            } else if (id == R.id.back_title) {
                // The back arrow returns the same RESULT_OK as the system back key.
                setResult(RESULT_OK);
                finish();
            }
        } finally {
            // the traced execution ends here, also when the click handling throws
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void showDialog(String message) {
        DialogInfo dialogInfo = DialogInfo.create(message, getString(R.string.action_sure));
        myDialog = new AlertDialogHelper().createDialog(context, dialogInfo, new RedeemDialogListener(this));
    }

    @Override
    public void onBackPressed() {
        // The result is set before the superclass handles back, so the caller receives it.
        setResult(RESULT_OK);
        super.onBackPressed();
    }

    public static void queryCoupon(RedeemCouponActivity activity, String couponCode) {
        // A null or empty code does nothing at all, not even a dialog.
        if (TextUtils.isEmpty(couponCode)) {
            return;
        }
        activity.cityInfo = PilotApp.getCurrentApp().cityInfo;
        // Without a current city no request is sent; the member gets the location tip instead.
        if (activity.cityInfo == null) {
            activity.showDialog(activity.getString(R.string.no_location_tip));
        } else {
            InvitationListRequest request = new InvitationListRequest(activity.context);
            request.setInviteCode(couponCode);
            request.sendRequest(new RedeemSuccessCallback(activity, request));

        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

    /**
     * Static description of onClick's execution, built once so that each click only creates its
     * own JoinPoint.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    static {
        Factory factory = new Factory("RedeemCouponActivity.java", RedeemCouponActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.redeem.activity.RedeemCouponActivity", "android.view.View", "v", "", "void"), 69);
    }
}
