/*
 * Loads the native library weibosdkv2 when the class loads and declares getIv and getKeyValue,
 * both native and returning byte arrays.
 */
package com.lorvalix.base.biz.span.ndk;

import com.lorvalix.singledex.SingleDex;

public class JniUtils {
    static {
        System.loadLibrary("weibosdkv2");
    }
    public static native byte[] getIv();

    public static native byte[] getKeyValue();
    
    private void fade() {
        System.out.println(SingleDex.class);
    }
}
