/*
 * Reads the text of the first clipboard item and pulls out a coupon code, but only from text that
 * starts with a fixed bracketed prefix, where the code sits between currency markers. The code is
 * kept in a static field shared with startRedeemCoupon. If the stored login flag is set, the
 * redeem screen opens at once; otherwise the login screen is started for a result. The clipboard
 * is then emptied.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import com.lorvalix.singledex.SingleDex;

/**
 * check whether coupons are in the clipboard.
 */
public final class ClipboardCouponChecker {
    /**
     * Holds the last code found and is set only when a non-empty code was extracted. Until then
     * startRedeemCoupon passes null under "code".
     */
    private static String pendingCode = null;

    /**
     * Check coupons in clipboard.
     * @param activity Check the pending coupon code in the clipboard in the
     * current layout
     */
    public static boolean checkClipboard(Activity activity) {
        CharSequence clipText = null;
        // Honeycomb and later use the content ClipboardManager and ClipData; older devices use the
        // text ClipboardManager. Either way only the first item's text is read.
        if (DeviceUtil.isSdkAboveHoneycomb()) {
            android.content.ClipboardManager clipboard =
                    (android.content.ClipboardManager) activity
                            .getSystemService(Context.CLIPBOARD_SERVICE);
            if (clipboard.hasPrimaryClip()) {
                if (clipboard.getPrimaryClip() != null) {
                    ClipData clip = clipboard.getPrimaryClip();
                    if (clip != null) {
                        if (clip.getItemCount() > 0) {
                            ClipData.Item item = clip.getItemAt(0);
                            if (item != null) {
                                clipText = item.getText();
                            }
                        }
                    }
                }
            }

        } else {
            android.text.ClipboardManager clipboard = (android.text.ClipboardManager) activity
                    .getSystemService(Context.CLIPBOARD_SERVICE);
            clipText = clipboard.getText();
        }
        String couponCode = null;
        if (!TextUtils.isEmpty(clipText)) {
            String tempcode = clipText.toString();
            if (tempcode.startsWith("【示例出行】")) {
                // Example: "<prefix> ¥AB12¥ tail". startid points at the space and endid at the
                // second ¥, so substring(startid + 2, endid) yields "AB12". If " ¥" appears with
                // no later "¥ ", no code is taken and the full-width form is not tried.
                int startid = tempcode.indexOf(" ¥");
                if (startid > 0) {
                    int endid = tempcode.lastIndexOf("¥ ");
                    if (endid > startid) {
                        couponCode = tempcode.substring(startid + 2, endid);
                    }
                } else {
                    // Full-width form "<prefix>￥AB12￥": the first and last ￥ bound the code. A
                    // single ￥ makes endid equal startid, so no code is taken.
                    startid = tempcode.indexOf("￥");
                    if (startid > 0) {
                        int endid = tempcode.lastIndexOf("￥");
                        if (endid > startid) {
                            couponCode = tempcode.substring(startid + 1, endid);
                        }
                    }
                }
            }
        }
        if (!TextUtils.isEmpty(couponCode)) {
            pendingCode = couponCode;

            // Logged-in users go straight to the redeem screen. Others get the login screen with
            // request code 101, while pendingCode stays set for a later startRedeemCoupon call.
            if (PreferenceStore.getBoolean("IsLogin", false)) {
                startRedeemCoupon(activity);
            } else {
                Intent intent = new Intent();
                intent.setClassName(activity.getApplicationContext(),
                        "com.ixratia.ucar.activity.login.LoginActivity");
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
                intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                activity.startActivityForResult(intent, 101);
            }
            // empty clipboard message.
            if (DeviceUtil.isSdkAboveHoneycomb()) {
                android.content.ClipboardManager clipboard =
                        (android.content.ClipboardManager) activity
                                .getSystemService(Context.CLIPBOARD_SERVICE);
                // Replacing the primary clip with empty plain text means a later checkClipboard
                // finds no code and changes nothing.
                ClipData clip = ClipData.newPlainText("appClipData", "");
                clipboard.setPrimaryClip(clip);
            } else {
                android.text.ClipboardManager clipboard = (android.text.ClipboardManager) activity
                        .getSystemService(Context.CLIPBOARD_SERVICE);
                clipboard.setText("");
            }
        }
        // Always false, whether or not a code was found, so the result cannot tell callers which
        // case happened.
        return false;
    }

    /**
     * start the useInput coupon activity.
     * @param activity the current coupon activity.
     */
    public static void startRedeemCoupon(Context activity) {
        // Starts the redeem screen by class name with pendingCode as the "code" extra; it does not
        // check whether a code was ever found.
        Intent intent = new Intent();
        intent.setClassName(activity, "com.lorvalix.biz.mine.redeem.activity.RedeemCouponActivity");
        Bundle bundle = new Bundle();
        bundle.putString("code", pendingCode);
        intent.putExtras(bundle);
        activity.startActivity(intent);
    }

    private void fade() { System.out.println(SingleDex.class); }
}
