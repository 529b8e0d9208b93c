/*
 * Collects the card holder details that a bank needs to bind a card or to pay a recharge with it,
 * and shows only the fields listed in bankInfo.requiredText. onCreate reads the intent extras,
 * builds the form and registers the activity as a text watcher on each input, so onTextChanged can
 * restyle the confirm button through canSubmit and validateFields. The verify-code button sends a
 * BankCardVerifyRequest. The confirm button sends a BankCardVerifyRequest2 when bindSource is 1,
 * sends a RechargeRequest when bindSource is 3 and the channel is not 2, and otherwise turns a
 * RechargeRequest into a URL opened in YilianPayWebActivity. Results arrive through callback
 * objects built with this activity, and the static accessors at the end let such code read and set
 * private state, such as the token and recordId that later requests carry.
 */
package com.lorvalix.biz.mine.wallet.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.pay.activity.YilianPayWebActivity;
import com.lorvalix.base.biz.pay.mode.BankInfo;
import com.lorvalix.base.biz.pay.utils.KeyboardEditText;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;
import com.lorvalix.biz.mine.wallet.fragment.CreditcardTipFragment;
import com.lorvalix.biz.mine.wallet.fragment.IdTypeSpinnerWheelFragment;
import com.lorvalix.biz.mine.wallet.fragment.YearSpinnerWheelFragment;
import com.lorvalix.biz.mine.wallet.mode.CreditCardInfo;
import com.lorvalix.biz.mine.wallet.mode.IdInfo;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;
import java.util.Date;

import unnamed.AlertDialogHelper;
import com.ixratia.ucar.pilot.R;
import unnamed.AppUtils;
import unnamed.BankCardVerifyRequest;
import unnamed.BankCardVerifyRequest2;
import unnamed.CouponInfo;
import unnamed.CreditcardBindCallback;
import unnamed.CreditcardCheckedChangeListener;
import unnamed.CreditcardCloseCallback;
import unnamed.CreditcardConfirmCallback;
import unnamed.CreditcardDialogListener2;
import unnamed.CreditcardEmptyKeyboardHost;
import unnamed.CreditcardBindSuccessCallback;
import unnamed.CreditcardKeyboardStub;
import unnamed.CreditcardPayCallback;
import unnamed.CryptoUtil;
import unnamed.CreditcardSaveCallback;
import unnamed.CreditcardSubmitCallback;
import unnamed.CreditcardTouchListener;
import unnamed.CreditcardVerifyCallback;
import unnamed.DialogInfo;
import unnamed.EventBus;
import unnamed.EventIdGenerator2;
import unnamed.FinishActivityEvent;
import unnamed.HtmlTextUtil;
import unnamed.IdentityTypeRequest;
import unnamed.ImageLoader;
import unnamed.Logger;
import unnamed.OpenDetailEvent;
import unnamed.RechargeRequest;
import unnamed.RequestManager;
import unnamed.SecureKeyboard;
import unnamed.SmsCodeTimer;
import unnamed.ValueCallback;

/**
 * The activity is its own click listener and text watcher, so one onClick dispatches on view id
 * for every clickable view, and one onTextChanged serves all seven watched fields.
 */
