/*
 * Controls hot-fix patch upgrades through one shared instance. checkPatchInfo sends the app's
 * versionName with an UpgradePatchRequest, passing a PatchRequestCallback bound to this
 * controller. The static bridge methods let that callback and PatchDownloadCallback read the
 * stored patch version and flag, start a download, or remove the patch file. The patch version,
 * flag and download time live in PreferenceStore under fixed keys, so they outlast the process.
 * deletePatchJar moves the flag forward after each recent load and deletes the patch when the flag
 * reaches 4.
 */
package com.lorvalix.patch.controller;

import android.content.Context;
import android.os.Build;

import com.lorvalix.sdk.filedownload.DownloadFileConfiguration;
import com.lorvalix.sdk.filedownload.FileDownloadManager;
import com.lorvalix.singledex.SingleDex;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import unnamed.ClientMonitor;
import unnamed.PreferenceStore;
import unnamed.AppUtils;
import unnamed.UpgradePatchRequest;
import unnamed.PatchRequestCallback;
import unnamed.PatchDownloadCallback;
import unnamed.PatchLoader;
import unnamed.PatchFiles;

/**
 * 热修复补丁升级控制器
 */

public class PatchDataController {

    /**
     * Set only by the constructor, so getContext returns null until getInstance has been called
     * once.
     */
    private static Context mContext = null;

    private UpgradePatchRequest mDexposedModel;
    private static PatchDataController INSTANCE = null;

    // 供回调类访问的入口
    public static String readPatchInfo(PatchDataController controller) {
        return controller.getPatchInfo();
    }

    public static UpgradePatchRequest getDexposedModel(PatchDataController controller) {
        return controller.mDexposedModel;
    }

    public static Context getContext() {
        return mContext;
    }

    public static void startDownload(PatchDataController controller, String savePath, String url, String strPatchVersion) {
        controller.downloadPatch(savePath, url, strPatchVersion);
    }

    public static int readPatchFlag(PatchDataController controller) {
        return controller.getPatchFlag();
    }

    public static void removePatch(PatchDataController controller, Context context) {
        controller.deletePatch(context);
    }

    /**
     * Only the first caller's context is kept. Contexts passed on later calls are ignored.
     */
    public static PatchDataController getInstance(Context context) {
        if (INSTANCE == null) {
            INSTANCE = new PatchDataController(context);
        }
        return INSTANCE;
    }

    private PatchDataController(Context context) {
        mContext = context;
        mDexposedModel = new UpgradePatchRequest(mContext);
    }

    public void checkPatchInfo() {
        getDexposedInfo();
    }

    private void getDexposedInfo() {
        // A null versionName becomes "" so the request always carries an appVersion string.
        String appVersion = AppUtils.getPackageInfo(mContext).versionName;
        appVersion = appVersion == null ? "" : appVersion;
        // The request's params map is reused, so it is cleared first. That way each check sends
        // only appVersion and nothing left over from an earlier call.
        mDexposedModel.params.clear();
        mDexposedModel.params.put("appVersion", appVersion);
        mDexposedModel.sendRequest(new PatchRequestCallback(this));
    }

    //下载补丁
    private void downloadPatch(final String savePath, String url, final String strPatchVersion) {
        // An earlier file at the same path is removed before the new download is configured for
        // that path.
        File file = new File(savePath);
        if (file.exists()) {
            file.delete();
        }
        final HashMap<String, String> param = new HashMap<>();
        param.put("url", url);
        // The same param map, holding the url, goes both to this event and to
        // PatchDownloadCallback.
        monitorPatchInfo("CF_xztj", param);
        DownloadFileConfiguration configuration = new DownloadFileConfiguration(savePath, url, false);
        FileDownloadManager manager = new FileDownloadManager(mContext, new PatchDownloadCallback(this, param, strPatchVersion));
        manager.download(configuration);
    }

