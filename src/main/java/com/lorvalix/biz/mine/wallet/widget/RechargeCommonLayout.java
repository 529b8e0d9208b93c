/*
 * Provides the recharge panel: the user picks an amount from preset tiles or types one, chooses a
 * payment method, or enters a value-card number, and the panel submits the recharge. After
 * construction, setup must be called with a BaseActivity as context. It binds the views, shows a
 * promotion or company tip, loads the pay types (registering a broadcast receiver for when they
 * arrive late), sends a discount-plan request and registers with EventBus. release undoes the
 * receiver, the EventBus registration and the roll animation. The static accessors give the
 * separate listener and callback classes entry to private state, and every input change ends in
 * updateRechargeButton.
 */
package com.lorvalix.biz.mine.wallet.widget;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.basedata.UCarPayType;
import com.lorvalix.base.cache.promotion.PromotionTextDto;
import com.lorvalix.base.mode.DiscountPlan;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;
import com.lorvalix.biz.mine.wallet.activity.RechargeForOtherActivity;
import com.lorvalix.biz.mine.wallet.fragment.RechargeMethodSelectorFragment;
import com.lorvalix.biz.mine.wallet.mode.PayPhonenumCheckinfo;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;
import java.util.List;

import com.ixratia.ucar.pilot.R;
import unnamed.CityRepository;
import unnamed.Amount;
import unnamed.PriceGroupConfig;
import unnamed.WeChatPayHandler;
import unnamed.PayCallbackWithOrder;
import unnamed.RechargeInfo;
import unnamed.PayPromotionManager;
import unnamed.RechargeRequest;
import unnamed.PreferenceStore;
import unnamed.AlertDialogHelper;
import unnamed.DialogInfo;
import unnamed.SupportFlag;
import unnamed.DiscountPlanRequest;
import unnamed.PhoneVerifyRequest;
import unnamed.RechargeSubmitClickListener;
import unnamed.RechargeReceiver2;
import unnamed.RechargePromotionClickListener;
import unnamed.PhoneVerifyCallback;
import unnamed.RechargeListener;
import unnamed.RechargeBindCallback;
import unnamed.RechargeAmountWatcher;
import unnamed.RechargeDialogListener;
import unnamed.Logger;
import unnamed.EventBus;

/**
 * Watches its own amount field as a TextWatcher and handles clicks for the recharge button, the
 * rule link, the pay-type row and the value-card button, dispatching on the view id in onClick.
 */
public class RechargeCommonLayout extends LinearLayout implements TextWatcher,View.OnClickListener {
	/** 上下文 主要是Activity */
	public Context context;
	// 1-微信支付宝 2-充值卡
	public int inputMode = 1;
	/** 企业id */
	public String companyId = "";
	/**
	 * Static, so every instance reads and replaces the same pay type. loadDefaultPayType assigns
	 * it, and submitRecharge passes its type to the payment handler.
	 */
	public static UCarPayType currentPayType;// 当前使用的充值方式
	/** 整个布局 */
	private LinearLayout parentLayout;
	/** 输入框 */
	private EditText moneyInput;
	/** 合计的文本 */
	private TextView totalText;
	/** 价格提示文本 */
	private TextView descText;
	/** 立即充值按钮 */
	private RelativeLayout rechargeButton;
	/** 支付方式图标 */
	public ImageView logoImage;
	/** 充值折扣规则 */
	private TextView linkBackText;
	/** 每一行 */
	private ArrayList<RelativeLayout> rowLayouts;
	/** 选择面额 */
	private ArrayList<RechargeAmountSelector> amountSelectors;
	/** 屏幕宽度 */
	private int width;
	/** 每个item宽度 */
	private int selectorWidth;
	/** 每个高度 */
	private int selectorHeight;
	/** 行数 */
	private int line;
	/** 选择的金额 */
	private int selectedAmount;
	/** 优惠方案信息 */
	public ArrayList<DiscountPlan> discountPlans;
	/** 进位精度 */
	public int roundingMode;
	/** 广播 */
	private BroadcastReceiver payTypeReceiver;
	/**
	 * Built in setup; the pay-type action is added only when the pay-type list was empty at setup
	 * time, and the receiver is registered with this filter either way.
	 */
	private IntentFilter filter;
	/** 充值结果提示框 */
	private AlertDialog myDialog = null;
	/**
	 * Tapping this row opens the pay-method picker fragment.
	 */
	private RelativeLayout rechargeTypeLayout;
	// 充值类型
	private int rechargeType = -1;
	/**
	 * Filled from PayPromotionManager in setup, reloadPayTypes and the pay-type click; handed to
	 * the picker fragment and used to fill the roll text.
	 */
	private ArrayList<UCarPayType> methodList = new ArrayList<UCarPayType>();
	/** 第三方充值的布局 **/
	private LinearLayout thirdPartyLayout;
	/** 充值卡充值布局 **/
	private LinearLayout valueCardLayout;
	/** 充值卡充值的卡号 **/
	private EditText valueCardNumInput;
	/** 充值卡充值的按钮 **/
	private TextView valueCardButton;
	/**支付手机号检查实例**/
	public PayPhonenumCheckinfo phoneCheckInfo;
	/**支付方式滚动栏**/
	private AutoRollTextView rollText;
	
