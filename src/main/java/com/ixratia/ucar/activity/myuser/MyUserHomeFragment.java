/*
 * Renders the user's home panel inside MainMapActivity: a header with name, avatar and level icon,
 * an optional banner image, and a list of UserFunction entries. It is the view half of a pair with
 * MyUserHomePresenter, which getPresenter creates lazily and points back at this fragment; the
 * presenter calls the show and set methods, and most of them open another activity with request
 * code 10012. onClick and onItemClick act only while the host map presenter's clickEnabled flag is
 * true and clear it first, so a second tap is ignored until something sets it back. getActivity()
 * is cast to MainMapActivity in several places, so any other host would fail with a
 * ClassCastException.
 */
package com.ixratia.ucar.activity.myuser;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.UCARDeviceSDK.utils.CUtils;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.cache.promotion.PromotionImageDto;
import com.lorvalix.base.fragment.BaseFragment;
import com.lorvalix.base.mode.BaseCityInfo;
import com.lorvalix.base.mode.UserFunction;
import com.lorvalix.biz.mine.company.activity.CompanyServiceActivity;
import com.lorvalix.biz.mine.familyaccout.activity.FamilyAccoutActivity;
import com.lorvalix.biz.mine.invoice.activity.InvoiceEnterActivity;
import com.lorvalix.biz.mine.message.activity.PushMessageActivity;
import com.lorvalix.biz.mine.more.activity.MyUserMoreActivity;
import com.lorvalix.biz.mine.redeem.activity.RedeemCouponActivity;
import com.lorvalix.biz.mine.share.activity.MyUserShareActivity;
import com.lorvalix.biz.mine.trip.activity.TripListActivity;
import com.lorvalix.biz.mine.vip.activity.MemberInfoActivity;
import com.lorvalix.biz.mine.vip.activity.MyUserEditInfo;
import com.lorvalix.biz.mine.vip.mode.UserDetailEntry;
import com.lorvalix.biz.mine.wallet.activity.MyUserWallet;
import com.lorvalix.homepage.activity.MainMapActivity;
import com.lorvalix.singledex.SingleDex;

import java.lang.ref.WeakReference;
import java.util.List;

import org.aspectj.lang.JoinPoint;
import org.aspectj.runtime.internal.Conversions;
import org.aspectj.runtime.reflect.Factory;

import unnamed.ClientMonitor;
import unnamed.CipherUtil;
import unnamed.ImageLoader;
import unnamed.MyUserHomePresenter;
import unnamed.MyUserHomeUpdateRunnable;
import unnamed.MyUserHomeView;
import unnamed.OnClickAspectj;
import unnamed.PreferenceStore;
import unnamed.StringDecoder;
import unnamed.UserFunctionAdapter;

@SuppressLint({"ValidFragment"})
public class MyUserHomeFragment extends BaseFragment implements View.OnClickListener, AdapterView.OnItemClickListener, MyUserHomeView<MyUserHomePresenter> {
    // Created in onCreateView; setLoadingVisible posts to it, so it must not be used before the
    // view exists.
    public ActivityWeakHandler messageHandler;
    private ListView functionListView;
    private ImageView avatarView;
    private ImageView bannerView;
    private UserFunctionAdapter functionAdapter;
    private TextView usernameView;
    // Chooses between the red dot and a cleared status for the message entry in showBaseInfo.
    public boolean redDotMode;
    private View rootView;
    private View titleLayout;
    private ImageView levelView;
    private ImageView loadingImageView = null;
    // Set by startLoading and cleared by stopLoadingAnimation.
    AnimationDrawable loadingAnimation = null;
    private MyUserHomePresenter presenter = null;

    // Handler that keeps only a weak reference to its activity; handleMessage is empty, so it is
    // used only to post runnables onto the looper of the thread that created it.
    public static final class ActivityWeakHandler extends Handler {
        static {
            ELibrary.getLibrary().i1("MjE5OQ==");
        }

        /**
         * Weak so that a queued runnable does not keep a finished activity alive.
         */
        private WeakReference<Activity> activityRef = null;

        public ActivityWeakHandler(Activity activity) {
            super();
            this.activityRef = new WeakReference<>(activity);
        }

        @Override
        public final void handleMessage(Message message) {
        }


        private void fade() {
        }
    }

