/*
 * Collects the invoice amount, either as one amount or as a number of invoices times an amount
 * each, checks the total against the limit in lastSubmitInfo and passes everything to
 * InvoiceInfoActivity. onCreate binds the views and attaches listener objects, each built with the
 * activity. It also builds the allowed invoice counts from a shared RetryConfig. Each onResume
 * sends an InvoiceLastSuccessSubmitRequest whose response goes to a handler built with the
 * activity. lastSubmitInfo is assigned only through the static setter, and the next button
 * compares the total against it. Code outside the class reaches the private views, lists and
 * requests through static methods that take the activity as their first argument.
 */
package com.lorvalix.biz.mine.invoice.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.biz.mine.invoice.mode.InvoiceLastSuccessSubmitInfo;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;
import java.util.List;

import com.ixratia.ucar.pilot.R;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.AppUtils;
import unnamed.BaseRequest;
import unnamed.CityRepository;
import unnamed.InvoiceLastSuccessSubmitRequest;
import unnamed.InvoiceMoneyAmountTextWatcher;
import unnamed.InvoiceMoneyCheckedListener;
import unnamed.InvoiceMoneyPiecesClickListener;
import unnamed.InvoiceMoneyResultHandler;
import unnamed.InvoiceMoneySecondResultHandler;
import unnamed.InvoiceMoneyTaxTextWatcher;
import unnamed.InvoiceMoneyTextWatcher;
import unnamed.InvoicePriorSetListRequest;
import unnamed.InvoiceProfile;
import unnamed.OnClickAspectj;
import unnamed.PreferenceStore;
import unnamed.RetryConfig;

/**
 * 发票输入金额页
 * 
 */
public class InvoiceMoneyActivity extends BaseActivity implements View.OnClickListener
{
    private EditText invoiceMoneyEdit = null;// 开票金额

    private TextView totalMoneyText = null;// 总金额

    private CheckBox moreInvoiceSwitch = null;// 是否选择开分发票

    private RelativeLayout invoiceMoneyLayout = null;// 开票金额布局

    private LinearLayout moreInvoiceLayout = null;// 开分发票布局

    private TextView invoiceCountText = null;// 拆分发票件数

    private TextView illustrationText = null;// 发票说明

    private EditText eachInvoiceMoneyEdit = null;// 每张发票金额

    private TextView next = null;// 下一步按钮

    private LinearLayout contentLayout = null;// 发票开票内容

    /**
     * Filled in onCreate with the numbers 1 up to the configured count. It is public, so code
     * outside the class can read it.
     */
    public ArrayList<Integer> invoiceCountOptions = null;

    private List<String> invoiceCountList = new ArrayList<String>();

    private List<String> invoiceAmountList = new ArrayList<String>();

    private List<InvoiceProfile> invoiceItemList = new ArrayList<InvoiceProfile>();

    /**
     * Stays null until setLastSubmitInfo is called. While it is null, updateViews does nothing.
     * The next button then starts nothing once the earlier checks have passed.
     */
    private InvoiceLastSuccessSubmitInfo lastSubmitInfo;

    private TextView invoiceAmountText;

    private InvoiceLastSuccessSubmitRequest invoiceInfoRequest;

    private InvoicePriorSetListRequest submitRequest;

