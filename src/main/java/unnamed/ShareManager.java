/*
 * Routes a ShareInfo to WeChat chat, WeChat Moments, Sina Weibo, QQ, QZone, SMS or a share dialog
 * through one lazily created instance. Each ShareSDK path first calls attach, which builds the
 * answer listener for the current screen and looks up the platforms, and then sharePlatform, which
 * needs them; SMS skips ShareSDK. lastShareInfo feeds the dialog, and dialogHost links
 * showShareDialog to dismissShareDialog.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.Toast;

import cn.sharesdk.framework.Platform;
import cn.sharesdk.framework.PlatformActionListener;
import cn.sharesdk.framework.ShareSDK;
import cn.sharesdk.sina.weibo.SinaWeibo;
import cn.sharesdk.tencent.qq.QQ;
import cn.sharesdk.tencent.qzone.QZone;

import com.edog.ELibrary;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.base.biz.share.shareinfo.ShareInfo;
import com.lorvalix.base.sharesdk.ShareDialogActivity;
import com.lorvalix.base.sharesdk.bean.ShareEntity;

import java.util.HashMap;

public final class ShareManager {
    /**
     * Created on the first getInstance and kept in a static field, so the listener and dialog host
     * it holds refer to the last screens used until they are replaced.
     */
    private static ShareManager instance = null;
    private PlatformActionListener actionListener;
    /**
     * The platform fields are null until attach runs and are looked up again on every attach.
     */
    private Platform qqPlatform;
    private Platform sinaPlatform;
    private Platform wechatMomentsPlatform;
    private Platform wechatPlatform;
    /** The share last handed over, which the share dialog sends to the channel picked. */
    private ShareInfo lastShareInfo;
    /** The screen that opened the share dialog, which closes it again. */
    private Activity dialogHost;
    /**
     * The same request code starts the dialog and finishes it in dismissShareDialog, so the two
     * must agree.
     */
    private static final int SHARE_DIALOG_REQUEST = 4096;

    static {
        ELibrary.getLibrary().i1("MTQz");
    }

    private ShareManager() {
    }

    public static ShareManager getInstance() {
        if (instance == null) {
            instance = new ShareManager();
        }
        return instance;
    }

    public static void shareWithBitmap(Activity activity, ShareInfo shareInfo, Bitmap snapshot) {
        // To a WeChat chat (the WeChat buttons of the trip and family shares call this), which takes
        // the share's link and logo; the snapshot is not sent.
        getInstance().shareToWechat(activity, shareInfo);
    }

    public final void share(Activity activity, ShareInfo shareInfo) {
        // To the channel shareType names; with none named, the share dialog offers every channel.
        lastShareInfo = shareInfo;
        // Matching ignores case: "WeiXinOnline" becomes "weixinonline" and goes to WeChat Moments.
        // A null type counts as empty, and a value such as "email" matches no branch, so nothing
        // is shared although lastShareInfo is still updated.
        String type = shareInfo.shareType == null ? "" : shareInfo.shareType.toLowerCase();
        if (type.equals("weixin")) {
            shareToWechat(activity, shareInfo);
        } else if (type.equals("weixinonline")) {
            shareToWechatMoments(activity, shareInfo);
        } else if (type.equals("sinaweibo")) {
            shareToWeibo(activity, shareInfo);
        } else if (type.equals("sms")) {
            shareBySms(activity, shareInfo);
        } else if (type.equals("qq")) {
            shareToQq(activity, shareInfo);
        } else if (type.equals("qzone")) {
            shareToQzone(activity, shareInfo);
        } else if (type.isEmpty()) {
            showShareDialog(activity);
        }
    }

    public final void shareToWechat(Activity activity, ShareInfo shareInfo) {
        // attach must come first, since wechatPlatform is null until it runs.
        attach(activity);
        sharePlatform(wechatPlatform, shareInfo, shareInfo.shareContentWX);
    }

    public final void shareToWechatMoments(Activity activity, ShareInfo shareInfo) {
        attach(activity);
        sharePlatform(wechatMomentsPlatform, shareInfo, shareInfo.shareContentWXT);
    }

    public final void shareToQq(Activity activity, ShareInfo shareInfo) {
        attach(activity);
        sharePlatform(qqPlatform, shareInfo, shareInfo.shareContent);
    }

    public final void showShareDialog(Activity activity) {
        // The share dialog (every channel, its default) for the share last handed over.
        ShareInfo info = lastShareInfo == null ? new ShareInfo() : lastShareInfo;
        Intent intent = new Intent(activity, ShareDialogActivity.class);
        // The dialog gets the generic shareContent, not a channel's own text.
        intent.putExtra("shareEntity", new ShareEntity(info.shareTitle, info.shareContent, info.shareUrl, info.shareLogo));
        // Remembered so that dismissShareDialog can finish the activity this screen started.
        dialogHost = activity;
        activity.startActivityForResult(intent, SHARE_DIALOG_REQUEST);
    }

    public final void dismissShareDialog() {
        if (dialogHost != null) {
            dialogHost.finishActivity(SHARE_DIALOG_REQUEST);
        }
        // Cleared even when no dialog was open, so a second dismiss does nothing.
        dialogHost = null;
    }

    /**
     * Sets up the ShareSDK platforms for the screen that shares; their answers show there as a
     * toast (ShareActionCallback on the app's screens).
     */
    public final void attach(final Activity activity) {
        // Screens that are not BaseActivity get an inline listener that shows a toast only on
        // success; errors and cancels pass silently.
        actionListener = activity instanceof BaseActivity ? new ShareActionCallback(this, (BaseActivity) activity) : new PlatformActionListener() {
            @Override
            public void onComplete(Platform platform, int action, HashMap<String, Object> result) {
                Toast.makeText(activity, activity.getString(R.string.share_send_success), Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onError(Platform platform, int action, Throwable error) {
            }

            @Override
            public void onCancel(Platform platform, int action) {
            }
        };
        wechatPlatform = ShareSDK.getPlatform("Wechat");
        wechatMomentsPlatform = ShareSDK.getPlatform("WechatMoments");
        qqPlatform = ShareSDK.getPlatform(QQ.NAME);
        // QZone is not cached here; shareToQzone looks it up again at each share.
        sinaPlatform = ShareSDK.getPlatform(SinaWeibo.NAME);
    }

    public final void shareToWeibo(Activity activity, ShareInfo shareInfo) {
        attach(activity);
        sharePlatform(sinaPlatform, shareInfo, shareInfo.shareContentWB);
    }

    public final void shareToQzone(Activity activity, ShareInfo shareInfo) {
        attach(activity);
        sharePlatform(ShareSDK.getPlatform(QZone.NAME), shareInfo, shareInfo.shareContent);
    }

    /** By the built-in share: the messages app with the share's SMS text. */
    public final void shareBySms(Activity activity, ShareInfo shareInfo) {
        lastShareInfo = shareInfo;
        // SMS bypasses attach and ShareSDK; only the title and the SMS text are handed to
        // ShareUtil.shareWith.
        ShareUtil.shareWith(activity, 32, new ShareEntity(shareInfo.shareTitle, shareInfo.shareContentSMS));
    }

    private void sharePlatform(Platform platform, ShareInfo shareInfo, String text) {
        lastShareInfo = shareInfo;
        // Title, URL and logo are the same for every channel and only the text differs; the URL
        // serves as both the title link and the site link.
        Platform.ShareParams params = new Platform.ShareParams();
        params.setTitle(shareInfo.shareTitle);
        params.setTitleUrl(shareInfo.shareUrl);
        params.setText(text);
        params.setImageUrl(shareInfo.shareLogo);
        params.setSiteUrl(shareInfo.shareUrl);
        // The listener is set before share, so this share's answer reaches the screen that attach
        // saw last.
        platform.setPlatformActionListener(actionListener);
        platform.share(params);
    }

    private void fade() {
    }
}
