package com.ixratia.pluginlibrary.pm;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixratia.plugintool.ApkTargetMappingNew;

import unnamed.CMPackageInfoCreator;

/**
 * One installed plugin: its package, the APK kept for it in the plugins directory, what was known
 * of it when it was installed, and the map of its components read from that APK.
 */
public class CMPackageInfo implements Parcelable {

	public static final Parcelable.Creator CREATOR = new CMPackageInfoCreator();

	public String packageName;
	public String srcApkPath;
	public PluginPackageInfoExt pluginInfo;
	public ApkTargetMappingNew targetInfo;

	public CMPackageInfo() {
	}

	/** Reads in the order writeToParcel writes. */
	public CMPackageInfo(Parcel in) {
		packageName = in.readString();
		srcApkPath = in.readString();
		pluginInfo = in.readParcelable(PluginPackageInfoExt.class.getClassLoader());
		targetInfo = in.readParcelable(ApkTargetMappingNew.class.getClassLoader());
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(packageName);
		dest.writeString(srcApkPath);
		dest.writeParcelable(pluginInfo, flags);
		dest.writeParcelable(targetInfo, flags);
	}
}
