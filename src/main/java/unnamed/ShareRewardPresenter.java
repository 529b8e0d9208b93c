package unnamed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ImageView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;
import com.lorvalix.biz.mine.trip.mode.ShareRewardInfo;
import com.lorvalix.homepage.activity.CreditcardPopActivity;
import com.lorvalix.homepage.model.HomePagePopupParam;

/**
 * Presenter for the share-reward popup. It holds the context's handler only when the context is a
 * BaseActivity.
 */
public final class ShareRewardPresenter<V extends LoginView> extends BasePresenter<V> {
    HomePagePopupRequest locator;
    ShareRewardInfo rewardInfo;
    boolean isOpened;
    boolean isChecked;
    Context context;
    Handler handler;
    BaseRequest.RequestListener callback;

    static {
        ELibrary.getLibrary().i1("MTA0MA==");
    }

    public ShareRewardPresenter(Context context) {
        super(context);
        this.isOpened = false;
        // Built before context and locator are assigned below, so its constructor would see both
        // as null.
        this.callback = new RequestResultCallback(this);
        this.context = context;
        this.locator = new HomePagePopupRequest(context);
        // Any other kind of context leaves handler null.
        if (context instanceof BaseActivity) {
            this.handler = ((BaseActivity) context).handler;
        }
    }

    /**
     * Asks the server, once the home page knows its city, what the home page is to pop up.
     */
    public final void openShareReward() {
        if (handler != null) {
            handler.post(new CityInfoWaiter(this));
        } else {
            setOpened(isFirstOpen());
        }
    }

    /**
     * Sends the pop-up request (once per presenter; again after a failure): opened tells whether
     * this is the first open of this version, with the version, the city and the screen size.
     */
    final void setOpened(boolean opened) {
        if (isOpened) {
            return;
        }
        isOpened = true;
        HomePagePopupParam param = new HomePagePopupParam();
        param.setIsFirstOpen(opened);
        String version = AppUtils.getPackageInfo(context).versionName;
        param.setAppVersion(version == null ? "" : version);
        param.setCityName(PilotApp.getCurrentApp().cityInfo == null ? "" : PilotApp.getCurrentApp().cityInfo.city_name);
        DisplayMetrics metrics = context.getResources().getDisplayMetrics();
        param.setImageWidth(metrics.widthPixels);
        param.setImageHeight(metrics.heightPixels);
        locator.applyParam(param);
        locator.sendRequest(callback);
    }

    static boolean isFirstOpen() {
        return AppLaunchState.getInstance().isFirstOpen();
    }

    /**
     * Shows what the reply asks for, one pop-up at a time, first of: the order to go on with
     * (forwardOrderParams), the share reward, the credit-card discount, the picture. A reply that
     * asks for none shows nothing.
     */
    public final void onData(ForwardOrderParams forwardOrderParams) {
        if (forwardOrderParams != null && !TextUtils.isEmpty(forwardOrderParams.orderId)) {
            DialogInfo dialogInfo = DialogInfo.create(context.getString(R.string.app_name), context.getString(R.string.order_in_service_tip),
                    context.getString(R.string.action_sure), context.getString(R.string.cancel));
            ConfirmDialog listener = forwardOrderParams.needConfirm
                    ? new LeftRightDialogListenerB(this, forwardOrderParams) : new LeftRightDialogListenerA(this, forwardOrderParams);
            new AlertDialogHelper().createDialog(context, dialogInfo, listener);
            return;
        }
        rewardInfo = locator.shareReward;
        if (rewardInfo != null && rewardInfo.isShowPopup) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("shareRewardInfo", rewardInfo);
            ShareRewardDialog dialog = new ShareRewardDialog(context, R.style.UcarDialog, bundle);
            dialog.listener = new ConfirmDialogCallback(this, dialog);
            dialog.show();
            return;
        }
        if (locator.creditcardPop != null && !TextUtils.isEmpty(locator.creditcardPop.code)) {
            Intent intent = new Intent(context, CreditcardPopActivity.class);
            intent.putExtra("tip", locator.creditcardPop.msg);
            intent.putExtra("code", locator.creditcardPop.code);
            context.startActivity(intent);
            return;
        }
        if (!TextUtils.isEmpty(locator.popupImage)) {
            showPicture(locator.popupImage, locator.popupUrl);
        }
    }

    /**
     * The home pop-up picture; a tap on it opens its link (when it has one), a touch outside
     * closes it.
     */
    private void showPicture(String imageUrl, final String url) {
        final Dialog dialog = new Dialog(context, R.style.UcarDialog);
        ImageView picture = new ImageView(context);
        picture.setAdjustViewBounds(true);
        ImageLoader.getInstance().display(imageUrl, picture);
        picture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                if (!TextUtils.isEmpty(url)) {
                    Intent intent = new Intent(context, MyUserShareActivity.class);
                    intent.putExtra("forwardurl", url);
                    context.startActivity(intent);
                }
            }
        });
        dialog.setContentView(picture);
        dialog.setCanceledOnTouchOutside(true);
        dialog.show();
    }

    private void fade() {}
}
