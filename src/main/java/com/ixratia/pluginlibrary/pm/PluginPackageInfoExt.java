package com.ixratia.pluginlibrary.pm;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

import unnamed.PluginPackageInfoExtCreator;

/**
 * What is known of a plugin besides its APK: the package it is and the version it was offered as.
 * Subclasses (PluginDataExt) add their own fields after these, in the Parcel and in the JSON.
 */
public class PluginPackageInfoExt implements Parcelable {

	public static final Parcelable.Creator CREATOR = new PluginPackageInfoExtCreator();

	public String packageName = "";
	public String version = "";

	public PluginPackageInfoExt() {
	}

	public PluginPackageInfoExt(PluginPackageInfoExt other) {
		if (other != null) {
			packageName = other.packageName;
			version = other.version;
		}
	}

	/** Reads in the order writeToParcel writes. */
	public PluginPackageInfoExt(Parcel in) {
		packageName = in.readString();
		version = in.readString();
	}

	/** A missing key keeps its default. */
	public PluginPackageInfoExt(JSONObject json) {
		if (json != null) {
			packageName = json.optString("packageName", packageName);
			version = json.optString("version", version);
		}
	}

	public JSONObject data2JsonObj() throws JSONException {
		JSONObject json = new JSONObject();
		json.put("packageName", packageName);
		json.put("version", version);
		return json;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(packageName);
		dest.writeString(version);
	}
}
