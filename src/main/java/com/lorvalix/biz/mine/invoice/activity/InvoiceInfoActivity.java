/*
 * Collects and validates the invoice recipient and tax details, then opens InvoicePrviewActivity
 * with them. onCreate reads the invoice mode and amounts from the launching intent, prefills the
 * form from an InvoiceLastSuccessSubmitInfo if one was passed, and attaches the shared text
 * watcher. onActivityResult overwrites the form with what InvoicePriorSetInfoActivity returns for
 * request 10201. onResume finishes the screen when the "isBackToMoneyOrJourneyActivity" preference
 * is true, and it tints the submit button by checkFormFilled. onClick runs a chain of length and
 * format checks that stops at the first failure with a toast, and only a full pass builds the
 * preview intent.
 */
package com.lorvalix.biz.mine.invoice.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.biz.mine.invoice.mode.InvoiceLastSuccessSubmitInfo;
import com.lorvalix.singledex.SingleDex;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import com.ixratia.ucar.pilot.R;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.InvoiceInfoAreaClickListener;
import unnamed.InvoiceInfoTextWatcher;
import unnamed.OnClickAspectj;
import unnamed.PreferenceStore;

public class InvoiceInfoActivity extends BaseActivity implements View.OnClickListener {

    /**
     * Descriptor of onClick, paired with each tapped view to build the JoinPoint handed to
     * OnClickAspectj.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
 
    private InvoiceLastSuccessSubmitInfo lastSubmitInfo;// 记录申请开票信息，返回时带入
    String totalMoney="";// 共0笔订单
    private EditText invoiceTitleEdit=null;// 发票抬头
    private TextView invoiceContentText=null;// 发票内容
    private EditText receiverEdit=null;// 收件人
    private EditText phoneEdit=null;// 手机号码
    private RelativeLayout addressLayout=null;// 所属城市
    private TextView cityText=null;// 城市
    private EditText detailAddressEdit=null;// 详细地址
    private TextView totalMoneyText=null;// 共0笔订单  ￥0
    
    private EditText taxEdit=null;// 纳税人识别号
    private EditText registerAddressEdit=null;// 注册地址
    private EditText registerMobileEdit=null;// 注册电话
    private EditText openBankEdit=null;// 开户银行
    private EditText bankAccountEdit=null;// 银行账户
    private EditText remarkEdit=null;// 备注
    
    public TextView submitButton=null; // 下一步

    private TextView illustrationText=null;// 不开票项目
    boolean isMoreInvoice=false;// 开多票
    boolean  switchChecked=false;// switch状态
    String invoiceCount="";// 开多票的张数
    String eachInvoiceMoney = "";// 每张发票金额
    String invoiceMoney=""; // 开一票的金额
    public Bundle addressBundle = new Bundle();// 地址信息，传给开票信息预设页
    boolean isMoneyType=false;// 根据不同类型显示选择订单与金额2种不同类型
	/**
	 * Order ids chosen on the journey screen; read only in journey mode and forwarded to the
	 * preview in both journey branches, so it stays null in money mode.
	 */
	private String[] selectedOrderIds=null;
	/**
	 * Id of the preset invoice info in use: set from lastSubmitInfo, replaced by the prior-set
	 * result, and sent to the preview as invoiceDefaultId.
	 */
	String invoiceDefaultId = "";

