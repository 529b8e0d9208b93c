/*
 * Holds one download's target path, source URL and Wi-Fi-only flag. It flattens them into a Parcel
 * so a task can cross the binder between FileDownloadManager and FileDownloadService, and it is
 * also Serializable. The Parcel constructor reads the fields in the same order writeToParcel
 * writes them: path, then URL, then the flag as an int.
 */
package com.lorvalix.sdk.filedownload;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvalix.singledex.SingleDex;

import java.io.Serializable;

import unnamed.DownloadFileConfigurationCreator;

/**
 * Pojo for the file download
 */
public class DownloadFileConfiguration implements Parcelable, Serializable {
    private String mDownloadPath;
    private String mDownloadUrl;
    private boolean mIsWifiOnly; //only download on wifi

    public DownloadFileConfiguration(Parcel in) {
        mDownloadPath = in.readString();
        mDownloadUrl = in.readString();
        // Only the value 1 reads back as true; writeToParcel writes 1 or 0, so the flag
        // round-trips.
        mIsWifiOnly = in.readInt() == 1;
    }

    public String getmDownloadPath() {
        return mDownloadPath;
    }

    public String getmDownloadUrl() {
        return mDownloadUrl;
    }

    /**
     * The flag is returned boxed, and FileDownloadService.contains compares it with equals.
     */
    public Boolean getmIsWifiOnly() {
        return mIsWifiOnly;
    }

    public static final Creator<DownloadFileConfiguration> CREATOR = new DownloadFileConfigurationCreator();

    /**
     * downPath:down file path and file name;
     * downUrl; download url
     */
    public DownloadFileConfiguration(String downPath, String downUrl) {
        // The two-argument form sets the Wi-Fi-only flag to true.
        this(downPath, downUrl, true);
    }

    public DownloadFileConfiguration(String downPath, String downUrl, boolean isWifiOnly) {
        mDownloadPath = downPath;
        mDownloadUrl = downUrl;
        mIsWifiOnly = isWifiOnly;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        // The field order here must match the Parcel constructor; changing one without the other
        // shifts every later read.
        out.writeString(mDownloadPath);
        out.writeString(mDownloadUrl);
        if (mIsWifiOnly) {
            out.writeInt(1);
        } else {
            out.writeInt(0);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
