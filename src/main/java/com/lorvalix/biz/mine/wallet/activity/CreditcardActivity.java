/*
 * Runs the credit card page, whose content is driven by a BaseUserPresenter created lazily by
 * getPresenter. The activity is the presenter's UserDetailView, so methods such as showProgress,
 * showDetailInfo, showAlert and showPromotionImages switch views and raise dialogs for it.
 * onCreate binds every view, reads the "type" extra, calls initContent and registers with
 * EventBus; onDestroy unregisters. Clicks are routed by view id to presenter calls inside a try
 * whose finally hands a join point to OnClickAspectj. The latest dialog is kept in myDialog and,
 * like type, is exposed through a static getter.
 */
package com.lorvalix.biz.mine.wallet.activity;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.cache.promotion.PromotionImageDto;
import com.lorvalix.biz.mine.company.mode.CompanyMemInfo;
import com.lorvalix.biz.mine.vip.mode.UserDetailEntry;
import com.lorvalix.biz.mine.wallet.widget.SlideShowView;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

import unnamed.AlertDialogHelper;
import unnamed.AppUtils;
import unnamed.BaseUserPresenter;
import unnamed.ClientMonitor;
import unnamed.CouponInfo;
import unnamed.CreditcardDeleteDialogListener;
import unnamed.CreditcardDialogListener;
import unnamed.CreditcardSaveDialogListener;
import unnamed.DialogInfo;
import unnamed.BusEvent;
import unnamed.OnClickAspectj;
import unnamed.PresenterResultCallback;
import unnamed.R;
import unnamed.UnpaidOrderRequest;
import unnamed.UserDetailView;
import unnamed.ImageLoader;
import unnamed.EventBus;

/**
 * 信用卡
 */
