/*
 * Builds the "more" screen of the user area: onCreate wires the menu rows to onClick, fills up to
 * six share buttons from promotion 35, and sends a version-update request whose data the About row
 * passes on. Long-pressing the QR code toggles a share panel. Tapping a share button copies that
 * button's PromotionShareDto into the shared shareInfo field and starts loading its logo image.
 * shareByType later reads shareInfo and shareBitmap and sends the share to WeChat, Weibo, SMS, QQ
 * or Qzone. An EventBus subscription, opened in onCreate and closed in onDestroy, lets a
 * BooleanHolder event close the screen, and each click passes through OnClickAspectj advice.
 */
package com.lorvalix.biz.mine.more.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import cn.sharesdk.framework.ShareSDK;

import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.biz.share.shareinfo.ShareInfo;
import com.lorvalix.base.biz.share.weixin.WeiXinManager;
import com.lorvalix.base.cache.promotion.PromotionDto;
import com.lorvalix.base.cache.promotion.PromotionShareDto;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.sharesdk.bean.ShareEntity;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;
import java.util.List;

import unnamed.AlertDialogHelper;
import com.ixratia.ucar.pilot.R;
import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.reflect.Factory;
import unnamed.AppUtils;
import unnamed.BooleanHolder;
import unnamed.ClientMonitor;
import unnamed.DialogInfo;
import unnamed.EventBus;
import unnamed.GatekeeperClient;
import unnamed.ImageLoader;
import unnamed.LogoutRequest;
import unnamed.MoreAvatarCallback;
import unnamed.MoreCallback;
import unnamed.MoreDialogListener;
import unnamed.OnClickAspectj;
import unnamed.PreferenceStore;
import unnamed.PromotionManager;
import unnamed.ShareManager;
import unnamed.ShareUtil;
import unnamed.UpdateVersionRequest;

/**
 * 更多页
 */
public class MyUserMoreActivity extends BaseActivity implements View.OnClickListener, View.OnLongClickListener {

    /**
     * Looked up in onCreate; onLongClick needs it non-null and open before it shows the share
     * panel.
     */
    private PromotionDto promotion;
    /**
     * Replaced in onCreate by the first text entry's share list, so it can become null; every
     * reader checks for null and for an empty list.
     */
    private List shareList = new ArrayList();
    /**
     * Read from the "cityInfo" extra and may be null; the address row then opens its screen
     * without location extras.
     */
    BaseCityInfo cityInfo;
    /**
     * Reused by the help and agreement branches of onClick; the other branches use local intents.
     */
    private Intent intent;
    /**
     * Dimmed backdrop that is always shown or hidden together with the showshare panel.
     */
    private RelativeLayout shareBgLayout;
    /**
     * Set by shareByType just before the WeChat call: TEXT when shareUrl is empty, LINK otherwise.
     */
    private WeiXinManager.ShareType shareType;
    /**
     * Image handed to WeiXinManager; it is only assigned through setShareBitmap, so it stays null
     * until that is called.
     */
    private Bitmap shareBitmap;

    /**
     * Static setter that stores the bitmap on the given activity and returns the same bitmap.
     */
    public static Bitmap setShareBitmap(MyUserMoreActivity activity, Bitmap bitmap) {
        activity.shareBitmap = bitmap;
        return bitmap;
    }

    /**
     * Sends a LogoutRequest with its loading indicator off and a null callback, so nothing here
     * reacts to the response.
     */
    public static void requestLogout(MyUserMoreActivity activity) {
        LogoutRequest request = new LogoutRequest(activity);
        request.showLoading = false;
        request.sendRequest(null);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.myuser_more_layout);
        // Paired with unregister in onDestroy; until then onEventMainThread can finish this
        // screen.
        EventBus.getDefault().register(this);
        // Created before any click can arrive, so the About branch can read it; it is sent at the
        // end of onCreate.
        userInfoRequest = new UpdateVersionRequest(context);
        initTitle(R.string.myuser_more);
        cityInfo = (BaseCityInfo) this.getIntent().getSerializableExtra("cityInfo");
        ImageView animation = (ImageView) this.findViewById(R.id.back_title);
        animation.setVisibility(View.VISIBLE);
        animation.setOnClickListener(this);
        shareBgLayout = (RelativeLayout) this.findViewById(R.id.showsharebg);
        shareBgLayout.setOnClickListener(this);
        findViewById(R.id.qrcode).setOnLongClickListener(this);
        findViewById(R.id.morehelp_help).setOnClickListener(this);
        findViewById(R.id.morehelp_user_greement).setOnClickListener(this);
        findViewById(R.id.morehelp_feedback).setOnClickListener(this);
        findViewById(R.id.morehelp_aboutus).setOnClickListener(this);
        findViewById(R.id.common_address).setOnClickListener(this);
        findViewById(R.id.common_driver).setOnClickListener(this);
        findViewById(R.id.common_setup).setOnClickListener(this);
        findViewById(R.id.exitloginlayout).setOnClickListener(this);
        findViewById(R.id.common_custom_manage).setOnClickListener(this);
        findViewById(R.id.user_select).setOnClickListener(this);
        findViewById(R.id.default_pay_method).setOnClickListener(this);

