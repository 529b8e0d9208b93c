/*
 * Certification screen where the user enters a real name and an ID card number, or views the
 * current certification state. onCreate reads the launch extras, chooses which of the modify,
 * in-progress and done layouts to show, and schedules a focus task for half a second later. Both
 * input fields share one TextWatcher, afterTextChanged, which turns the submit button on or off.
 * onClick checks the fields again before sending them through certificationRequest, whose outcome
 * goes to a CertificationCallback. The static getters and setters give code outside the class
 * access to private fields such as resultIntent, which the skip and back paths return with
 * RESULT_OK when it is set.
 */
package com.lorvalix.biz.mine.vip.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.biz.pay.utils.KeyboardEditText;
import com.lorvalix.biz.mine.vip.mode.CertificationUserMode;
import com.lorvalix.singledex.SingleDex;

import java.util.Timer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.AppUtils;
import unnamed.CertificationCallback;
import unnamed.CertificationFocusTask;
import unnamed.CertificationKeyboardProvider;
import unnamed.CertificationTouchListener;
import unnamed.CouponInfo;
import unnamed.HtmlTextUtil;
import unnamed.IdCardValidator;
import unnamed.SecureKeyboard;
import unnamed.Logger;
import unnamed.OnClickAspectj;
import unnamed.R;
import unnamed.UserCertificationRequest;

public class CertificationInfoActivity extends BaseActivity implements TextWatcher, View.OnClickListener {
    /**
     * Built once in the static block; each onClick wraps it with this activity and the clicked
     * view into a JoinPoint, which the finally block hands to OnClickAspectj.
     */
    private static final JoinPoint.StaticPart onClickJoinPoint;
    private ImageView backButton;
    private TextView skipView;
    private LinearLayout modifyLayout;
    private EditText userNameEdit;
    private KeyboardEditText identifyNumEdit;
    private TextView submitButton;
    private TextView adText;
    private ImageView deleteNameButton, deleteIdButton;
    /**
     * False unless the launch intent says otherwise; when false the status is ignored and the
     * entry form with the skip link is shown.
     */
    private boolean fromUserEditInfo = false;
    /**
     * Read from the intent with -1 as the default; in edit mode only the values 0 to 3 pick a
     * layout, so any other value leaves every layout with its inflated visibility.
     */
    private int certificateStatus;
    private LinearLayout certificationGoingLayout;
    private TextView realNameText;
    private TextView realPhoneText;
    private LinearLayout certificationOkLayout;
    private TextView okRealNameText;
    private TextView okRealPhoneText;
    private String userRealName;
    private String userRealIdCard;
    private android.app.AlertDialog myDialog = null;
    private Timer focusTimer;

    /**
     * Only setResultIntent assigns this, so while it is null both skip and back close the screen
     * without setting a result.
     */
    private android.content.Intent resultIntent;

    private UserCertificationRequest certificationRequest;
    private CertificationUserMode userMode;
    SecureKeyboard.SecureKeyboardHost keyboardListener = new CertificationKeyboardProvider(this);