public class CreditcardActivity<P extends BaseUserPresenter> extends BaseActivity implements
        View.OnClickListener, UserDetailView<BaseUserPresenter> {

    private ImageView shareButton;

    private TextView unbindView;

    private ImageView bankLogoView;

    private TextView bankNameView;

    private TextView bankNumberView;

    private RelativeLayout bindedLayout;

    private AlertDialog myDialog = null;

    public TextView supportBankView;

    private RelativeLayout bindCardLayout;

    public SlideShowView slideShowView;

    private int type;

    private TextView bindCardText, docView;

    private UserDetailEntry userDetail;

    private BaseUserPresenter presenter = null;

    /**
     * Static accessor for classes outside the activity; it is null until showAlert,
     * showFialedDialog or showMessage builds a dialog, and each new dialog replaces the last.
     */
    public static AlertDialog getDialog(CreditcardActivity activity) {
        return activity.myDialog;
    }

    /**
     * The first call builds the presenter and points its view back at this activity; later calls
     * return that same instance. onCreate makes the first call, so the presenter exists before any
     * click.
     */
    public BaseUserPresenter getPresenter() {
        if (presenter == null) {
            presenter = new BaseUserPresenter<>(this);
            presenter.view = this;
        }
        return presenter;
    }

    public static int getType(CreditcardActivity activity) {
        return activity.type;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.myuser_creditcard_layout);
        initTitle(R.string.myuser_createcred_title);
        shareButton = (ImageView) findViewById(R.id.share_title);
        shareButton.setImageResource(R.drawable.note_white);
        shareButton.setOnClickListener(this);
        shareButton.setVisibility(View.VISIBLE);
        ImageView imgBackView = (ImageView) findViewById(R.id.back_title);
        imgBackView.setVisibility(View.VISIBLE);
        imgBackView.setOnClickListener(this);

        slideShowView = (SlideShowView) findViewById(R.id.slideshowView);
        bindCardLayout = (RelativeLayout) findViewById(R.id.bind_card_layout);
        bindCardLayout.setOnClickListener(this);
        bindedLayout = (RelativeLayout) findViewById(R.id.binded_layout);

        bankNumberView = (TextView) findViewById(R.id.bank_number);
        bankNameView = (TextView) findViewById(R.id.bank_name);

        unbindView = (TextView) findViewById(R.id.unbind);
        unbindView.setOnClickListener(this);

        bankLogoView = (ImageView) findViewById(R.id.bank_logo);

        bindCardText = (TextView) findViewById((R.id.bind_card_tx));

        docView = (TextView) findViewById(R.id.doc);
        supportBankView = (TextView) findViewById(R.id.support_bank_list);
        supportBankView.setOnClickListener(this);
        supportBankView.setText(Html.fromHtml("<u>" + getString(R.string.myuser_createcred_check_support_banks) + "</u>"));

        Intent intent = getIntent();
        // When the caller gives no "type" extra, the value is -1.
        type = intent.getIntExtra("type", -1);

        // This runs after every view field is bound, so callbacks such as showDetailInfo or
        // showPromotionImages that reach this activity find non-null views.
        getPresenter().initContent();
        // 注册订阅者
        EventBus.getDefault().register(this);
    }

    @Override
    public final UserDetailEntry getUserDetail() {
        // The entry is read from the launching intent on every call and cached in userDetail; it
        // is null when the intent has no "UserDetailEntry" extra.
        userDetail = (UserDetailEntry) getIntent().getSerializableExtra("UserDetailEntry");
        return userDetail;
    }

    @Override
    public CompanyMemInfo getCompanyInfo() {
        // This page never supplies company info.
        return null;
    }

    @Override
    protected void onDestroy() {
        // 注销订阅者
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * Any non-null BusEvent closes this page.
     */
    public void onEventMainThread(BusEvent emptyBean) {
        if (null != emptyBean) {
            finish();
        }
    }

    @Override
    public void onClick(View view) {
        // The join point is built before the try so that the finally block can hand it to
        // OnClickAspectj's advice on every exit, including the early return below.
        JoinPoint j = Factory.makeJP(ajc$tjp_0, this, this, view);
        try {
            // On a rooted device no click does anything, although the advice in finally still
            // runs.
            if (AppUtils.isDeviceRooted()) {
                return;
            }

            int id = view.getId();
            if (id == R.id.bind_card_layout) {
                getPresenter().registerListeners();
            } else if (id == R.id.support_bank_list) {
                getPresenter().showEmptyView();
            } else if (id == R.id.back_title) {
                onBackPressed();
            } else if (id == R.id.share_title) {
                getPresenter().hideEmptyView();
            } else if (id == R.id.unbind) {
                // Unbinding logs the event and stores a new UnpaidOrderRequest on the presenter,
                // replacing any earlier one. It then calls refreshData and sends the request with
                // a callback bound to the presenter.
                ClientMonitor.logEvent(context, "XYK_jcgl");
                BaseUserPresenter p = getPresenter();
                p.unpaidOrderRequest = new UnpaidOrderRequest(p.context);
                p.refreshData();
                p.unpaidOrderRequest.sendRequest(new PresenterResultCallback(p));
            }

        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(j);
        }
    }

    @Override
    public final void showProgress() {
        // This shows the bind-card row, with its text taken from the shared CouponInfo holder's
        // insurance description.
        bindCardLayout.setVisibility(View.VISIBLE);
        bindCardText.setText(CouponInfo.CouponInfoHolder.getInstance().getInsuranceDesc());
    }

    @Override
    public final void showNotice(String message) {
        // The message gets a bullet prefix: "card expired" is shown as "• card expired".
        docView.setText("\u2022 " + message);
        docView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideProgress() {
        docView.setVisibility(View.GONE);
    }

    @Override
    public final void showEmptyState() {
        supportBankView.setVisibility(View.VISIBLE);
    }

    @Override
    public final void hideEmptyState() {
        // This only makes the bound-card block visible; bindCardLayout keeps whatever visibility
        // it had.
        bindedLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public final void showDetailInfo(String bankNumber, String bankName, String bankLogoUrl) {

        bankNumberView.setText(bankNumber);
        bankNameView.setText(bankName);

        // A null or empty URL falls back to the bank_logo_default drawable; otherwise ImageLoader
        // displays the URL in bankLogoView.
        if (!TextUtils.isEmpty(bankLogoUrl)) {
            ImageLoader.getInstance().display(bankLogoUrl, bankLogoView);
        } else {
            bankLogoView.setImageDrawable(getResources().getDrawable(
                    R.drawable.bank_logo_default));
        }
    }

    @Override
    public final void openFragment(Class<? extends Fragment> cls, Bundle bundle) {
        // Fragments open in the base_extra_layout container, not in this page's own layout.
        showFragment(R.id.base_extra_layout, cls, bundle, null, 0);
    }

    @Override
    public final void showAlert(String title, String message) {

        // This builds a two-button dialog labelled with action_bujiebang and action_jiebang;
        // button presses go to a CreditcardDialogListener that holds this activity.
        DialogInfo info = DialogInfo.create(title, message,
                this.getResources().getString(R.string.action_bujiebang),
                this.getResources().getString(R.string.action_jiebang));
        myDialog = new AlertDialogHelper().createDialog(context, info, new CreditcardDialogListener(this));

    }

    @Override
    public final void showFialedDialog(String title, String content) {

        DialogInfo info = DialogInfo.createSimple(title, content);
        // An empty title shows nothing and leaves myDialog at its previous value. A null title
        // throws NullPointerException.
        if (title.length() > 0) {
            myDialog = new AlertDialogHelper().createDialog(context, info, new CreditcardSaveDialogListener(this));
        }
    }

    @Override
    public final void showMessage(String title, String content) {

        DialogInfo info = DialogInfo.createSimple(title, content);
        // This follows the same title rule as showFialedDialog, but presses go to
        // CreditcardDeleteDialogListener.
        if (title.length() > 0)
            myDialog = new AlertDialogHelper().createDialog(context, info, new CreditcardDeleteDialogListener(this));
    }

    @Override
    public void onBackPressed() {
        // The result is set before super so that the caller receives RESULT_CANCELED when this
        // page closes; the back arrow's click also comes here.
        setResult(RESULT_CANCELED);
        super.onBackPressed();
    }

    @Override
    public final void showPromotionImages(boolean shouldShow, ArrayList<PromotionImageDto> imageDtoList) {
        // When shown, the slides use mode 1 and a 3-second interval, which is set before start().
        // When hidden, the slideshow is only made GONE and is not stopped here.
        if (shouldShow) {
            slideShowView.setVisibility(View.VISIBLE);
            slideShowView.setData(imageDtoList, 1);
            slideShowView.intervalSeconds = 3;
            slideShowView.start();
        } else {
            slideShowView.setVisibility(View.GONE);
        }
    }

    /**
     * This static description of onClick is paired with each click's arguments by makeJP.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;

    static {
        Factory joinPointFactory = new Factory("CreditcardActivity.java", CreditcardActivity.class);
        ajc$tjp_0 = joinPointFactory.makeSJP("method-execution", joinPointFactory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.wallet.activity.CreditcardActivity", "android.view.View", "v", "", "void"), 282);
    }

    private void fade() {

        System.out.println(SingleDex.class);

    }
}
