package unnamed;

import android.content.Context;
import android.content.Intent;

import com.edog.ELibrary;
import com.lorvalix.biz.mine.company.activity.EnterpriseCreditCardDepictActivity;
import com.lorvalix.biz.mine.company.mode.CompanyMemInfo;
import com.lorvalix.biz.mine.wallet.activity.CreditcardInputCardNumber;

/**
 * Presenter for company member details, generic so any UserDetailView subtype can serve as its view.
 */
public final class CompanyMemberPresenter<V extends UserDetailView> extends BaseUserPresenter<V> {
    public CompanyMemInfo memberInfo;
    public Context context;

    public String companyId;

    static {
        // Runs once, at class initialization.
        ELibrary.getLibrary().i1("NTMy");
    }

    public CompanyMemberPresenter(Context context) {
        super(context);
        // The context also goes into this class's own public field, readable without the base
        // class.
        this.context = context;
    }

    /** The note button: what paying by the company's credit card is. */
    @Override
    public final void hideEmptyView() {
        context.startActivity(new Intent(context, EnterpriseCreditCardDepictActivity.class));
    }

    /** The banks whose credit cards may be bound. */
    @Override
    public final void showEmptyView() {
        super.showEmptyView();
    }

    /** The unpaid-order question names the card bound for the company. */
    @Override
    public final void refreshData() {
        if (memberInfo != null) {
            unpaidOrderRequest.params.put("bindId", memberInfo.bindId);
        }
    }

    /** The card was unbound: the company has none now, and the page shows the binding again. */
    @Override
    public final void clearData() {
        if (memberInfo != null) {
            memberInfo.isBindCard = "0";
            memberInfo.cardNo = "";
            memberInfo.bindId = "";
        }
        createViews();
    }

    /** The bind button: a credit card number is typed for the company (payMode 3). */
    @Override
    public final void registerListeners() {
        Intent intent = new Intent(context, CreditcardInputCardNumber.class);
        intent.putExtra("bindSource", 1);
        intent.putExtra("companyId", companyId);
        intent.putExtra("payMode", 3);
        context.startActivity(intent);
    }

    /** The company's card as the service page gave it, else as the server tells. */
    @Override
    public final void initContent() {
        memberInfo = view.getCompanyInfo();
        if (memberInfo == null) {
            loadData();
        } else {
            createViews();
        }
    }

    /** The card bound for the company (its bank, the number's last digits), or the binding button. */
    public final void createViews() {
        if (memberInfo == null) {
            return;
        }
        if ("1".equals(memberInfo.isBindCard)) {
            view.hideEmptyState();
            String number = memberInfo.cardNo == null ? "" : memberInfo.cardNo;
            view.showDetailInfo(number.length() > 4 ? "**** **** **** " + number.substring(number.length() - 4) : number,
                    memberInfo.bankName, CouponInfo.CouponInfoHolder.getInstance().getBankImgSrc(memberInfo.bankAbbr));
        } else {
            view.showProgress();
            view.showEmptyState();
        }
        view.hideProgress();
    }

    /** Asks the server for the member's info with the company. */
    @Override
    public final void loadData() {
        CompanyMemberInfoRequest request = new CompanyMemberInfoRequest(context);
        request.setCompanyId(companyId);
        request.sendRequest(new CompanyMemberInfoCallback(this, request));
    }

    @Override
    public final void releaseResources() {
        // Nothing is held beyond the page.
    }

    private void fade() {
    }
}
