/*
 * Shares text through Android intents. shareWith joins a ShareEntity's parts into one message and
 * starts an activity for the chosen channel. isIntentResolvable tells whether any installed
 * activity takes a given intent.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.widget.Toast;

import com.edog.ELibrary;
import com.lorvalix.base.sharesdk.bean.ShareEntity;

public final class ShareUtil {
    static {
        ELibrary.getLibrary().i1("MjM1");
    }

    /**
     * 根据shareType进行分享。
     *
     * @param shareType 分享类型
     */
    public static void shareWith(Activity activity, int shareType, ShareEntity shareEntity) {
        // The built-in share, without ShareSDK: channel 1 WeChat, 2 Moments, 4 Weibo, 8 QQ, 16 QZone,
        // 32 SMS. The text goes to the channel's app; an app that is not there gets the system's share
        // chooser instead (WeChat says it is not installed).
        StringBuilder text = new StringBuilder();
        // Empty parts are left out. With title "Hi", no content and url "u" the text is "Hi u".
        // With no url, the trim drops the trailing space.
        if (!TextUtils.isEmpty(shareEntity.title)) {
            text.append(shareEntity.title).append(' ');
        }
        if (!TextUtils.isEmpty(shareEntity.content)) {
            text.append(shareEntity.content).append(' ');
        }
        if (!TextUtils.isEmpty(shareEntity.url)) {
            text.append(shareEntity.url);
        }
        String body = text.toString().trim();
        // When nothing handles smsto:, SMS falls through to the generic text share below, with no
        // target app set.
        if (shareType == 32) {
            Intent sms = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:"));
            sms.putExtra("sms_body", body);
            if (isIntentResolvable(activity, sms)) {
                activity.startActivity(sms);
                return;
            }
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_SUBJECT, shareEntity.title);
        intent.putExtra(Intent.EXTRA_TEXT, body);
        if (shareType == 1 || shareType == 2) {
            // WeChat is named by explicit component, its chat or Moments share screen, so the
            // check fails when WeChat or that screen is missing.
            intent.setClassName("com.tencent.mm", shareType == 1 ? "com.tencent.mm.ui.tools.ShareImgUI"
                    : "com.tencent.mm.ui.tools.ShareToTimeLineUI");
            if (!isIntentResolvable(activity, intent)) {
                Toast.makeText(activity, activity.getString(R.string.share_notice_not_installed_wx), Toast.LENGTH_SHORT).show();
                return;
            }
        } else if (shareType == 4) {
            intent.setPackage("com.sina.weibo");
        } else if (shareType == 8) {
            intent.setPackage("com.tencent.mobileqq");
        } else if (shareType == 16) {
            intent.setPackage("com.qzone");
        }
        // Clearing the package before wrapping lets the chooser offer every app that takes plain
        // text.
        if (!isIntentResolvable(activity, intent)) {
            intent.setPackage(null);
            intent = Intent.createChooser(intent, shareEntity.title);
        }
        activity.startActivity(intent);
    }

    public static boolean isIntentResolvable(Context context, Intent intent) {
        // Empty when no installed activity matches, taking any package or component set on the
        // intent into account.
        return !context.getPackageManager().queryIntentActivities(intent, 0).isEmpty();
    }

    private void fade() {}
}