    /**
     * onCreate replaces this with the "addressBundle" extra, which is null when the starting
     * intent has none. It is forwarded unchanged to the next screen.
     */
    Bundle addressBundle = new Bundle();

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_or_journey_layout);
        addressBundle = getIntent().getBundleExtra("addressBundle");
        initTitle(R.string.invoice_money_billing);
        ImageView rightImg = (ImageView) this.findViewById(R.id.back_title);
        rightImg.setVisibility(View.VISIBLE);
        rightImg.setOnClickListener(this);
        // 隐藏加载视图
        findViewById(R.id.base_loading).setVisibility(View.GONE);

        // 初始化控件
        invoiceMoneyEdit = (EditText) findViewById(R.id.invoice_money_number);
        invoiceAmountText = (TextView) findViewById(R.id.invoice_amount_number);
        totalMoneyText = (TextView) findViewById(R.id.total_invoice_money_number);
        moreInvoiceSwitch = (CheckBox) findViewById(R.id.switchSelecor);
        invoiceMoneyLayout = (RelativeLayout) findViewById(R.id.invoice_money_layout);
        moreInvoiceLayout = (LinearLayout) findViewById(R.id.more_invoice_detail);
        invoiceCountText = ((TextView) findViewById(R.id.how_much_invoices));
        // TYPE_NULL gives this field no text input, so its value changes only when code sets it. A
        // click listener is attached to it below.
        invoiceCountText.setInputType(InputType.TYPE_NULL);
        eachInvoiceMoneyEdit = (EditText) findViewById(R.id.each_invoice_money);
        next = (TextView) findViewById(R.id.next);
        next.setOnClickListener(this);
        contentLayout = (LinearLayout) findViewById(R.id.base_content_);
        contentLayout.setVisibility(View.GONE);
        illustrationText = (TextView) findViewById(R.id.invoice_illustration);
        // 开分发票开关监听
        moreInvoiceSwitch.setOnCheckedChangeListener(new InvoiceMoneyCheckedListener(this));
        invoiceMoneyEdit.addTextChangedListener(new InvoiceMoneyTextWatcher(this));
        invoiceCountText.addTextChangedListener(new InvoiceMoneyAmountTextWatcher(this));
        invoiceCountText.setOnClickListener(new InvoiceMoneyPiecesClickListener(this));
        eachInvoiceMoneyEdit.addTextChangedListener(new InvoiceMoneyTaxTextWatcher(this));

        // 拆分发票件数
        ArrayList<Integer> options = new ArrayList<Integer>();
        // countModule lives on the shared CityRepository instance. It is created and initialised
        // only on first use, and later calls reuse the same object.
        CityRepository conf = CityRepository.CityRepositoryHolder.getInstance();
        if (conf.countModule == null)
        {// 初始化
            conf.countModule = new RetryConfig();
            conf.countModule.init();
        }
        // The loop fills the list with 1 through getCount(). With a getCount() of 5, count is 6
        // and options becomes [1, 2, 3, 4, 5]. A getCount() of zero or less leaves the list empty.
        int count = conf.countModule.getCount() + 1;
        for (int i = 1; i < count; i++)
        {
            options.add(i);
        }
        invoiceCountOptions = options;
    }

    /* 回调 */
    BaseRequest.RequestListener moneyInfoCallback = new InvoiceMoneySecondResultHandler(this);

    @Override
    protected void onResume()
    {
        super.onResume();
        // A new request is created on every resume, so the last-submit query repeats each time the
        // screen comes back to the foreground. InvoiceMoneyResultHandler receives the response.
        invoiceInfoRequest = new InvoiceLastSuccessSubmitRequest(this);
        invoiceInfoRequest.sendRequest(new InvoiceMoneyResultHandler(this));
        // The flag is only reset here. Nothing else in this method depends on its value.
        if (PreferenceStore.getBoolean("isBackToMoneyOrJourneyActivity", false))
        {
            PreferenceStore.putBoolean("isBackToMoneyOrJourneyActivity", false);
        }
    }

    @Override
    public void onClick(View v)
    {
        // The join point wraps this click. The finally block passes it to
        // OnClickAspectj.onClickAdvice whether the handling below returns normally or throws.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        try
        {
            // Clicks are handled only when AppUtils.isDeviceRooted returns false. Otherwise the
            // click does nothing apart from the advice in finally.
            if (!AppUtils.isDeviceRooted())
            {
                if (v.getId() == R.id.back_title)
                {// 返回
                    finish();
                }
                else if (v.getId() == R.id.next)
                {// 下一步
                    boolean can = false;
                    if (!AppUtils.isDeviceRooted())
                    {
                        // This check parses only a one-character entry, so "0" is rejected in
                        // single-invoice mode when that layout is visible. Longer text skips this
                        // check and is judged later by the total.
                        if (moreInvoiceSwitch.isChecked() == false && invoiceMoneyLayout.getVisibility() == View.VISIBLE
                            && invoiceMoneyEdit.getText().toString().length() == 1
                            && Integer.parseInt(invoiceMoneyEdit.getText().toString()) <= 0)
                        {// 不开分发票的情况下
                            showToast(getString(R.string.invoice_not_zero));
                        }
                        else if (moreInvoiceSwitch.isChecked() && moreInvoiceLayout.getVisibility() == View.VISIBLE
                            && eachInvoiceMoneyEdit.getText().toString().length() == 1
                            && Integer.parseInt(eachInvoiceMoneyEdit.getText().toString()) <= 0)
                        {// 开分发票的情况下
                            showToast(getString(R.string.invoice_not_zero));
                        }
                        else if (TextUtils.isEmpty(totalMoneyText.getText().toString()))
                        {
                            showToast(getString(R.string.invoice_not_zero));
                        }
                        else if (lastSubmitInfo != null)
                        {

                            // substring(1) drops the first character, so the total text must be a
                            // one-character prefix followed by an integer. For example, with
                            // "¥150" and an invoiceAmount of 100, 150 > 100, so the limit toast is
                            // shown and the inputs are cleared.
                            if (Integer.parseInt(totalMoneyText.getText().toString().substring(1)) > lastSubmitInfo.invoiceAmount)
                            {// 最大可用金额

                                // The float limit is cast to int for the message, so 100.9 shows
                                // as 100. Only the amount field of the visible mode is cleared,
                                // together with the total.
                                showToast(getString(R.string.invoice_max) + (int) lastSubmitInfo.invoiceAmount);
                                if (moreInvoiceSwitch.isChecked() == false && invoiceMoneyLayout.getVisibility() == View.VISIBLE)
                                {
                                    invoiceMoneyEdit.setText("");
                                    totalMoneyText.setText("");

                                }
                                if (moreInvoiceSwitch.isChecked() && moreInvoiceLayout.getVisibility() == View.VISIBLE)
                                {
                                    eachInvoiceMoneyEdit.setText("");
                                    totalMoneyText.setText("");
                                }
                            }
                            else
                            {
                                can = true;
                            }
                        }
                        // can becomes true only when lastSubmitInfo is set and the parsed total
                        // does not exceed its invoiceAmount.
                        if (can)
                        {
                            // 开票信息
                            Intent intent = new Intent(this, InvoiceInfoActivity.class);
                            if (moreInvoiceSwitch.isChecked())
                            {
                                intent.putExtra("is_more_invoice", true);// true：开分发票...false:不开分发票
                                intent.putExtra("much_more_invoice", invoiceCountText.getText().toString().trim());// 多少张发票
                                intent.putExtra("each_invoice", eachInvoiceMoneyEdit.getText().toString().trim());// 每张发票多少钱
                            }
                            else
                            {
                                intent.putExtra("is_more_invoice", false);
                                intent.putExtra("invoice_money", invoiceMoneyEdit.getText().toString().trim());// 发票金额
                            }
                            intent.putExtra("addressBundle", addressBundle);
                            intent.putExtra("total_money", totalMoneyText.getText().toString().trim());// 开票总金额
                            intent.putExtra("last_request_invoice", lastSubmitInfo); // 上次的请求结果

                            intent.putExtra("isMoneyType", true);
                            startActivity(intent);
                        }
                    }
                }
            }
        }
        finally
        {
            // Runs after every click, including ignored ones and ones that threw, because it is in
            // the finally block.
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    /**
     * 物理返回键事件
     */
    @Override
    public void onBackPressed()
    {
        // Only defers to the superclass, so the back key and the back_title button do not share
        // code.
        super.onBackPressed();
    }

    private static final JoinPoint.StaticPart onClickJoinPoint;
    static
    {
        // Built once when the class loads. It records the source name and the onClick signature,
        // and onClick hands this to Factory.makeJP on every click.
        Factory factory = new Factory("InvoiceMoneyActivity.java", InvoiceMoneyActivity.class);
        onClickJoinPoint = factory
            .makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.invoice.activity.InvoiceMoneyActivity", "android.view.View", "view", "", "void"), 416);
    }
	private void fade() {
	System.out.println(SingleDex.class);
    }
    /**
     * @return the lastSubmitInfo
     */
    public static InvoiceLastSuccessSubmitInfo getLastSubmitInfo(InvoiceMoneyActivity activity)
    {
        // Like the other static accessors, this takes the activity explicitly and returns the
        // field's live reference.
        return activity.lastSubmitInfo;
    }

    /**
     * @param lastSubmitInfo
     *            the lastSubmitInfo to set
     */
    public static InvoiceLastSuccessSubmitInfo setLastSubmitInfo(InvoiceMoneyActivity activity, InvoiceLastSuccessSubmitInfo lastSubmitInfo)
    {
        // Returns the stored value so a caller can assign it and use it in one expression. This is
        // the only place lastSubmitInfo is assigned.
        activity.lastSubmitInfo = lastSubmitInfo;
        return lastSubmitInfo;
    }

    /**
     * @return the invoiceItemList
     */
    public static List<InvoiceProfile> getInvoiceItemList(InvoiceMoneyActivity activity)
    {
        return activity.invoiceItemList;
    }

    /**
     * @param invoiceItemList
     *            the invoiceItemList to set
     */
    public static List<InvoiceProfile> setInvoiceItemList(InvoiceMoneyActivity activity, List<InvoiceProfile> invoiceItemList)
    {
        // Replaces the list reference. Anyone holding the old list keeps the old object.
        activity.invoiceItemList = invoiceItemList;
        return invoiceItemList;
    }

    /**
     * @return the next
     */
    public static TextView getNext(InvoiceMoneyActivity activity)
    {
        return activity.next;
    }

    /**
     * @return the moreInvoiceSwitch
     */
    public static CheckBox getMoreInvoiceSwitch(InvoiceMoneyActivity activity)
    {
        return activity.moreInvoiceSwitch;
    }

    /**
     * @return the eachInvoiceMoneyEdit
     */
    public static EditText getEachInvoiceMoneyEdit(InvoiceMoneyActivity activity)
    {
        return activity.eachInvoiceMoneyEdit;
    }

    /**
     * @return the invoiceMoneyEdit
     */
    public static EditText getInvoiceMoneyEdit(InvoiceMoneyActivity activity)
    {
        return activity.invoiceMoneyEdit;
    }

    /**
     * @return the invoiceMoneyLayout
     */
    public static RelativeLayout getInvoiceMoneyLayout(InvoiceMoneyActivity activity)
    {
        return activity.invoiceMoneyLayout;
    }

    /**
     * @return the moreInvoiceLayout
     */
    public static LinearLayout getMoreInvoiceLayout(InvoiceMoneyActivity activity)
    {
        return activity.moreInvoiceLayout;
    }

    /**
     * @return the totalMoneyText
     */
    public static TextView getTotalMoneyText(InvoiceMoneyActivity activity)
    {
        return activity.totalMoneyText;
    }

    /**
     * @return the invoiceCountList
     */
    public static List<String> getInvoiceCountList(InvoiceMoneyActivity activity)
    {
        return activity.invoiceCountList;
    }

    /**
     * @param invoiceCountList
     *            the invoiceCountList to set
     */
    public static List<String> setInvoiceCountList(InvoiceMoneyActivity activity, List<String> invoiceCountList)
    {
        // Swaps the whole list, not its contents, so holders of the previous list no longer see
        // updates made through the activity.
        activity.invoiceCountList = invoiceCountList;
        return invoiceCountList;
    }

    /**
     * @return the invoiceAmountList
     */
    public static List<String> getInvoiceAmountList(InvoiceMoneyActivity activity)
    {
        return activity.invoiceAmountList;
    }

    /**
     * @param invoiceAmountList
     *            the invoiceAmountList to set
     */
    public static List<String> setInvoiceAmountList(InvoiceMoneyActivity activity, List<String> invoiceAmountList)
    {
        activity.invoiceAmountList = invoiceAmountList;
        return invoiceAmountList;
    }

    /**
     * @return the illustrationText
     */
    public static TextView getIllustrationText(InvoiceMoneyActivity activity)
    {
        return activity.illustrationText;
    }

    /**
     * @return the invoiceCountText
     */
    public static TextView getInvoiceCountText(InvoiceMoneyActivity activity)
    {
        return activity.invoiceCountText;
    }

    /**
     * @return the invoiceInfoRequest
     */
    public static InvoiceLastSuccessSubmitRequest getInvoiceInfoRequest(InvoiceMoneyActivity activity)
    {
        return activity.invoiceInfoRequest;
    }

    /**
     * Does nothing until lastSubmitInfo is set. It prefills the single amount with the truncated
     * limit (250.7 becomes "250"), which also fires that field's TextWatcher, and shows the limit
     * with a "¥" prefix. It then picks the next button background: split mode needs both the count
     * and the per-invoice amount non-empty, and single mode needs its amount non-empty. Only the
     * background changes; onClick still runs its own checks.
     */
    public static void updateViews(InvoiceMoneyActivity activity)
    {
        if (activity.lastSubmitInfo != null)
        {
            if (activity.invoiceMoneyEdit != null)
            {
                activity.invoiceMoneyEdit.setText("" + (int) activity.lastSubmitInfo.invoiceAmount);
                // Moves the cursor past the prefilled digits so further typing appends to them.
                activity.invoiceMoneyEdit.setSelection(activity.invoiceMoneyEdit.getText().length());// 将光标移至文字末尾
            }
            activity.invoiceAmountText.setText("¥" + (int) activity.lastSubmitInfo.invoiceAmount);

            if (activity.moreInvoiceSwitch.isChecked())
            {
                if (!TextUtils.isEmpty(activity.invoiceCountText.getText().toString()) && !TextUtils.isEmpty(activity.eachInvoiceMoneyEdit.getText().toString()))
                {
                    activity.next.setBackgroundResource(R.drawable.yellow_button_selector);
                }
                else
                {
                    activity.next.setBackgroundResource(R.drawable.myuser_button_disabled);
                }
            }
            else
            {
                if (TextUtils.isEmpty(activity.invoiceMoneyEdit.getText().toString()))
                {
                    activity.next.setBackgroundResource(R.drawable.myuser_button_disabled);
                }
                else
                {
                    activity.next.setBackgroundResource(R.drawable.yellow_button_selector);
                }
            }

        }
    }

    /**
     * 隐藏软键盘
     */
    public static void hideSoftInput(InvoiceMoneyActivity activity)
    {

        InputMethodManager manager = (InputMethodManager) activity.getSystemService(INPUT_METHOD_SERVICE);

        // Returns early without a base context, a focused view or its window token, because
        // hideSoftInputFromWindow needs the token. HIDE_NOT_ALWAYS leaves a keyboard that the user
        // opened explicitly.
        if (activity.getBaseContext() == null || activity.getCurrentFocus() == null || activity.getCurrentFocus().getWindowToken() == null)
        {
            return;
        }
        if (manager != null)
        {
            manager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }

    /**
     * 请求提交信息
     */
    public static void requestSubmitInfo(InvoiceMoneyActivity activity)
    {
        // Each call replaces submitRequest with a fresh request. Its response goes to
        // moneyInfoCallback, the InvoiceMoneySecondResultHandler created with this activity when
        // the object was built.
        activity.submitRequest = new InvoicePriorSetListRequest(activity);
        activity.submitRequest.sendRequest(activity.moneyInfoCallback);
    }

    /**
     * @return the submitRequest
     */
    public static InvoicePriorSetListRequest getSubmitRequest(InvoiceMoneyActivity activity)
    {
        return activity.submitRequest;
    }
}
