/*
 * A form that either adds a new preset invoice profile or edits an existing one, chosen by the
 * "Flag" extra. In edit mode onCreate fills every field from intent extras and keeps
 * invoiceDefaultId; otherwise the form starts empty. Listener objects for back, city and submit
 * receive the activity and work through its static methods. validateInvoiceForm checks the fields,
 * collectFormValues copies them into String fields, and submitEditRequest or submitAddRequest
 * sends those Strings, so collection must come before submission. Add and edit responses go to
 * separate handler objects.
 */
package com.lorvalix.biz.mine.invoice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.text.TextUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.ixratia.ucar.pilot.R;
import unnamed.BaseRequest;
import unnamed.InvoicePriorSetAddRequest;
import unnamed.InvoicePriorSetModifyRequest;
import unnamed.PriorSetAreaClickListener;
import unnamed.PriorSetBackClickListener;
import unnamed.PriorSetResultHandler;
import unnamed.PriorSetSubmitClickListener;
import unnamed.PriorSetSecondResultHandler;

/**
 * 发票信息预设编辑或新增页
 * 
 */
public class InvoicePriorSetEditOrAddActivity extends BaseActivity
{
    private ImageView backImage = null;// 返回按钮

    private TextView titleText = null;// 标题

    private RelativeLayout rootLayout = null;// 根布局

    private EditText invoiceHeadEdit = null;// 发票抬头

    private EditText receivePersonEdit = null;// 接收人

    private EditText receivePhoneEdit = null;// 手机号码

    private TextView invoiceCityText = null;// 发票所在城市

    private EditText invoiceAddressEdit = null;// 发票配送地址:发票的投递地址

    private EditText taxpayerNumberEdit = null;// 纳税人识别号

    private EditText registerAddressEdit = null;// 注册地址

    private EditText registerMobileEdit = null;// 注册电话

    private EditText openBankEdit = null;// 开户银行

    private EditText bankAccountEdit = null;// 银行账号

    private EditText remarkEdit = null;// 备注

    /**
     * Null when the intent has no "Flag" extra. equalsIgnoreCase(null) returns false, so the
     * screen then opens in add mode.
     */
    public String flag = "";

    /**
     * These Strings hold the values that are actually sent. Only collectFormValues fills them, not
     * the prefill in onCreate, so a submit without that call sends their previous contents.
     */
    String invoiceHead = "";

    String receivePerson = "";

    String receivePhone = "";

    String invoiceCity = "";

    String invoiceAddress = "";

    String taxpayerIdentiNumber = "";

    String registereAddress = "";

    String registereMobile = "";

    String openBank = "";

    String bankAccount = "";

    String remark = "";

    /**
     * Set only in edit mode, and it is null if that intent lacks the extra. Only submitEditRequest
     * sends it, to identify the profile being changed.
     */
    String invoiceDefaultId = "";

    /** 数据提交申请 */
    InvoicePriorSetAddRequest addInvoiceRequest = null;

    /** 预设发票修改申请 */
    InvoicePriorSetModifyRequest editInvoiceRequest = null;

    /**
     * Overwritten in onCreate by the "lastSubmitBundle" extra, which is null if absent. Nothing in
     * this class reads it afterwards.
     */
    public Bundle extrasBundle = new Bundle();

