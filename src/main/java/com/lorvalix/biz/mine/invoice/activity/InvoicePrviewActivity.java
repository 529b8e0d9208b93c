/*
 * Shows a read-only summary of an invoice application passed in through intent extras and, on
 * confirmation, submits it as an InvoiceRequest. onCreate copies the extras into fields and views,
 * hiding each optional tax, bank and remark row whose value is empty. onClick either finishes back
 * to the launching screen, or checks that the device is not rooted and the network is up, disables
 * submit and sends the request. The request's outcome goes to PreviewInvoiceCallback. The three
 * createInvoice calls differ by whether the invoice is by amount or by trip and, for amount,
 * whether it is split into several pieces. Each click builds an AspectJ join point that
 * OnClickAspectj receives in a finally block.
 */
package com.lorvalix.biz.mine.invoice.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.singledex.SingleDex;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.AppUtils;
import unnamed.BaseRequest;
import com.lorvalix.UCARDeviceSDK.utils.CUtils;
import unnamed.OnClickAspectj;
import unnamed.PreferenceStore;
import unnamed.PreviewInvoiceCallback;
import unnamed.InvoiceRequest;
import unnamed.R;

public class InvoicePrviewActivity extends BaseActivity implements View.OnClickListener {
    View registerMobileDivider;
    View taxDivider;
    View openBankDivider;
    View registerAddressDivider;
    TextView invoiceTypeText = null;
    TextView invoiceMoneyText = null;
    TextView invoicePiecesText = null;
    TextView invoiceTitleText = null;
    TextView invoiceContentText = null;
    TextView invoiceReceiptsText = null;
    TextView invoicePhoneText = null;
    TextView invoiceAddressText = null;
    TextView modifyInfoButton = null;
    TextView submitButton = null;
    private TextView invoiceIllustrationText = null;
    /**
     * True for an amount-based invoice and false for a trip-based one; read from isMoneyType.
     */
    boolean moneyType = false;
    boolean isMoreInvoice = false;
    /**
     * Numeric strings used only by the multi-piece submit; for example, eachInvoice "50" and
     * invoicePieces "3" are parsed to 50.0 and 3.
     */
    String invoicePieces = "";
    String eachInvoice = "";
    Intent intent = null;
    private InvoiceRequest invoiceRequest = null;
    private String city_name = "";
    private String[] selectedOrderIds = null;
    private String invoiceDefaultId = "";
    private String invoiceDetailAddress = "";
    /**
     * The total_money extra without its first character; it is parsed as a number on submit.
     */
    private String totalMoney = "";
    TextView totalMoneyText = null;
    TextView next = null;
    /**
     * Read only in trip mode; the trip submit passes its negation.
     */
    boolean switchChecked = false;
    String taxNumber = null;
    String registerAddress = null;
    String registerMobile = null;
    String openAccount = null;
    String bankAccount = null;
    String remark = null;
    TextView taxNameText = null;
    RelativeLayout taxLayout = null;
    TextView registerAddressNameText = null;
    RelativeLayout registerAddressLayout = null;
    TextView registerMobileNameText = null;
    RelativeLayout registerMobileLayout = null;
    TextView openBankNameText = null;
    RelativeLayout openBankLayout = null;
    TextView bankAccountNameText = null;
    RelativeLayout bankAccountLayout = null;
    TextView accountDesNameText = null;
    LinearLayout accountDesLayout = null;
    View flightLine2 = null;
    /**
     * Receives the outcome of the submit request sent in onClick.
     */
    BaseRequest.RequestListener requestCallback = new PreviewInvoiceCallback(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_preview_layout);
        initTitle(R.string.invoice_info);
        ((ImageView) findViewById(R.id.back_title)).setVisibility(View.VISIBLE);
        TextView tv_temp = (TextView) findViewById(R.id.text_btn);
        tv_temp.setVisibility(View.VISIBLE);
        tv_temp.setText(R.string.invoice_prior_set);
        this.totalMoneyText = (TextView) findViewById(R.id.total_invoice_money_number);
        this.next = (TextView) findViewById(R.id.next);
        this.next.setBackgroundResource(R.drawable.yellow_button_selector);
        this.invoiceTypeText = (TextView) findViewById(R.id.invoice_type_info);
        this.invoiceMoneyText = (TextView) findViewById(R.id.invoice_money_number);
        this.invoicePiecesText = (TextView) findViewById(R.id.invoice_money_pieces);
        this.invoiceTitleText = (TextView) findViewById(R.id.myuser_invoice_title_text);
        this.invoiceContentText = (TextView) findViewById(R.id.myuser_invoice_content_hint);
        this.invoiceReceiptsText = (TextView) findViewById(R.id.invoice_receipts_edit);
        this.invoicePhoneText = (TextView) findViewById(R.id.invoice_phone_number);
        this.invoiceAddressText = (TextView) findViewById(R.id.detail_address_name);
        this.modifyInfoButton = (TextView) findViewById(R.id.modify_info);
        this.modifyInfoButton.setOnClickListener(this);
        this.submitButton = (TextView) findViewById(R.id.do_submit);
        this.submitButton.setOnClickListener(this);
        this.invoiceRequest = new InvoiceRequest(this);
        this.invoiceIllustrationText = (TextView) findViewById(R.id.invoice_illustration);
        this.taxNameText = (TextView) findViewById(R.id.tax_name);
        this.taxLayout = (RelativeLayout) findViewById(R.id.tax_layout);
        this.registerAddressNameText = (TextView) findViewById(R.id.register_address_name);
        this.registerAddressLayout = (RelativeLayout) findViewById(R.id.register_address_layout);
        this.registerMobileNameText = (TextView) findViewById(R.id.register_mobile_name);
        this.registerMobileLayout = (RelativeLayout) findViewById(R.id.register_mobile_layout);
        this.openBankNameText = (TextView) findViewById(R.id.openBank_name);
        this.openBankLayout = (RelativeLayout) findViewById(R.id.openBank_layout);
        this.bankAccountNameText = (TextView) findViewById(R.id.bank_account_name);
        this.bankAccountLayout = (RelativeLayout) findViewById(R.id.bank_account_layout);
        this.accountDesNameText = (TextView) findViewById(R.id.account_des_name);
        this.accountDesLayout = (LinearLayout) findViewById(R.id.account_des_layout);

