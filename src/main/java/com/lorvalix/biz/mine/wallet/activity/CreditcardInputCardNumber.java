/*
 * Collects a card number and sends it for bank card lookup. The intent extras choose the mode:
 * bindSource 3 is a bank card recharge that shows the amount and the supported-bank link, allows
 * 16 to 24 characters and loads promotion slides unless payMode is 3; any other value is credit
 * card creation with 16 to 22 characters. The text watcher and keyboard host built in the
 * constructor watch the field. Next sends a BankCardInfoRequest, and the camera button starts a
 * thread; CardCameraReceiver listens for cameraAction and onActivityResult fills the field. Static
 * accessors expose the fields to those helpers, and any PageCloseEvent or BusEvent closes the
 * page.
 */
package com.lorvalix.biz.mine.wallet.activity;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Html;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.biz.pay.utils.KeyboardEditText;
import com.lorvalix.base.cache.promotion.PromotionImageDto;
import com.lorvalix.biz.mine.wallet.fragment.ChooseBankFragment;
import com.lorvalix.biz.mine.wallet.widget.SlideShowView;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.AlertDialogHelper;
import unnamed.BankCardInfoRequest;
import unnamed.BankInfoRequestCallback;
import unnamed.CameraStartRunnable;
import unnamed.CardCameraReceiver;
import unnamed.CardKeyboardProvider;
import unnamed.CardNumberDialogListener;
import unnamed.CardNumberTextWatcher;
import unnamed.CardPromotionCallbackListener;
import unnamed.ClientMonitor;
import unnamed.DialogInfo;
import unnamed.BusEvent;
import unnamed.SecureKeyboard;
import unnamed.OnClickAspectj;
import unnamed.PageCloseEvent;
import unnamed.PayPromotionManager;
import unnamed.PromotionLoader;
import unnamed.R;
import unnamed.EventBus;

public class CreditcardInputCardNumber extends BaseActivity implements View.OnClickListener {

    private static final JoinPoint.StaticPart ajc$tjp_0;
    private KeyboardEditText cardNumberInput;
    private RelativeLayout cameraLayout;
    private TextView next;
    private LinearLayout moneyLayout;
    private TextView balanceView;
    private TextView supportTextView;
    private View gapView;
    private SlideShowView slideShowView;
    /**
     * This holds the latest error dialog from showCardErrorDialog and is read back through
     * getDialog.
     */
    private AlertDialog myDialog = null;
    /**
     * The default of 0 holds only when the intent is null; otherwise onCreate stores -1 when the
     * extra is missing.
     */
    private int rechargeType = 0;
    private boolean isEnough = false;
    private Intent createCreditcard;
    /**
     * getStringExtra returns null for a missing extra, and that null replaces this empty default.
     */
    private String payAmount = "";
    private String orderId;
    private String mobile;
    public static int noValue = -1;
    private int bindSource;
    private int payMode;
    private String companyId;
    TextWatcher numberWatcher;
    SecureKeyboard.SecureKeyboardHost inputListener;
    /**
     * onCreate sets both values for the chosen mode: maxLength caps typing through a LengthFilter,
     * and minLength is the length the text must reach before Next is enabled.
     */
    private int maxLength, minLength;
    private String cardNumberText = "";
    private BroadcastReceiver cameraReceiver;
    /**
     * This is the only action cameraReceiver is registered for.
     */
    private final String cameraAction = "com.ixratia.ucar.activity.myuser.ACTION_START_CAMERA";

    static {
        Factory joinPointFactory = new Factory("CreditcardInputCardNumber.java", CreditcardInputCardNumber.class);
        ajc$tjp_0 = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.wallet.activity.CreditcardInputCardNumber", "android.view.View", "v", "", "void"), 370);
    }

    /**
     * The watcher and keyboard host are built before onCreate, so they already exist when onCreate
     * attaches them to the field; each one holds this activity.
     */
    public CreditcardInputCardNumber() {
        numberWatcher = new CardNumberTextWatcher(this);
        inputListener = new CardKeyboardProvider(this);
    }