	/**
	 * Fallback tile amounts used when the city configuration yields none; the fallback loop in
	 * initAmountSelectors reads exactly these six entries.
	 */
	private int[] presetAmounts = {100,200,300,500,1000,3000};
	/**充值类型**/
	private int payMode = -1;
	
	//default construction;
	/** 供面额和推广点击回调访问的入口 */
	public static void refreshSelectors(RechargeCommonLayout layout) {
		// Sets selectedAmount to -1 and lets each tile redraw as unselected.
		layout.resetSelectors();
	}

	public static void setSelectedAmount(RechargeCommonLayout layout, int amount) {
		layout.selectedAmount = amount;
	}

	public static int getSelectedAmount(RechargeCommonLayout layout) {
		return layout.selectedAmount;
	}

	public static Context getContext(RechargeCommonLayout layout) {
		return layout.context;
	}

	public static EditText getMoneyInput(RechargeCommonLayout layout) {
		return layout.moneyInput;
	}

	public static void refreshRechargeButton(RechargeCommonLayout layout) {
		layout.updateRechargeButton();
	}

	/** The amounts to choose from, with the gifts of the discount plans now known. */
	public static void initAmounts(RechargeCommonLayout layout) {
		// Builds the tiles only once; when tiles already exist nothing is added, so repeated calls
		// never duplicate rows. amountSelectors is created in setup, so this needs setup to have
		// run.
		if (layout.amountSelectors.isEmpty()) {
			layout.initAmountSelectors();
		}
	}

	/** The value card's number goes to be recharged (the phone recharged for has been checked). */
	public static void submitValueCard(RechargeCommonLayout layout) {
		layout.submitValueCardRecharge();
	}

	/** The pay types have come: the roll text and the default pay type show them. */
	public static void reloadPayTypes(RechargeCommonLayout layout) {
		// Replaces the list with a fresh fetch before the roll text is rebuilt.
		layout.methodList = new PayPromotionManager().getPayTypes();
		layout.refreshRollText();
		// The default is loaded only when no usable pay type is chosen (null or type ≤ 0), so a
		// type the user already picked is kept.
		if (currentPayType == null || currentPayType.type <= 0) {
			layout.loadDefaultPayType();
		}
	}

	public RechargeCommonLayout(Context context) {
		super(context);
		this.context = context;
		// Both constructors only inflate; no view is bound until setup runs.
		initLayout();
	}
	
	public RechargeCommonLayout(Context context,AttributeSet attrs) {
		super(context,attrs);
		this.context = context;
		initLayout();
	}
	/**
	 * Returns the new mode, with the matching layout shown and the other hidden, then re-evaluates
	 * whichever button belongs to the new mode.
	 */
	public int toggleMode() {
		if(inputMode == 1) {
			inputMode = 2;
			thirdPartyLayout.setVisibility(View.GONE);
			valueCardLayout.setVisibility(View.VISIBLE);
			
			updateRechargeButton();	
			
		} else if(inputMode == 2) {
			inputMode = 1;
			thirdPartyLayout.setVisibility(View.VISIBLE);
			valueCardLayout.setVisibility(View.GONE);
			
			updateRechargeButton();
		}
		
		return inputMode;
	}
	
	private void initLayout() {
		// Attaching to this makes the inflated views children of this layout, so findViewById in
		// setup finds them.
		LayoutInflater.from(context).inflate(R.layout.recharge_common_layout, this, true);
	}
	