        // ShareSDK is started only when this gate flag is on; onDestroy checks the same flag
        // before dismissing the share dialog.
        if (GatekeeperClient.isFlagEnabled("Android_GateKeeper_ShareSdk")) {
            ShareSDK.initSDK(context);
        }

        // Only the first text entry's share list is used. A missing promotion or an empty text
        // list leaves the initial empty list in place.
        promotion = PromotionManager.getInstance().getPromotion(35);
        if (promotion != null && promotion.getTextList() != null && promotion.getTextList().size() > 0) {
            shareList = promotion.getTextList().get(0).getShareList();
        }

        // With nothing to share, the QR caption gets a fixed download prompt and every share
        // button stays hidden.
        if (shareList == null || shareList.size() == 0) {
            ((TextView) findViewById(R.id.qrcodeinfo)).setText("扫二维码，快速下载畅行出行");
        } else {
            int i = 0;
            try {
                // Position i fills the views named shareitem{i+1}, shareitemimage{i+1} and
                // shareitemtext{i+1}; for example, the third entry fills shareitem3. A null entry
                // is skipped but still uses up its slot.
                for (; i < shareList.size(); i++) {
                    PromotionShareDto share = (PromotionShareDto) shareList.get(i);
                    if (share != null) {
                        // getIdentifier returns 0 when no view has that name, so the layout must
                        // define all three ids for each list position. Otherwise findViewById
                        // yields null, the catch below runs, and the remaining entries stay
                        // hidden.
                        int shareitem = getResources().getIdentifier("shareitem" + (i + 1), "id", getPackageName());
                        int shareitemimage = getResources().getIdentifier("shareitemimage" + (i + 1), "id", getPackageName());
                        int shareitemtext = getResources().getIdentifier("shareitemtext" + (i + 1), "id", getPackageName());
                        findViewById(shareitem).setVisibility(View.VISIBLE);

                        ImageView imageView = (ImageView) findViewById(shareitemimage);
                        int drawable = -1;
                        // Types 0 to 5 select the icon; any other type leaves drawable at -1.
                        switch (share.getType()) {
                            case 0:
                                drawable = R.drawable.waitresult_weixin_icon;
                                break;
                            case 1:
                                drawable = R.drawable.waitresult_weixinfriends_icon;
                                break;
                            case 2:
                                drawable = R.drawable.waitresult_sinaweibo_icon;
                                break;
                            case 3:
                                drawable = R.drawable.waitresult_sms_icon;
                                break;
                            case 4:
                                drawable = R.drawable.waitresult_qq_icon;
                                break;
                            case 5:
                                drawable = R.drawable.waitresult_qqzone_icon;
                                break;
                        }
                        imageView.setImageResource(drawable);

                        TextView textView = (TextView) findViewById(shareitemtext);
                        String str = "";
                        // Uses the same type mapping as the icons; an unknown type leaves the
                        // label empty.
                        switch (share.getType()) {
                            case 0:
                                str = context.getResources().getString(R.string.shareWeixin);
                                break;
                            case 1:
                                str = context.getResources().getString(R.string.shareWeixinFriend);
                                break;
                            case 2:
                                str = context.getResources().getString(R.string.shareWeibo);
                                break;
                            case 3:
                                str = context.getResources().getString(R.string.shareSMS);
                                break;
                            case 4:
                                str = context.getResources().getString(R.string.shareQQFriend);
                                break;
                            case 5:
                                str = context.getResources().getString(R.string.shareQQSpace);
                                break;
                        }
                        textView.setText(str);
                        findViewById(shareitem).setOnClickListener(this);
                        // The tag carries the entry to onClick, which reads its type, title, texts
                        // and URLs.
                        findViewById(shareitem).setTag(share);
                    }
                }
                // With two or more entries shareitem3 is also shown, even when the list has no
                // third item; for example, a two-entry list shows shareitem1, shareitem2 and
                // shareitem3.
                if (shareList.size() >= 2) {
                    findViewById(R.id.shareitem3).setVisibility(View.VISIBLE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Attaches this activity to the ShareManager singleton that shareByType uses for Weibo,
        // SMS, QQ and Qzone.
        ShareManager.getInstance().attach(this);

        try {
            // The catch covers only this call; the rest of onCreate has already run by this point.
            userInfoRequest.sendRequest(new MoreCallback(this));
        } catch (NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        // Exceptions from either call are caught and dropped. Hiding loading here also clears the
        // indicator that shareByType turns on and leaves on for Weibo, SMS, QQ and Qzone.
        try {
            super.onResume();
            showLoading(false);
        } catch (Exception e) {
        }
    }

    @Override
    public void onBackPressed() {
        // Back first closes an open share panel and stays on the screen; only when the panel is
        // hidden does it set RESULT_OK and leave.
        if (shareBgLayout != null && shareBgLayout.getVisibility() == View.VISIBLE) {
            findViewById(R.id.showshare).setVisibility(View.GONE);
            shareBgLayout.setVisibility(View.GONE);
        } else {
            setResult(RESULT_OK);
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        // The join point is built before the try block so that onClickAdvice also runs on the
        // double-click early return.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        try {
            // A tap that AppUtils counts as too fast is ignored, and the finally block still runs
            // the advice.
            if (AppUtils.isFastClick()) {
                return;
            }
            int tagId = v.getId();
            if (tagId == R.id.morehelp_help) {
                // Help and terms open the same web-view activity, each with a page under
                // PilotApp.getWebUrl() and its own title.
                intent = new Intent(MyUserMoreActivity.this, MyUserShareActivity.class);
                intent.putExtra("forwardurl", PilotApp.getWebUrl() + "/html5/cd_faq_rule.html");
                intent.putExtra("title", context.getString(R.string.chang_jian_bang_zhu));
                startActivity(intent);
            } else if (tagId == R.id.morehelp_user_greement) {
                intent = new Intent(MyUserMoreActivity.this, MyUserShareActivity.class);
                intent.putExtra("forwardurl", PilotApp.getWebUrl() + "/html5/cd_member_rule.html");
                intent.putExtra("title", context.getString(R.string.yong_hu_tiao_kuan));
                startActivity(intent);
            } else if (tagId == R.id.morehelp_feedback) {
                startActivity(new Intent(context, MyUserFeedback.class));
            } else if (tagId == R.id.common_custom_manage) {
                Intent it = new Intent();
                // The target is named by a string, and setClassName resolves it inside this
                // context's package.
                it.setClassName(context, "com.ixratia.ucar.custom.CustomManageActivity");
                // The stored first-city id is forwarded only when it is non-empty; the city info
                // is always forwarded, even when null.
                String firstCityId = PreferenceStore.getString("key_home_first_city_info", "");
                if (!TextUtils.isEmpty(firstCityId)) {
                    it.putExtra("firstCityId", firstCityId);
                }
                it.putExtra("city_info", cityInfo);
                startActivity(it);

            } else if (R.id.morehelp_aboutus == tagId) {
                Intent intent = new Intent(this, MyUserMoreAboutActivity.class);
                // Passes on the update info held by the version request that onCreate sent.
                if (userInfoRequest != null) {
                    intent.putExtra("updateInfo", userInfoRequest.getUpdateInfo());
                }
                startActivity(intent);
            } else if (R.id.back_title == tagId) {
                onBackPressed();
            } else if (tagId == R.id.showsharebg) {
                findViewById(R.id.showshare).setVisibility(View.GONE);
                shareBgLayout.setVisibility(View.GONE);
            } else if (tagId == R.id.shareitem1 || tagId == R.id.shareitem2 || tagId == R.id.shareitem3
                    || tagId == R.id.shareitem4 || tagId == R.id.shareitem5 || tagId == R.id.shareitem6) {
                // Each visible share button carries the PromotionShareDto that onCreate stored as
                // its tag.
                PromotionShareDto promotion = (PromotionShareDto) v.getTag();
                // Maps the type to the channel name that shareByType reads: 0 weixin, 1
                // weixinonline, 2 sinaweibo, 3 sms, 4 qq, 5 qzone. Any other type gives "", which
                // shareByType matches to nothing.
                shareInfo.shareType = 4 == promotion.getType() ? "qq" : (5 == promotion.getType() ? "qzone"
                        : (2 == promotion.getType() ? "sinaweibo" : (3 == promotion.getType() ? "sms" : (promotion.getType() == 0 ? "weixin" : (1 == promotion.getType() ? "weixinonline" : "")))));
                shareInfo.shareTitle = promotion.getTitle();
                // WeChat, QQ and Qzone get the summary, while moments, Weibo and SMS get the full
                // content. shareInfo is one object reused across taps, so for a type outside 0 to
                // 5 the text from the previous tap stays.
                if (promotion.getType() == 0 || promotion.getType() == 4 || promotion.getType() == 5) {
                    shareInfo.shareContentWX = promotion.getSummary();
                } else if (promotion.getType() == 1 || promotion.getType() == 2 || promotion.getType() == 3) {
                    shareInfo.shareContentWX = promotion.getContent();
                }

                shareInfo.shareUrl = promotion.getImageActivityUrl();
                shareInfo.shareLogo = promotion.getImageUrl();

                // No share is sent here: the logo load is handed to MoreAvatarCallback and the
                // panel closes at once.
                ImageLoader.getInstance().load(shareInfo.shareLogo, new MoreAvatarCallback(this));
                findViewById(R.id.showshare).setVisibility(View.GONE);
                shareBgLayout.setVisibility(View.GONE);
            } else if (tagId == R.id.common_address) {
                Intent intent = new Intent(this, AddCommonAddress.class);
                // Unless the city has a non-empty cityId, the address screen opens with no extras.
                if (cityInfo != null && !TextUtils.isEmpty(cityInfo.cityId)) {
                    intent.putExtra("title", "选择上车地点");
                    intent.putExtra("cityInfo", cityInfo);
                    intent.putExtra("city", cityInfo.city_name);
                    intent.putExtra("lat", cityInfo.city_lat);
                    intent.putExtra("lng", cityInfo.city_lng);
                    intent.putExtra("address", cityInfo.poi_address);
                }
                startActivity(intent);
            } else if (tagId == R.id.common_driver) {
                startActivity(new Intent(this, MyUserDrivers.class));
            } else if (tagId == R.id.common_setup) {
                startActivity(new Intent(this, MyUserSetup.class));
            } else if (R.id.user_select == tagId) {
                startActivity(new Intent(this, UserPreferenceActivity.class));
            } else if (R.id.exitloginlayout == tagId) {
                DialogInfo dialogInfo = DialogInfo.create(getResources().getString(R.string.logout_text),
                        getResources().getString(R.string.action_fangqi),
                        getResources().getString(R.string.action_sure));
                // MoreDialogListener handles the answer to the logout confirmation.
                new AlertDialogHelper().createDialog(context, dialogInfo, new MoreDialogListener(this));
            } else if (R.id.default_pay_method == tagId) {
                startActivity(new Intent(this, DefaultPayMethodActivity.class));
            }
        } finally {
            OnClickAspectj.aspectOf();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    @Override
    public boolean onLongClick(View v) {
        int tagId = v.getId();
        if (tagId == R.id.qrcode) {// 长按二维码调起分享
            ClientMonitor.logEvent(context, "GD_ewm");
            // Opens the panel only when it is hidden and an open promotion has at least one share
            // entry. In every other case the long press hides it, so repeated long presses toggle
            // it.
            boolean showShare = findViewById(R.id.showshare).getVisibility() == View.GONE && promotion != null && shareList != null && shareList.size() > 0 && promotion.isStatusOpen();
            if (showShare) {
                findViewById(R.id.showshare).setVisibility(View.VISIBLE);
                shareBgLayout.setVisibility(View.VISIBLE);
            } else {
                findViewById(R.id.showshare).setVisibility(View.GONE);
                shareBgLayout.setVisibility(View.GONE);
            }
        }
        // Returning false reports the long press as not consumed.
        return false;
    }

    /**
     * EventBus calls this on the main thread for each posted BooleanHolder; a non-null event is
     * marked enabled and this screen finishes.
     */
    public void onEventMainThread(BooleanHolder isSuccess) {
        if (isSuccess != null) {
            isSuccess.enabled = true;
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Balances the register call in onCreate, so no more events reach this screen.
        EventBus.getDefault().unregister(this);
        if (GatekeeperClient.isFlagEnabled("Android_GateKeeper_ShareSdk")) {
            ShareManager.getInstance().dismissShareDialog();
        }
    }

    /**
     * A single ShareInfo that each share-button tap fills and shareByType reads; later taps
     * overwrite its fields.
     */
    private ShareInfo shareInfo = new ShareInfo();

    private static final JoinPoint.StaticPart onClickJoinPoint;

    static {
        // Builds the static description of public void onClick(View) that onClick combines with
        // each call to make its join point.
        Factory factory = new Factory("MyUserMoreActivity.java", MyUserMoreActivity.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.lorvalix.biz.mine.more.activity.MyUserMoreActivity", "android.view.View", "v", "", "void"), 137);
    }

    /**
     * Turns the loading indicator on, then routes by the lower-cased shareType. A null or
     * unmatched type does nothing more and leaves the indicator on until onResume hides it.
     */
    public static void shareByType(MyUserMoreActivity activity) {
        activity.showLoading(true);
        if (activity.shareInfo.shareType != null) {
            String type = activity.shareInfo.shareType.toLowerCase();
            // The WeChat branch hides loading at once. With the gate flag on it calls
            // WeiXinManager with the chosen ShareType and false as the last argument; with the
            // flag off it builds a ShareEntity for ShareUtil with 1.
            if (type.equals("weixin")) {// 微信
                activity.showLoading(false);
                if (GatekeeperClient.isFlagEnabled("Android_GateKeeper_ShareSdk")) {
                    if (TextUtils.isEmpty(activity.shareInfo.shareUrl)) {
                        activity.shareType = WeiXinManager.ShareType.TEXT;
                    } else {
                        activity.shareType = WeiXinManager.ShareType.LINK;
                    }
                    if (GatekeeperClient.isFlagEnabled("Android_GateKeeper_ShareSdk")) {
                        WeiXinManager.getInstance().share(activity, activity.shareInfo.shareContentWX, activity.shareInfo.shareTitle, activity.shareInfo.shareUrl, activity.shareBitmap, activity.shareType, false);
                    } else {
                        ShareEntity kEntity = new ShareEntity(activity.shareInfo.shareTitle, activity.shareInfo.shareContentWX,
                                activity.shareInfo.shareUrl, activity.shareInfo.shareLogo);
                        ShareUtil.shareWith(activity, 1, kEntity);
                    }
                } else {
                    ShareEntity kEntity = new ShareEntity(activity.shareInfo.shareTitle, activity.shareInfo.shareContentWX,
                            activity.shareInfo.shareUrl, activity.shareInfo.shareLogo);
                    ShareUtil.shareWith(activity, 1, kEntity);
                }
            } else if (type.equals("weixinonline")) {// 朋友圈
                activity.showLoading(false);
                if (GatekeeperClient.isFlagEnabled("Android_GateKeeper_ShareSdk")) {
                    if (TextUtils.isEmpty(activity.shareInfo.shareUrl)) {
                        activity.shareType = WeiXinManager.ShareType.TEXT;
                    } else {
                        activity.shareType = WeiXinManager.ShareType.LINK;
                    }
                    if (GatekeeperClient.isFlagEnabled("Android_GateKeeper_ShareSdk")) {
                        WeiXinManager.getInstance().share(activity, activity.shareInfo.shareContentWX, activity.shareInfo.shareTitle, activity.shareInfo.shareUrl, activity.shareBitmap, activity.shareType, true);
                    } else {
                        ShareEntity kEntity = new ShareEntity(activity.shareInfo.shareTitle, activity.shareInfo.shareContentWX,
                                activity.shareInfo.shareUrl, activity.shareInfo.shareLogo);
                        ShareUtil.shareWith(activity, 2, kEntity);
                    }
                } else {
                    ShareEntity kEntity = new ShareEntity(activity.shareInfo.shareTitle, activity.shareInfo.shareContentWX,
                            activity.shareInfo.shareUrl, activity.shareInfo.shareLogo);
                    ShareUtil.shareWith(activity, 2, kEntity);
                }
            } else if (type.equals("sinaweibo")) {// 新浪微博
                // Weibo, SMS, Qzone and QQ go through ShareManager with the whole shareInfo, and
                // the loading indicator stays on.
                ShareManager.getInstance().shareToWeibo(activity, activity.shareInfo);
            } else if (type.equals("sms")) {// 短信
                ShareManager.getInstance().shareBySms(activity, activity.shareInfo);
            } else if (type.equals("qzone")) {// qq空间
                ShareManager.getInstance().shareToQzone(activity, activity.shareInfo);
            } else if (type.equals("qq")) {// qq
                ShareManager.getInstance().shareToQq(activity, activity.shareInfo);
            }
        }
    }

    /**
     * Created and sent with a MoreCallback in onCreate; read by the About branch of onClick.
     */
    public UpdateVersionRequest userInfoRequest;

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
