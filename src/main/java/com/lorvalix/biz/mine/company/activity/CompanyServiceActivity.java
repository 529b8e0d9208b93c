/*
 * Shows a member's page for one company. onCreate binds and labels the money, credit card, email
 * and quota rows, hides the member-info container and sends a CompanyListRequest with a
 * CompanyServiceCallback. Static methods that take the activity as $this let other classes read
 * and set companyInfo and companyMemInfo and refresh the rows. loadCompanyDetail fetches member
 * info for one company, and onActivityResult calls it again when the card or recharge screen
 * returns. Clicks open the quit or company-list fragments over R.id.layout_first, or start the
 * money and card activities with companyInfo's id.
 */
package com.lorvalix.biz.mine.company.activity;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.biz.mine.company.fragment.CompanyEmailJoinFragment;
import com.lorvalix.biz.mine.company.fragment.CompanyListFragment;
import com.lorvalix.biz.mine.company.fragment.CompanyQuitFragment;
import com.lorvalix.biz.mine.company.mode.CompanyInfo;
import com.lorvalix.biz.mine.company.mode.CompanyMemInfo;
import com.lorvalix.singledex.SingleDex;

import com.ixratia.ucar.pilot.R;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.CompanyInfoSaveCallback;
import unnamed.CompanyServiceDataCallbackB;
import unnamed.CompanyListRequest;
import unnamed.CompanyMemberInfoRequest;
import unnamed.CompanyServiceDataCallbackA;
import unnamed.CompanyServiceCallback;
import unnamed.OnClickAspectj;

