/*
 * Lazily created holder of the WeChat API object, made with the app's WeChat app id. share checks
 * for WeChat and hands the work to a WeixinShareTask. The static helpers turn text into an MD5 hex
 * string, a bitmap into PNG bytes and a type into a transaction id.
 */
package com.lorvalix.base.biz.share.weixin;

import android.graphics.Bitmap;

import com.edog.ELibrary;
import com.ixratia.ucar.pilot.R;
import com.lorvalix.base.application.PilotApp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.singledex.SingleDex;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.ByteArrayOutputStream;
import java.security.MessageDigest;

import unnamed.AppInfoUtil;
import unnamed.WeixinShareTask;

public final class WeiXinManager {
    private static WeiXinManager instance;
    public IWXAPI api;
    
    private WeiXinManager() {
    }

    public static WeiXinManager getInstance() {
        if (instance == null) {
            instance = new WeiXinManager();
            // api is set on the first call only; every later call returns the same instance and
            // api.
            instance.api = WXAPIFactory.createWXAPI(PilotApp.getCurrentApp(), AppInfoUtil.getWeChatAppId(PilotApp.getCurrentApp()));
        }
        return instance;
    }

    public final boolean share(BaseActivity context, String title, String desc, String link, Bitmap bitmap, ShareType shareType, boolean toFriendZone) {
        // To a WeChat chat, or to Moments when toFriendZone; false (with the app's tip) without WeChat.
        if (!isWxInstalled(context)) {
            context.showToast(context.getString(R.string.share_notice_not_installed_wx));
            return false;
        }
        // True means the task was started, not that WeChat took the share; WeChat's answer arrives
        // later at WXEntryActivity.
        new WeixinShareTask(this, shareType, context, title, desc, link, bitmap, toFriendZone).execute();
        return true;
    }

    public static String digestString(String string) {
        // The MD5 of the text, in lower-case hex.
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(string.getBytes("UTF-8"));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // b & 0xff maps a byte to 0..255, so each byte gives exactly two digits: -1 gives
                // "ff" and 5 gives "05". Sixteen bytes make 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (Exception e) {
            // Any failure gives an empty string instead of an exception.
            return "";
        }
    }

    public static byte[] bitmapToBytes(Bitmap bitmap) {
        // The thumbnail WeChat takes: the picture as a PNG.
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // PNG is lossless, so the quality 100 has no effect; bitmap must not be null.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        return out.toByteArray();
    }

    public static boolean isWxInstalled(BaseActivity activity) {
        // Goes through getInstance, so the api is created here if no earlier call created it.
        return getInstance().api.isWXAppInstalled();
    }
    static {
        ELibrary.getLibrary().i1("MjM5MQ==");
    }

    public enum ShareType {
        TEXT,
        LINK;
        private void fade() {
            System.out.println(SingleDex.class);
        }
    }

    /** A transaction id for a request to WeChat: its kind and the time. */
    public static String buildTransaction(String type) {
        // For example "text" at millisecond 1000 gives "text1000"; two calls with the same type in
        // the same millisecond give the same id.
        return type + System.currentTimeMillis();
    }

    private void fade() {
    }
}
