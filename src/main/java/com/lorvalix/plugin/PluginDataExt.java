/*
 * Extends PluginPackageInfoExt with download and install state, progress, storage path, update
 * flags and version-comparison status. These fields travel both through a Parcel and through JSON.
 * writeToParcel writes the base data first and then these fields in a fixed order, and the Parcel
 * constructor reads them back in that same order. data2JsonObj and the JSONObject constructor
 * share the same key names. json2Data parses a string into a new instance and falls back to the
 * current one.
 */
package com.lorvalix.plugin;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.ixratia.pluginlibrary.pm.PluginPackageInfoExt;
import com.lorvalix.singledex.SingleDex;

import java.io.Serializable;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PluginDataExtCreator;

public class PluginDataExt extends PluginPackageInfoExt implements Parcelable, Serializable {
    public static final int PLUGIN_VERSION_STATUS_NOT_INSTALL = 0;                         //0 没有本地文件也没有插件信息
    public static final int PLUGIN_VERSION_STATUS_INSTALLED = 1;                          //1 当前插件无更新
    public static final int PLUGIN_VERSION_STATUS_UPDATE_VERSION = 2;                      //2 当前插件有更新
    public static final int PLUGIN_VERSION_STATUS_VERSION_LESS_THAN_CURRENT_VERSION = 3;  //  请求插件版本号  小于 当前版本号 不更新


    //当前插件状态
    public static enum PluginState {
        /**
         * currentPluginState stores a constant's ordinal, not the constant. Reordering or
         * inserting constants changes what the ints already in parcels and JSON mean.
         */
        PLUGIN_DEFAULT, PLUGIN_DOWNLOADING, // 下载中
        PLUGIN_DOWNLOAD_FINISHED, // 下载完成
        PLUGIN_DOWNLOAD_PAUSE, //下载已经暂停
        PLUGIN_DOWNLOAD_ERROR, // 下载失败
        PLUGIN_INSTALLING, // 安装中
        PLUGIN_INSTALL_ERROR, // 安装失败
        PLUGIN_INSTALL_FINISH, // 安装完成
        PLUGIN_UNINSTALL, //卸载
        SDCARDNOSPACE, //SDCARD空间不足
        PLUGIN_VERSION_UPGRADE;// 插件有新版本升级

        private void fade() {
            System.out.println(SingleDex.class);
        }
    }

    // 当前插件所处状态
    public volatile int currentPluginState = PluginState.PLUGIN_DEFAULT
            .ordinal();
    // 下载进度
    public float downProcess;// 当前做下载进度使用

    //插件路径相关
    public String pluginPath = "";// 插件存放路径

    public long savePluginDownloadSize;//插件当前下载大小
    public boolean fromUser = false;//是否是用户主动下载（出发的升级操作）
    public boolean isHaveUpdate = false;//是否有更新版本
    //版本比较
    public int pluginVerStates = 0;

    public int descriptionLanguage = PLUGIN_DESCRIPTION_LANG_CN;    //  插件描述的语言，默认语言 0 为中文
    public static final int PLUGIN_DESCRIPTION_LANG_CN = 0;                             //中文
    public int lowVCode = 0;

    /**
     * Checks pluginVerStates alone and ignores isHaveUpdate, so the two can disagree.
     */
    public boolean isUpdataVer() {
        if (pluginVerStates == PLUGIN_VERSION_STATUS_UPDATE_VERSION)
            return true;
        return false;
    }

    public PluginDataExt() {
        super();
    }

    /**
     * Only the base info is copied. The fields here keep their defaults, such as state
     * PLUGIN_DEFAULT (0) and pluginPath "".
     */
    public PluginDataExt(PluginPackageInfoExt pluginPackageInfo) {
        super(pluginPackageInfo);
    }