        if (getIntent() != null) {
            // A missing isMoneyType means amount mode, so only an explicit false selects trip
            // mode.
            this.moneyType = getIntent().getBooleanExtra("isMoneyType", true);
            this.isMoreInvoice = getIntent().getBooleanExtra("is_more_invoice", false);
            if (!this.moneyType) {
                this.selectedOrderIds = getIntent().getStringArrayExtra("JourneyInvoiceData.selectOrderId");
            }
            this.invoicePieces = (String) getIntent().getCharSequenceExtra("invoice_pieces");
            this.eachInvoice = (String) getIntent().getCharSequenceExtra("eachInvocie");
            if (this.moneyType) {
                this.invoiceTypeText.setText(R.string.bill_record_byMoney);
            } else {
                this.invoiceTypeText.setText(R.string.bill_record_byTrip);
                this.switchChecked = getIntent().getBooleanExtra("switchSelecorChecked", false);
            }
            // The first character of total_money is dropped, so "$120.50" gives "120.50" for
            // parsing on submit, while the next line shows the full string. The extra must be
            // present and non-empty, or this line throws.
            this.totalMoney = getIntent().getStringExtra("total_money").substring(1);
            this.totalMoneyText.setText(getIntent().getStringExtra("total_money"));
            this.invoiceMoneyText.setText(this.totalMoney + getString(R.string.each_invoice_right));
            this.invoicePiecesText.setText("(" + this.invoicePieces + getString(R.string.more_invoice_right) + ")");
            this.invoiceTitleText.setText(getIntent().getCharSequenceExtra("invoice_title"));
            this.invoiceContentText.setText(getIntent().getCharSequenceExtra("invoice_content"));
            this.invoiceReceiptsText.setText(getIntent().getCharSequenceExtra("invoice_receipts"));
            this.invoicePhoneText.setText(getIntent().getCharSequenceExtra("invoice_phone"));
            this.invoiceAddressText.setText(getIntent().getStringExtra("city_name") + getIntent().getCharSequenceExtra("invoice_detail_address"));
            this.city_name = getIntent().getStringExtra("city_name");
            this.invoiceDetailAddress = (String) getIntent().getCharSequenceExtra("invoice_detail_address");
            // Read again whatever the mode, so in amount mode it holds any array the intent
            // carries; only the trip submit passes it on.
            this.selectedOrderIds = getIntent().getStringArrayExtra("JourneyInvoiceData.selectOrderId");
            this.invoiceDefaultId = getIntent().getStringExtra("invoiceDefaultId");
            this.invoiceIllustrationText.setText(getIntent().getStringExtra("invoiceDes"));
            this.taxNumber = getIntent().getStringExtra("tax");
            this.registerAddress = getIntent().getStringExtra("register_address");
            this.registerMobile = getIntent().getStringExtra("register_mobile");
            this.openAccount = getIntent().getStringExtra("open_account");
            this.bankAccount = getIntent().getStringExtra("bank_account");
            this.remark = getIntent().getStringExtra("remark");

            // Dividers are looked up only when an intent is present, which the visibility checks
            // below rely on.
            this.taxDivider = findViewById(R.id.view2);
            this.registerAddressDivider = findViewById(R.id.view3);
            this.registerMobileDivider = findViewById(R.id.view4);
            this.openBankDivider = findViewById(R.id.view5);
            this.flightLine2 = findViewById(R.id.flight_line2);

            // Each optional row is hidden together with its divider when its value is null or
            // empty.
            if (TextUtils.isEmpty(this.taxNumber)) {
                this.taxDivider.setVisibility(View.GONE);
                this.taxLayout.setVisibility(View.GONE);
            } else {
                this.taxNameText.setText(this.taxNumber);
            }
            if (TextUtils.isEmpty(this.registerAddress)) {
                this.registerAddressDivider.setVisibility(View.GONE);
                this.registerAddressLayout.setVisibility(View.GONE);
            } else {
                this.registerAddressNameText.setText(this.registerAddress);
            }
            if (TextUtils.isEmpty(this.registerMobile)) {
                this.registerMobileDivider.setVisibility(View.GONE);
                this.registerMobileLayout.setVisibility(View.GONE);
            } else {
                this.registerMobileNameText.setText(this.registerMobile);
            }
            if (TextUtils.isEmpty(this.openAccount)) {
                this.openBankDivider.setVisibility(View.GONE);
                this.openBankLayout.setVisibility(View.GONE);
            } else {
                this.openBankNameText.setText(this.openAccount);
            }
            // The bank account row uses flightLine2 as its divider, and the remark row has none.
            if (TextUtils.isEmpty(this.bankAccount)) {
                this.flightLine2.setVisibility(View.GONE);
                this.bankAccountLayout.setVisibility(View.GONE);
            } else {
                this.bankAccountNameText.setText(this.bankAccount);
            }
            if (TextUtils.isEmpty(this.remark)) {
                this.accountDesLayout.setVisibility(View.GONE);
            } else {
                this.accountDesNameText.setText(this.remark);
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back reports RESULT_OK to the caller with no extras.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
        finish();
    }

    /**
     * Static description of onClick, built once at class load and shared by every click.
     */
    private static final JoinPoint.StaticPart onClickJoinPoint;

    // Static join point describing onClick for the woven click advice
    static {
        Factory factory = new Factory("InvoicePrviewActivity.java", InvoicePrviewActivity.class);
        // The "1" is the public modifier flag in onClick's signature.
        onClickJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.invoice.activity.InvoicePrviewActivity", "android.view.View",
                "view", "", "void"), 209);
    }

    @Override
    public void onClick(View view) {
        // Binds this call's target and view argument to the static part; the finally block passes
        // it to OnClickAspectj after the body runs, including after the early return.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, view);
        try {
            if (view.getId() == R.id.modify_info) {
                // Modify just closes the preview, returning the user to the screen that launched
                // it.
                finish();
            } else if (view.getId() == R.id.do_submit) {
                // On a rooted device a submit tap does nothing: no toast and no request.
                if (!AppUtils.isDeviceRooted()) {
                    if (!CUtils.isNetworkAvailable(this.context)) {
                        // The toast text has its % replaced with the stored server phone, falling
                        // back to a fixed default when none is saved; nothing is sent and the
                        // button stays enabled.
                        String phone = PreferenceStore.getString("key_server_phone", "55501234");
                        showToast(getString(R.string.error_network_tip).replace("%", phone));
                        return;
                    }
                    // Disabled before sending so further taps on submit are ignored; nothing here
                    // re-enables it.
                    findViewById(R.id.do_submit).setEnabled(false);
                    if (moneyType) {
                        // Multi-piece amount mode passes 1.0 where the other branches pass the
                        // total, eachInvoice in the eighth position and invoicePieces in the
                        // ninth, with 1 and false after them. For example, "50" and "3" give 50.0
                        // and 3. Both strings must be numeric, or parsing throws
                        // NumberFormatException before any request is sent.
                        if (isMoreInvoice) {
                            invoiceRequest.createInvoice(invoiceReceiptsText.getText().toString().trim(), invoicePhoneText.getText().toString().trim(), invoiceContentText.getText().toString().trim(), invoiceTitleText.getText().toString().trim(), invoiceDetailAddress, Double.parseDouble("1"), city_name, Double.parseDouble("" + eachInvoice), Integer.parseInt("" + invoicePieces), 1, false, null, invoiceDefaultId, true, taxNumber, registerAddress, registerMobile, openAccount, bankAccount, remark);
                        } else {
                            // Single amount invoice: the parsed total ("120.50" gives 120.5), 1.0,
                            // a count of 1, then 1 and true, with no order ids.
                            invoiceRequest.createInvoice(invoiceReceiptsText.getText().toString().trim(), invoicePhoneText.getText().toString().trim(), invoiceContentText.getText().toString().trim(), invoiceTitleText.getText().toString().trim(), invoiceDetailAddress, Double.parseDouble(totalMoney), city_name, Double.parseDouble("1"), 1, 1, true, null, invoiceDefaultId, true, taxNumber, registerAddress, registerMobile, openAccount, bankAccount, remark);
                        }
                    } else {
                        // Trip mode sends the same amounts as the single case but 2 instead of 1
                        // and the selected order ids. The flag is the negation of switchChecked,
                        // so a checked switch sends false.
                        invoiceRequest.createInvoice(invoiceReceiptsText.getText().toString().trim(), invoicePhoneText.getText().toString().trim(), invoiceContentText.getText().toString().trim(), invoiceTitleText.getText().toString().trim(), invoiceDetailAddress, Double.parseDouble(totalMoney), city_name, Double.parseDouble("1"), 1, 2, !this.switchChecked, selectedOrderIds, invoiceDefaultId, true, taxNumber, registerAddress, registerMobile, openAccount, bankAccount, remark);
                    }
                    // Exactly one of the three createInvoice calls runs; sendRequest then posts it
                    // with requestCallback.
                    invoiceRequest.sendRequest(requestCallback);
                }
            }
        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