    // Lazily builds the presenter on first call and sets its view to this fragment, so every later
    // caller shares one presenter.
    public final MyUserHomePresenter getPresenter() {
        if (this.presenter == null) {
            this.presenter = new MyUserHomePresenter<>(this.getActivity());
            this.presenter.view = this;
        }

        return this.presenter;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Inflated without a parent; the caller of onCreateView attaches the returned root.
        this.rootView = inflater.inflate(R.layout.myuser_home_layout, null);
        // Created on the thread running onCreateView, so posted runnables run on that thread's
        // looper.
        this.messageHandler = new ActivityWeakHandler(this.getBaseActivity());
        this.titleLayout = this.rootView.findViewById(R.id.user_title_layout);
        this.usernameView = (TextView) this.rootView.findViewById(R.id.username);
        this.levelView = (ImageView) this.rootView.findViewById(R.id.user_level);
        this.levelView.setOnClickListener(this);
        this.functionListView = (ListView) this.rootView.findViewById(R.id.user_func_list);
        this.avatarView = (ImageView) this.rootView.findViewById(R.id.user_image);
        this.bannerView = (ImageView) this.rootView.findViewById(R.id.banner);
        this.functionAdapter = new UserFunctionAdapter(this.getActivity());
        this.loadingImageView = (ImageView) this.rootView.findViewById(R.id.base_loading_jubu);
        this.titleLayout.setOnClickListener(this);
        this.functionListView.setOnItemClickListener(this);
        this.functionListView.setAdapter(this.functionAdapter);
        // Runs after the adapter is set so it can inspect the adapter's current items.
        this.showBaseInfo();
        // The presenter exists from this call on, which showCoupons relies on when it reads the
        // field directly.
        this.getPresenter().loadPromotions();
        return this.rootView;
    }

    @Override
    public final void showAvatar(boolean showBanner, Bitmap bitmap) {
        // Despite its name, this toggles the banner: it is shown only when requested and a bitmap
        // is present; otherwise it is hidden.
        if (showBanner && bitmap != null) {
            this.bannerView.setVisibility(View.VISIBLE);
            this.bannerView.setImageBitmap(bitmap);
        } else {
            this.bannerView.setVisibility(View.GONE);
        }
    }

    @Override
    public final void setActionListener(View.OnClickListener listener) {
        this.bannerView.setOnClickListener(listener);
    }

