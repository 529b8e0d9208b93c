/*
 * Stand-in for the AMap map SDK's BitmapDescriptor: the image of a marker, made by
 * BitmapDescriptorFactory. Two descriptors are equal when they come from the same drawable
 * resource or hold the same picture.
 */

package com.amap.api.maps.model;

import android.graphics.Bitmap;

public final class BitmapDescriptor {

	private final Bitmap bitmap;
	/** The drawable it was read from, or 0 when made from a bitmap. */
	private final int resourceId;

	BitmapDescriptor(Bitmap bitmap, int resourceId) {
		this.bitmap = bitmap;
		this.resourceId = resourceId;
	}

	/** Height in pixels; 0 when the image could not be read. */
	public int getHeight() {
		return bitmap != null ? bitmap.getHeight() : 0;
	}

	@Override
	public boolean equals(Object o) {
		if (this == o) {
			return true;
		}
		if (!(o instanceof BitmapDescriptor)) {
			return false;
		}
		BitmapDescriptor other = (BitmapDescriptor) o;
		if (resourceId != 0 || other.resourceId != 0) {
			return resourceId == other.resourceId;
		}
		return bitmap != null && other.bitmap != null
				&& (bitmap == other.bitmap || bitmap.sameAs(other.bitmap));
	}

	@Override
	public int hashCode() {
		if (resourceId != 0) {
			return resourceId;
		}
		return bitmap != null ? bitmap.getWidth() * 31 + bitmap.getHeight() : 0;
	}
}