public class CompanyServiceActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Join point descriptor for onClick, created once in the static block.
     */
    private static final JoinPoint.StaticPart ajc$tjp_0;
    private LinearLayout balanceLayout;
    private TextView balanceText;
    private TextView companyTitleView;
    /**
     * Null until setCompanyInfo stores it; while it is null the share_title click opens nothing,
     * and the money and card clicks read its companyId.
     */
    private CompanyInfo companyInfo;
    /**
     * Public, and its companyInfoList is what the company-list fragment receives.
     */
    public CompanyListRequest companyListRequest;
    /**
     * Null until setCompanyMemInfo stores it; the card click forwards it only when isBindCard is
     * "1".
     */
    private CompanyMemInfo companyMemInfo;
    private LinearLayout creditCardLayout;
    private TextView creditCardText;
    private LinearLayout emailLayout;
    private TextView emailText;
    private LinearLayout memberInfoContainer;
    private LinearLayout moneyLayout;
    private TextView moneyText;

    static {
        Factory factory = new Factory("CompanyServiceActivity.java", CompanyServiceActivity.class);
        ajc$tjp_0 = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.company.activity.CompanyServiceActivity", "android.view.View", "v", "", "void"), 192);
    }

    public static CompanyListRequest getListRequest(CompanyServiceActivity $this) {
        return $this.companyListRequest;
    }

    /**
     * Like setCompanyMemInfo, this returns the value it stores, so a caller can assign and use it
     * in one expression.
     */
    public static CompanyInfo setCompanyInfo(CompanyServiceActivity $this, CompanyInfo x1) {
        $this.companyInfo = x1;
        return x1;
    }

    public static CompanyMemInfo setCompanyMemInfo(CompanyServiceActivity $this, CompanyMemInfo x1) {
        $this.companyMemInfo = x1;
        return x1;
    }

    /**
     * The email-join fragment is flagged from_company_main_page and shown over layout_first;
     * animType 4 is set after showFragment, the same order every fragment in this class uses.
     */
    public static void showEmailJoinFragment(CompanyServiceActivity $this) {
        Bundle bundle = new Bundle();
        bundle.putBoolean("from_company_main_page", true);
        CompanyEmailJoinFragment fragment = (CompanyEmailJoinFragment) BaseFragment.startFragment($this, CompanyEmailJoinFragment.class, bundle, null);
        $this.showFragment(R.id.layout_first, fragment);
        fragment.animType = 4;
    }

    /**
     * A null company changes nothing. Otherwise the container is shown, the money and card rows
     * follow payMode and the title shows the company name.
     */
    public static void updateCompanyView(CompanyServiceActivity $this, CompanyInfo companyInfo) {
        if (companyInfo != null) {
            if ($this.memberInfoContainer != null) {
                // The container stays hidden from onCreate until a company
                // arrives.
                $this.memberInfoContainer.setVisibility(View.VISIBLE);
            }
            // Only payModes 2 and 3 touch the rows; any other value leaves them as they were, so
            // switching from a payMode 2 company to a payMode 1 company keeps both rows hidden.
            if (companyInfo.payMode == 2) {
                if ($this.moneyLayout != null) {
                    $this.moneyLayout.setVisibility(View.GONE);
                }
                if ($this.creditCardLayout != null) {
                    $this.creditCardLayout.setVisibility(View.GONE);
                }
            } else if (companyInfo.payMode == 3) {
                if ($this.moneyLayout != null) {
                    $this.moneyLayout.setVisibility(View.VISIBLE);
                }
                if ($this.creditCardLayout != null) {
                    $this.creditCardLayout.setVisibility(View.VISIBLE);
                }
            }
            if ($this.companyTitleView != null) {
                $this.companyTitleView.setText(companyInfo.companyName);
            }
        }
    }

    public static CompanyInfo getCompanyInfo(CompanyServiceActivity $this) {
        return $this.companyInfo;
    }

    public static CompanyMemInfo getCompanyMemInfo(CompanyServiceActivity $this) {
        return $this.companyMemInfo;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_company_service);
        initTitle(R.string.company_service_common_title);
        this.companyTitleView = (TextView) findViewById(R.id.current_service_company_title);
        // Tapping the company title toggles the company-list fragment in onClick.
        this.companyTitleView.setOnClickListener(this);
        // The share_title image is turned into a "more" button, and its click opens the quit
        // fragment.
        ImageView rightImage = (ImageView) findViewById(R.id.share_title);
        rightImage.setVisibility(View.VISIBLE);
        rightImage.setImageResource(R.drawable.trip_more);
        rightImage.setOnClickListener(this);
        ((ImageView) findViewById(R.id.back_title)).setOnClickListener(this);
        this.memberInfoContainer = (LinearLayout) findViewById(R.id.company_member_info_container);
        this.moneyLayout = (LinearLayout) findViewById(R.id.company_money);
        this.moneyLayout.setOnClickListener(this);
        // Each row includes the same layout, so wallet_tips, wallet_title and wallet_icon are
        // looked up inside the row rather than in the activity.
        this.moneyText = (TextView) this.moneyLayout.findViewById(R.id.wallet_tips);
        this.moneyText.setTextColor(getResources().getColor(R.color.base_yellow));
        ((TextView) this.moneyLayout.findViewById(R.id.wallet_title)).setText(getResources().getString(R.string.company_money_title));
        ((ImageView) this.moneyLayout.findViewById(R.id.wallet_icon)).setImageResource(R.drawable.company_icon_money);
        this.creditCardLayout = (LinearLayout) findViewById(R.id.company_creditcard);
        this.creditCardLayout.setOnClickListener(this);
        this.creditCardText = (TextView) this.creditCardLayout.findViewById(R.id.wallet_tips);
        ((TextView) this.creditCardLayout.findViewById(R.id.wallet_title)).setText(getResources().getString(R.string.company_creditcard_title));
        ((ImageView) this.creditCardLayout.findViewById(R.id.wallet_icon)).setImageResource(R.drawable.company_icon_creditcard);
        this.emailLayout = (LinearLayout) findViewById(R.id.company_email);
        this.emailLayout.findViewById(R.id.wallet_array_icon).setVisibility(View.GONE);
        this.emailText = (TextView) this.emailLayout.findViewById(R.id.wallet_tips);
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) this.emailText.getLayoutParams();
        // Rule 11 is RelativeLayout.ALIGN_PARENT_RIGHT, which pins the email text to the row's
        // right edge with a 36px margin.
        params.addRule(11);
        params.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dd_dimen_36px);
        this.emailText.setLayoutParams(params);
        // Long emails are capped at 360px wide so they don't run into the title.
        this.emailText.setMaxWidth(getResources().getDimensionPixelOffset(R.dimen.dd_dimen_360px));
        this.emailLayout.findViewById(R.id.wallet_array_icon).setVisibility(View.GONE);
        ((TextView) this.emailLayout.findViewById(R.id.wallet_title)).setText(getResources().getString(R.string.company_email_title));
        ((ImageView) this.emailLayout.findViewById(R.id.wallet_icon)).setImageResource(R.drawable.company_icon_email);
        // The quota row gets no click listener, and its arrow is hidden to match.
        this.balanceLayout = (LinearLayout) findViewById(R.id.available_balance);
        this.balanceLayout.findViewById(R.id.wallet_array_icon).setVisibility(View.GONE);
        this.balanceText = (TextView) this.balanceLayout.findViewById(R.id.wallet_tips);
        this.balanceText.setTextColor(getResources().getColor(R.color.base_yellow));
        RelativeLayout.LayoutParams balanceParams = (RelativeLayout.LayoutParams) this.balanceText.getLayoutParams();
        balanceParams.addRule(11);
        balanceParams.rightMargin = getResources().getDimensionPixelOffset(R.dimen.dd_dimen_36px);
        this.balanceText.setLayoutParams(balanceParams);
        ((TextView) this.balanceLayout.findViewById(R.id.wallet_title)).setText(getResources().getString(R.string.company_quota_title));
        ((ImageView) this.balanceLayout.findViewById(R.id.wallet_icon)).setImageResource(R.drawable.company_icon_available);
        this.companyListRequest = new CompanyListRequest(this);
        // The container is hidden before the list request goes out, so the rows never show before
        // a company is known.
        if (this.memberInfoContainer != null) {
            this.memberInfoContainer.setVisibility(View.GONE);
        }
        this.companyListRequest.sendRequest(new CompanyServiceCallback(this));
    }

    /**
     * A null memberInfo changes nothing. Money and quota get a "¥" prefix, and the card and email
     * rows follow their "1" flags.
     */
    public static void updateCompanyMemberInfo(CompanyServiceActivity $this, CompanyMemInfo memberInfo) {
        if (memberInfo != null) {
            if ($this.moneyText != null) {
                // For example, entMemberMoney "120.5" is shown as "¥120.5".
                $this.moneyText.setText("¥" + memberInfo.entMemberMoney);
            }
            if ($this.creditCardText != null) {
                $this.creditCardText.setText(memberInfo.isBindCard.equals("1") ? $this.getResources().getString(R.string.company_binded) : $this.getResources().getString(R.string.company_unbinded));
            }
            if ($this.emailText != null) {
                // 0 is View.VISIBLE and 8 is View.GONE, so the email row shows only when
                // isBindEmail is "1"; the text is set either way.
                $this.findViewById(R.id.company_email).setVisibility(memberInfo.isBindEmail.equals("1") ? 0 : 8);
                $this.emailText.setText(memberInfo.email);
            }
            if ($this.balanceText != null) {
                // A value equal to the unlimited string is shown as is, while any other value is
                // prefixed, so "500" becomes "¥500".
                if (memberInfo.monthEnableMoney.equals($this.getString(R.string.unlimited))) {
                    $this.balanceText.setText(memberInfo.monthEnableMoney);
                } else {
                    $this.balanceText.setText("¥" + memberInfo.monthEnableMoney);
                }
            }
        }
    }

    /**
     * Nothing is sent for a null company. The callback receives the company and the request, so it
     * can use both when the member info arrives.
     */
    public final void loadCompanyDetail(CompanyInfo companyInfo) {
        if (companyInfo != null) {
            CompanyMemberInfoRequest memberInfoRequest = new CompanyMemberInfoRequest(this);
            memberInfoRequest.setCompanyId(companyInfo.companyId);
            memberInfoRequest.sendRequest(new CompanyInfoSaveCallback(this, companyInfo, memberInfoRequest));
        }
    }

    @Override
    public void onClick(View v) {
        JoinPoint ajc$tva_0 = Factory.makeJP(ajc$tjp_0, this, this, v);
        try {
            // A null view skips every branch, and the advice still runs in finally.
            if (v == null) {
                return;
            }
            if (v.getId() == R.id.share_title) {
                // The quit fragment opens only when no fragment is on top and companyInfo is
                // already set.
                if (getTopFragment() == null && this.companyInfo != null) {
                    Bundle args = new Bundle();
                    args.putString("companyId", this.companyInfo.companyId);
                    args.putString("companyName", this.companyInfo.companyName);
                    args.putInt("payMode", this.companyInfo.payMode);
                    CompanyQuitFragment fragment = (CompanyQuitFragment) BaseFragment.startFragment(this, CompanyQuitFragment.class, args, new CompanyServiceDataCallbackA(this));
                    showFragment(R.id.layout_first, fragment);
                    fragment.animType = 4;
                }
            } else if (v.getId() == R.id.current_service_company_title) {
                // If the list fragment is already on top, a second tap calls onFragmentVisible on
                // it instead of stacking another copy.
                if (getTopFragment() == null || !(getTopFragment() instanceof CompanyListFragment)) {
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("company_list_key", this.companyListRequest.companyInfoList);
                    CompanyListFragment fragment = (CompanyListFragment) BaseFragment.startFragment(this, CompanyListFragment.class, bundle, new CompanyServiceDataCallbackB(this));
                    showFragment(R.id.layout_first, fragment);
                    fragment.animType = 4;
                    // The title's right-hand arrow switches to the expanded drawable while the
                    // list is open.
                    setTitleDrawable(R.drawable.company_list_expanded);
                } else {
                    getTopFragment().onFragmentVisible();
                }
            } else if (v.getId() == R.id.back_title) {
                // The back arrow reports RESULT_OK, the same result onBackPressed sets.
                setResult(Activity.RESULT_OK);
                finish();
            } else if (v.getId() == R.id.company_money) {
                Intent moneyIntent = new Intent();
                moneyIntent.putExtra("company_member_money_company_id", this.companyInfo.companyId);
                moneyIntent.setClass(this, CompanyRechargeActivity.class);
                // Request code 10191 is one of the two codes onActivityResult reloads member info
                // for.
                startActivityForResult(moneyIntent, 10191);
            } else if (v.getId() == R.id.company_creditcard) {
                Intent cardIntent = new Intent(this, EnterpriseCreditCardActivity.class);
                cardIntent.putExtra("companyId", this.companyInfo.companyId);
                // Member info is passed only when it is loaded and a card is bound.
                if (this.companyMemInfo != null && this.companyMemInfo.isBindCard.equals("1")) {
                    cardIntent.putExtra("companyMemInfo", this.companyMemInfo);
                }
                // Request code 10190 marks the credit card screen for onActivityResult.
                startActivityForResult(cardIntent, 10190);
            }
        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(ajc$tva_0);
        }
    }

    /**
     * setCompoundDrawables draws with the drawable's existing bounds, so they are set to its
     * minimum size first; without them the icon would not show.
     */
    public final void setTitleDrawable(int resId) {
        Drawable drawable = getResources().getDrawable(resId);
        if (drawable != null && this.companyTitleView != null) {
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            this.companyTitleView.setCompoundDrawables(null, null, drawable, null);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Both OK and CANCELED trigger the reload, so even a cancelled card or recharge screen
        // refreshes member info. Other request codes are ignored, and super is not called.
        if ((resultCode == Activity.RESULT_CANCELED || resultCode == Activity.RESULT_OK) && (requestCode == 10190 || requestCode == 10191)) {
            loadCompanyDetail(this.companyInfo);
        }
    }

    @Override
    public void onBackPressed() {
        // Going back reports RESULT_OK to whatever started this screen.
        setResult(Activity.RESULT_OK);
        super.onBackPressed();
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
