/*
 * Stand-in for the AMap map SDK's BitmapDescriptorFactory: makes marker images from a bitmap or
 * from one of the app's drawable resources (read through the running application, as the SDK
 * reads them through the context it was started with).
 */

package com.amap.api.maps.model;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

public final class BitmapDescriptorFactory {

	private BitmapDescriptorFactory() {
	}

	public static BitmapDescriptor fromBitmap(Bitmap image) {
		if (image == null) {
			return null;
		}
		return new BitmapDescriptor(image, 0);
	}

	/** Reads the drawable now; an image that cannot be decoded leaves a descriptor of height 0. */
	public static BitmapDescriptor fromResource(int resourceId) {
		Context context = currentApplication();
		Bitmap bitmap = null;
		if (context != null) {
			bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
		}
		return new BitmapDescriptor(bitmap, resourceId);
	}

	/** The process's Application, as the framework's ActivityThread knows it. */
	private static Context currentApplication() {
		try {
			return (Context) Class.forName("android.app.ActivityThread")
					.getMethod("currentApplication").invoke(null);
		} catch (Exception e) {
			return null;
		}
	}
}
