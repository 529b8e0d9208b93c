/*
 * Declares static native functions that take byte arrays or an APK path; the Java side has no
 * logic and forwards every call to the native library loaded in the static block.
 */
package com.lorvalix.sdk.util.encrypt;

import com.lorvalix.singledex.SingleDex;

public final class Encrypt {

    static {
        // Loaded once when the class initializes; if the library cannot be found,
        // UnsatisfiedLinkError is thrown on first use of the class.
        System.loadLibrary("taobao_sdk");
    }

    public static native byte[] encode(byte[] ary);

    public static native byte[] decode(byte[] ary);

    public static native byte[] sign(byte[] ary);

    public static native byte[] signNew(byte[] ary);

    public static native byte[] signAd(byte[] ary);

    public static native byte[] signTrack(byte[] ary);
    
    public static native boolean checkApk(String apkPath);
    
    public static native String getChannel(String apkPath);
    
    /**
     * 引用SingleDex类
     */
    private void fade() {
 		System.out.println(SingleDex.class);
	}
}
