/*
 * Runs phone login with an SMS verify code. The activity is the view of a lazily created
 * BaseLoginPresenter, whose LoginRequest holds the phone, code, country code, SMS countdown and
 * request parameters. onCreate wires the widgets, sets a default country code, restores the saved
 * phone and country code from the presenter's preferences, and schedules a focus task half a
 * second later. updateButtonStates enables the verify and commit buttons from the LoginRequest
 * values. onClick fills LoginRequest and sends the verify-code, message or login requests through
 * the presenter, and onActivityResult takes a picked country code or waits after request 10000.
 * onDestroy cancels the countdown and detaches the login config callback.
 */
package com.ixratia.ucar.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.ixratia.ucar.pilot.R;
import com.ixratia.ucar.pilot.mode.VerifyCodeInfo;
import com.lorvalix.UCARDeviceSDK.utils.CUtils;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.basedata.UCarCountryCode;
import com.lorvalix.base.network.URLCenter;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;
import com.lorvalix.biz.mine.vip.activity.CertificationInfoActivity;
import com.lorvalix.singledex.SingleDex;

import java.util.Timer;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import org.json.JSONException;
import org.json.JSONObject;

import unnamed.BaseLoginPresenter;
import unnamed.ClientMonitor;
import unnamed.AppUtils;
import unnamed.SmsCodeTimer;
import unnamed.LoginAccountWatcher;
import unnamed.LoginFocusTask;
import unnamed.LoginPasswordWatcher;
import unnamed.VerifyCodeUpdateTask;
import unnamed.ContextRequestCallback;
import unnamed.ReloadRequestCallback;
import unnamed.DataRequestCallback;
import unnamed.LoginView2;
import unnamed.LoginRequest;
import unnamed.OnClickAspectj;

/**
 * Implements LoginView2 so the presenter reaches the screen only through these view methods, and
 * SmsCodeTimer.CountdownCallback for the start and end of the SMS countdown.
 */
public class LoginActivity extends BaseActivity implements SmsCodeTimer.CountdownCallback, View.OnClickListener, LoginView2<BaseLoginPresenter> {

    // Join point of onClick, handed to the click aspect.
    private static final JoinPoint.StaticPart ajc$tjp_0;

    /**
     * Read back through getPhone, and cleared through showPhone(null) when phone_del is tapped.
     */
    private EditText phoneEditText;

    private EditText codeEditText;

    private View logoNoteView;
    private View logoNoteView2;

    private ImageView phoneDelView;

    private ImageView codeDelView;

    private TextView countryCodeView;

    private TextView smsTextView;

    private RelativeLayout commitButtonLayout;

    private TextView loginLinkView;

    private TextView servicePhoneView;

    private TextView foreignServicePhoneView;

    private Button verifyCodeButton;

    /**
     * Null until the first getPresenter call; every use in this class goes through getPresenter,
     * so one presenter lives per activity.
     */
    private BaseLoginPresenter<LoginActivity> presenter = null;