	/**
	 * Order matters below: views must be bound before updateRechargeButton and loadDefaultPayType
	 * run, and the receiver is registered after the filter has its action, if any.
	 */
	public final void setup(int rechargeType,int payMode) {
		this.rechargeType = rechargeType;
		this.payMode = payMode;
		filter = new IntentFilter();

		DisplayMetrics dm = new DisplayMetrics();
		((BaseActivity) context).getWindowManager().getDefaultDisplay()
				.getMetrics(dm);
		width = dm.widthPixels;
		// Three tiles share the screen width minus the side margin; for example, a 1080-pixel
		// screen with a 90-pixel margin gives (1080-90)/3 = 330 pixels per tile.
		selectorWidth = (width - (int) getResources().getDimension(R.dimen.dd_dimen_92px) )/ 3;
		selectorHeight = (int) getResources().getDimension(R.dimen.dd_dimen_88px);

		moneyInput = (EditText) findViewById(R.id.recharge_money);
		totalText = (TextView) findViewById(R.id.together_tv);
		descText = (TextView) findViewById(R.id.desc);
		rechargeButton = (RelativeLayout) findViewById(R.id.recharge_button);

		linkBackText = (TextView) findViewById(R.id.linkback);
		linkBackText.setOnClickListener(this);
		linkBackText.setText(Html.fromHtml("<u>《"
				+ context.getString(R.string.myuser_recharge_rule) + "》</u>"));

		parentLayout = (LinearLayout) findViewById(R.id.parentlayout);

		rowLayouts = new ArrayList<RelativeLayout>();
		amountSelectors = new ArrayList<RechargeAmountSelector>();

		moneyInput.addTextChangedListener(this);
		rechargeButton.setOnClickListener(this);
		
		rechargeTypeLayout = (RelativeLayout)findViewById(R.id.select_rechargeType_layout);
		rechargeTypeLayout.setOnClickListener(this);
		
		logoImage = (ImageView)findViewById(R.id.logo_iv);
		
		valueCardLayout = (LinearLayout)findViewById(R.id.recharge_by_valuecard_layout);
		thirdPartyLayout = (LinearLayout)findViewById(R.id.recharge_by_3rd_layout);
		valueCardNumInput = (EditText)findViewById(R.id.valuecard_num);
		valueCardNumInput.addTextChangedListener(valueCardWatcher);
		valueCardButton = (TextView)findViewById(R.id.recharge_by_valuecard_button);
		valueCardButton.setOnClickListener(this);
		
		rollText = (AutoRollTextView)findViewById(R.id.autoRollTextView);
		
		// For payMode 3 a fixed gray company tip replaces the promotion. Otherwise rechargeType
		// 101 reads promotion 6 and 102 reads promotion 10; any other type leaves flag false and
		// hides the text.
		if (payMode != 3) {
			boolean flag = false;
			PayPromotionManager pm = new PayPromotionManager();
			if (rechargeType == 101) {
				if (pm.dataSource.getPromotion(6)!=null) {
					flag = pm.dataSource.getPromotion(6).isStatusOpen();
				}
			} else if (rechargeType == 102) {
				if(pm.dataSource.getPromotion(10)!=null){
					flag = pm.dataSource.getPromotion(10).isStatusOpen();
				}
			} 
			
			if (flag) {
				// Only the first entry of the promotion's text list is shown. An entry with empty
				// content keeps its click listener but is hidden.
				PromotionTextDto dto = null;
				if (rechargeType == 101) {
					if (pm.dataSource.getPromotion(6)!=null) {
						List<PromotionTextDto> textList = pm.dataSource.getPromotion(6).getTextList();
						if (textList != null && textList.size() > 0) {
							dto = textList.get(0);
						}
					}
				} else if (rechargeType == 102) {
					if(pm.dataSource.getPromotion(10)!=null){
						List<PromotionTextDto> textList = pm.dataSource.getPromotion(10).getTextList();
						if (textList != null && textList.size() > 0) {
							dto = textList.get(0);
						}
					}
				}
				if (dto != null) {
					descText.setOnClickListener(new RechargePromotionClickListener(this,dto));
					if (dto.getContent() != null && dto.getContent().length() > 0) {
						descText.setText(dto.getContent());
						descText.setVisibility(View.VISIBLE);
					} else {
						descText.setVisibility(View.GONE);
					}
	
				} else {
					descText.setVisibility(View.GONE);
				}
			} else {
				descText.setVisibility(View.GONE);
			}
		}else {
			descText.setTextColor(context.getResources().getColor(R.color.color_gray));
			descText.setText(context.getResources().getString(R.string.company_recharge_layout_tip));
		}
		//获取支付列表
		PayPromotionManager promotionManager = new PayPromotionManager();
		methodList = promotionManager.getPayTypes();
		// With no pay types yet, a load is started and the broadcast action is added so
		// RechargeReceiver2 can react when they arrive; otherwise the roll text is filled at once.
		if (methodList.size() == 0) {
			Logger.debug("methodList size 0");
			promotionManager.loadData(context);
			
			if (filter == null) {
				filter = new IntentFilter();
			}
			filter.addAction("com.ixratia.ucar.utils.pay.getpaytype");
		}else {
			refreshRollText();
		}

		phoneCheckInfo = new PayPhonenumCheckinfo();//检测手机的
		// Registered on every setup path, so release must be called to unregister it.
		payTypeReceiver = new RechargeReceiver2(this);
		context.registerReceiver(payTypeReceiver, filter);

		updateRechargeButton();

		DiscountPlanRequest discountPlanRequest = new DiscountPlanRequest(context);
		// The callback receives this layout and the request object; the discount plans and
		// rounding mode used by calcGift are public fields it can fill.
		discountPlanRequest.sendRequest(new RechargeBindCallback(this, discountPlanRequest));
		// Runs after logoImage is bound, because the default type's logo is drawn here.
		loadDefaultPayType();
		// Registration is what delivers SupportFlag and RechargeInfo events to the
		// onEventMainThread methods.
		EventBus.getDefault().register(this);
	}
	