    public FragmentManager fragmentManager;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_prior_set_edit_layout);
        fragmentManager = getSupportFragmentManager();
        Intent intent = getIntent();
        flag = intent.getStringExtra("Flag");
        extrasBundle = intent.getBundleExtra("lastSubmitBundle");
        backImage = (ImageView) findViewById(R.id.back_title);
        backImage.setOnClickListener(new PriorSetBackClickListener(this));
        titleText = (TextView) findViewById(R.id.base_title);
        rootLayout = (RelativeLayout) findViewById(R.id.prior_set_root);
        invoiceHeadEdit = (EditText) findViewById(R.id.prior_set_head);
        receivePersonEdit = (EditText) findViewById(R.id.prior_set_person);
        receivePhoneEdit = (EditText) findViewById(R.id.prior_set_phone);
        invoiceCityText = (TextView) findViewById(R.id.prior_set_city);
        invoiceAddressEdit = (EditText) findViewById(R.id.prior_set_address);
        taxpayerNumberEdit = (EditText) findViewById(R.id.prior_set_tax);
        registerAddressEdit = (EditText) findViewById(R.id.prior_set_register_address);
        registerMobileEdit = (EditText) findViewById(R.id.prior_set_register_mobile);
        openBankEdit = (EditText) findViewById(R.id.prior_set_open_bank);
        bankAccountEdit = (EditText) findViewById(R.id.prior_set_bank_account);
        remarkEdit = (EditText) findViewById(R.id.prior_set_remark);
        findViewById(R.id.prior_set_city_layout).setOnClickListener(new PriorSetAreaClickListener(this));
        findViewById(R.id.prior_set_submit).setOnClickListener(new PriorSetSubmitClickListener(this));
        if ("editFlag".equalsIgnoreCase(flag)) {
            titleText.setText(R.string.invoice_prior_set_edit);
            // the profile edited, as the list gave it
            invoiceDefaultId = intent.getStringExtra("invoiceDefaultId");
            invoiceHeadEdit.setText(intent.getStringExtra("invoiceHead"));
            receivePersonEdit.setText(intent.getStringExtra("receivePerson"));
            receivePhoneEdit.setText(intent.getStringExtra("receivePhone"));
            invoiceCityText.setText(intent.getStringExtra("invoiceCity"));
            invoiceAddressEdit.setText(intent.getStringExtra("invoiceAddress"));
            taxpayerNumberEdit.setText(intent.getStringExtra("taxpayerIdentiNumber"));
            registerAddressEdit.setText(intent.getStringExtra("registereAddress"));
            registerMobileEdit.setText(intent.getStringExtra("registereMobile"));
            openBankEdit.setText(intent.getStringExtra("openBank"));
            bankAccountEdit.setText(intent.getStringExtra("bankAccount"));
            remarkEdit.setText(intent.getStringExtra("remark"));
        } else {
            titleText.setText(R.string.invoice_prior_set_add);
        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(InvoicePriorSetEditOrAddActivity activity)
    {
        // 隐藏软键盘
        InputMethodManager manager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);

        // Hides the keyboard only when a view has focus, that view has a window token and the
        // manager exists. Otherwise the call is skipped quietly.
        if (activity.getCurrentFocus() != null && activity.getCurrentFocus().getWindowToken() != null && manager != null)
        {
            manager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /* 回调 */
    BaseRequest.RequestListener addInvoiceCallback = new PriorSetResultHandler(this);

    /* 二次回调 */
    BaseRequest.RequestListener editInvoiceCallback = new PriorSetSecondResultHandler(this);

    @Override
    public void onBackPressed()
    {
        // Hides the keyboard, reports RESULT_CANCELED to the caller and finishes.
        // super.onBackPressed is not called.
        hideSoftInput(this);
        setResult(RESULT_CANCELED);
        finish();
    }

    @Override
    protected void onDestroy()
    {
        // Runs before super.onDestroy, so the focused view and its window token can still be
        // looked up.
        hideSoftInput(this);
        super.onDestroy();
    }

    private void fade()
    {
    }

    /**
     * @return the invoiceCityText
     */
    public static TextView getInvoiceCityText(InvoicePriorSetEditOrAddActivity activity)
    {
        return activity.invoiceCityText;
    }

    /**
     * @return the invoiceAddressEdit
     */
    public static EditText getInvoiceAddressEdit(InvoicePriorSetEditOrAddActivity activity)
    {
        return activity.invoiceAddressEdit;
    }

    /**
     * 表单验证
     *
     * @return 验证是否通过
     */
    public static boolean validateInvoiceForm(InvoicePriorSetEditOrAddActivity activity)
    {
        // 发票抬头
        String invoiceTitle = activity.invoiceHeadEdit.getText().toString().replaceAll("[^\\x00-\\xff]", "xx");

        // Each character outside 0x00–0xFF, such as a Chinese character, was replaced by two, so
        // it counts double. For example, 30 such characters give a length of 60 and pass, while 31
        // give 62 and fail. An empty title passes both checks.
        if (!invoiceTitle.isEmpty() && invoiceTitle.length() > 60)
        {
            activity.showToast(activity.getString(R.string.invoice_title_length_max));
            return false;
        }
        else if (!invoiceTitle.isEmpty() && invoiceTitle.length() < 2)
        {
            // A single ASCII character fails the minimum of 2, but one wide character counts as 2
            // and passes.
            activity.showToast(activity.getString(R.string.invoice_title_length_min));
            return false;
        }

        // 判断收件人名
        String invoiceReceiver = activity.receivePersonEdit.getText().toString().trim().replaceAll("[^\\x00-\\xff]", "xx");

        // The name is trimmed before counting and has no exemption for empty input, so a blank
        // receiver fails the minimum of 2. 15 wide characters exactly reach the limit of 30.
        if (invoiceReceiver.length() > 30)
        {
            activity.showToast(activity.getString(R.string.invoice_receive_length_max));
            return false;
        }
        else if (invoiceReceiver.length() < 2)
        {
            activity.showToast(activity.getString(R.string.invoice_receive_length_min));
            return false;
        }

        // 判断手机号码
        if (TextUtils.isEmpty(activity.receivePhoneEdit.getText().toString().trim()))
        {
            activity.showToast(activity.getString(R.string.invoice_phone_not_empty));
            return false;
        }

        // This character class has no backslashes, so it covers the range '0' to 'x' plus the
        // listed letters. Each character outside it, such as a space or '+', becomes two
        // characters. This untrimmed text must come out at exactly 11 characters, e.g. eleven
        // digits.
        String invoicePhone = activity.receivePhoneEdit.getText().toString().replaceAll("[^x00-xff]", "xx");

        // A leading zero, checked after trimming, is reported before the length check.
        if (activity.receivePhoneEdit.getText().toString().trim().startsWith("0"))
        {
            activity.showToast(activity.getString(R.string.invoice_phone_));
            return false;
        }
        else if (invoicePhone.length() != 11)
        {
            activity.showToast(activity.getString(R.string.invoice_phone_range));
            return false;
        }

        // 判断配送地址
        String deliveryAddress = activity.invoiceAddressEdit.getText().toString().replaceAll("[^\\x00-\\xff]", "xx");

        // The delivery address is optional. When given, it needs at least 10 counted characters,
        // so 5 wide characters (counted as 10) pass.
        if (!deliveryAddress.isEmpty() && deliveryAddress.length() < 10)
        {
            activity.showToast(activity.getString(R.string.invoice_address_range));
            return false;
        }

        // 判断纳税人识别号
        String invoiceNumber = activity.taxpayerNumberEdit.getText().toString().replaceAll("[^\\x00-\\xff]", "**");
        // The length check uses the doubled text, but the pattern runs on the raw text. So any
        // character other than an ASCII letter or digit fails the pattern, even within 25.
        Pattern tNumberPattern = Pattern.compile("^[A-Za-z0-9]+$");
        Matcher tNumberMatcher = tNumberPattern.matcher(activity.taxpayerNumberEdit.getText().toString());

        // Both checks skip an empty number. A value over 25 counted characters is reported before
        // a pattern mismatch.
        if (!TextUtils.isEmpty(invoiceNumber) && invoiceNumber.length() > 25)
        {
            activity.showToast(activity.getString(R.string.invoice_tax_range));
            return false;
        }
        else if (!TextUtils.isEmpty(invoiceNumber) && !tNumberMatcher.matches())
        {
            activity.showToast(activity.getString(R.string.invoice_tax_correct));
            return false;
        }

        // 判断注册地址
        String registerAddress = activity.registerAddressEdit.getText().toString().replaceAll("[^\\x00-\\xff]", "**");

        // Optional, with at most 200 counted characters, so up to 100 wide characters.
        if (!TextUtils.isEmpty(registerAddress) && registerAddress.length() > 200)
        {
            activity.showToast(activity.getString(R.string.invoice_register_address_range));
            return false;
        }

        // 判断注册电话
        String registerPhone = activity.registerMobileEdit.getText().toString().replaceAll("[^\\x00-\\xff]", "**");

        // Allows only digits and hyphens, checked on the raw text. For example, "010-12345678" is
        // 12 characters and passes both checks.
        Pattern rPhonePattern = Pattern.compile("^[0-9-]+$");
        Matcher rPhoneMatcher = rPhonePattern.matcher(activity.registerMobileEdit.getText().toString());

        if (!TextUtils.isEmpty(registerPhone) && registerPhone.length() > 15)
        {
            activity.showToast(activity.getString(R.string.invoice_register_mobile_range));
            return false;
        }
        else if (!TextUtils.isEmpty(registerPhone) && !rPhoneMatcher.matches())
        {
            activity.showToast(activity.getString(R.string.invoice_register_mobile_correct));
            return false;
        }

        // 判断开户银行
        String openBank = activity.openBankEdit.getText().toString().replaceAll("[^\\x00-\\xff]", "**");

        // Optional, with at most 100 counted characters. There is no pattern check, so any
        // characters are allowed.
        if (!TextUtils.isEmpty(openBank) && openBank.length() > 100)
        {
            activity.showToast(activity.getString(R.string.invoice_open_bank_range));
            return false;
        }

        // 判断开银行账号
        String bankAccount = activity.bankAccountEdit.getText().toString().replaceAll("[^\\x00-\\xff]", "**");

        // Optional, with at most 25 counted characters. No pattern is applied, so letters are
        // accepted as well as digits.
        if (!TextUtils.isEmpty(bankAccount) && bankAccount.length() > 25)
        {
            activity.showToast(activity.getString(R.string.invoice_bank_account_range));
            return false;
        }

        // 判断备注
        String remark = activity.remarkEdit.getText().toString().replaceAll("[^\\x00-\\xff]", "**");

        // Optional, with at most 300 counted characters, so up to 150 wide characters.
        if (!TextUtils.isEmpty(remark) && remark.length() > 300)
        {
            activity.showToast(activity.getString(R.string.invoice_account_des_range));
            return false;
        }

        // Reached only when every check passes. Each failure above shows one toast and returns at
        // once, so only the first problem is reported.
        return true;
    }

    /**
     * 收集表单数值
     */
    public static void collectFormValues(InvoicePriorSetEditOrAddActivity activity)
    {
        // 收集表单数据
        activity.invoiceHead = activity.invoiceHeadEdit.getText().toString(); // 发票抬头

        // Receiver and phone are copied only when non-blank after trimming, and keep their
        // previous value otherwise. They are stored untrimmed. The other fields are copied as
        // typed, even when empty.
        if (!TextUtils.isEmpty(activity.receivePersonEdit.getText().toString().trim()))
        {
            // 收件人名字
            activity.receivePerson = activity.receivePersonEdit.getText().toString();
        }

        if (!TextUtils.isEmpty(activity.receivePhoneEdit.getText().toString().trim()))
        {
            activity.receivePhone = activity.receivePhoneEdit.getText().toString(); // 手机号码
        }

        activity.invoiceCity = activity.invoiceCityText.getText().toString(); // 发票所在城市
        activity.invoiceAddress = activity.invoiceAddressEdit.getText().toString(); // 发票配送地址

        activity.taxpayerIdentiNumber = activity.taxpayerNumberEdit.getText().toString(); // 纳税人识别号
        activity.registereAddress = activity.registerAddressEdit.getText().toString(); // 注册地址
        activity.registereMobile = activity.registerMobileEdit.getText().toString(); // 注册电话
        activity.openBank = activity.openBankEdit.getText().toString(); // 开户银行
        activity.bankAccount = activity.bankAccountEdit.getText().toString(); // 银行账号
        activity.remark = activity.remarkEdit.getText().toString(); // 备注
    }

    /**
     * 提交修改表单
     */
    public static void submitEditRequest(InvoicePriorSetEditOrAddActivity activity)
    {
        // Builds a new modify request on each call and fills its params with invoiceDefaultId and
        // the collected fields. It sends the request with editInvoiceCallback.
        activity.editInvoiceRequest = new InvoicePriorSetModifyRequest(activity);

        activity.editInvoiceRequest.params.put("invoiceDefaultId", activity.invoiceDefaultId);
        activity.editInvoiceRequest.params.put("receivePerson", activity.receivePerson);
        activity.editInvoiceRequest.params.put("receivePhone", activity.receivePhone);
        activity.editInvoiceRequest.params.put("invoiceHead", activity.invoiceHead);
        activity.editInvoiceRequest.params.put("invoiceCity", activity.invoiceCity);
        activity.editInvoiceRequest.params.put("invoiceAddress", activity.invoiceAddress);
        activity.editInvoiceRequest.params.put("taxpayerIdentiNumber", activity.taxpayerIdentiNumber);
        activity.editInvoiceRequest.params.put("registereAddress", activity.registereAddress);
        activity.editInvoiceRequest.params.put("registereMobile", activity.registereMobile);
        activity.editInvoiceRequest.params.put("openBank", activity.openBank);
        activity.editInvoiceRequest.params.put("bankAccount", activity.bankAccount);
        activity.editInvoiceRequest.params.put("remark", activity.remark);
        activity.editInvoiceRequest.sendRequest(activity.editInvoiceCallback);
    }

    /**
     * 提交新增表单
     */
    public static void submitAddRequest(InvoicePriorSetEditOrAddActivity activity)
    {
        // Same as the edit request but without invoiceDefaultId. The response goes to
        // addInvoiceCallback instead.
        activity.addInvoiceRequest = new InvoicePriorSetAddRequest(activity);
        activity.addInvoiceRequest.params.put("receivePerson", activity.receivePerson);
        activity.addInvoiceRequest.params.put("receivePhone", activity.receivePhone);
        activity.addInvoiceRequest.params.put("invoiceHead", activity.invoiceHead);
        activity.addInvoiceRequest.params.put("invoiceCity", activity.invoiceCity);
        activity.addInvoiceRequest.params.put("invoiceAddress", activity.invoiceAddress);
        activity.addInvoiceRequest.params.put("taxpayerIdentiNumber", activity.taxpayerIdentiNumber);
        activity.addInvoiceRequest.params.put("registereAddress", activity.registereAddress);
        activity.addInvoiceRequest.params.put("registereMobile", activity.registereMobile);
        activity.addInvoiceRequest.params.put("openBank", activity.openBank);
        activity.addInvoiceRequest.params.put("bankAccount", activity.bankAccount);
        activity.addInvoiceRequest.params.put("remark", activity.remark);
        activity.addInvoiceRequest.sendRequest(activity.addInvoiceCallback);
    }

    static {
        // Runs once when the class is loaded, before any instance exists. It passes a fixed string
        // to ELibrary's i1.
        ELibrary.getLibrary().i1("MjQ5OQ==");
    }
}