	// descriptor of onClick used for click tracing
	static {
		Factory factory = new Factory("InvoiceInfoActivity.java", InvoiceInfoActivity.class);
		ajc$tjp_0 = factory.makeSJP("method-execution",
				factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.invoice.activity.InvoiceInfoActivity", "android.view.View",
				"view", "", "void"), 374);
	}
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_info_layout);
        
        
        
        initTitle(R.string.invoice_info);
        ImageView backImg = (ImageView) findViewById(R.id.back_title);
		backImg.setVisibility(View.VISIBLE);
		backImg.setOnClickListener(this);

		TextView priorSetText = (TextView) findViewById(R.id.text_btn);
		priorSetText.setVisibility(View.VISIBLE);
		priorSetText.setText(this.getString(R.string.invoice_prior_set));
		findViewById(R.id.text_btn).setOnClickListener(this);
		
		submitButton=(TextView)findViewById(R.id.next);
		submitButton.setText(R.string.invoice_submit);
		submitButton.setOnClickListener(this);
		
		addressLayout=(RelativeLayout)findViewById(R.id.address_layout);
		
		invoiceTitleEdit=(EditText)findViewById(R.id.myuser_invoice_title_text);
		receiverEdit=(EditText)findViewById(R.id.invoice_receipts_edit);
		phoneEdit=(EditText)findViewById(R.id.invoice_phone_number);
		invoiceContentText=(TextView)findViewById(R.id.myuser_invoice_content_hint);
		detailAddressEdit=(EditText)findViewById(R.id.invoice_detailed_address_edit);
		cityText=(TextView)findViewById(R.id.city_name);
		totalMoneyText=(TextView)findViewById(R.id.total_invoice_money_number);
		illustrationText=(TextView)findViewById(R.id.invoice_illustration);
		
		taxEdit=(EditText)findViewById(R.id.tax_name);
		registerAddressEdit=(EditText)findViewById(R.id.register_address_name);
		registerMobileEdit=(EditText)findViewById(R.id.register_mobile_name);
		openBankEdit=(EditText)findViewById(R.id.open_bank_name);
		bankAccountEdit=(EditText)findViewById(R.id.bank_account_name);
		remarkEdit=(EditText)findViewById(R.id.account_des_name);
		

		// The two flags pick which extras are read: money mode with is_more_invoice reads a count
		// and a per-invoice amount, money mode without it reads a single amount, and journey mode
		// reads a count and the selected order ids.
		isMoneyType=getIntent().getBooleanExtra("isMoneyType", false);
		isMoreInvoice=getIntent().getBooleanExtra("is_more_invoice", false);
		switchChecked=getIntent().getBooleanExtra("switchSelecorChecked", false);
		
		if(isMoneyType){
			if(isMoreInvoice){
				invoiceCount=getIntent().getStringExtra("much_more_invoice");
				eachInvoiceMoney = getIntent().getStringExtra("each_invoice");
			}else{
				invoiceMoney=getIntent().getStringExtra("invoice_money");
			}	
		}else{
			invoiceCount=getIntent().getStringExtra("JourneyInvoiceData.count");
			selectedOrderIds=getIntent().getStringArrayExtra("JourneyInvoiceData.selectOrderId"); 
		}
		// Shown in totalMoneyText by onResume; the preview later gets it back from that view, not
		// from this field.
		totalMoney=getIntent().getStringExtra("total_money");
		lastSubmitInfo=(InvoiceLastSuccessSubmitInfo)getIntent().getSerializableExtra("last_request_invoice");
		// Replaces the empty bundle from the field initializer; getBundleExtra gives null when the
		// caller sent no addressBundle extra.
		addressBundle=getIntent().getBundleExtra("addressBundle");
		

		if(lastSubmitInfo!=null){
			invoiceTitleEdit.setText(lastSubmitInfo.invoiceHead);
			if(!TextUtils.isEmpty(lastSubmitInfo.invoiceHead)){
				// Puts the cursor after the prefilled title so typing continues at its end.
				invoiceTitleEdit.setSelection(lastSubmitInfo.invoiceHead.length());
			}
			
			invoiceContentText.setText(lastSubmitInfo.invoiceContent);
			receiverEdit.setText(lastSubmitInfo.receivePerson);
			phoneEdit.setText(lastSubmitInfo.receivePhone);
			detailAddressEdit.setText(lastSubmitInfo.invoiceAddress);
			cityText.setText(lastSubmitInfo.invoiceCity);
			
			// Optional fields are set only when non-empty, so an empty saved value leaves the
			// layout's hint visible.
			if(!TextUtils.isEmpty(lastSubmitInfo.taxpayerIdentiNumber)){
				taxEdit.setText(lastSubmitInfo.taxpayerIdentiNumber);
			}
			if(!TextUtils.isEmpty(lastSubmitInfo.registereAddress)){
				registerAddressEdit.setText(lastSubmitInfo.registereAddress);
			}
			if(!TextUtils.isEmpty(lastSubmitInfo.registereMobile)){
				registerMobileEdit.setText(lastSubmitInfo.registereMobile);
			}
			if(!TextUtils.isEmpty(lastSubmitInfo.openBank)){
				openBankEdit.setText(lastSubmitInfo.openBank);
			}
			if(!TextUtils.isEmpty(lastSubmitInfo.bankAccount)){
				bankAccountEdit.setText(lastSubmitInfo.bankAccount);
			}
			if(!TextUtils.isEmpty(lastSubmitInfo.remark)){
				remarkEdit.setText(lastSubmitInfo.remark);
			}
			
			invoiceDefaultId=lastSubmitInfo.invoiceDefaultId;
			// Only the first amount description is shown here and, in onClick, forwarded as
			// invoiceDes.
			if(lastSubmitInfo.invoiceAmtDescList.size()>0) {
				illustrationText.setText(lastSubmitInfo.invoiceAmtDescList.get(0)); //附加说明
		   }
		}
		// Listeners are attached after prefilling, so the setText calls above do not reach the
		// watcher; later edits, and the setText calls in onActivityResult, do.
		invoiceTitleEdit.addTextChangedListener(textWatcher);
		receiverEdit.addTextChangedListener(textWatcher);
		phoneEdit.addTextChangedListener(textWatcher);
		cityText.addTextChangedListener(textWatcher);
		detailAddressEdit.addTextChangedListener(textWatcher);
		
		// Taps on the city row go to InvoiceInfoAreaClickListener, which gets this activity and
		// can reach cityText through the static accessors below.
		addressLayout.setOnClickListener(new InvoiceInfoAreaClickListener(InvoiceInfoActivity.this));
		
    }
	
	@Override
	protected void onResume(){
		super.onResume();		
		// When the flag is set the screen closes with RESULT_OK; finish only schedules the close,
		// so the button tint and total below still run this time.
		if(PreferenceStore.getBoolean("isBackToMoneyOrJourneyActivity",false)){
			setResult(RESULT_OK);
			finish();
		}
		
		// Only the background changes here; onClick runs its own checks whatever the tint.
		if(checkFormFilled()){
			submitButton.setBackgroundResource(R.drawable.yellow_button_selector);
		}else{
			submitButton.setBackgroundResource(R.drawable.myuser_button_disabled);
		}
		
		totalMoneyText.setText(totalMoney);
	}
	

    /**
     * A field initializer, so it is built before onCreate runs and exists when onCreate attaches
     * it to the five required fields.
     */
    private TextWatcher textWatcher = new InvoiceInfoTextWatcher(
			InvoiceInfoActivity.this);
	
	/**
	 * True only when title, receiver, phone, city and detailed address are non-blank after
	 * trimming; the optional tax and bank fields do not count. Example: a title of three spaces
	 * reads as empty.
	 */
	private boolean checkFormFilled() {  
		if (!TextUtils.isEmpty(invoiceTitleEdit.getText().toString().trim())
				&& !TextUtils.isEmpty(receiverEdit.getText().toString().trim())
				&& !TextUtils.isEmpty(phoneEdit.getText().toString().trim())
				&& !TextUtils.isEmpty(cityText.getText().toString().trim())
				&& !TextUtils.isEmpty(detailAddressEdit.getText().toString().trim()) ) {
			return true;
		} else {
			return false;
		}
	} 
    /**
     * Each guard returns quietly, so a call with no activity, no focused view, no window token or
     * no input service does nothing.
     */
    public static void hideKeyboard(InvoiceInfoActivity activity) {
        if (activity == null) return;

        InputMethodManager inputMethodManager = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (activity.getCurrentFocus() == null) return;
        if (activity.getCurrentFocus().getWindowToken() == null) return;
        if (inputMethodManager == null) return;

        inputMethodManager.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(),
                InputMethodManager.HIDE_NOT_ALWAYS);
    }
    
    /**
     * Static accessors giving code outside the class the private city view, the detail address
     * field and the form check.
     */
    public static TextView getCityText(InvoiceInfoActivity activity){
    	return activity.cityText;
    }
    
    public static EditText getDetailAddressEdit(InvoiceInfoActivity activity) {
    	return activity.detailAddressEdit;
    }
    
    public static boolean isFormFilled(InvoiceInfoActivity activity) {
    	return activity.checkFormFilled();
    }
    
    @Override
    public void onClick(View v) {  
        JoinPoint point = Factory.makeJP(ajc$tjp_0, this, this, v);
        try {
        // Back closes without setting a result, so a caller waiting for one gets RESULT_CANCELED.
        if(v.getId()==R.id.back_title){
			finish();
		}else if(v.getId()==R.id.next){// 下一步
			// Stays false unless every nested check below passes; the first failing check shows
			// its toast and skips the rest, and the preview opens only when this ends true.
			boolean flag = false;
			// Each char outside 0x00 to 0xff becomes two asterisks, so it counts twice toward the
			// limits. Example: three Chinese characters plus "AB" give length 3*2+2 = 8, inside
			// the title range of 2 to 60. Unlike the receiver, the title is measured untrimmed.
			String invoiceTitleStr = invoiceTitleEdit.getText().toString()
					.replaceAll("[^\\x00-\\xff]", "**");
			if (invoiceTitleStr.length() > 60) {
				showToast(getString(R.string.invoice_title_length_max));

			} else if (invoiceTitleStr.length() < 2) {
				showToast(getString(R.string.invoice_title_length_min));

			} else {
				String receiveStr = receiverEdit.getText().toString().trim().replaceAll("[^\\x00-\\xff]", "**");
				if (receiveStr.length() > 30) {
					showToast(getString(R.string.invoice_receive_length_max));
				} else if (receiveStr.length() < 2) {
					showToast(getString(R.string.invoice_receive_length_min));
				} else {
					String phoneStr = phoneEdit.getText().toString()
							.replaceAll("[^\\x00-\\xff]", "**");
					// The leading-zero test uses the trimmed text, while the 11-character test
					// uses the weighted untrimmed text, so surrounding spaces count toward the 11.
					if (phoneEdit.getText().toString().trim().startsWith("0")) {
						showToast(getString(R.string.invoice_phone_));
					} else if (phoneStr.length() != 11) {
						showToast(getString(R.string.invoice_phone_range));
					} else {
						if (TextUtils.isEmpty(cityText.getText().toString().trim())) {
							showToast(getString(R.string.please_input_invoice_city));
						} else {
							String detailAddressStr = detailAddressEdit.getText()
									.toString().replaceAll("[^\\x00-\\xff]", "**");
							// Needs at least 10 weighted characters: five Chinese characters
							// already pass at 5*2 = 10, while nine ASCII letters fail.
							if (detailAddressStr.length() < 10) {
								showToast(getString(R.string.invoice_address_range));
							} else {
								String taxStr = taxEdit.getText().toString()
										.replaceAll("[^\\x00-\\xff]", "**");
								// The tax number is optional; when given it must be at most 25
								// weighted characters and made of ASCII letters and digits only,
								// so "91AB-1" fails the pattern.
								Pattern pattern = Pattern.compile("^[A-Za-z0-9]+$");
								Matcher matcher = pattern.matcher(taxEdit
										.getText().toString());
								if (!TextUtils.isEmpty(taxStr)
										&& taxStr.length() > 25) {
									showToast(getString(R.string.invoice_tax_range));
								} else if (!TextUtils.isEmpty(taxStr)
										&& !matcher.matches()) {
									showToast(getString(R.string.invoice_tax_correct));
								} else {
									String registereStr = registerAddressEdit
											.getText().toString()
											.replaceAll("[^\\x00-\\xff]", "**");
									// The remaining fields are optional too and are length-checked
									// only when non-empty: 200 for registered address, 15 for
									// registered phone, 100 for bank, 25 for account and 300 for
									// remark, all in weighted characters.
									if (!TextUtils.isEmpty(registereStr)
											&& registereStr.length() > 200) {
										showToast(getString(R.string.invoice_register_address_range));
									} else {
										String registerMobileStr = registerMobileEdit
												.getText()
												.toString()
												.replaceAll("[^\\x00-\\xff]", "**");
										// The registered phone, when given, must consist only of
										// digits and hyphens, so "12-34" passes and "12 34" fails.
										Pattern pattern1 = Pattern
												.compile("^[0-9-]+$");
										Matcher matcher1 = pattern1
												.matcher(registerMobileEdit
														.getText().toString());
										if (!TextUtils.isEmpty(registerMobileStr)
												&& registerMobileStr.length() > 15) {
											showToast(getString(R.string.invoice_register_mobile_range));
										} else if (!TextUtils
												.isEmpty(registerMobileStr)
												&& !matcher1.matches()) {
											showToast(getString(R.string.invoice_register_mobile_correct));
										} else {
											String openBankStr = openBankEdit
													.getText().toString()
													.replaceAll("[^\\x00-\\xff]", "**");
											if (!TextUtils.isEmpty(openBankStr)
													&& openBankStr.length() > 100) {
												showToast(getString(R.string.invoice_open_bank_range));
											} else {
												String bankAccount = bankAccountEdit
														.getText().toString()
														.replaceAll("[^\\x00-\\xff]", "**");
												if (!TextUtils
														.isEmpty(bankAccount)
														&& bankAccount.length() > 25) {
													showToast(getString(R.string.invoice_bank_account_range));
												} else {
													String remarkStr = remarkEdit
															.getText()
															.toString()
															.replaceAll(
																	"[^\\x00-\\xff]",
																	"**");
													if (!TextUtils
															.isEmpty(remarkStr)
															&& remarkStr.length() > 300) {
														showToast(getString(R.string.invoice_account_des_range));
													} else {
														flag = true;
													}
												}	 									
											}
										}
									}
								}								
							}
						}
					}
				}
			} 		
		   // In the preview extras, invoice_pieces carries the count only in multi-invoice money
		   // mode or in journey mode with the switch on; the other two cases send "1". Example:
		   // journey mode with the switch off sends pieces "1" plus the selected order ids.
		   if(flag){
			   Intent intent=new Intent(InvoiceInfoActivity.this,InvoicePrviewActivity.class);
			   if(isMoneyType){
				  intent.putExtra("isMoneyType", true); 
			   }else{
				   intent.putExtra("isMoneyType", false);
			   }
			   intent.putExtra("is_more_invoice", isMoreInvoice);
			   if(isMoneyType&&isMoreInvoice){
				   intent.putExtra("invoice_pieces", invoiceCount);
				   intent.putExtra("eachInvocie", eachInvoiceMoney);
			   }else if(isMoneyType&&!isMoreInvoice){
				   intent.putExtra("invoice_pieces", "1");
			   }else if(!isMoneyType&&switchChecked){
				   intent.putExtra("switchSelecorChecked", true); 
				   intent.putExtra("invoice_pieces", invoiceCount);
				   intent.putExtra("JourneyInvoiceData.selectOrderId", selectedOrderIds);
			   }else if(!isMoneyType&&!switchChecked){
				   intent.putExtra("switchSelecorChecked", false);
				   intent.putExtra("invoice_pieces", "1");
				   intent.putExtra("JourneyInvoiceData.selectOrderId", selectedOrderIds);
			   }
			   // Read back from the view that onResume filled from totalMoney.
			   intent.putExtra("total_money", totalMoneyText.getText().toString().trim()); 
			   
			   // Values are sent trimmed, even where the checks measured untrimmed text, such as
			   // the title.
			   intent.putExtra("invoice_title", invoiceTitleEdit.getText().toString().trim());
			   intent.putExtra("invoice_content", invoiceContentText.getText().toString().trim());
			   intent.putExtra("invoice_receipts", receiverEdit.getText().toString().trim());
			   intent.putExtra("invoice_phone", phoneEdit.getText().toString().trim());
			   intent.putExtra("invoice_detail_address", detailAddressEdit.getText().toString().trim());
			   intent.putExtra("city_name", cityText.getText().toString().toString().trim());
			   intent.putExtra("invoiceDefaultId", invoiceDefaultId); 
			   
			   intent.putExtra("tax", taxEdit.getText().toString().trim());
			   intent.putExtra("register_address", registerAddressEdit.getText().toString().trim());
			   intent.putExtra("register_mobile", registerMobileEdit.getText().toString().trim());
			   intent.putExtra("open_account", openBankEdit.getText().toString().trim());
			   intent.putExtra("bank_account", bankAccountEdit.getText().toString().trim());
			   intent.putExtra("remark", remarkEdit.getText().toString().trim());
			   
			   // invoiceDes is sent only when the screen was opened with saved info that has at
			   // least one description.
			   if(lastSubmitInfo != null && lastSubmitInfo.invoiceAmtDescList.size() > 0) {
				  intent.putExtra("invoiceDes",lastSubmitInfo.invoiceAmtDescList.get(0)); 
			   }
			   
			   startActivity(intent); 
		    } 
			
		}else if(v.getId()==R.id.text_btn){//开票信息预设
			// Opens the prior-set screen with addressBundle as lastSubmitBundle; its answer
			// returns through onActivityResult under request 10201.
			Intent intent=new Intent(InvoiceInfoActivity.this,InvoicePriorSetInfoActivity.class);
			intent.putExtra("lastSubmitBundle", addressBundle);
			startActivityForResult(intent,10201);
		}
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(point);
        }
    } 
    
   

    @Override
    public void onBackPressed() {
    	super.onBackPressed();
    }
    
    @Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Only a RESULT_OK answer to request 10201 that carries data changes the form; cancelling
		// the prior-set screen leaves the user's input as it was.
		if(requestCode==10201&&resultCode==RESULT_OK){
			if(data!=null&&data!=null){
				
				String invoiceHead=data.getStringExtra("invoiceHead");
				invoiceTitleEdit.setText(invoiceHead);
				if(!TextUtils.isEmpty(invoiceHead)){
					invoiceTitleEdit.setSelection(invoiceHead.length());
				}
				// Required fields are overwritten with whatever the result holds, empty or not;
				// because the watcher is attached by now, each setText reaches it.
				receiverEdit.setText(data.getStringExtra("receivePerson"));
				phoneEdit.setText(data.getStringExtra("receivePhone"));
				cityText.setText(data.getStringExtra("invoiceCity"));
				detailAddressEdit.setText(data.getStringExtra("invoiceAddress"));
				invoiceDefaultId=data.getStringExtra("invoiceDefaultId");
				
				// Each optional field is either filled or cleared with its hint reset, so values
				// from an earlier prefill do not survive; remark uses a different hint resource
				// from the rest.
				if(!TextUtils.isEmpty(data.getStringExtra("tax"))){
					taxEdit.setText(data.getStringExtra("tax"));
				}else{
					taxEdit.setText("");
					taxEdit.setHint(getString(R.string.feibitian));
				}
				
				if(!TextUtils.isEmpty(data.getStringExtra("registereAddress"))){
					registerAddressEdit.setText(data.getStringExtra("registereAddress"));
				}else{
					registerAddressEdit.setText("");
					registerAddressEdit.setHint(getString(R.string.feibitian));
				}
				
				if(!TextUtils.isEmpty(data.getStringExtra("registereMobile"))){
					registerMobileEdit.setText(data.getStringExtra("registereMobile"));
				}else{
					registerMobileEdit.setText("");
					registerMobileEdit.setHint(getString(R.string.feibitian));
				}
				
				if(!TextUtils.isEmpty(data.getStringExtra("openBank"))){
					openBankEdit.setText(data.getStringExtra("openBank"));
				}else{
					openBankEdit.setText("");
					openBankEdit.setHint(getString(R.string.feibitian));
				}
				
				if(!TextUtils.isEmpty(data.getStringExtra("bankAccount"))){
					bankAccountEdit.setText(data.getStringExtra("bankAccount"));
				}else{
					bankAccountEdit.setText("");
					bankAccountEdit.setHint(getString(R.string.feibitian));
				}
				
				if(!TextUtils.isEmpty(data.getStringExtra("remark"))){
					remarkEdit.setText(data.getStringExtra("remark"));
				}else{
					remarkEdit.setText("");
					remarkEdit.setHint(getString(R.string.spcielmatter));
				}		
			}
		 }
	 }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