	/**
	 * Collects only the non-empty descriptions. With none, both texts keep their previous content;
	 * with one, both lines show it; with two or more, the first two start the roll.
	 */
	private void refreshRollText() {
		ArrayList<String> list = new ArrayList<String>();
		for (UCarPayType type : methodList) {
			if (!TextUtils.isEmpty(type.desc)) {
				list.add(type.desc);
			}
		}
		
		// Company mode (payMode 3) hides the roll text entirely and skips the styling and
		// animation.
		if (payMode == 3) {
			rollText.setVisibility(View.GONE);
			return;
		}
		
		rollText.textList = list;
		if (rollText.textList.size() < 2) {
			Logger.debug("String list size < 2");
			if (rollText.textList.size() == 1) {
				rollText.firstText.setText(list.get(0));
				rollText.secondText.setText(list.get(0));
			}
		} else {
			rollText.firstText.setText(list.get(0));
			rollText.secondText.setText(list.get(1));
		}

		AutoRollTextView arTv = rollText;
		// -----设置默认值------
		int textColorId = R.color.color_26per;
		int textSizeId = R.dimen.dd_dimen_24px;
		// -----设置颜色------
		if (textColorId > 0) {
			arTv.secondText.setTextColor(arTv.mContext.getResources().getColor(textColorId));
			arTv.firstText.setTextColor(arTv.mContext.getResources().getColor(textColorId));
		}
		// -----设置字体大小-------
		if (textSizeId > 0) {
			arTv.secondText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					arTv.mContext.getResources().getDimension(textSizeId));
			arTv.firstText.setTextSize(TypedValue.COMPLEX_UNIT_PX,
					arTv.mContext.getResources().getDimension(textSizeId));
		}
		// With these values the first roll is posted 2500 + 500 = 3000 ms later.
		arTv.interval = 2500;// 设置间隔
		arTv.duration = 500;// 设置动画时长
		