    public static KeyboardEditText getCardNumberInput(CreditcardInputCardNumber number) {
        return number.cardNumberInput;
    }

    /**
     * An empty title shows nothing and keeps the previous dialog. Otherwise a dialog with
     * CardNumberDialogListener is created and stored in myDialog; a null title throws
     * NullPointerException.
     */
    public static void showCardErrorDialog(CreditcardInputCardNumber number, String title, String content) {
        DialogInfo info = DialogInfo.createSimple(title, content);
        if (title.length() > 0) {
            number.myDialog = new AlertDialogHelper().createDialog(number.context, info, new CardNumberDialogListener(number));
        }
    }

    /**
     * The list is untyped; showSlides ignores a null or empty list.
     */
    public static void showPromotionSlides(CreditcardInputCardNumber number, ArrayList list) {
        number.showSlides(list);
    }

    public static int getMaxLength(CreditcardInputCardNumber number) {
        return number.maxLength;
    }

    /**
     * This is more than a getter, because it also recolours the Next button to match the result.
     */
    public static boolean isNextEnabled(CreditcardInputCardNumber number) {
        return number.updateNextButton();
    }

    public static String getCardNumberText(CreditcardInputCardNumber number) {
        return number.cardNumberText;
    }

    public static String getOrderId(CreditcardInputCardNumber number) {
        return number.orderId;
    }

    public static String getMobile(CreditcardInputCardNumber number) {
        return number.mobile;
    }

    public static String getPayAmount(CreditcardInputCardNumber number) {
        return number.payAmount;
    }

    public static int getRechargeType(CreditcardInputCardNumber number) {
        return number.rechargeType;
    }

    public static int getBindSource(CreditcardInputCardNumber number) {
        return number.bindSource;
    }

    public static String getCompanyId(CreditcardInputCardNumber number) {
        return number.companyId;
    }

    public static int getPayMode(CreditcardInputCardNumber number) {
        return number.payMode;
    }

    public static Intent getCreateCreditcard(CreditcardInputCardNumber number) {
        return number.createCreditcard;
    }

    /**
     * Returns the typed text with every space removed.
     */
    public static String readCardNumber(CreditcardInputCardNumber number) {
        return number.getCardNumber();
    }

    public static boolean isEnough(CreditcardInputCardNumber number) {
        return number.isEnough;
    }

    public static AlertDialog getDialog(CreditcardInputCardNumber number) {
        return number.myDialog;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myuser_creditcard_input_cardnumber_layout);
        cardNumberInput = (KeyboardEditText) findViewById(R.id.credit_num);
        // 光标输入监听
        cardNumberInput.addTextChangedListener(numberWatcher);
        cardNumberInput.setHelperListener(inputListener);
        // 调用摄像头
        cameraLayout = (RelativeLayout) findViewById(R.id.camera);
        cameraLayout.setOnClickListener(this);
        // 下一步
        next = (TextView) findViewById(R.id.next);
        next.setOnClickListener(this);
        // 返回
        ImageView imgBackView = (ImageView) findViewById(R.id.back_title);
        imgBackView.setVisibility(View.VISIBLE);
        imgBackView.setOnClickListener(this);
        moneyLayout = (LinearLayout) findViewById(R.id.money_layout);
        balanceView = (TextView) findViewById(R.id.balance);
        gapView = findViewById(R.id.gap_view);
        supportTextView = (TextView) findViewById(R.id.support_tv);
        slideShowView = (SlideShowView) findViewById(R.id.slideshowView);
        Intent intent = getIntent();
        // If there is no intent, every field keeps its default; bindSource is then 0, so the
        // credit card branch below runs.
        if (intent != null) {
            orderId = intent.getStringExtra("order_id");
            payAmount = intent.getStringExtra("payAmount");
            mobile = intent.getStringExtra("mobile");
            // Each missing int extra becomes -1 and a missing isEnough becomes false.
            rechargeType = intent.getIntExtra("rechargeType", -1);
            bindSource = intent.getIntExtra("bindSource", -1);
            isEnough = intent.getBooleanExtra("isEnough", false);
            payMode = intent.getIntExtra("payMode", -1);
            companyId = intent.getStringExtra("companyId");
        }