    @Override
    public final void setLoadingVisible(boolean isVisible) {
        // Skipped when the loading view is missing; otherwise the update is posted to
        // messageHandler rather than applied in place.
        if (this.loadingImageView != null) {
            this.messageHandler.post(new MyUserHomeUpdateRunnable(this, isVisible));
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops a running loading animation so it does not keep running after the fragment is
        // destroyed.
        this.stopLoadingAnimation();
    }

    private void stopLoadingAnimation() {
        // The reference is cleared only when the animation was running; a stopped animation keeps
        // its reference.
        if (this.loadingAnimation != null && this.loadingAnimation.isRunning()) {
            this.loadingAnimation.stop();
            this.loadingAnimation = null;
        }
    }

    @Override
    public final void setLevelIcon(int icon) {
        this.levelView.setImageResource(icon);
    }

    @Override
    public void onClick(View v) {
        // The fragment's own join point, reported in the outer finally after the presenter's join
        // point.
        JoinPoint joinPoint = Factory.makeJP(onClickJoinPoint, this, this, v);
        try {
            // Taps are ignored until the host activity enables clicks again.
            if (((MainMapActivity) this.getActivity()).getHomeMapPresenter().clickEnabled) {
                ((MainMapActivity) this.getActivity()).getHomeMapPresenter().clickEnabled = false;
                // The presenter's click logic runs here with its own join point, built from the
                // presenter's static part and the boxed view id, and reported in the inner
                // finally.
                MyUserHomePresenter homePresenter = this.getPresenter();
                int id = v.getId();
                JoinPoint presenterJoinPoint = Factory.makeJP(MyUserHomePresenter.onClickStaticPart, homePresenter, homePresenter, Conversions.intObject(id));
                try {
                    // While the presenter has no attached view, the tap is swallowed and
                    // clickEnabled stays false.
                    if (homePresenter.isViewAttached()) {
                        if (id == R.id.user_title_layout) {
                            // Offline: the "%" in the network tip is replaced by the stored
                            // service phone, or the built-in default when none is stored, and
                            // clicks are enabled again because no screen is opened.
                            if (!CUtils.isNetworkAvailable(homePresenter.mContext)) {
                                String servicePhone = PreferenceStore.getString("key_server_phone", "55501234");
                                String tip = homePresenter.mContext.getString(R.string.error_network_tip).replace("%", servicePhone);
                                ((MainMapActivity) homePresenter.mContext).getHomeMapPresenter().clickEnabled = true;
                                if (homePresenter.isViewAttached()) {
                                    ((MyUserHomeView) homePresenter.getView()).showToast(tip);
                                }
                            } else if (homePresenter.isViewAttached()) {
                                ((MyUserHomeView) homePresenter.getView()).showUserDetail(homePresenter.userDetail);
                            }
                        } else if (id == R.id.user_level) {
                            // Logs an analytics event before the member screen opens.
                            ClientMonitor.onEvent(homePresenter.mContext, "WD_grzl");
                            if (homePresenter.isViewAttached()) {
                                ((MyUserHomeView) homePresenter.getView()).showVipDetail(homePresenter.userDetail);
                            }
                        }
                    }
                } finally {
                    OnClickAspectj.getInstance();
                    OnClickAspectj.onClickAdvice(presenterJoinPoint);
                }
            }
        } finally {
            OnClickAspectj.getInstance();
            OnClickAspectj.onClickAdvice(joinPoint);
        }
    }

    @Override
    public final void setRefreshing(boolean isRefreshing) {
        // The title layout is clickable only while the flag is true.
        if (this.titleLayout != null) {
            this.titleLayout.setEnabled(isRefreshing);
        }
    }

    @Override
    public final void setName(String name) {
        if (this.usernameView != null) {
            this.usernameView.setText(name);
        }
    }

    @Override
    public final void setAvatar(String avartar, int gender) {
        if (this.avatarView != null) {
            // An empty avatar or the literal text "null" counts as no avatar; gender 1 selects the
            // male placeholder and any other value the female one.
            if (!TextUtils.isEmpty(avartar) && !avartar.equals("null")) {
                // The "done" tag marks that the placeholder has already been set, so later calls
                // go straight to loading the remote image over whatever is shown.
                if (this.avatarView.getTag() == null) {
                    this.avatarView.setImageResource(gender == 1 ? R.drawable.icon_passenger_man : R.drawable.icon_passenger_woman);
                    this.avatarView.setTag("done");
                }

                ImageLoader.getInstance().displayImage(avartar, this.avatarView);
            } else {
                this.avatarView.setImageResource(gender == 1 ? R.drawable.icon_passenger_man : R.drawable.icon_passenger_woman);
                this.avatarView.setTag("done");
            }

        }
    }

    @Override
    public final void showFunctions(List<UserFunction> functionList) {
        // Replaces the adapter's items and redraws the list; it does not call showBaseInfo.
        this.functionAdapter.setItems(functionList);
        this.functionAdapter.notifyDataSetChanged();
    }

    @Override
    public final void showBaseInfo() {
        if (this.functionAdapter != null) {
            List items = this.functionAdapter.getItems();
            // With no items there is nothing to mark, so the method returns without changes.
            if (items != null && items.size() != 0) {
                UserFunction function = null;
                int i = 0;

                // Function 6 is the message center entry.
                while (i < items.size()) {
                    function = (UserFunction) items.get(i);
                    if (function.funcID == 6) {
                        break;
                    }

                    ++i;
                }

                // In red-dot mode the entry switches to the red dot unless its show type is
                // already 1; otherwise its status is cleared unless the show type is already 0.
                // The list is redrawn only when something changed.
                if (this.redDotMode && function.getShowType() != 1) {
                    function.enableRed();
                    this.functionAdapter.notifyDataSetChanged();
                } else if (!this.redDotMode && function.getShowType() != 0) {
                    function.enableStatus("");
                    this.functionAdapter.notifyDataSetChanged();
                }

            }
        }
    }

    @Override
    public final void showPromotionImage(PromotionImageDto entity) {
        // Opens the share screen with the promotion's target url, share list, title and share
        // flag.
        Intent homeView = new Intent(this.getActivity(), MyUserShareActivity.class);
        homeView.putExtra("forwardurl", entity.getImageActivityUrl());
        homeView.putParcelableArrayListExtra("shareList", entity.getShareList());
        homeView.putExtra("title", entity.getTitle());
        homeView.putExtra("isShowShare", entity.isShowShare());
        this.getActivity().startActivity(homeView);
    }

    @Override
    public final void showVipCard() {
        // Opens PushMessageActivity through the host activity, so the result goes to the activity,
        // not to this fragment.
        Intent homeView = new Intent(this.getActivity(), PushMessageActivity.class);
        this.getActivity().startActivityForResult(homeView, 10012);
    }

    @Override
    public final void showCoupon() {
        Intent homeView = new Intent(this.getActivity(), MyUserMoreActivity.class);
        BaseCityInfo mapView = ((MainMapActivity) this.getActivity()).getHomeMapPresenter().localCityInfo;
        // The location extras are added only when the host has a local city with a non-empty city
        // id; otherwise MyUserMoreActivity opens with no extras.
        if (mapView != null && !TextUtils.isEmpty(mapView.cityId)) {
            homeView.putExtra("title", "\u9009\u62e9\u4e0a\u8f66\u5730\u70b9");
            homeView.putExtra("cityInfo", mapView);
            homeView.putExtra("city", mapView.city_name);
            homeView.putExtra("lat", mapView.city_lat);
            homeView.putExtra("lng", mapView.city_lng);
            homeView.putExtra("address", mapView.poi_address);
        }

        this.getActivity().startActivityForResult(homeView, 10012);
    }

    @Override
    public final void showPoints() {
        Intent homeView = new Intent(this.getActivity(), FamilyAccoutActivity.class);
        this.getActivity().startActivityForResult(homeView, 10012);
    }

    @Override
    public final void setPhone(String shareUrl) {
        // Opens the share screen for the invite link built in onItemClick, with the invite title.
        Intent homeView = new Intent(this.getActivity(), MyUserShareActivity.class);
        homeView.putExtra("title", this.getActivity().getString(R.string.myuser_invite));
        homeView.putExtra("forwardurl", shareUrl);
        this.getActivity().startActivityForResult(homeView, 10012);
    }

    @Override
    public final void showOrders() {
        Intent homeView = new Intent(this.getActivity(), MyUserWallet.class);
        this.getActivity().startActivityForResult(homeView, 10012);
    }

    @Override
    public final void showWallet() {
        Intent homeView = new Intent(this.getActivity(), TripListActivity.class);
        this.getActivity().startActivityForResult(homeView, 10012);
    }

    @Override
    public final void startActivityIntent(Intent intent) {
        // Uses the fragment's own startActivityForResult, so the result comes back to this
        // fragment instead of the activity.
        this.startActivityForResult(intent, 10012);
    }

    @Override
    public final void showCoupons() {
        Intent homeView = new Intent(this.getActivity(), InvoiceEnterActivity.class);
        // Reads the presenter field directly; without user details the family flag defaults to
        // false.
        MyUserHomePresenter mapView = this.presenter;
        boolean isFamily = false;
        if (mapView.userDetail != null) {
            isFamily = mapView.userDetail.isFamily;
        }
        homeView.putExtra("isFamily", isFamily);
        this.getActivity().startActivityForResult(homeView, 10012);
    }

    @Override
    public final void showFeedback() {
        Intent homeView = new Intent(this.getActivity(), RedeemCouponActivity.class);
        this.getActivity().startActivityForResult(homeView, 10012);
    }

    @Override
    public final void showUserDetail(UserDetailEntry entry) {
        // Hands the user details to the edit screen under the key "info".
        Intent homeView = new Intent(this.getActivity(), MyUserEditInfo.class);
        homeView.putExtra("info", entry);
        this.getActivity().startActivityForResult(homeView, 10012);
    }

    @Override
    public final void showVipDetail(UserDetailEntry entry) {
        Intent homeView = new Intent(this.getActivity(), MemberInfoActivity.class);
        homeView.putExtra("info", entry);
        this.getActivity().startActivityForResult(homeView, 10012);
    }

    @Override
    public final void showSettings() {
        Intent homeView = new Intent(this.getActivity(), CompanyServiceActivity.class);
        this.getActivity().startActivityForResult(homeView, 10012);
    }

    @Override
    public final void showToast(String text) {
        // Delegates to the base activity's toast.
        this.getBaseActivity().showToast(text);
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

    private static final JoinPoint.StaticPart onClickJoinPoint;

    static {
        Factory factory = new Factory("MyUserHomeFragment.java", MyUserHomeFragment.class);
        onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ixratia.ucar.activity.myuser.MyUserHomeFragment", "android.view.View", "v", "", "void"), 208);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        if (((MainMapActivity) this.getActivity()).getHomeMapPresenter().clickEnabled) {
            ((MainMapActivity) this.getActivity()).getHomeMapPresenter().clickEnabled = false;
            // The adapter position picks the entry, and its funcID, not its position, decides
            // which screen opens.
            UserFunction func = this.functionAdapter.getItem(position);
            MyUserHomePresenter homePresenter = this.getPresenter();
            // funcID 5 and any unlisted id fall to the default case and do nothing, leaving
            // clickEnabled false.
            switch (func.funcID) {
                case 0:
                    if (homePresenter.isViewAttached()) {
                        ((MyUserHomeView) homePresenter.getView()).showOrders();
                    }
                    break;
                case 1:
                    ClientMonitor.onEvent(homePresenter.mContext, "WD_xc");
                    if (homePresenter.isViewAttached()) {
                        ((MyUserHomeView) homePresenter.getView()).showWallet();
                    }
                    break;
                case 2:
                    ClientMonitor.onEvent(homePresenter.mContext, "WD_fp");
                    if (homePresenter.isViewAttached()) {
                        ((MyUserHomeView) homePresenter.getView()).showCoupons();
                    }
                    break;
                case 3:
                    ClientMonitor.onEvent(homePresenter.mContext, "WD_yhdh");
                    if (homePresenter.isViewAttached()) {
                        ((MyUserHomeView) homePresenter.getView()).showFeedback();
                    }
                    break;
                case 4: {
                    ClientMonitor.onEvent(homePresenter.mContext, "WD_yq");
                    // The invite url starts from the app's web base and is personalised only when
                    // the account has a non-blank phone number.
                    String shareUrl = PilotApp.getWebUrl() + "/app/share/180/index.do";
                    if (PilotApp.getAccount() != null && PilotApp.getAccount().tel != null
                            && !PilotApp.getAccount().tel.trim().equals("")) {
                        // The phone number is encrypted with a key built by StringDecoder before
                        // being placed in the url.
                        String encryptedTel = CipherUtil.encrypt(PilotApp.getAccount().tel,
                                StringDecoder.decode("ba08b324ace76093d9612074382b8dd59c1b635dea5dfabe5c6278ff20106c84"));
                        // The separator depends on whether a "?" is already present: a base
                        // without one gives ".../index.do?key=<encrypted>&datetime=<millis>", and
                        // a base with one gets "&key=" instead.
                        shareUrl = shareUrl.indexOf("?") != -1
                                ? shareUrl + "&key=" + encryptedTel + "&datetime=" + System.currentTimeMillis()
                                : shareUrl + "?key=" + encryptedTel + "&datetime=" + System.currentTimeMillis();
                    }
                    if (homePresenter.isViewAttached()) {
                        ((MyUserHomeView) homePresenter.getView()).setPhone(shareUrl);
                    }
                    break;
                }
                case 6:
                    ClientMonitor.onEvent(homePresenter.mContext, "WD_xxzx");
                    if (homePresenter.isViewAttached()) {
                        ((MyUserHomeView) homePresenter.getView()).showVipCard();
                    }
                    // Opening the message list clears the app-wide new-message flag and hides the
                    // host's message dot.
                    PilotApp.setHasNewMessage(false);
                    ((MainMapActivity) homePresenter.mContext).showMessageDot(false);
                    break;
                case 7:
                    ClientMonitor.onEvent(homePresenter.mContext, "WD_gd");
                    if (homePresenter.isViewAttached()) {
                        ((MyUserHomeView) homePresenter.getView()).showCoupon();
                    }
                    break;
                case 8:
                    if (homePresenter.isViewAttached()) {
                        ((MyUserHomeView) homePresenter.getView()).showSettings();
                    }
                    break;
                case 9:
                    if (homePresenter.isViewAttached()) {
                        ((MyUserHomeView) homePresenter.getView()).showPoints();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    // Static accessors expose the base activity, the loading view and the loading helpers to
    // classes outside this one.
    public static BaseActivity getHostActivity(MyUserHomeFragment fragment) {
        return fragment.getBaseActivity();
    }

    public static BaseActivity getBaseActivity(MyUserHomeFragment fragment) {
        return fragment.getBaseActivity();
    }


    public static void stopLoading(MyUserHomeFragment fragment) {
        fragment.stopLoadingAnimation();
    }

    public static ImageView getLoadingImageView(MyUserHomeFragment fragment) {
        return fragment.loadingImageView;
    }

    public static void startLoading(MyUserHomeFragment fragment) {
        // The loading animation is applied as the view's background and read back as an
        // AnimationDrawable; this assumes the resource is an animation list.
        fragment.loadingImageView.setBackgroundResource(R.anim.animation_loading);
        fragment.loadingAnimation = ((AnimationDrawable) fragment.loadingImageView.getBackground());
        // Set to loop until stopLoadingAnimation stops it.
        fragment.loadingAnimation.setOneShot(false);
        fragment.loadingAnimation.start();
    }
}
