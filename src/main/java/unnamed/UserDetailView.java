/*
 * The view contract the credit-card presenter works against. It shows the card or the binding
 * state, notices, promotion images, dialogs and messages, and it opens fragments. It also supplies
 * the UserDetailEntry and can supply the CompanyMemInfo.
 */
package unnamed;

import android.os.Bundle;
import android.support.v4.app.Fragment;

import com.lorvalix.base.cache.promotion.PromotionImageDto;
import com.lorvalix.biz.mine.company.mode.CompanyMemInfo;
import com.lorvalix.biz.mine.vip.mode.UserDetailEntry;

import java.util.ArrayList;

public interface UserDetailView<P extends Object> extends MvpView {
    void showMessage(String title, String message);

    void openFragment(Class<? extends Fragment> fragmentClass, Bundle args);

    void showPromotionImages(boolean show, ArrayList<PromotionImageDto> images);

    void showNotice(String notice);

    /**
     * BaseUserPresenter passes the masked card number, the bank name and the bank's image source,
     * in that order.
     */
    void showDetailInfo(String title, String content, String extra);

    CompanyMemInfo getCompanyInfo();

    void showProgress();

    void hideProgress();

    void showEmptyState();

    void hideEmptyState();

    UserDetailEntry getUserDetail();

    void showFialedDialog(String status, String message);

    void showAlert(String title, String message);
}