@SuppressWarnings("ALL")
public class MyUserCreateCreditcard extends BaseActivity implements
        View.OnClickListener, TextWatcher {
    public FragmentManager fragmentManager;
    private KeyboardEditText identificationEdit, phoneNumEdit, verifyCodeEdit;
    private EditText identificationOtherEdit, userNameEdit;
    private TextView bankNameText, bankNumberText, chooseTermText,
            balanceText, confirmButton, linkText, linkBackText;
    private ImageView bankLogo;

    /**
     * SMS code countdown state; while its running flag is true, every text change disables
     * getVerifyCodeButton again after validateFields may have enabled it.
     */
    private SmsCodeTimer sessionState;

    private CheckBox fastPayCheckBox;
    private TextView fastPayTip;

    private LinearLayout zhifuLinkLayout;

    private RelativeLayout chooseTermLayout, ccvLayout, userNameLayout, phoneLayout,
            verifyCodeLayout, fastPaymentLayout, chooseTermAsk, securityCodeAsk, idTypeTipLayout;
    private View substrate, cvvCutoff, termGap, nameGap, phoneGap, identificationCutoff, verifyCodeCutoff, amountGap;
    private LinearLayout identificationLayout, amountLayout, idTypeIcon;
    /**
     * Starts as an empty IdInfo so idInfo.id can be read before the user picks an identity type;
     * only setIdInfo replaces it.
     */
    private IdInfo idInfo = new IdInfo();
    /**
     * 证件类型value
     */
    private TextView idTypeText;
    private KeyboardEditText securityCodeEdit;
    /**
     * Defaults to the current date; only setExpiryDate replaces it. Month and two-digit year
     * strings for requests are derived from it each time they are needed.
     */
    private Date expiryDate = new Date();
    private ScrollView scrollView;
    /**
     * Read by the id type tap: when it holds entries they go to the wheel fragment, and when it is
     * empty the tap asks for the card config again.
     */
    public ArrayList<IdInfo> idTypeList = new ArrayList<>();
    // 订单ID
    private String orderId = "";
    private int rechargeType;
    private String payAmount;
    private String mobile;
    private BankInfo bankInfo;
    private Button getVerifyCodeButton;
    // 卡号
    private String cardNumber = "";
    /**
     * 1 binds a card and 3 pays payAmount with it; a missing extra gives -1, and any value other
     * than 1 or 3 makes the confirm button do nothing.
     */
    private int bindSource;
    private int payMode;
    private String companyId;
    /**
     * Copied from bankInfo; 1 makes both the verify and the submit requests carry CVV2 and expiry,
     * and 2 with bindSource 3 switches the title.
     */
    private int cardType;
    private AlertDialog myDialog = null;
    /**
     * token and recordId start empty and are sent on confirm for bindSource 1 and for the
     * non-channel-2 payment path; in this class only setToken and setRecordId change them.
     */
    private String token = "";
    private String recordId = "";
    private String identificationLabel;
    /**
     * The identification field gets its own keyboard host, while the security code, phone and
     * verify code fields share inputTextListener.
     */
    SecureKeyboard.SecureKeyboardHost identificationTextListener = new CreditcardEmptyKeyboardHost(this);
    SecureKeyboard.SecureKeyboardHost inputTextListener = new CreditcardKeyboardStub(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // ADJUST_PAN pans the window so the focused field stays visible above the soft keyboard
        // instead of resizing the layout.
        getWindow().setSoftInputMode(
                WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        this.setContentView(R.layout.myuser_createcreditcard_layout);
        initTitle(R.string.myuser_createcred_title_2);

        // Missing int extras default to -1 and missing string extras to null; orderId and
        // payAmount are parsed as numbers later, so they must hold numeric text when the payment
        // path runs.
        orderId = getIntent().getStringExtra("order_id");

        rechargeType = getIntent().getIntExtra("rechargeType", -1);
        payAmount = getIntent().getStringExtra("payAmount");
        mobile = getIntent().getStringExtra("mobile");
        bankInfo = (BankInfo) getIntent().getSerializableExtra("bankinfo");
        cardNumber = getIntent().getStringExtra("cardNumber");
        bindSource = getIntent().getIntExtra("bindSource", -1);
        payMode = getIntent().getIntExtra("payMode", -1);
        companyId = getIntent().getStringExtra("companyId");
        cardType = bankInfo.cardType;
        // For a payment the amount row shows the currency sign string followed by payAmount, e.g.
        // payAmount "100" displays the sign then 100.
        if (bindSource == 3) {
            amountLayout = (LinearLayout) findViewById(R.id.amount_layout);
            amountGap = findViewById(R.id.amount_gap);
            balanceText = (TextView) findViewById(R.id.balance);
            amountLayout.setVisibility(View.VISIBLE);
            amountGap.setVisibility(View.VISIBLE);
            balanceText.setText(getString(R.string.rmb_fuhao) + payAmount);
            if(cardType == 2){
                initTitle(R.string.myuser_createcred_title_3);
            }
        }
        // Fetches the identity-type config as soon as the screen opens, through an
        // IdentityTypeRequest answered by CreditcardPayCallback.
        requestCardConfig();
        scrollView = (ScrollView) findViewById(R.id.scrollView);
        substrate = findViewById(R.id.substrate);
        bankLogo = (ImageView) findViewById(R.id.bank_logo);
        bankNameText = (TextView) findViewById(R.id.bank_name);
        bankNumberText = (TextView) findViewById(R.id.bank_number);
        if (bankInfo != null) {
            bankNameText.setText(bankInfo.bankName);
            // The string that CouponInfoHolder.getErrorMessage returns for the bank abbreviation
            // is used as the logo URL; an empty result falls back to the default bank drawable.
            String bankLogoUrl = CouponInfo.CouponInfoHolder.getInstance().getErrorMessage(bankInfo.bankAbbr);
            if (!TextUtils.isEmpty(bankLogoUrl)) {
                ImageLoader.getInstance().displayImage(bankLogoUrl, bankLogo);
            } else {
                bankLogo.setImageDrawable(getResources().getDrawable(R.drawable.bank_logo_default));
            }
        }
        // Only the last four characters are shown, e.g. "6222001234567890" displays "7890"; a
        // number of four characters or fewer leaves the text untouched.
        if (cardNumber != null && cardNumber.length() > 4) {
            bankNumberText.setText(cardNumber
                    .substring(cardNumber.length() - 4));
        }
        fragmentManager = getSupportFragmentManager();

        getVerifyCodeButton = (Button) findViewById(R.id.get_verifycode);
        // Starts disabled; onTextChanged enables it through validateFields(false, true) once every
        // required field passes.
        getVerifyCodeButton.setEnabled(false);
        chooseTermLayout = (RelativeLayout) findViewById(R.id.choose_term_layout);
        cvvCutoff = findViewById(R.id.cvv_cutoff);
        ccvLayout = (RelativeLayout) findViewById(R.id.ccv_layout);
        userNameLayout = (RelativeLayout) findViewById(R.id.user_name_layout);
        identificationCutoff = findViewById(R.id.idenntification_cutoff);
        identificationLayout = (LinearLayout) findViewById(R.id.identification_layout);
        phoneLayout = (RelativeLayout) findViewById(R.id.phone_layout);
        verifyCodeCutoff = findViewById(R.id.verifycode_cutoff);
        verifyCodeLayout = (RelativeLayout) findViewById(R.id.verifycode_layout);
        idTypeIcon = (LinearLayout) findViewById(R.id.id_type_icon);
        termGap = findViewById(R.id.term_gap);
        nameGap = findViewById(R.id.name_gap);
        phoneGap = findViewById(R.id.phone_gap);
        // Each code in requiredText reveals one group of rows: 1 holder name, 2 identification, 3
        // phone plus SMS code, 4 expiry term, 5 CVV2. The gap above a group appears if either of
        // its fields is shown.
        if (bankInfo.requiredText != null) {
            if (bankInfo.requiredText.contains(1) || bankInfo.requiredText.contains(2)) {
                //持卡人
                if (bankInfo.requiredText.contains(1)) {
                    nameGap.setVisibility(View.VISIBLE);
                    userNameLayout.setVisibility(View.VISIBLE);
                }
                //证件类型
                if (bankInfo.requiredText.contains(2)) {
                    nameGap.setVisibility(View.VISIBLE);
                    identificationLayout.setVisibility(View.VISIBLE);
                    // On channel 2 the identity-type icon is hidden, and the id type row also gets
                    // no click listener below, so the type cannot be changed there.
                    if (bankInfo.channel == 2) {
                        idTypeIcon.setVisibility(View.GONE);
                    }
                }
                // The divider between name and identification is drawn only when both rows are
                // visible; the same rule applies to the term and CVV pair.
                if (bankInfo.requiredText.contains(1) && bankInfo.requiredText.contains(2)) {
                    identificationCutoff.setVisibility(View.VISIBLE);
                }
            }

            if (bankInfo.requiredText.contains(4) || bankInfo.requiredText.contains(5)) {
                // 有效期
                if (bankInfo.requiredText.contains(4)) {
                    termGap.setVisibility(View.VISIBLE);
                    chooseTermLayout.setVisibility(View.VISIBLE);
                }
                // cvv2
                if (bankInfo.requiredText.contains(5)) {
                    termGap.setVisibility(View.VISIBLE);
                    ccvLayout.setVisibility(View.VISIBLE);
                }
                if (bankInfo.requiredText.contains(4) && bankInfo.requiredText.contains(5)) {
                    cvvCutoff.setVisibility(View.VISIBLE);
                }
            }
            if (bankInfo.requiredText.contains(3)) {
                phoneLayout.setVisibility(View.VISIBLE);
                phoneGap.setVisibility(View.VISIBLE);
                verifyCodeCutoff.setVisibility(View.VISIBLE);
                verifyCodeLayout.setVisibility(View.VISIBLE);
                // Channel 2 keeps the phone row but hides the SMS code row and its button, which
                // matches canSubmit asking for a code only on channel 1.
                if (bankInfo.channel == 2) {
                    getVerifyCodeButton.setVisibility(View.GONE);
                    verifyCodeCutoff.setVisibility(View.GONE);
                    verifyCodeLayout.setVisibility(View.GONE);
                }
            }
        }

        chooseTermText = (TextView) findViewById(R.id.choose_term);
        confirmButton = (TextView) findViewById(R.id.confirm_button);
        if (bindSource == 3) {
            confirmButton.setText(getString(R.string.action_sure));
        }
        // With no required fields nothing will ever fire onTextChanged, so the button is given the
        // active style up front.
        if (bankInfo.requiredText.size() == 0) {
            confirmButton.setBackgroundResource(R.drawable.yellow_button_selector);
        }
        linkText = (TextView) findViewById(R.id.link);
        linkBackText = (TextView) findViewById(R.id.linkback);

        securityCodeEdit = (KeyboardEditText) findViewById(R.id.security_code);
        securityCodeEdit.setHelperListener(inputTextListener);
        identificationEdit = (KeyboardEditText) findViewById(R.id.identification);
        identificationEdit.setHelperListener(identificationTextListener);
        identificationOtherEdit = (EditText) findViewById(R.id.identification_other);
        identificationOtherEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        userNameEdit = (EditText) findViewById(R.id.user_name);
        userNameEdit.setOnTouchListener(new CreditcardTouchListener(this));
        userNameEdit.setImeOptions(EditorInfo.IME_ACTION_DONE);
        phoneNumEdit = (KeyboardEditText) findViewById(R.id.phone_num);
        phoneNumEdit.setHelperListener(inputTextListener);
        chooseTermAsk = (RelativeLayout) findViewById(R.id.choose_term_ask);
        securityCodeAsk = (RelativeLayout) findViewById(R.id.security_code_ask);
        verifyCodeEdit = (KeyboardEditText) findViewById(R.id.verifycode);
        verifyCodeEdit.setHelperListener(inputTextListener);

        verifyCodeEdit.scrollView = scrollView;
        idTypeTipLayout = (RelativeLayout) findViewById(R.id.id_type_tip);
        // Only channel 1 lets the id type row open the type picker.
        if (bankInfo.channel == 1) {
            idTypeTipLayout.setOnClickListener(this);
        }
        idTypeText = (TextView) findViewById(R.id.id_type_text);
        ImageView backTitle = (ImageView) findViewById(R.id.back_title);
        backTitle.setVisibility(View.VISIBLE);
        backTitle.setOnClickListener(this);
        // Each watched field routes changes to onTextChanged, which recomputes the confirm button
        // style and the verify code button state.
        securityCodeEdit.addTextChangedListener(this);
        userNameEdit.addTextChangedListener(this);
        identificationEdit.addTextChangedListener(this);
        identificationOtherEdit.addTextChangedListener(this);
        chooseTermText.addTextChangedListener(this);
        phoneNumEdit.addTextChangedListener(this);
        verifyCodeEdit.addTextChangedListener(this);

        fastPaymentLayout = (RelativeLayout) findViewById(R.id.fast_payment_layout);
        fastPayCheckBox = (CheckBox) findViewById(R.id.checkbox_fastpay);
        fastPayTip = (TextView) findViewById(R.id.fastpay_tip);
        zhifuLinkLayout = (LinearLayout) findViewById(R.id.zhifuLink_layout);
        // Payments show the fast-pay agreement checkbox instead of the payment link block; the tip
        // text is wrapped in underline and title marks, e.g. "X" becomes "<u>《X》</u>" before
        // Html.fromHtml renders it.
        if (bindSource == 3) {
            fastPaymentLayout.setVisibility(View.VISIBLE);
            zhifuLinkLayout.setVisibility(View.GONE);
            String fastPayContent = fastPayTip.getText().toString();
            fastPayContent = "<u>《" + fastPayContent + "》</u>";
            fastPayTip.setText(Html.fromHtml(fastPayContent));
            fastPayTip.setOnClickListener(this);
            fastPayCheckBox.setOnCheckedChangeListener(new CreditcardCheckedChangeListener(this));
        } else {
            zhifuLinkLayout.setVisibility(View.VISIBLE);
            fastPaymentLayout.setVisibility(View.GONE);
        }

        chooseTermAsk.setOnClickListener(this);
        securityCodeAsk.setOnClickListener(this);
        chooseTermLayout.setOnClickListener(this);
        confirmButton.setOnClickListener(this);
        // 链接
        linkText.setText(getString(R.string.myuser_createcredhome_link));
        // Same underline and title-mark wrapping as the fast-pay tip, applied to the payment rule
        // string.
        linkBackText.setText(Html.fromHtml("<u>《"
                + getString(R.string.myuser_pay_rule) + "》</u>"));
        linkBackText.setOnClickListener(this);

        sessionState = new SmsCodeTimer();
        getVerifyCodeButton.setOnClickListener(this);
        identificationLabel = getString(R.string.identification);
        // Registration lets the onEventMainThread handlers close the screen; onDestroy unregisters
        // so the bus drops its reference to the activity.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onBackPressed() {
        // A first back press only closes the secure keyboard; the next one reports RESULT_CANCELED
        // to the caller and leaves.
        if (SecureKeyboard.getInstance().isShowing()) {
            SecureKeyboard.getInstance().hide();
        } else {
            setResult(Activity.RESULT_CANCELED);
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        // When AppUtils.isDeviceRooted returns true, every click on this screen is ignored,
        // including back and the links.
        if (AppUtils.isDeviceRooted()) {
            return;
        }
        // Any open secure keyboard is hidden first so it does not cover the fragment or page the
        // click opens.
        if (SecureKeyboard.getInstance().isShowing()) {
            SecureKeyboard.getInstance().hide();
        }
        int id = view.getId();
        if (id == R.id.choose_term_layout) { // 选择有效期
            hideKeyboard(view);
            showFragmentSimple(YearSpinnerWheelFragment.class, null, new
                    CreditcardSubmitCallback(this));
        } else if (id == R.id.choose_term_ask) {
            hideKeyboard(view);
            Bundle termTip = new Bundle();
            termTip.putString("tag", "term_tip");
            showFragmentWithMode(CreditcardTipFragment.class, termTip,
                    new CreditcardBindCallback(this));
        } else if (id == R.id.security_code_ask) {
            hideKeyboard(view);
            Bundle cvTip = new Bundle();
            cvTip.putString("tag", "cv2_tip");
            showFragmentWithMode(CreditcardTipFragment.class, cvTip,
                    new CreditcardVerifyCallback(this));
        } else if (id == R.id.confirm_button) {
            hideInputMethod();
            // canSubmit is checked again here because the button style set in onTextChanged is
            // only visual; the button stays clickable when the check fails.
            if (canSubmit(false)) {
                if (bindSource == 1) {
                    BankCardVerifyRequest2 request = new BankCardVerifyRequest2(this);
                    CreditCardInfo creditCardInfo = new CreditCardInfo();
                    creditCardInfo.bankAbbr = bankInfo.bankAbbr;
                    // Holder name and identification number are passed through
                    // CryptoUtil.encodeString, while the card number, CVV2, phone and SMS code go
                    // as plain text.
                    creditCardInfo.cardName = CryptoUtil.encodeString(userNameEdit.getText().toString());
                    creditCardInfo.cardNo = cardNumber;
                    creditCardInfo.cvv2 = securityCodeEdit.getText().toString();

                    creditCardInfo.identityCard = CryptoUtil.encodeString(getIdentificationValue());
                    creditCardInfo.cardMobile = phoneNumEdit.getText().toString();
                    // Date.getMonth is zero-based, so March gives 2 + 1 = 3, padded to "03";
                    // October gives 10 and stays "10".
                    int month = expiryDate.getMonth() + 1;
                    if (month > 9) {
                        creditCardInfo.month = String.valueOf(month);
                    } else {
                        creditCardInfo.month = "0" + month;
                    }
                    // Date.getYear counts from 1900, so 2027 gives "127" and substring(1, 3) keeps
                    // "27".
                    String year = "" + expiryDate.getYear();
                    year = year.substring(1, 3);
                    creditCardInfo.year = year;
                    creditCardInfo.verifycode = verifyCodeEdit.getText().toString();
                    creditCardInfo.token = token;
                    creditCardInfo.recordId = recordId;
                    creditCardInfo.identityType = idInfo.id;
                    creditCardInfo.payMode = payMode;
                    creditCardInfo.companyId = companyId;
                    String orderId = this.orderId;
                    request.params.put("bankAbbr", creditCardInfo.bankAbbr);
                    request.params.put("cardName", creditCardInfo.cardName);
                    request.params.put("cardNo", creditCardInfo.cardNo);
                    request.params.put("cvv2", creditCardInfo.cvv2);
                    request.params.put("identityCard", creditCardInfo.identityCard);
                    request.params.put("cardMobile", creditCardInfo.cardMobile);
                    request.params.put("month", creditCardInfo.month);
                    request.params.put("year", creditCardInfo.year);
                    request.params.put("verifycode", creditCardInfo.verifycode);
                    request.params.put("token", creditCardInfo.token);
                    request.params.put("recordId", creditCardInfo.recordId);
                    request.params.put("orderId", orderId);
                    // payMode travels only together with a non-empty companyId.
                    if (!TextUtils.isEmpty(creditCardInfo.companyId)) {
                        request.params.put("payMode", creditCardInfo.payMode);
                        request.params.put("companyId", creditCardInfo.companyId);
                    }
                    request.sendRequest(new CreditcardCloseCallback(this));
                } else if (bindSource == 3) {
                    // Channel 2 does not send the request; it fills the request parameters and
                    // hands them to a web page, with SMS code, token and recordId passed as empty
                    // strings.
                    if (bankInfo.channel == 2) {
                        RechargeRequest request = new RechargeRequest(this);
                        String bankAbbr = bankInfo.bankAbbr;
                        String holderName = userNameEdit.getText().toString();
                        String cardNo = cardNumber;
                        String identityType = idInfo.id;
                        String identityCard = getIdentificationValue();
                        String cardMobile = phoneNumEdit.getText().toString();

                        // A null orderId becomes 0; otherwise the text must parse as a long, e.g.
                        // "12345" gives 12345L.
                        Long orderId = 0L;
                        if (this.orderId != null) {
                            orderId = Long.valueOf(this.orderId);
                        }

                        // Type 1 cards go through submitWithdraw with CVV2 and the MMYY-style
                        // month and year; other card types go through submitPayment without them.
                        if (bindSource == 3 && cardType == 1) {
                            String cvv2 = securityCodeEdit.getText().toString();
                            int month = expiryDate.getMonth() + 1;
                            String monthStr;
                            if (month > 9) {
                                monthStr = String.valueOf(month);
                            } else {
                                monthStr = "0" + month;
                            }
                            String year = "" + expiryDate.getYear();
                            String yearStr = year.substring(1, 3);
                            request.submitWithdraw(Double.parseDouble(payAmount), orderId, mobile, bankAbbr, holderName, cardNo, identityType, identityCard, cardMobile, "", "", "", monthStr, yearStr, cvv2, bankInfo.channel, payMode, companyId);
                        } else {
                            request.submitPayment(5, Double.parseDouble(payAmount), orderId, mobile, bankAbbr, holderName, cardNo, identityType, identityCard, cardMobile, "", "", "", bankInfo.channel, payMode, companyId);
                        }

                        // The request's funID and params, plus a fresh event id, become the URL
                        // loaded by YilianPayWebActivity; the recharge type, amount, isEnough flag
                        // and card type are forwarded so that screen can report the outcome.
                        String url = RequestManager.InstanceHolder.getInstance().buildRequestUrl(request.funID, request.params, Long.valueOf(EventIdGenerator2.nextEventId()));
                        Intent intent = new Intent(context, YilianPayWebActivity.class);
                        intent.putExtra("url", url);
                        intent.putExtra("title", context.getString(R.string.yilian_pay_title));
                        intent.putExtra("rechargeType", rechargeType);
                        intent.putExtra("rechargeAmount", payAmount);
                        intent.putExtra("isEnough", getIntent().getBooleanExtra("isEnough", false));
                        intent.putExtra("cardType", bankInfo.cardType);
                        startActivity(intent);
                    } else {
                        // Any channel other than 2 sends the payment directly, including the SMS
                        // code and the token and recordId held by this activity.
                        RechargeRequest request = new RechargeRequest(this);
                        String bankAbbr = bankInfo.bankAbbr;
                        String holderName = userNameEdit.getText().toString();
                        String cardNo = cardNumber;
                        String identityType = idInfo.id;
                        String identityCard = getIdentificationValue();
                        String cardMobile = phoneNumEdit.getText().toString();
                        String mobileVerifyCode = verifyCodeEdit.getText().toString();
                        String token = this.token;
                        String recordId = this.recordId;
                        Long orderId = 0L;
                        if (this.orderId != null) {
                            orderId = Long.valueOf(this.orderId);
                        }

                        if (bindSource == 3 && cardType == 1) {
                            String cvv2 = securityCodeEdit.getText().toString();
                            int month = expiryDate.getMonth() + 1;
                            String monthStr;
                            if (month > 9) {
                                monthStr = String.valueOf(month);
                            } else {
                                monthStr = "0" + month;
                            }
                            String year = "" + expiryDate.getYear();
                            String yearStr = year.substring(1, 3);
                            request.submitWithdraw(Double.parseDouble(payAmount), orderId, mobile, bankAbbr, holderName, cardNo, identityType, identityCard, cardMobile, mobileVerifyCode, token, recordId, monthStr, yearStr, cvv2, bankInfo.channel, payMode, companyId);
                        } else {
                            request.submitPayment(5, Double.parseDouble(payAmount), orderId, mobile, bankAbbr, holderName, cardNo, identityType, identityCard, cardMobile, mobileVerifyCode, token, recordId, bankInfo.channel, payMode, companyId);
                        }
                        // The callback receives the request as well as the activity, so it can
                        // read what was sent when the response arrives.
                        request.sendRequest(new CreditcardSaveCallback(this, request));
                    }
                }
            }
        } else if (id == R.id.linkback) { // 银联相关规定
            Intent intent = new Intent(context, MyUserShareActivity.class);
            intent.putExtra("forwardurl", PilotApp.getWebUrl() + "/html5/pay_rule.html");
            intent.putExtra("title", this.context.getString(R.string.myuser_pay_rule));
            startActivity(intent);
            // 返回点击事件
        } else if (id == R.id.back_title) {
            onBackPressed();
        } else if (id == R.id.get_verifycode) {
            // showTips is true and needEnable false, so a failing field shows its toast here but
            // the button's enabled state is left alone.
            if (validateFields(true, false)) {
                hideKeyboard(view);
                int month = expiryDate.getMonth() + 1;
                String monthStr;
                if (month > 9) {
                    monthStr = String.valueOf(month);
                } else {
                    monthStr = "0" + month;
                }
                String year = "" + expiryDate.getYear();
                String yearStr = year.substring(1, 3);
                String idNumber = null;
                if (idInfo != null) {
                    idNumber = idInfo.id;
                }
                BankCardVerifyRequest request = new BankCardVerifyRequest(context);
                // Card binding asks for verification with an amount of "1"; the payAmount field
                // itself is overwritten, so later reads also see "1".
                if (bindSource == 1) {
                    payAmount = "1";
                }
                String bankAbbr = bankInfo.bankAbbr;
                String cardName = userNameEdit.getText().toString();
                String cardNo = cardNumber;
                String cvv2 = securityCodeEdit.getText().toString();
                String identityCard = getIdentificationValue();
                String cardMobile = phoneNumEdit.getText().toString();
                // type is the card type as text, e.g. cardType 1 gives "1", which decides below
                // whether CVV2 and expiry are added.
                String type = "" + cardType;
                String money = payAmount;
                // Debug-only trace of the call stack and the request values, logged when
                // BankCardVerifyRequest.debugEnabled is set.
                if (BankCardVerifyRequest.debugEnabled) {
                    Logger.d(Log.getStackTraceString(new Throwable()));
                    Logger.d(new StringBuilder("bankAbbr ").append(bankAbbr).append(" cardName ").append(cardName)
                            .append(" cardMobile ").append(cardMobile).append(" month ").append(monthStr)
                            .append(" year ").append(yearStr).append(" type ").append(type).append(" money ")
                            .append(money).append(" identityType ").append(idNumber).append("companyId")
                            .append(companyId).append("payMode").append(payMode).toString());
                }
                request.params.put("bankAbbr", bankAbbr);
                request.params.put("cardName", cardName);
                request.params.put("cardNo", cardNo);
                request.params.put("identityCard", identityCard);
                request.params.put("cardMobile", cardMobile);
                request.params.put("type", type);
                request.params.put("money", money);
                request.params.put("identityType", idNumber);
                if (type.equals("1")) {
                    request.params.put("cvv2", cvv2);
                    request.params.put("month", monthStr);
                    request.params.put("year", yearStr);
                }
                // payMode is sent only when it equals 3, and companyId only when non-empty, so
                // other values leave those keys out.
                if (payMode == 3) {
                    request.params.put("payMode", payMode);
                }
                if (!TextUtils.isEmpty(companyId)) {
                    request.params.put("companyId", companyId);
                }
                request.sendRequest(new CreditcardBindSuccessCallback(this, request));
            }
        } else if (id == R.id.id_type_tip) {
            hideKeyboard(view);
            // With no identity types loaded the tap re-requests the config instead of opening an
            // empty wheel.
            if (idTypeList != null && idTypeList.size() > 0) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("idTypeList", idTypeList);
                showFragmentSimple(IdTypeSpinnerWheelFragment.class, bundle, new CreditcardConfirmCallback(this));
            } else {
                requestCardConfig();
            }
        } else if (id == R.id.fastpay_tip) {
            Intent intent = new Intent(context, MyUserShareActivity.class);
            // The agreement page depends on the channel; for a channel other than 1 or 2 no
            // forwardurl extra is set.
            if(bankInfo.channel == 1) {
                intent.putExtra("forwardurl", PilotApp.getWebUrl() + "/html5/quick_pay_rule.html");
            }else if(bankInfo.channel == 2){
                intent.putExtra("forwardurl", PilotApp.getWebUrl() + "/app/easyLinkRule?from=app");
            }
            intent.putExtra("title", this.context.getString(R.string.fast_payment_protocol));
            startActivity(intent);
        }
    }

    /**
     * 验证各种字段是否合规，不合规弹出Toast
     */
    private boolean validateFields(boolean showTips, boolean needEnable) {

        // Without bank info or a requiredText list nothing can be checked, so the form never
        // validates and no toast is shown.
        if (bankInfo == null || bankInfo.requiredText == null) return false;

        // Checks run in a fixed order and stop at the first failure, so the user sees one toast at
        // a time: name, identification, expiry, CVV2, then phone. Expiry and CVV2 are checked only
        // on channel 1.
        if (bankInfo.requiredText.contains(1) &&
                TextUtils.isEmpty(userNameEdit.getText())) {
            if (showTips) {
                showToast(getString(R.string.myuser_createcred_user_name_hint));
            }
            if (needEnable) {
                getVerifyCodeButton.setEnabled(false);
            }
        } else if (bankInfo.requiredText.contains(2) &&
                ((getIdentificationValue() == null) || (getIdentificationValue() != null && getIdentificationValue().length() <= 0))) {
            if (showTips) {
                showToast(getString(R.string.myuser_createcred_identifier_tip));
            }
            if (needEnable) {
                getVerifyCodeButton.setEnabled(false);
            }
        } else if (bankInfo.requiredText.contains(4) && bankInfo.channel == 1 &&
                TextUtils.isEmpty(chooseTermText.getText())) {
            if (showTips) {
                showToast(getString(R.string.myuser_createcred_choose_term_hint));
            }
            if (needEnable) {
                getVerifyCodeButton.setEnabled(false);
            }
        } else if (bankInfo.requiredText.contains(5) && bankInfo.channel == 1 &&
                TextUtils.isEmpty(securityCodeEdit.getText())) {
            if (showTips) {
                showToast(getString(R.string.myuser_createcred_cvv_hint));
            }
            if (needEnable) {
                getVerifyCodeButton.setEnabled(false);
            }
        } else if (bankInfo.requiredText.contains(3) &&
                (phoneNumEdit.getText() == null || phoneNumEdit.getText().length() < 8)) {
            if (showTips) {
                showToast(getString(R.string.myuser_createcred_phone_num_hint));
            }
            if (needEnable) {
                getVerifyCodeButton.setEnabled(false);
            }
        } else {
            // Only the all-pass branch returns true; every failing branch falls through to return
            // false.
            if (needEnable) {
                getVerifyCodeButton.setEnabled(true);
            }
            return true;
        }
        return false;
    }

    /**
     * 能否提交
     */
    private boolean canSubmit(boolean needEnable) {
        // Submit needs every validated field, the SMS code when channel 1 asks for a phone, and,
        // for payments, the fast-pay agreement ticked. needEnable is passed through so text
        // changes also drive the verify code button.
        return validateFields(false, needEnable) && //验证
                !(bankInfo.channel == 1 && bankInfo.requiredText.contains(3) && bankInfo.channel == 1  //验证短信验证码
                        && TextUtils.isEmpty(verifyCodeEdit.getText()))
                && !(bindSource == 3 && !fastPayCheckBox.isChecked());
    }

    /**
     * The response is handled by CreditcardPayCallback, which receives both this activity and the
     * request.
     */
    private void requestCardConfig() {
        IdentityTypeRequest request = new IdentityTypeRequest(this);
        request.sendRequest(new CreditcardPayCallback(this, request));
    }

    /**
     * 切换栈顶的fragment
     *
     * @param cls
     * @param args
     * @param listener
     */

    private void showFragmentSimple(Class<? extends Fragment> cls, Bundle args,
                                    ValueCallback listener) {
        this.showFragment(R.id.base_extra_layout, cls, args, listener);
    }

    /**
     * 切换栈顶的fragment
     *
     * @param cls
     * @param args
     * @param listener
     */

    private void showFragmentWithMode(Class<? extends Fragment> cls,
                                      Bundle args, ValueCallback listener) {
        // Uses the same container as showFragmentSimple but the showFragment overload with an
        // extra mode argument, here 4; the term and CVV2 tip fragments open this way.
        this.showFragment(R.id.base_extra_layout, cls, args, listener,
                4);
    }

    /**
     * The created dialog is kept in myDialog so getMyDialog can return it to callers outside the
     * class.
     */
    public final void showConfirmDialog(String msg) {
        DialogInfo info = DialogInfo.create(msg,
                getResources().getString(R.string.action_sure));
        AlertDialogHelper alertDialogHelper = new AlertDialogHelper();
        myDialog = alertDialogHelper.createDialog(context, info, new CreditcardDialogListener2(this));
    }

    private void hideKeyboard(View view) {
        InputMethodManager manager = (InputMethodManager) getSystemService
                (Context.INPUT_METHOD_SERVICE);
        // Hides the system soft keyboard for the window of the tapped view; the secure keyboard is
        // closed separately in onClick.
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Prints the SingleDex class
    private void fade() {
        System.out.println(SingleDex.class);
    }

    /**
     * All the work happens in onTextChanged; the other two TextWatcher methods are intentionally
     * empty.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }

    /**
     * Either bus event closes this screen; onEventMainThread delivers both on the main thread.
     */
    public void onEventMainThread(OpenDetailEvent event) {
        finish();
    }

    public void onEventMainThread(FinishActivityEvent event) {
        finish();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs for every edit in any watched field; canSubmit(true) also toggles the verify code
        // button through validateFields.
        if (canSubmit(true)) {
            confirmButton.setBackgroundResource(R.drawable.yellow_button_selector);
        } else {
            confirmButton.setBackgroundResource(R.drawable.myuser_button_disabled);
        }
        // A running SMS countdown overrides the enable just done, so the code cannot be requested
        // again before the timer ends.
        if (sessionState.running) {
            getVerifyCodeButton.setEnabled(false);
        }
    }

    /**
     * Reads whichever identification field is visible, so the visibility of identificationEdit
     * decides the source; the two fields are not combined.
     */
    private String getIdentificationValue() {
        String num = "";
        if (identificationEdit.getVisibility() == View.VISIBLE) {
            num = identificationEdit.getText().toString();
        } else {
            num = identificationOtherEdit.getText().toString();
        }
        return num;
    }

    /**
     * Opens the recharge detail screen marked with type "MyUserHome", using the activity's context
     * field for the intent.
     */
    public static void openHomeDetail(MyUserCreateCreditcard context) {
        Intent intent = new Intent(context.context, MyUserRechargeForOthersDetail.class);
        intent.putExtra("type", "MyUserHome");
        context.startActivity(intent);
    }

    /**
     * The static setters assign the private field and return the value just stored, so a caller
     * can chain the assignment.
     */
    public static AlertDialog setMyDialog(MyUserCreateCreditcard context,AlertDialog dialog) {
        return context.myDialog = dialog;
    }

    public static IdInfo setIdInfo(MyUserCreateCreditcard context,IdInfo info) {
        return context.idInfo = info;
    }

    public static String setIdentificationLabel(MyUserCreateCreditcard context,String label) {
        return context.identificationLabel = label;
    }

    public static Date setExpiryDate(MyUserCreateCreditcard context,Date date) {
        return context.expiryDate = date;
    }

    /**
     * Exposes canSubmit(false) to outside code; it validates without toasts and without changing
     * the verify code button.
     */
    public static boolean isSubmittable(MyUserCreateCreditcard context) {
        return context.canSubmit(false);
    }

    public static TextView getConfirmButton(MyUserCreateCreditcard context) {
        return context.confirmButton;
    }

    public static String setToken(MyUserCreateCreditcard context,String token) {
        return context.token = token;
    }

    public static TextView getChooseTermText(MyUserCreateCreditcard context) {
        return context.chooseTermText;
    }

    public static String setRecordId(MyUserCreateCreditcard context,String recordId) {
        return context.recordId = recordId;
    }

    public static Date getExpiryDate(MyUserCreateCreditcard context) {
        return context.expiryDate;
    }

    public static TextView getIdTypeText(MyUserCreateCreditcard context) {
        return context.idTypeText;
    }

    public static IdInfo getIdInfo(MyUserCreateCreditcard context) {
        return context.idInfo;
    }

    public static EditText getIdentificationOtherEdit(MyUserCreateCreditcard context) {
        return context.identificationOtherEdit;
    }

    public static KeyboardEditText getIdentificationEdit(MyUserCreateCreditcard context) {
        return context.identificationEdit;
    }

    public static String getIdentificationLabel(MyUserCreateCreditcard context) {
        return context.identificationLabel;
    }

    public static KeyboardEditText getVerifyCodeEdit(MyUserCreateCreditcard context) {
        return context.verifyCodeEdit;
    }

    public static Button getVerifyCodeButton(MyUserCreateCreditcard context) {
        return context.getVerifyCodeButton;
    }

    /**
     * Gives outside code the shared countdown state that onTextChanged consults.
     */
    public static SmsCodeTimer getSessionState(MyUserCreateCreditcard context) {
        return context.sessionState;
    }

    public static int getPayMode(MyUserCreateCreditcard context) {
        return context.payMode;
    }

    public static String getOrderId(MyUserCreateCreditcard context) {
        return context.orderId;
    }

    public static int getRechargeType(MyUserCreateCreditcard context) {
        return context.rechargeType;
    }

    public static int getCardType(MyUserCreateCreditcard context) {
        return context.cardType;
    }

    public static String getCompanyId(MyUserCreateCreditcard context) {
        return context.companyId;
    }

    public static AlertDialog getMyDialog(MyUserCreateCreditcard context) {
        return context.myDialog;
    }

    public static String getPayAmount(MyUserCreateCreditcard context) {
        return context.payAmount;
    }

    public static View getSubstrate(MyUserCreateCreditcard context) {
        return context.substrate;
    }
}