    static {
        Factory factory = new Factory("LoginActivity.java", LoginActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.ixratia.ucar.activity.login.LoginActivity", "android.view.View", "v", "",
                "void"), 352);
    }

    /**
     * Static accessors that expose the private input fields to code holding an activity reference.
     */
    public static EditText getPhoneEditText(LoginActivity activity) {
        return activity.phoneEditText;
    }

    public static EditText getCodeEditText(LoginActivity activity) {
        return activity.codeEditText;
    }

    public final BaseLoginPresenter<LoginActivity> getPresenter() {
        // Created on first use with its view set to this activity, so later getView calls return
        // this screen.
        if (presenter == null) {
            presenter = new BaseLoginPresenter<>(this);
            presenter.view = this;
        }
        return presenter;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_login_layout);
        initTitle(R.string.login_title);

        // loginInfo and its listener are assigned before anything else reads them; the relogin
        // flag and the default country code below are stored on this LoginRequest.
        BaseLoginPresenter<LoginActivity> presenter = getPresenter();
        // Initialize the login information repository and callback.
        presenter.loginInfo = new LoginRequest(this);
        presenter.listener = new ContextRequestCallback(presenter, this);

        presenter.loginInfo.relogin = getIntent().getBooleanExtra("relogin", false);
        ImageView back_title_btn = (ImageView) findViewById(R.id.back_title);

        back_title_btn.setVisibility(View.VISIBLE);
        back_title_btn.setOnClickListener(this);

        phoneEditText = (EditText) findViewById(R.id.login_phone);
        phoneDelView = (ImageView) findViewById(R.id.phone_del);
        codeDelView = (ImageView) findViewById(R.id.code_del);
        codeEditText = (EditText) findViewById(R.id.login_code);
        smsTextView = (TextView) findViewById(R.id.sms);
        countryCodeView = (TextView) findViewById(R.id.phone_list);
        logoNoteView = findViewById(R.id.logo_note);
        logoNoteView2 = findViewById(R.id.logo_note_2);
        commitButtonLayout = (RelativeLayout) findViewById(R.id.login_commitbutton);
        loginLinkView = (TextView) findViewById(R.id.login_link);
        servicePhoneView = (TextView) findViewById(R.id.service_phone);
        foreignServicePhoneView = (TextView) findViewById(R.id.service_phone_foreign);
        verifyCodeButton = (Button) findViewById(R.id.verify_code);

        loginLinkView.setText(Html.fromHtml(String.format("<u>《%s》</u>",
                getString(R.string.login_service_protocol))));

        servicePhoneView.setText(Html.fromHtml(String.format("<u>%s</u>",
                getString(R.string.service_phone))));
        foreignServicePhoneView.setText(Html.fromHtml(String.format("<u>%s</u>",
                getString(R.string.service_foreign_phone))));

        loginLinkView.setOnClickListener(this);
        codeDelView.setOnClickListener(this);
        phoneDelView.setOnClickListener(this);
        servicePhoneView.setOnClickListener(this);
        foreignServicePhoneView.setOnClickListener(this);
        verifyCodeButton.setOnClickListener(this);
        // Verify and commit start disabled; showPhone or updateButtonStates enables them later.
        verifyCodeButton.setEnabled(false);

        commitButtonLayout.setOnClickListener(this);
        // Stays disabled until updateButtonStates finds a long enough phone and a code longer than
        // 3 characters.
        commitButtonLayout.setEnabled(false);

        // "86" is the default country code until showCountryCode restores a saved one or the
        // picker in onActivityResult returns another.
        if (getPresenter().getLoginInfo() != null) {
            getPresenter().getLoginInfo().countryCode = new UCarCountryCode();
            getPresenter().getLoginInfo().countryCode.countryCode = "86";
        }

        countryCodeView.setOnClickListener(this);
        smsTextView.setOnClickListener(this);
        loginLinkView.setOnClickListener(this);

        phoneEditText.addTextChangedListener(new LoginAccountWatcher(this));
        codeEditText.addTextChangedListener(new LoginPasswordWatcher(this));

        // Goes through the view interface, so showPhone enables the code button when a saved
        // number exists, and showCountryCode replaces the default code when the saved JSON parses.
        BaseLoginPresenter<LoginActivity> baseLoginPresenter = getPresenter();
        String tel = baseLoginPresenter.loginPrefs.getString("user_tel_title", "");
        LoginView2 aView = baseLoginPresenter.getView();
        aView.showPhone(tel);

        BaseLoginPresenter<LoginActivity> baseLoginPresenter2 = getPresenter();
        String name = baseLoginPresenter2.loginPrefs.getString("user_tel_countrycode_title", "");
        LoginView2 aView2 = baseLoginPresenter2.getView();
        aView2.showCountryCode(name);

        // java.util.Timer runs the task on its own background thread after 500 ms, not on the UI
        // thread.
        new Timer().schedule(new LoginFocusTask(this), 500L);
    }

    /**
     * Commit needs phone at least getMinPhoneLength() long and code longer than 3; e.g. if
     * getMinPhoneLength() returns 11, an 11-character phone with a 4-character code enables it.
     */
    public final void updateButtonStates() {
        if (getPresenter().getLoginInfo() != null) {
            // A null code disables commit and hides the code clear icon whatever the phone holds.
            if (getPresenter().getLoginInfo().code != null) {
                if (getPresenter().getLoginInfo().phone != null
                        && getPresenter().getLoginInfo().phone.length() >= getPresenter().getMinPhoneLength()
                        && getPresenter().getLoginInfo().code.length() > 3) {
                    commitButtonLayout.setEnabled(true);
                } else {
                    commitButtonLayout.setEnabled(false);
                }

                // The code clear icon shows for any non-empty code, even one too short to commit.
                if (getPresenter().getLoginInfo().code.length() > 0) {
                    codeDelView.setVisibility(View.VISIBLE);
                } else {
                    codeDelView.setVisibility(View.GONE);
                }
            } else {
                codeDelView.setVisibility(View.GONE);
                commitButtonLayout.setEnabled(false);
            }

            // A null phone disables verify and hides the phone clear icon.
            if (getPresenter().getLoginInfo().phone != null) {
                if (getPresenter().getLoginInfo().phone.length() > 0) {
                    phoneDelView.setVisibility(View.VISIBLE);
                } else {
                    phoneDelView.setVisibility(View.GONE);
                }

                // E.g. with getMinPhoneLength() returning 11, a 10-character phone disables verify
                // and an 11-character one enables it unless a countdown is running.
                if (getPresenter().getLoginInfo().phone.length() >= getPresenter().getMinPhoneLength()) {
                    // While smsCodeTimer is running, the verify button is left as the countdown
                    // set it rather than re-enabled.
                    if (!getPresenter().getLoginInfo().smsCodeTimer.running) {
                        verifyCodeButton.setEnabled(true);
                    }
                } else {
                    verifyCodeButton.setEnabled(false);
                }
            } else {
                verifyCodeButton.setEnabled(false);
                phoneDelView.setVisibility(View.GONE);
            }
        }

    }

    @Override
    public final void showPhone(String phone) {
        // A non-empty number is shown with the cursor at its end and enables verify directly,
        // without the length check in updateButtonStates; null or empty clears the field.
        if (phone != null && phone.length() > 0 && phoneEditText != null) {
            phoneEditText.setText(phone);
            phoneEditText.setSelection(phone.length());
            verifyCodeButton.setEnabled(true);
        } else {
            phoneEditText.setText("");
        }
    }

    @Override
    public final void showCountryCode(String countryCodeJson) {
        if (countryCodeJson != null && countryCodeJson.length() > 0 && countryCodeView != null) {
            try {
                // countryCodeJson is a country code saved under "user_tel_countrycode_title"; on a
                // parse error the stack trace is printed and the current code kept.
                JSONObject cjson = new JSONObject(countryCodeJson);
                UCarCountryCode code = new UCarCountryCode();
                code.onParser(cjson);
                getPresenter().getLoginInfo().countryCode = code;
                // The "+" prefix shown here is what getCountryCode returns, and the verify-code
                // request strips it again.
                countryCodeView.setText("+" + getPresenter().getLoginInfo().countryCode.countryCode);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public final String getPhone() {
        // Each getter returns an empty string when its view is missing, so callers can call
        // length() on the result.
        if (phoneEditText != null) {
            return phoneEditText.getText().toString();
        }
        return "";
    }

    @Override
    public final String getCountryCode() {
        if (countryCodeView != null) {
            return countryCodeView.getText().toString();
        }
        return "";
    }

    @Override
    public final String getCode() {
        if (codeEditText != null) {
            return codeEditText.getText().toString();
        }
        return "";
    }

    @Override
    public final void showTip(String tip) {
        showToast(tip);
    }

    @Override
    public final void startSmsCountdown() {
        // Focus moves to the code field once a code has been requested.
        codeEditText.requestFocus();

        // Hands the verify button to smsCodeTimer before starting it; the toast shows codeTip, or
        // the success string when that is empty.
        getPresenter().getLoginInfo().smsCodeTimer.setButton(verifyCodeButton);
        getPresenter().getLoginInfo().smsCodeTimer.start();

        String tel = getPresenter().getLoginInfo().codeTip;
        if (TextUtils.isEmpty(tel)) {
            tel = getString(R.string.get_authcode_success);
        }
        showToast(tel);
    }

    @Override
    public final void clearCode() {
        codeEditText.setText("");
    }

    @Override
    public final void sendErrorLoginBroadcast() {
        // Sent through lbmBase with only the action and no extras.
        Intent intent = new Intent("com.ixratia.ACTION_ERROR_LOGIN");
        lbmBase.sendBroadcast(intent);
    }

    @Override
    public final void startActivityForResult2(Intent intent, int requestCode) {
        startActivityForResult(intent, requestCode);
    }

    @Override
    public final void dismissDialog() {
        // Turns off the loading state that onActivityResult turns on for request 10000.
        showLoading(false);
    }

    /** Logged in: the caller (the home map, request 10010) hears RESULT_OK. */
    @Override
    public final void closeView() {
        setResult(Activity.RESULT_OK);
        finish();
    }

    @Override
    public final void showCertificationInfo() {
        // Started without a request code, so no result comes back to onActivityResult.
        Intent intent = new Intent();
        intent.setClass(this, CertificationInfoActivity.class);
        startActivity(intent);
    }

    @Override
    public void onClick(View view) {
        // Built before any check so the finally block always passes it to the aspect, including
        // the early return below.
        JoinPoint joinPoint = Factory.makeJP(ajc$tjp_0, this, this, view);
        try {
            BaseLoginPresenter<LoginActivity> presenter = getPresenter();
            int id = view.getId();
            // When isDeviceRooted returns true, no click is acted on, but the finally block still
            // runs.
            if (AppUtils.isDeviceRooted()) {
                return;
            }
            switch (id) {
                case R.id.phone_list:
                    // The picked country comes back through onActivityResult under request 10001.
                    Intent intent = new Intent(presenter.context, SelectPhoneActivity.class);
                    presenter.getView().startActivityForResult2(intent, 10001);
                    break;

                case R.id.phone_del:
                    presenter.getView().showPhone(null);
                    break;

                case R.id.verify_code:
                    // The logged event name depends on the presenter's autoLogin flag.
                    if (presenter.autoLogin) {
                        ClientMonitor.logEvent(presenter.context, "DL_hdyzm");
                    } else {
                        ClientMonitor.logEvent(presenter.context, "DL_zchdyzm");
                    }

                    if (!CUtils.isNetworkAvailable(presenter.context)) {
                        presenter.getView().showTip(presenter.context.getString(R.string.network_response_error));
                    } else {
                        String phone = presenter.getView().getPhone();
                        // Input shorter than getMinPhoneLength() sends nothing and shows no
                        // message.
                        if (phone.length() >= presenter.getMinPhoneLength()) {
                            // params is cleared so nothing from an earlier request is sent, and
                            // parserListener is set to null for this request. The country code has
                            // its "+" removed, e.g. "+86" becomes "86". ReloadRequestCallback
                            // receives the reply.
                            LoginRequest loginInfo = presenter.loginInfo;
                            ReloadRequestCallback callback = new ReloadRequestCallback(presenter);
                            String countryCode = presenter.getView().getCountryCode();
                            loginInfo.parserListener = null;
                            loginInfo.params.clear();
                            loginInfo.params.put("mobile", phone);
                            loginInfo.params.put("type", "1");
                            loginInfo.params.put("countryCode", countryCode.replace("+", ""));
                            loginInfo.funID = URLCenter.eARFuncID.E_BASE_VERIFY_CODE;
                            loginInfo.sendRequest(callback);
                        }
                    }
                    break;

                case R.id.code_del:
                    presenter.getView().clearCode();
                    break;

                case R.id.sms:
                    if (!CUtils.isNetworkAvailable(presenter.context)) {
                        presenter.getView().showTip(presenter.context.getString(R.string.network_response_error));
                    } else {
                        // Unlike verify_code, no phone length check is made. A fresh
                        // VerifyCodeInfo and the verifyCodeParser are set before sending, and
                        // onActivityResult reads that VerifyCodeInfo for request 10000.
                        LoginRequest loginInfo = presenter.loginInfo;
                        DataRequestCallback callback = new DataRequestCallback(presenter);
                        String phone = presenter.getView().getPhone();
                        loginInfo.verifyCodeInfo = new VerifyCodeInfo();
                        loginInfo.parserListener = loginInfo.verifyCodeParser;
                        loginInfo.params.clear();
                        loginInfo.params.put("mobile", phone);
                        loginInfo.funID = URLCenter.eARFuncID.E_BASE_MESSAGE_VERIFICATIONCODE;
                        loginInfo.sendRequest(callback);
                    }
                    break;

                case R.id.login_commitbutton:
                    if (!CUtils.isNetworkAvailable(presenter.context)) {
                        presenter.getView().showTip(presenter.context.getString(R.string.network_response_error));
                    } else {
                        // The phone and code are read through the view interface at the moment of
                        // the tap.
                        presenter.login(presenter.getView().getPhone(),
                                presenter.getView().getCode());
                    }
                    break;

                case R.id.back_title:
                    ((LoginActivity) presenter.context).finish();
                    break;

                case R.id.login_link:
                    Intent intent3 = new Intent(presenter.context, MyUserShareActivity.class);
                    // The protocol page URL is the app's web base plus a fixed path, with the
                    // protocol string as the page title.
                    intent3.putExtra("forwardurl", PilotApp.getWebUrl() + "/html5/car_services.html");
                    intent3.putExtra("title", presenter.context
                            .getString(R.string.login_service_protocol));
                    presenter.context.startActivity(intent3);
                    break;

                case R.id.service_phone:
                    // Each service line passes the dialable string first and the displayed string
                    // second.
                    presenter.callServiceLine(presenter.context
                            .getString(R.string.service_noramal_phone_real), presenter.context
                            .getString(R.string.service_noramal_phone));
                    break;

                case R.id.service_phone_foreign:
                    presenter.callServiceLine(presenter.context
                                    .getString(R.string.service_foreign_phone_real),
                            presenter.context
                                    .getString(R.string.service_foreign_phone));
                    break;
            }
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // For request 10000 the result code is ignored. Only when a verify code was parsed is
        // loading shown and VerifyCodeUpdateTask posted on the handler after 4 seconds.
        if (requestCode == 10000) {
            if (getPresenter().getLoginInfo().verifyCodeInfo != null && !TextUtils.isEmpty(getPresenter().getLoginInfo().verifyCodeInfo.verifyCode)) {
                showLoading(true);
                handler.postDelayed(new VerifyCodeUpdateTask(this), 4000L);
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 10001) {
            getPresenter().getLoginInfo().countryCode = (UCarCountryCode) data.getSerializableExtra("country");
            countryCodeView.setText("+" + getPresenter().getLoginInfo().countryCode.countryCode);

            // The note views show for any code other than "86" and hide for "86".
            if (!getPresenter().getLoginInfo().countryCode.countryCode.equals("86")) {
                logoNoteView.setVisibility(View.VISIBLE);
                logoNoteView2.setVisibility(View.VISIBLE);
            } else {
                logoNoteView.setVisibility(View.GONE);
                logoNoteView2.setVisibility(View.GONE);
            }

            // A new country code does not change the phone text, so the buttons are recomputed
            // here directly.
            updateButtonStates();
        }
    }

    @Override
    protected void onDestroy() {
        BaseLoginPresenter<LoginActivity> presenter = getPresenter();
        // The null check covers a timer already released; cancelling it and dropping the reference
        // happen before super.onDestroy.
        if (presenter.loginInfo.smsCodeTimer != null) {
            presenter.loginInfo.smsCodeTimer.cancel();
            presenter.loginInfo.smsCodeTimer = null;
        }

        if (presenter.loginConfig != null) {
            // The login config's callback is cleared so the config no longer refers to it after
            // the activity is destroyed.
            presenter.loginConfig.callback = null;
        }

        super.onDestroy();
    }

    @Override
    public final void onCountdownStart() {
        // Recomputes the buttons when the countdown starts, so the verify button follows the
        // timer's running flag.
        updateButtonStates();
    }

    @Override
    public final void onCountdownEnd() {
        // When the countdown ends, the sms link appears again, and the code field loses focus with
        // the keyboard hidden.
        smsTextView.setVisibility(View.VISIBLE);

        codeEditText.clearFocus();
        hideInputMethod();
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