        // In recharge mode the balance shows the rmb_fuhao string followed by payAmount, so "100"
        // appears after the symbol.
        if (bindSource == 3) {
            initTitle(R.string.myuser_recharge_bankcard);
            cardNumberInput.setHint(getString(R.string.myuser_createcred_banknum_tip));
            balanceView.setText(getString(R.string.rmb_fuhao) + payAmount);
            moneyLayout.setVisibility(View.VISIBLE);
            gapView.setVisibility(View.VISIBLE);
            supportTextView.setVisibility(View.VISIBLE);
            supportTextView.setText(Html.fromHtml("<u>"
                    + getString(R.string.myuser_createcred_check_support_banks) + "</u>"));
            supportTextView.setOnClickListener(this);
            // The length limits count every character in the field, spaces included, whereas
            // getCardNumber strips the spaces.
            maxLength = 24;
            minLength = 16;
            // With payMode 3 no promotion is loaded, so the slideshow stays as the layout set it.
            if (payMode != 3) {
                loadPromotion();
            }
        } else {
            initTitle(R.string.myuser_createcred_title);
            maxLength = 22;
            minLength = 16;
        }

        // The filter is set after the branch so that it uses the mode's maxLength, and it replaces
        // any filters the field already had.
        cardNumberInput.setFilters(new InputFilter[] { new InputFilter.LengthFilter(maxLength) });
        // This intent is only prepared here and exposed through getCreateCreditcard; nothing in
        // this class starts it.
        createCreditcard = new Intent(this, MyUserCreateCreditcard.class);
        cameraReceiver = new CardCameraReceiver(this);

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(cameraAction);
        // The receiver registered here is unregistered in onDestroy, so the two calls must stay
        // paired.
        registerReceiver(cameraReceiver, intentFilter);
        // 注册订阅者
        EventBus.getDefault().register(this);
    }

    /**
     * Promotion 39 comes from the cached data first. If it is open and has images, the images with
     * non-empty URLs are shown at once; otherwise PromotionLoader is asked to load it with a
     * CardPromotionCallbackListener. For example, an open promotion with three cached images, one
     * with a blank URL, shows two slides. A promotion that is missing or closed triggers the load
     * instead.
     */
    private void loadPromotion() {
        PayPromotionManager payPromotionManager = new PayPromotionManager();
        ArrayList<PromotionImageDto> images = null;
        if (payPromotionManager.dataSource.getPromotion(39) != null) {
            images = new ArrayList<PromotionImageDto>();
            for (PromotionImageDto dto : payPromotionManager.dataSource.getPromotion(39).getImageList()) {
                images.add(dto);
            }
        }
        CardPromotionCallbackListener callback = new CardPromotionCallbackListener(this);
        // When no promotion is cached, isPay is false, which sends the code to the loader.
        boolean isPay = payPromotionManager.dataSource.getPromotion(39) == null
                ? false : payPromotionManager.dataSource.getPromotion(39).isStatusOpen();
        // This condition comes down to isPay, a non-null images list and a non-empty one. An open
        // promotion with zero images goes to the loader, while one whose images all have blank
        // URLs reaches showSlides with an empty list and shows nothing.
        if (isPay && images != null && (images == null || images.size() != 0)) {
            ArrayList<PromotionImageDto> promotionImages = new ArrayList<PromotionImageDto>();
            for (PromotionImageDto dto : images) {
                if (!TextUtils.isEmpty(dto.getImageUrl())) {
                    promotionImages.add(dto);
                }
            }
            showSlides(promotionImages);
        } else {
            PromotionLoader.getInstance().loadPromotion(39, callback);
        }
    }

    private void showSlides(ArrayList<PromotionImageDto> imageDtoList) {
        // A null or empty list changes nothing, so the slideshow keeps its visibility. Non-empty
        // lists use mode 2 with a 3-second interval.
        if (imageDtoList != null && imageDtoList.size() != 0) {
            slideShowView.setVisibility(View.VISIBLE);
            slideShowView.setData(imageDtoList, 2);
            slideShowView.intervalSeconds = 3;
            slideShowView.start();
        }
    }

    /**
     * 是否可以点击继续
     */
    private boolean updateNextButton() {
        // This counts the raw text length: with minLength 16, 15 characters disable Next and 16
        // enable it.
        if (cardNumberInput.getText() == null || cardNumberInput.getText().toString().length() < minLength) {
            next.setBackgroundResource(R.drawable.myuser_button_disabled);
            return false;
        }
        next.setBackgroundResource(R.drawable.yellow_button_selector);
        return true;
    }

    private String getCardNumber() {
        // For example, "6222 0212 3456" becomes "622202123456".
        return cardNumberInput.getText().toString().replace(" ", "");
    }

    public void onEventMainThread(PageCloseEvent paySucces) {
        this.finish();
    }

    /**
     * Any BusEvent delivered to this page closes it, whatever its content.
     */
    public void onEventMainThread(BusEvent courtCoupon) {
        this.finish();
    }

    @Override
    public void onDestroy() {
        if (cameraReceiver != null) {
            unregisterReceiver(cameraReceiver);
        }
        // 注销订阅者
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onClick(View view) {
        JoinPoint j = Factory.makeJP(ajc$tjp_0, this, this, view);
        try {
            // Any click first hides the secure keyboard if it is showing.
            if (SecureKeyboard.getInstance().isShowing()) {
                SecureKeyboard.getInstance().hide();
            }
            int id = view.getId();
            if (id == R.id.camera) {
                showToast(getString(R.string.myuser_camera_loading));
                // The camera is started off the main thread after a loading toast.
                new Thread(new CameraStartRunnable(this)).start();
            } else if (id == R.id.next) {
                // Below the minimum length, pressing Next only recolours the button and sends
                // nothing.
                if (updateNextButton()) {
                    ClientMonitor.logEvent(context, "XYK_bk_qd");

                    BankCardInfoRequest cardInfoRequest = new BankCardInfoRequest(this);
                    // 卡号、充值来源、公司ID、支付类型
                    if (TextUtils.isEmpty(companyId) || payMode != 3) {
                        cardInfoRequest.setCardInfo(getCardNumber(), bindSource);
                    } else {
                        cardInfoRequest.saveCardInfo(getCardNumber(), bindSource, companyId, payMode);
                    }
                    // The callback receives both this activity and the request it answers.
                    cardInfoRequest.sendRequest(new BankInfoRequestCallback(this, cardInfoRequest));
                }
            } else if (id == R.id.back_title) {
                // This calls the base back handling directly and skips this class's override; the
                // keyboard was already hidden above.
                super.onBackPressed();
            } else if (id == R.id.support_tv) {
                Bundle bundle = new Bundle();
                bundle.putInt("support_list_type", 5);
                bundle.putInt("source_type", 1);
                showFragment(R.id.base_extra_layout, ChooseBankFragment.class, bundle, null, 0);
            }
        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(j);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only RESULT_OK with request code 10198 fills the field, read from the "caradNumber"
        // extra as it is spelled. An empty number leaves the field unchanged, and a missing extra
        // gives null, so length() throws.
        if (resultCode == RESULT_OK) {
            if (requestCode == 10198) {
                String cardNum = data.getStringExtra("caradNumber");
                if (cardNum.length() > 0) {
                    // setText fires numberWatcher, which onCreate attached, just as typing does.
                    cardNumberInput.setText(data.getStringExtra("caradNumber"));
                }
            }
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press only dismisses the secure keyboard; the next one leaves the page.
        if (SecureKeyboard.getInstance().isShowing()) {
            SecureKeyboard.getInstance().hide();
        } else {
            super.onBackPressed();
        }
    }

    private void fade() {

        System.out.println(SingleDex.class);

    }
}