    // join point used by the click aspect
    static {
        Factory factory = new Factory("CertificationInfoActivity.java", CertificationInfoActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.vip.activity.CertificationInfoActivity", "android.view.View",
                "v", "", "void"), 226);
    }

    /**
     * Each static setter stores the value on the given activity and returns that same value, so a
     * caller can assign and use it in one expression.
     */
    public static AlertDialog setMyDialog(CertificationInfoActivity activity, AlertDialog myDialog) {
        activity.myDialog = myDialog;
        return myDialog;
    }

    public static Intent setResultIntent(CertificationInfoActivity activity, Intent resultIntent) {
        activity.resultIntent = resultIntent;
        return resultIntent;
    }

    /**
     * The static getters return the activity's own references, so views and the request reached
     * through them are the live ones this screen uses.
     */
    public static UserCertificationRequest getCertificationRequest(CertificationInfoActivity activity) {
        return activity.certificationRequest;
    }

    public static CertificationUserMode setUserMode(CertificationInfoActivity activity, CertificationUserMode userMode) {
        activity.userMode = userMode;
        return userMode;
    }

    public static CertificationUserMode getUserMode(CertificationInfoActivity activity) {
        return activity.userMode;
    }

    public static LinearLayout getModifyLayout(CertificationInfoActivity activity) {
        return activity.modifyLayout;
    }

    public static LinearLayout getCertificationGoingLayout(CertificationInfoActivity activity) {
        return activity.certificationGoingLayout;
    }

    public static LinearLayout getCertificationOkLayout(CertificationInfoActivity activity) {
        return activity.certificationOkLayout;
    }

    public static TextView getRealNameText(CertificationInfoActivity activity) {
        return activity.realNameText;
    }

    public static TextView getSkipView(CertificationInfoActivity activity) {
        return activity.skipView;
    }

    public static TextView getRealPhoneText(CertificationInfoActivity activity) {
        return activity.realPhoneText;
    }

    public static Intent getResultIntent(CertificationInfoActivity activity) {
        return activity.resultIntent;
    }

    public static AlertDialog getMyDialog(CertificationInfoActivity activity) {
        return activity.myDialog;
    }

    public static EditText getUserNameEdit(CertificationInfoActivity activity) {
        return activity.userNameEdit;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are looked up only after setContentView; both text fields register this activity
        // as their TextWatcher, so afterTextChanged runs after an edit in either of them.
        setContentView(R.layout.activity_certification_layout);
        backButton = (ImageView) findViewById(R.id.back_btn);
        backButton.setOnClickListener(this);
        skipView = (TextView) findViewById(R.id.tv_skip);
        skipView.setOnClickListener(this);
        modifyLayout = (LinearLayout) findViewById(R.id.ll_modify_layout);
        userNameEdit = (EditText) findViewById(R.id.et_user_name);
        userNameEdit.addTextChangedListener(this);
        userNameEdit.setOnTouchListener(new CertificationTouchListener(this));
        identifyNumEdit = (KeyboardEditText) findViewById(R.id.et_user_identify_num);
        identifyNumEdit.setHelperListener(keyboardListener);
        identifyNumEdit.addTextChangedListener(this);
        submitButton = (TextView) findViewById(R.id.tv_submit);
        submitButton.setOnClickListener(this);
        adText = (TextView) findViewById(R.id.tv_certification_ad);
        certificationGoingLayout = (LinearLayout) findViewById(R.id.ll_certification_is_going);
        realNameText = (TextView) findViewById(R.id.tv_user_real_name);
        realPhoneText = (TextView) findViewById(R.id.tv_user_real_phone);
        certificationOkLayout = (LinearLayout) findViewById(R.id.ll_certification_is_ok);
        okRealNameText = (TextView) findViewById(R.id.tv_user_real_name_);
        okRealPhoneText = (TextView) findViewById(R.id.tv_user_real_phone_);
        deleteNameButton = (ImageView) findViewById(R.id.phone_del_name);
        deleteNameButton.setOnClickListener(this);
        deleteIdButton = (ImageView) findViewById(R.id.phone_del_id);
        deleteIdButton.setOnClickListener(this);

        // With no intent the fields keep their Java defaults, status 0 and fromUserEditInfo false,
        // so the entry form is shown; note the ID extra is read under the key "userRealIcard".
        Intent intent = getIntent();
        if (intent != null) {
            userRealName = intent.getStringExtra("userRealName");
            userRealIdCard = intent.getStringExtra("userRealIcard");
            certificateStatus = intent.getIntExtra("certificateStatus", -1);
            fromUserEditInfo = intent.getBooleanExtra("isFromUserEditInfo", false);
        }
        // Created before any click can submit; onClick clears and refills its params map on each
        // submit.
        certificationRequest = new UserCertificationRequest(context);
        userMode = new CertificationUserMode();

        // Outside edit mode the status is not consulted and the form is shown together with the
        // skip link.
        if (!fromUserEditInfo) {
            modifyLayout.setVisibility(View.VISIBLE);
            certificationGoingLayout.setVisibility(View.GONE);
            certificationOkLayout.setVisibility(View.GONE);
            skipView.setVisibility(View.VISIBLE);
            showAdText();
        } else {
            // Statuses 0 and 2 both show the editable form without the skip link, 1 shows the
            // in-progress panel and 3 the completed panel.
            if (certificateStatus == 0) {
                modifyLayout.setVisibility(View.VISIBLE);
                certificationGoingLayout.setVisibility(View.GONE);
                certificationOkLayout.setVisibility(View.GONE);
                skipView.setVisibility(View.GONE);
                showAdText();
            } else if (certificateStatus == 1) { // 认证中
                modifyLayout.setVisibility(View.GONE);
                certificationOkLayout.setVisibility(View.GONE);
                certificationGoingLayout.setVisibility(View.VISIBLE);
                // The read-only panel is filled only when both the name and the ID extras are
                // non-empty; if either is missing, both text views keep the text from the layout.
                if (!TextUtils.isEmpty(userRealName) && !TextUtils.isEmpty(userRealIdCard)) {
                    realNameText.setText(userRealName);
                    realPhoneText.setText(userRealIdCard);
                }
                skipView.setVisibility(View.GONE);
            } else if (certificateStatus == 2) {
                modifyLayout.setVisibility(View.VISIBLE);
                certificationGoingLayout.setVisibility(View.GONE);
                certificationOkLayout.setVisibility(View.GONE);
                skipView.setVisibility(View.GONE);
                showAdText();
            } else if (certificateStatus == 3) { // 已认证
                modifyLayout.setVisibility(View.GONE);
                certificationGoingLayout.setVisibility(View.GONE);
                certificationOkLayout.setVisibility(View.VISIBLE);
                if (!TextUtils.isEmpty(userRealName) && !TextUtils.isEmpty(userRealIdCard)) {
                    okRealNameText.setText(userRealName);
                    okRealPhoneText.setText(userRealIdCard);
                }
                skipView.setVisibility(View.GONE);
            }
        }

        // Runs CertificationFocusTask once, 500 ms after creation, on the Timer's own background
        // thread rather than the UI thread.
        focusTimer = new Timer();
        focusTimer.schedule(new CertificationFocusTask(this), 500);
    }

    @Override
    protected void onDestroy() {
        // If the 500 ms task has not fired yet, cancel discards it so it cannot run after the
        // activity is destroyed; nulling the field keeps a second pass from touching the timer.
        if (focusTimer != null) {
            focusTimer.cancel();
            focusTimer = null;
        }
        super.onDestroy();
    }

    private void showAdText() {
        // The text comes from the CouponInfo holder singleton.
        String ad = CouponInfo.CouponInfoHolder.getInstance().getRechargeCardDesc();
        Logger.debug("lmn." + ad);

        String replaceStr = "\\n";
        String reStr = "\n";

        // Turns each literal two-character sequence of a backslash and an n into a real newline,
        // so text with escaped breaks shows on several lines; an empty result leaves the layout's
        // own text in place.
        ad = ad.replace(replaceStr, reStr);
        if (!TextUtils.isEmpty(ad)) adText.setText(ad);
    }

    @Override
    public void onClick(View v) {
        // Created before the try so the finally block can pass it to the click advice on every
        // path, including the early return below.
        final JoinPoint pjpClickListener = Factory.makeJP(onClickJoinPoint, this, this, v);
        try {
            // On a device that AppUtils reports as rooted every click is ignored, though the
            // finally block still runs.
            if (AppUtils.isDeviceRooted()) {
                return;
            }

            // if the keyboard is shown, hide it first, then handle the click
            if (SecureKeyboard.getInstance().isShowing()) {
                SecureKeyboard.getInstance().hide();
            }
            if (v.getId() == R.id.tv_skip) {
                // Skip returns resultIntent with RESULT_OK when one has been stored, and closes
                // the screen in either case.
                if (resultIntent != null) setResult(Activity.RESULT_OK, resultIntent);
                finish();
            } else if (v.getId() == R.id.back_btn) {
                onBackPressed();
            } else if (v.getId() == R.id.phone_del_name) {
                userNameEdit.setText("");
            } else if (v.getId() == R.id.phone_del_id) {
                identifyNumEdit.setText("");
            } else if (v.getId() == R.id.tv_submit) {
                // Submit checks again because the button state only tests the name; the ID number
                // is checked for format here for the first time, by IdCardValidator.
                String realName = userNameEdit.getText().toString();
                String cardNo = identifyNumEdit.getText().toString();
                // Each failure shows a toast and returns before any request is built; the name is
                // checked first, so a bad name hides an ID error.
                if (TextUtils.isEmpty(realName) || !HtmlTextUtil.isValidName(realName)) {
                    showToast(getString(R.string.activity_name_ok));
                    return;
                }
                if (TextUtils.isEmpty(cardNo) || !IdCardValidator.isValidIdCard(cardNo)) {
                    showToast(getString(R.string.activity_idcard_ok));
                    return;
                }
                // Clearing first removes the keys from any earlier submit, so the request carries
                // exactly realName and identityCard.
                certificationRequest.params.clear();
                certificationRequest.params.put("realName", realName);
                certificationRequest.params.put("identityCard", cardNo);
                // The request runs with a CertificationCallback bound to this activity, which
                // receives the outcome.
                certificationRequest.sendRequest(new CertificationCallback(this));
            }
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(pjpClickListener);
        }
    }

    @Override
    public void onBackPressed() {
        // While the SecureKeyboard is up, back only hides it and the screen stays open.
        if (SecureKeyboard.getInstance().isShowing()) {
            SecureKeyboard.getInstance().hide();
            return;
        }

        // With a stored result, the normal back handling closes the screen after RESULT_OK is set;
        // otherwise the screen just finishes with no result.
        if (resultIntent != null) {
            setResult(Activity.RESULT_OK, resultIntent);
            super.onBackPressed();
        } else {
            finish();
        }
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable s) {
        // Both fields are read whichever one changed, since this single watcher serves both.
        String name = userNameEdit.getText().toString();
        String idnum = identifyNumEdit.getText().toString();
        // The button is enabled only when the name has at least two characters and passes
        // HtmlTextUtil.isValidName and the ID field is non-empty; for example the name "A" with
        // any ID keeps it disabled and greyed out.
        if (TextUtils.isEmpty(name) || TextUtils.isEmpty(idnum) || name.length() < 2 || !HtmlTextUtil.isValidName(name)) {
            submitButton.setEnabled(false);
            submitButton.setBackgroundResource(R.drawable.myuser_button_disabled);
        } else {
            submitButton.setEnabled(true);
            submitButton.setBackgroundResource(R.drawable.yellow_button_selector);
        }
        // Each clear icon is shown only while its own field has text.
        if (!TextUtils.isEmpty(name)) deleteNameButton.setVisibility(View.VISIBLE);
        else deleteNameButton.setVisibility(View.GONE);
        if (!TextUtils.isEmpty(idnum)) deleteIdButton.setVisibility(View.VISIBLE);
        else deleteIdButton.setVisibility(View.GONE);
    }

    // keeps a reference to SingleDex; never called
    private void fade() {
        System.out.println(SingleDex.class);
    }
}