		// 至少两条时开始滚动
		if (arTv.textList.size() >= 2) {
			// stop is called before the delayed message is queued.
			arTv.stop();
			arTv.handler.sendEmptyMessageDelayed(0, arTv.interval + arTv.duration);
		}
	}
	/**
	 * 释放资源
	 */
	public final void release() {
		// Undoes the three registrations started in setup and refreshRollText; the layout is not
		// usable for events afterwards.
		context.unregisterReceiver(payTypeReceiver);
		EventBus.getDefault().unregister(this);
		rollText.stop();
	}

	/**
	 * Initialized before the constructor body runs, so it already exists when setup attaches it to
	 * the card-number field.
	 */
	TextWatcher valueCardWatcher = new RechargeAmountWatcher(this);

	// 重置选择
	private void resetSelectors() {
		// selectedAmount becomes -1 before each tile redraws, so every tile sees no selection;
		// with no tiles the current value is left as it is.
		for (int i = 0; i < amountSelectors.size(); i++) {
			RechargeAmountSelector selector = amountSelectors.get(i);
			selectedAmount = -1;
			selector.onSelectionChanged();
		}
	}

	// 面额数据
	private Amount[] amounts;

	/** 初始化面额选择 */
	private void initAmountSelectors() {
		// The amount module is created and initialized lazily on the shared repository, so later
		// layouts reuse it.
		CityRepository repository = CityRepository.CityRepositoryHolder.getInstance();
		if (repository.amountModule == null) {
			repository.amountModule = new PriceGroupConfig();
			repository.amountModule.init();
		}
		amounts = repository.amountModule.getAmounts();
		if (amounts == null || amounts.length == 0) {
			// 未获取到面额时使用默认面额
			amounts = new Amount[6];
			for (int i = 0; i < 6; i++) {
				Amount amount = new Amount();
				amount.money = presetAmounts[i];
				amounts[i] = amount;
			}
		}
		// Rows = length/3 + 1, capped at 2, so at most six tiles show. For example, 6 amounts give
		// 3, capped to 2 rows; 2 amounts give 1 row; 3 amounts give 2 rows, the second with no
		// tiles.
		line = amounts.length / 3 + 1;
		if (line > 2) {
			line = 2;
		}
		for (int i = 0; i < line; i++) {
			RelativeLayout rowLayout = new RelativeLayout(context);
			rowLayout.setLayoutParams(new LinearLayout.LayoutParams(-1, -2));
			// With a single row the first branch wins, so that row gets top padding but no bottom
			// padding.
			if (i == 0) {
				rowLayout.setPadding((int) getResources().getDimension(R.dimen.dd_dimen_36px),
						(int) getResources().getDimension(R.dimen.dd_dimen_20px),
						(int) getResources().getDimension(R.dimen.dd_dimen_36px), 0);
			} else if (i == line - 1) {
				rowLayout.setPadding((int) getResources().getDimension(R.dimen.dd_dimen_36px),
						(int) getResources().getDimension(R.dimen.dd_dimen_18px),
						(int) getResources().getDimension(R.dimen.dd_dimen_36px),
						(int) getResources().getDimension(R.dimen.dd_dimen_20px));
			} else {
				rowLayout.setPadding((int) getResources().getDimension(R.dimen.dd_dimen_36px),
						(int) getResources().getDimension(R.dimen.dd_dimen_18px),
						(int) getResources().getDimension(R.dimen.dd_dimen_36px), 0);
			}
			// Fills up to three tiles per row and stops at the end of the array, so a last row may
			// be partial.
			for (int j = 0; j < 3 && i * 3 + j < amounts.length; j++) {
				RechargeAmountSelector selector = new RechargeAmountSelector(context);
				selector.giftText.setVisibility(payMode != 3 ? View.VISIBLE : View.GONE);
				int money = amounts[i * 3 + j].money;
				// The gift is computed from discountPlans as they stand now; tiles are not rebuilt
				// if the plans change later.
				int gift = calcGift(amounts[i * 3 + j].money);
				selector.amount = money;
				selector.giftAmount = gift;
				selector.amountText.setText(money + selector.mContext.getString(R.string.each_invoice_right));
				if (gift != 0) {
					selector.giftText.setText(selector.mContext.getString(R.string.recharge_gift) + ": " + gift
							+ selector.mContext.getString(R.string.each_invoice_right));
				} else {
					selector.giftText.setVisibility(View.GONE);
				}
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(selectorWidth, selectorHeight);
				// Column 0 is pinned left, 1 centered and 2 right, spreading the fixed-width tiles
				// across the row.
				switch (j) {
				case 0:
					params.addRule(RelativeLayout.ALIGN_PARENT_LEFT, 1);
					break;
				case 1:
					params.addRule(RelativeLayout.CENTER_HORIZONTAL, 1);
					break;
				case 2:
					params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT, 1);
					break;
				default:
					break;
				}
				selector.setLayoutParams(params);
				selector.onSelectionChanged();
				selector.setOnClickListener(new RechargeSubmitClickListener(this, selector));
				amountSelectors.add(selector);
				rowLayout.addView(selector);
			}
			rowLayouts.add(rowLayout);
			parentLayout.addView(rowLayout);
		}
		// 默认选中第一个面额
		amountSelectors.get(0).refreshLabels();
		// The first tile starts selected, so the button is enabled and the total shows before the
		// user does anything.
		selectedAmount = amountSelectors.get(0).amount;
		updateRechargeButton();
	}

	public void afterTextChanged(Editable editable) {
	}
	public void beforeTextChanged(CharSequence s, int start, int count,
			int after) {
	}
	/**
	 * A lone "0" is cleared so an amount cannot start with zero; setText re-enters this watcher
	 * with empty text.
	 */
	public void onTextChanged(CharSequence s, int start, int before, int count) {
		String money = moneyInput.getText().toString();
		if (money.length() == 1 && money.equals("0")) {
			moneyInput.setText("");
		}

		String inputMoney = moneyInput.getText().toString();
		// Typing 1 to 6 characters drops any tile selection so the typed amount counts; longer
		// text leaves the selection in place.
		if (inputMoney.length() > 0 && inputMoney.length() <= 6) {
			resetSelectors();
		}

		updateRechargeButton();
	}
	
	/**
	 * Only recharge-for-other with a host implementing ForOtherRechargeHostB sends the phone
	 * check. isAuto is true from the value-card path and false from the amount path, and it is
	 * passed on to PhoneVerifyCallback.
	 */
	private void requestRechargeAccount(boolean isAuto) {
		if (rechargeType == 102) {
			if(((RechargeForOtherActivity)context) instanceof ForOtherRechargeHostB) {
				String fullPhone = ((RechargeForOtherActivity)context).getFullPhoneNumber();
				PhoneVerifyRequest request = new PhoneVerifyRequest(context);
				request.params.put("mobile", fullPhone);
				request.showLoading = true;
				request.sendRequest(new PhoneVerifyCallback(this, request, isAuto));
			}
		}
	}

	/**
	 * Recomputes the active mode's button from the current inputs and the selection. Enabled state
	 * changes only for recharge-for-other with a ForOtherRechargeHostA host; elsewhere just the
	 * background changes.
	 */
	private void updateRechargeButton() {
		if (inputMode == 1) {
			if (moneyInput != null) {
				//第三方充值
				String inputText = moneyInput.getText().toString();
				if (rechargeType == 102 && context instanceof ForOtherRechargeHostA) {
					// 如果选择账户不正确则充值按钮不可用
					Boolean b = checkAccount(((RechargeForOtherActivity)context).getPhoneText(), ((RechargeForOtherActivity)context).getCountryCodeText(),false);
					// Needs a valid account plus either a positive typed amount or a selected
					// tile.
					if (b && ((inputText.length() > 0 && Integer.parseInt(inputText) > 0) || selectedAmount > 0)) {
						rechargeButton.setBackgroundResource(R.drawable.yellow_button_selector);
						rechargeButton.setEnabled(true);
					} else {
						rechargeButton.setBackgroundResource(R.drawable.myuser_button_disabled);
						rechargeButton.setEnabled(false);
					}

				// 充值
				} else if ((inputText.length() > 0 && Integer.parseInt(inputText) > 0) || selectedAmount > 0) {
					rechargeButton.setBackgroundResource(R.drawable.yellow_button_selector);
				} else {
					rechargeButton.setBackgroundResource(R.drawable.myuser_button_disabled);
				}
				
				// 更新合计信息
				int total = calcTotal();
				// The total line is hidden when it is zero and always in company mode (payMode 3).
				// For example, tile 100 with a gift of 10 shows a total of 110.
				if (total == 0 || payMode == 3) {
					totalText.setVisibility(View.GONE);
				} else {
					totalText.setVisibility(View.VISIBLE);
					totalText.setText(String.format(context.getString(R.string.myuser_recharge_total), "" + total));
				}
			}
		} else if (inputMode == 2) {
			if (valueCardNumInput != null) {
				String text = valueCardNumInput.getText().toString();
				if (rechargeType == 102 && ((RechargeForOtherActivity)context) instanceof ForOtherRechargeHostA) {
					//如果选择账户不正确则充值按钮不可用
					Boolean b = checkAccount(((RechargeForOtherActivity)context).getPhoneText(), ((RechargeForOtherActivity)context).getCountryCodeText(),false);
					// The card field is counted with its spaces, so 14 characters including spaces
					// are enough to light the button.
					if (b && text.length() >= 14) {
						valueCardButton.setBackgroundResource(R.drawable.yellow_button_selector);
						valueCardButton.setEnabled(true);
					} else {
						valueCardButton.setBackgroundResource(R.drawable.myuser_button_disabled);
						valueCardButton.setEnabled(false);
					}

				// 充值
				} else if (text.length() >= 14) {
					valueCardButton.setBackgroundResource(R.drawable.yellow_button_selector);
				} else {
					valueCardButton.setBackgroundResource(R.drawable.myuser_button_disabled);
				}
			}
		}
	}
	public void onEventMainThread(SupportFlag data) {
		// Any non-null SupportFlag event re-evaluates the buttons.
		if (data != null) {
			updateRechargeButton();
		}
	}

	public void onEventMainThread(RechargeInfo data) {
		// Events for another recharge type are ignored, so several layouts can listen at once.
		// needConfirm picks the confirm button text and passes isRed true to the dialog listener.
		if (data == null || data.rechargeType != rechargeType) {
			return;
		}

		if (data.needConfirm) {
			 showResultDialog(data.msg,getResources().getString(R.string.action_sure), true);
		} else {
			showResultDialog(data.msg, getResources().getString(R.string.action_iknow), false);
		}
	} 
	
	public void onClick(View v) {
		int id = v.getId();
		// 如果点击的是充值
		if (id == R.id.recharge_button) {
			String inputText = moneyInput.getText().toString();
			// Recharge-for-other first verifies the phone, and submission follows from that
			// callback; other types submit at once.
			if ((inputText.length() > 0 && Integer.parseInt(inputText) > 0)
					|| selectedAmount > 0) {
				((BaseActivity) context).hideInputMethod();
				if (rechargeType == 102) {
					requestRechargeAccount(false);
				} else {
					submitRecharge();
				}
			}
		} else if (id == R.id.linkback) {
			// 充值规则
			Intent intent = new Intent(context, MyUserShareActivity.class);
			String url = "";
			// Company mode (payMode 3) opens the advance-recharge rule page; other modes open the
			// order rule page, both under the app's web URL.
			if(payMode == 3){
				url = "/common/advanceRechargeRule?from=app";
			}else{
				url = "/order/rechargeRule?from=app";
			}
			intent.putExtra("forwardurl", PilotApp.getWebUrl() + url);
			intent.putExtra("title",context.getString(R.string.myuser_recharge_rule));
			context.startActivity(intent);
		} else if (id == R.id.select_rechargeType_layout) {
			//选择充值方式
			((BaseActivity) context).hideInputMethod();
			
			Bundle bundle = new Bundle();
			bundle.putString("tag", "methodlistfragment");
			// An empty list is refilled from the current cache and a load is started; the fragment
			// still gets whatever the cache held at that moment.
			if (methodList == null || methodList.size() == 0) {
				PayPromotionManager promotionManager = new PayPromotionManager();
				methodList = promotionManager.getPayTypes();
				promotionManager.loadData(context);
			}
			
			bundle.putSerializable("methodList", methodList);
			bundle.putSerializable("payType", currentPayType);
			// hasAdv is false only in company mode (payMode 3).
			bundle.putBoolean("hasAdv", payMode==3?false:true);

			RechargeMethodSelectorFragment fragment = new RechargeMethodSelectorFragment();
			fragment.setArguments(bundle);
			fragment.pickerView = new RechargeListener(this);
			((BaseActivity) context).showFragment("methodlistfragment", 0, fragment);
		} else if (id == R.id.recharge_by_valuecard_button) {
			String inputText = valueCardNumInput.getText().toString();
			Boolean b = false;
			if (!TextUtils.isEmpty(inputText)) {
				inputText = inputText.replace(" ", "");
				// The number is checked after removing spaces and must be 12 to 20 characters
				// long. For example, "1234 5678 9012" becomes 12 characters and passes.
				b = inputText.length() >= 12 && inputText.length() <= 20 ? true
						: false;
			} 
			
			if(b) {
				if (rechargeType == 102) {
					requestRechargeAccount(true);
				} else {
					submitValueCardRecharge();
				}
			}
		}
	}
	
	/**
	 * 提交充值金额
	 */
	public final void submitRecharge() {
		String inputText = moneyInput.getText().toString();
		if ((inputText.length() > 0 && Integer.parseInt(inputText) > 0) || selectedAmount > 0) {
			// A selected tile overrides the typed text. For example, typed 50 with tile 200
			// selected submits 200.
			if (selectedAmount > 0) {
				inputText = "" + selectedAmount;
			}

			WeChatPayHandler payHandler = new WeChatPayHandler(context, rechargeType);
			
			if(rechargeType == 101){
				payHandler.onRechargeResult(currentPayType.type, inputText, "", "", payMode,this.companyId);
			}else if(rechargeType == 102){
				// For recharge-for-other the full phone number is passed; only a
				// ForOtherRechargeHostB host submits.
				if (((RechargeForOtherActivity)context) instanceof ForOtherRechargeHostB) {
					String fullPhone = ((RechargeForOtherActivity)context).getFullPhoneNumber();
					payHandler.onRechargeResult(currentPayType.type, inputText, "", fullPhone, payMode,this.companyId);
				}
			}
		}
	}
	private Boolean validateMoneyInput() {
		String inputText = moneyInput.getText().toString();
		try {
			if ((inputText.length() > 0 && Integer.parseInt(inputText) > 0)
					|| selectedAmount > 0) {
			} else {
				((BaseActivity) context).showToast(context.getResources()
						.getString(R.string.please_input_recharge_money));
				return false;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}

		return true;
	}

	//检查充值账户手机号
	private Boolean checkAccount(String number,String prefix,boolean isShowToast) {
		// A default country code needs at least 11 characters and any other code at least 5. For
		// example, a 4-character number under another code fails. Empty, short and null inputs all
		// return false, with the same toast when isShowToast is true.
		Boolean flag = false;

		if(number!= null && prefix != null) {
			int len = 0;
			
			if(prefix.equals(context.getString(R.string.login_country_code_default))) {
				len = 11;
			} else {
				len = 5;
			}

			if(number.length() >= len) {
				flag = true;
			} else {
				if(number.length() == 0) {
					if(isShowToast) {
						((BaseActivity) context).showToast(getResources().getString(R.string.please_input_recharge_account));
					}
					flag = false;
				} else {
					if(isShowToast) {
						((BaseActivity) context).showToast(getResources()
							.getString(R.string.please_input_recharge_account));
					}
					flag = false;
				}
			}
		} else {
			if(isShowToast) {
				((BaseActivity) context).showToast(getResources().getString(R.string.please_input_recharge_account));
			}
			flag = false;
		}

		return flag;
	}
	
	/** 计算合计的充值金额 */
	private int calcTotal() {
		// A selected tile wins over typed text; otherwise a positive typed amount is used. Each
		// adds its gift, and 0 means nothing to total.
		int total = 0;
		if (selectedAmount > 0) {
			total = selectedAmount + calcGift(selectedAmount);
		} else {
			String inputText = moneyInput.getText().toString();
			if (!TextUtils.isEmpty(inputText)) {
				if (inputText.length() > 0 && Integer.parseInt(inputText) > 0) {
					total = Integer.parseInt(inputText)
							+ calcGift(Integer.parseInt(inputText));
				}
			}
		}

		return total;
	}

	/** 计算赠送 */
	private int calcGift(int amount) {
		int gift = 0;
		int rMode = roundingMode;

		// With no plans the gift is 0.
		if (discountPlans != null && discountPlans.size() != 0) {
			boolean flag = true;
			double result = 0;
			// The first plan whose inclusive range priceOffline..priceOnline holds the amount
			// decides, and flag stops the loop. A plan of another priceType also stops it with a
			// gift of 0.
			for (int i = 0; i < discountPlans.size() && flag; i++) {
				DiscountPlan discountPlan = discountPlans.get(i);
				if (amount >= discountPlan.priceOffline
						&& amount <= discountPlan.priceOnline) {
					// Type 0 takes a percentage and rounds it by roundingMode: 1 rounds, 2 floors,
					// 3 ceils, and anything else rounds. For example, 300 × 0.033 = 9.9 gives 10,
					// 9 or 10. Type 1 gives the fixed priceAmount.
					switch (discountPlan.priceType) {
					case 0:
						result = amount * discountPlan.pricePercent;
						switch (rMode) {
						case 1:
							gift = (int) Math.round(result);
							flag = false;
							break;
						case 2:
							gift = (int) Math.floor(result);
							flag = false;
							break;
						case 3:
							gift = (int) Math.ceil(result);
							flag = false;
							break;

						default:
							gift = (int) Math.round(result);
							flag = false;
							break;
						}
						break;
					case 1:
						gift = discountPlan.priceAmount;
						flag = false;
						break;
					default:
						flag = false;
						break;
					}
				}
			}
		}

		return gift;
	}
	
	//设置默认的支付方式
	private void loadDefaultPayType() {
		// Starts from the stored default; if none is stored (≤ 0) and the list has entries, the
		// first listed type is used. The logo is drawn only for a positive type.
		currentPayType = new UCarPayType();
		currentPayType.type = PreferenceStore.getInt("key_default_pay_type", -1);
		if(currentPayType.type <= 0 && methodList.size() > 0) {
			currentPayType = methodList.get(0);
		}
		Logger.debug("lpy"+methodList.size());
		if (currentPayType.type > 0) {
			logoImage.setImageDrawable(context.getResources().getDrawable(currentPayType.getLogoId()));
		}
	}
	
	/** 充值卡充值 */
	private void submitValueCardRecharge() {
		((BaseActivity) context).hideInputMethod();
		// Stays empty unless recharge-for-other with a ForOtherRechargeHostB host, which supplies
		// the full phone number.
		String rechargeMobile = "";
		if(rechargeType == 102) {
			if (((RechargeForOtherActivity)context) instanceof ForOtherRechargeHostB) {
				// 替人充值
				// 被支付用户手机号
				rechargeMobile = ((RechargeForOtherActivity)context).getFullPhoneNumber();
			}
		}
		// Spaces typed into the card number are stripped before sending.
		String pwd = valueCardNumInput.getText().toString()
				.replaceAll(" ", "");

		WeChatPayHandler payHandler = new WeChatPayHandler(context, rechargeType);
		
		// The request uses the handler's context and a fixed payType; PayCallbackWithOrder gets
		// the handler to process the outcome.
		RechargeRequest request = new RechargeRequest(payHandler.context);
		request.params.put("payType", 6);
		request.params.put("mobile", rechargeMobile);

		request.params.put("rechargePwd", pwd);
		request.sendRequest(new PayCallbackWithOrder(payHandler, request));
	}
	
	/** 展示充值结果提示框 **/
	private void showResultDialog(String msg, String buttonText, boolean isRed) {
		// 设置字
		DialogInfo dialog = DialogInfo.create(msg, buttonText);

		// 展示dialog
		myDialog = new AlertDialogHelper().createDialog(context, dialog, new RechargeDialogListener(this,isRed));
	}
	
	private void fade() {
		System.out.println(SingleDex.class);
	}
	
	/**
	 * A host activity implements this to have the recharge buttons enabled only when its phone and
	 * country code pass checkAccount.
	 */
	public static interface ForOtherRechargeHostA {}
	
	/**
	 * A host activity implements this to have its full phone number verified and sent as the
	 * account being recharged.
	 */
	public static interface ForOtherRechargeHostB {}
}
