/*
 * Drives the user centre screen. It fetches the user detail, stores it on the presenter, fills the
 * invitation tip into the function list, and pushes name, level icon, avatar and functions to the
 * view, then asks for the banner promotion. Replies arrive through MyUserHomeRequestCallback and
 * MyUserHomePromotionCallback, which reach back through the static accessors and helpers here.
 * Most view calls are guarded by an attachment check.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.cache.promotion.PromotionDto;
import com.lorvalix.base.cache.promotion.PromotionTextDto;
import com.lorvalix.base.mode.UserFunction;
import com.lorvalix.biz.mine.vip.mode.UserDetailEntry;
import com.lorvalix.singledex.SingleDex;

import java.util.Iterator;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class MyUserHomePresenter<V extends MyUserHomeView> extends BasePresenter<V> {
    /**
     * Join point static part for the click signature, built once when the class loads.
     */
    public static final JoinPoint.StaticPart onClickStaticPart;
    static {
    	Factory fac = new Factory("MyUserHomePresenter.java",MyUserHomePresenter.class);
    	onClickStaticPart = fac.makeSJP("method-execution", 
    			fac.makeMethodSig("1", "onClick","com.ixratia.ucar.activity.myuser.presenter.MyUserHomePresenter","int", "id", "","void"),354);
    }
    /**
     * The application object, taken from the context at construction.
     */
    private PilotApp app = null;
    /**
     * The last detail fetched. It is null until the first successful reply, and it decides whether
     * loadUserDetail shows the loading view.
     */
    public UserDetailEntry userDetail;

    static UserDetailEntry getUserDetail(MyUserHomePresenter presenter) {
        return presenter.userDetail;
    }

    static UserDetailEntry setUserDetail(MyUserHomePresenter presenter, UserDetailEntry userDetail) {
        presenter.userDetail = userDetail;
        return userDetail;
    }

    static PilotApp getApp(MyUserHomePresenter presenter) {
        return presenter.app;
    }

    /**
     * Copies the stored invitation tip onto function 4. A null entry or list does nothing, and a
     * missing tip becomes an empty string. For example, with functions 1, 4 and 7, only the middle
     * one gets the tip and the others keep theirs.
     */
    static void updateFunctionTips(UserDetailEntry entry) {
        if (entry != null && entry.userFuncList != null) {
            int size = entry.userFuncList.size();
            List<UserFunction> userFuncList = entry.userFuncList;
            for (int i = 0; i < size; i++) {
                switch (userFuncList.get(i).funcID) {
                    case 4:
                        // Function 4 shows the stored invitation tip
                        userFuncList.get(i).tips = PreferenceStore.getString("INVITATION", "");
                        break;
                    default:
                        break;
                }
                if (i < size) {
                    entry.userFuncList.get(i).tips = userFuncList.get(i).tips;
                }
            }
        }
    }

    /**
     * Refreshes the detail from the server. The reply callback stores and shows the detail and
     * switches the loading and refresh states back.
     */
    public final void loadUserDetail() {
    	if (isViewAttached()) {
    		((MyUserHomeView)getView()).setRefreshing(false);
    	}
        // On first open userDetail is null, so the loading view is shown; later reloads keep the
        // old detail on screen without it.
        boolean bool = false;
        if (userDetail == null) {
            bool = true;
        }
        UserInfoRequest request = new UserInfoRequest(mContext, Boolean.valueOf(true));
        if (isViewAttached()) {
        	((MyUserHomeView)getView()).setLoadingVisible(bool);
        }
        request.sendRequest(new MyUserHomeRequestCallback(this, request));
    }
    
    public final void loadPromotions() {
        PromotionLoader loader = PromotionLoader.getInstance();
        // The banner promotion is at position 5; its callback shows the banner or hides it.
        loader.loadPromotion(5, new MyUserHomePromotionCallback(this));
    }

    /**
     * Stores under key the first text of the promotion with that id. When the promotion is
     * missing, closed or has no text, it stores an empty string instead, so an earlier tip is
     * overwritten rather than kept.
     */
    public static void fillPromotionTip(int promotionId, String key) {
        PromotionManager manager = PromotionManager.getInstance();
        PromotionDto promotion = manager.getPromotion(promotionId);
        String content = "";
        List textList;
        Iterator iterator;
        if (promotion != null) {
            textList = promotion.getTextList();
            if (textList != null && textList.size() > 0) {
                iterator = textList.iterator();
                // Only the first text entry counts; any later entries are ignored.
                if (iterator.hasNext()) {
                    PromotionTextDto textDto = (PromotionTextDto) iterator.next();
                    if (textDto != null) {
                        content = textDto.getContent();
                    }
                }
            }
        }
        if (promotion == null || !promotion.isStatusOpen() || TextUtils.isEmpty(content)) {
            content = "";
        }
        PreferenceStore.putString(key, content);
    }

    public MyUserHomePresenter(Context context) {
        super(context);
        app = (PilotApp) context.getApplicationContext();
    }

    /**
     * Fills the screen from the stored detail; with no detail, only the name is cleared.
     */
    static void showUserInfo(MyUserHomePresenter presenter) {
        try {
            if (presenter.isViewAttached()) {
                ((MyUserHomeView) presenter.getView()).setName("");
            }
            if (presenter.userDetail != null) {
                // Name choice: a non-empty name, which is also saved on PilotApp with the tel and
                // any country code; otherwise the formatted detail tel; otherwise the formatted
                // account tel.
                if (!TextUtils.isEmpty(presenter.userDetail.name)) {
                    PilotApp.setUserInfo(presenter.userDetail.name, presenter.userDetail.tel);
                    if (!TextUtils.isEmpty(presenter.userDetail.countryCode)) {
                        PilotApp.setCountryCode(presenter.userDetail.countryCode);
                    }
                    ((MyUserHomeView) presenter.getView()).setName(presenter.userDetail.name);
                } else if (!TextUtils.isEmpty(presenter.userDetail.tel)) {
                    ((MyUserHomeView) presenter.getView()).setName(HtmlTextUtil.formatTel(presenter.userDetail.tel));
                } else {
                    ((MyUserHomeView) presenter.getView()).setName(HtmlTextUtil.formatTel(PilotApp.getAccount().tel));
                }
                int grade = presenter.userDetail.grade;
                if (presenter.isViewAttached()) {
                    // Grades -1 and 1 share the level-1 icon; any other value outside 1 to 4
                    // leaves the icon as it was.
                    switch (grade) {
                        case -1:
                            ((MyUserHomeView) presenter.getView()).setLevelIcon(R.drawable.my_user_level_1);
                            break;
                        case 1:
                            ((MyUserHomeView) presenter.getView()).setLevelIcon(R.drawable.my_user_level_1);
                            break;
                        case 2:
                            ((MyUserHomeView) presenter.getView()).setLevelIcon(R.drawable.my_user_level_2);
                            break;
                        case 3:
                            ((MyUserHomeView) presenter.getView()).setLevelIcon(R.drawable.my_user_level_3);
                            break;
                        case 4:
                            ((MyUserHomeView) presenter.getView()).setLevelIcon(R.drawable.my_user_level_4);
                            break;
                        default:
                            break;
                    }
                }
                ((MyUserHomeView) presenter.getView()).setAvatar(presenter.userDetail.picUrl, presenter.userDetail.sex);
                ((MyUserHomeView) presenter.getView()).showFunctions(presenter.userDetail.userFuncList);
                ((MyUserHomeView) presenter.getView()).showBaseInfo();
                // Each detail shown starts a fresh banner load.
                presenter.loadPromotions();
            }
        } catch (Exception e) {
            // Any exception raised while filling the screen is printed and dropped, so it does not
            // leave this method.
            e.printStackTrace();
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