    /**
     * Must read in exactly writeToParcel's order and with the same types. One skipped or reordered
     * read shifts every value after it.
     */
    public PluginDataExt(Parcel in) {
        super(in);

        currentPluginState = in.readInt();
        downProcess = in.readFloat();
        pluginPath = in.readString();
        savePluginDownloadSize = in.readLong();
        // Booleans travel as ints, and only the value 1 is read as true.
        int i = in.readInt();
        if (i == 1) {
            fromUser = true;
        } else {
            fromUser = false;
        }
        i = in.readInt();
        if (i == 1) {
            isHaveUpdate = true;
        } else {
            isHaveUpdate = false;
        }
        pluginVerStates = in.readInt();
        descriptionLanguage = in.readInt();
        lowVCode = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int parcelableFlags) {
        // The base data goes first because the Parcel constructor calls super(in) before reading
        // these fields.
        super.writeToParcel(dest, parcelableFlags);

        dest.writeInt(currentPluginState);
        dest.writeFloat(downProcess);
        dest.writeString(pluginPath);
        dest.writeLong(savePluginDownloadSize);
        if (fromUser == true) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
        }
        if (isHaveUpdate == true) {
            dest.writeInt(1);
        } else {
            dest.writeInt(0);
        }
        dest.writeInt(pluginVerStates);
        dest.writeInt(descriptionLanguage);
        dest.writeInt(lowVCode);
    }

    /**
     * All reads share one try block. The first missing or mistyped key throws, and every field
     * after it keeps its default. For example, if "pluginPath" is absent, isHaveUpdate is already
     * set but the rest stay at their initial values.
     */
    public PluginDataExt(JSONObject jsonObject) {
        super(jsonObject);
        try {
            isHaveUpdate = jsonObject.getBoolean("isHaveUpdate");
            pluginPath = jsonObject.getString("pluginPath");
            // data2JsonObj stores downProcess as a number. getString returns it as text, which
            // Float.valueOf parses back.
            downProcess = Float.valueOf(jsonObject.getString("downProcess"));
            savePluginDownloadSize = jsonObject.getLong("savePluginDownloadSize");
            boolean fromUserTemp = jsonObject.getBoolean("fromUser");
            fromUser = fromUserTemp;
            currentPluginState = jsonObject.getInt("currentPluginState");
            pluginVerStates = jsonObject.getInt("pluginVerStates");
            descriptionLanguage = jsonObject.getInt("descriptionLanguage");
            lowVCode = jsonObject.getInt("lowVCode");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public JSONObject data2JsonObj() {
        JSONObject jsonObject = null;
        try {
            jsonObject = super.data2JsonObj();
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // If the base serialization throws or returns null, the result holds only this class's
        // keys.
        if (jsonObject == null) {
            jsonObject = new JSONObject();
        }
        // Errors here are swallowed, so keys after a failing put are missing. For example, put
        // throws on a NaN downProcess, which leaves out the keys that follow it.
        try {
            jsonObject.put("isHaveUpdate", isHaveUpdate);
            jsonObject.put("pluginPath", pluginPath);
            jsonObject.put("downProcess", downProcess);
            jsonObject.put("savePluginDownloadSize", savePluginDownloadSize);
            jsonObject.put("fromUser", fromUser);
            jsonObject.put("currentPluginState", currentPluginState);
            jsonObject.put("pluginVerStates", pluginVerStates);
            jsonObject.put("descriptionLanguage", descriptionLanguage);
            jsonObject.put("lowVCode", lowVCode);
        } catch (Exception e) {

        }
        return jsonObject;
    }

    /**
     * Leaves this object unchanged. It returns a new instance parsed from the string, or this when
     * the string is empty or is not a valid JSON object.
     */
    public PluginDataExt json2Data(String jsonObject) {
        PluginDataExt tPluginData = this;
        if (!TextUtils.isEmpty(jsonObject)) {
            try {
                JSONObject tJsonObject = new JSONObject(jsonObject);
                tPluginData = new PluginDataExt(tJsonObject);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return tPluginData;
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }

    public static final Parcelable.Creator CREATOR = new PluginDataExtCreator();
}
