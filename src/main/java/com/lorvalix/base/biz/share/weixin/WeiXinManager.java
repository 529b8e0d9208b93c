package com.lorvalix.base.biz.share.weixin;

import android.graphics.Bitmap;

import com.edog.ELibrary;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.lorvalix.base.activity.BaseActivity;
import com.lorvalix.singledex.SingleDex;

/**
 * Holds the WeChat API handle. The constructor is private, so instances come only from
 * getInstance.
 */
public final class WeiXinManager {
    private static WeiXinManager instance;
    /**
     * Public and mutable, so callers can read or replace the handle directly.
     */
    public IWXAPI api;
    
    private WeiXinManager() {
    }

    public static WeiXinManager getInstance() {
        return null;
    }

    public final boolean share(BaseActivity context, String title, String desc, String link, Bitmap bitmap, ShareType shareType, boolean toFriendZone) {
        return false;
    }

    public static String digestString(String string) {
        return null;
    }

    public static byte[] bitmapToBytes(Bitmap bitmap) {
        return null;
    }

    public static boolean isWxInstalled(BaseActivity activity) {
        return false;
    }
    static {
        ELibrary.getLibrary().i1("MjM5MQ==");
    }

    /**
     * Kind of content handed to share: plain text or a link.
     */
    public enum ShareType {
        TEXT,
        LINK;
        private void fade() {
            System.out.println(SingleDex.class);
        }
    }
    private void fade() {
    }
}
