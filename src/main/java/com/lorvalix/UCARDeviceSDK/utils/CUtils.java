package com.lorvalix.UCARDeviceSDK.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.edog.ELibrary;

public class CUtils {

    static {
        ELibrary.getLibrary().i1("MjM2Ng==");
    }

    /**
     * The reconnect loop only logs this value; isNetworkAvailable alone decides whether it
     * connects.
     */
    public static String getCurrentNetType(Context context) {
        return null;
    }

    /**
     * @return false->网络未连接 true->网络已连接
     */
    public static boolean isNetworkAvailable(Context context){
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public static String getPhoneIp() {
        return null;
    }
}
