/*
 * The user centre screen as its presenter and callbacks drive it: name, phone, level icon, avatar,
 * function list, loading and refresh states, the banner, and entries into coupons, orders, wallet
 * and settings.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;

import com.lorvalix.base.cache.promotion.PromotionImageDto;
import com.lorvalix.base.mode.UserFunction;
import com.lorvalix.biz.mine.vip.mode.UserDetailEntry;

import java.util.List;

public interface MyUserHomeView<P> extends MvpView{

    void setLevelIcon(int resid);

    void showUserDetail(UserDetailEntry userDetail);

    /**
     * The promotion callback calls this with false and null when there is no banner to show.
     */
    void showAvatar(boolean isMy, Bitmap bitmap);

    void showVipDetail(UserDetailEntry userDetail);

    void showBaseInfo();

    void showCoupons();

    void showFeedback();

    void showSettings();

    void setName(String name);

    void setPhone(String phone);

    void showVipCard();

    void showCoupon();

    void showPoints();

    void showOrders();

    void showWallet();

    void setAvatar(String picUrl, int sex);

	void setLoadingVisible(boolean b);

	void showFunctions(List<UserFunction> list);

	void startActivityIntent(Intent intent);

	void showToast(String err_msg);

	void showPromotionImage(PromotionImageDto promotionImage);

	/**
	 * The presenter passes false when a load starts and true once the reply has come back, whether
	 * it succeeded or failed.
	 */
	void setRefreshing(boolean b);

	void setActionListener(View.OnClickListener onClickListener);

}
