/*
 * An abstract application base that serves its own AssetManager and Resources when they are set
 * and otherwise falls back to those of the underlying context; subclasses define isDebug.
 */
package com.lorvalix.sdk;

import android.content.Context;
import android.content.res.AssetManager;
import android.content.res.Resources;

import com.edog.ELibrary;
import com.lorvalix.UCARDeviceSDK.application.UCarApplication;

public abstract class HostApplication extends UCarApplication {
	private AssetManager assets ;
	private Resources resources ;
	@Override
	public void attachBaseContext(Context ctx) {
		super.attachBaseContext(ctx);
	}
	@Override
	public AssetManager getAssets() {
		// A non-null field wins; while it is null, the inherited assets are returned.
		return assets != null ? assets : super.getAssets() ;
	}
	@Override
	public Resources getResources() {
		return resources != null ? resources : super.getResources() ;
	}
	public abstract boolean isDebug() ;
	static {
		ELibrary.getLibrary().i1("MTIzMA==");
	}
	private void fade(){}
}
