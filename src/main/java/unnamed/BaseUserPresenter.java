package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.edog.ELibrary;
import com.lorvalix.base.cache.promotion.PromotionDto;
import com.lorvalix.base.cache.promotion.PromotionImageDto;
import com.lorvalix.biz.mine.vip.mode.UserDetailEntry;
import com.lorvalix.biz.mine.wallet.activity.CreditCardDepictActivity;
import com.lorvalix.biz.mine.wallet.activity.CreditcardActivity;
import com.lorvalix.biz.mine.wallet.activity.CreditcardInputCardNumber;
import com.lorvalix.biz.mine.wallet.fragment.ChooseBankFragment;

import java.util.ArrayList;

/**
 * Base presenter for user-detail screens; V must be a UserDetailView. Only context is set at
 * construction, so the request fields and userDetail start null.
 */
public class BaseUserPresenter<V extends UserDetailView> extends BasePresenter<V> {
    public UnpaidOrderRequest unpaidOrderRequest;
    public UnbindCreditCardRequest helper;
    UserDetailEntry userDetail;
    public Context context;

    static {
        // Runs once when the class is first loaded, before any instance is built.
        ELibrary.getLibrary().i1("NTMx");
    }

    private void fade() {
    }

    public BaseUserPresenter(Context context) {
        super(context);
        // Keeps its own reference to the context as well as handing it to the superclass.
        this.context = context;
    }

    /**
     * The card was unbound: the member has none now, and the page shows the binding again.
     */
    public void clearData() {
        if (userDetail != null) {
            userDetail.creditCardStatus = 0;
            userDetail.creditCardNo = "";
            userDetail.bank = "";
            userDetail.cardId = "";
        }
        initViews();
    }

    /** The note button: what paying by credit card is (CreditCardDepictActivity). */
    public void hideEmptyView() {
        context.startActivity(new Intent(context, CreditCardDepictActivity.class));
    }

    /**
     * The page's first show: the card page's promotions (position 39), and the member's card as
     * the caller gave it, else as the server tells.
     */
    public void initContent() {
        PromotionDto promotion = PromotionManager.getInstance().getPromotion(39);
        view.showPromotionImages(promotion != null && promotion.isStatusOpen() && promotion.getImageList() != null
                && promotion.getImageList().size() > 0, promotion == null ? null : new ArrayList<PromotionImageDto>(promotion.getImageList()));
        userDetail = view.getUserDetail();
        if (userDetail == null) {
            loadData();
        } else {
            initViews();
        }
    }

    /**
     * The member's credit card (bank, the number's last digits) with the unbind button, or the
     * binding button; the card's notice when the server gives one.
     */
    public final void initViews() {
        if (userDetail == null) {
            return;
        }
        if (userDetail.creditCardStatus == 1) {
            view.hideEmptyState();
            String number = userDetail.creditCardNo == null ? "" : userDetail.creditCardNo;
            view.showDetailInfo(number.length() > 4 ? "**** **** **** " + number.substring(number.length() - 4) : number,
                    userDetail.bank, CouponInfo.CouponInfoHolder.getInstance().getBankImgSrc(userDetail.bankAbbr));
        } else {
            view.showProgress();
            view.showEmptyState();
        }
        if (TextUtils.isEmpty(userDetail.creditCardPromptMsg)) {
            view.hideProgress();
        } else {
            view.showNotice(userDetail.creditCardPromptMsg);
        }
    }

    /** Asks the server for the member's card (the member's info). */
    public void loadData() {
        UserInfoRequest request = new UserInfoRequest(context);
        request.sendRequest(new UserInfoActionCallback(this, request));
    }

    /** The unpaid-order question names the card to unbind. */
    public void refreshData() {
        if (userDetail != null) {
            unpaidOrderRequest.params.put("bindId", userDetail.cardId);
        }
    }

    /** The bind button: a credit card number is typed (bindSource 1). */
    public void registerListeners() {
        Intent intent = new Intent(context, CreditcardInputCardNumber.class);
        intent.putExtra("bindSource", 1);
        intent.putExtra("rechargeType", view instanceof CreditcardActivity ? CreditcardActivity.getType((CreditcardActivity) view) : -1);
        context.startActivity(intent);
    }

    public void releaseResources() {
    }

    /** The banks whose credit cards may be bound. */
    public void showEmptyView() {
        Bundle bundle = new Bundle();
        bundle.putInt("support_list_type", 1);
        bundle.putInt("source_type", 1);
        view.openFragment(ChooseBankFragment.class, bundle);
    }

    /**
     * The unbind was confirmed: the card is unbound (PresenterStatusCallback hears it).
     */
    public void unbind() {
        if (userDetail == null) {
            return;
        }
        helper = new UnbindCreditCardRequest(context);
        helper.unbindCard(userDetail.cardId, 1, 0, 1);
        helper.sendRequest(new PresenterStatusCallback(this));
    }
}