    private void deletePatch(Context context) {
        // Uses the context it is given rather than mContext to locate the patch file.
        String top_name = PatchFiles.getPatchFile(context).getAbsolutePath();
        File file = new File(top_name);
        if (file.exists()) {
            file.delete();
        }
    }

    /**
     * Builds the attributes in this order: patch version, app version, device model and OS
     * release, then diff_time only while the flag is 1. The caller's params are copied in last, so
     * they overwrite any key with the same name.
     */
    public void monitorPatchInfo(String event, HashMap<String, String> params) {
        HashMap<String, String> map = new HashMap<>();
        //当前版本
        String curVersion = getPatchInfo();
        map.put("patch_version", curVersion);
        String currentAppVersion = AppUtils.getPackageInfo(mContext).versionName;
        map.put("app_version", currentAppVersion);
        map.put("device_version", Build.MODEL);
        map.put("system_version", Build.VERSION.RELEASE);
        if (getPatchFlag() == 1) { //记录补丁下载至今的时间
            map.put("diff_time", getDiffTime());
        }

        if (params != null) {
            for (Map.Entry<String, String> entry : params.entrySet()) {
                map.put(entry.getKey(), entry.getValue());
            }
        }
        ClientMonitor.logEvent(mContext, event, "attributes", map);
    }

    //修复补丁存储开始
    private final String KEY_PATCH_VERSION = "key_patch_version_id";

    public final void setPatchInfo(String versionCode) {
        PreferenceStore.putString(KEY_PATCH_VERSION, versionCode);
    }

    /**
     * Returns "" when no version has been stored.
     */
    private String getPatchInfo() {
        return PreferenceStore.getString(KEY_PATCH_VERSION, "");
    }

    private final String KEY_PATCH_FLAG = "key_patch_flag";

    public void setPatchFlag(int flag) {
        PreferenceStore.putInt(KEY_PATCH_FLAG, flag);
    }

    /**
     * Returns 0 when no flag has been stored. deletePatchJar treats 0 as nothing to do.
     */
    private int getPatchFlag() {
        return PreferenceStore.getInt(KEY_PATCH_FLAG, 0);
    }

    //记录补丁下载时间
    private final String KEY_PATCH_DOWNLOAD_TIME = "key_patch_download_patch";

    public void markPatchTime() {
        PreferenceStore.putLong(KEY_PATCH_DOWNLOAD_TIME, System.currentTimeMillis());
    }

    //获取时间的差值
    private String getDiffTime() {
        long result = 0;
        long startTime = PreferenceStore.getLong(KEY_PATCH_DOWNLOAD_TIME);
        long endTime = System.currentTimeMillis();
        // Whole seconds since markPatchTime, split into hours, minutes and seconds. Hours wrap at
        // 24, so days are dropped. For example, 93784 s gives 4 s, 1563 min with 3 left over, and
        // 26 h, which becomes "2h: 3m: 4s".
        result = (endTime - startTime) / 1000;
        long second = result % 60;
        long min = (result / 60) % 60;
        long hour = result / 60 / 60 % 24;
        String resultStr = hour + "h: ";
        resultStr += min + "m: ";
        resultStr += second + "s";
        return resultStr;
    }

    //删除补丁
    public void deletePatchJar() {
        // Flags 0 and 4 return at once. Any other flag goes up by one only if PatchLoader reports
        // a recent load.
        int flag = getPatchFlag();

        if (flag != 0 && flag != 4) {
            if (PatchLoader.isRecentlyLoaded()) {
                flag += 1;
                setPatchFlag(flag);
            }
        } else {
            return;
        }

        // For example, flag 3 plus a recent load becomes 4. That logs the event and deletes the
        // patch file, and the flag stays 4, so later calls return early. A flag of 7 becomes 8
        // after a load, or stays 7 without one, and either way it is reset to 1.
        if (flag == 4) {
            monitorPatchInfo("CF_sctj", null);
            deletePatch(mContext); //删除补丁
        } else if (flag < 0 || flag > 4) {
            setPatchFlag(1); //越界时重置为1
        }
    }
    //补丁sp存储完毕

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
