/*
 * Rebuilds PluginPackageInfoExt objects from a Parcel and makes typed arrays of them, as
 * Parcelable.Creator requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixratia.pluginlibrary.pm.PluginPackageInfoExt;

public final class PluginPackageInfoExtCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel source) {
		return new PluginPackageInfoExt(source);
	}

	@Override
	public final Object[] newArray(int size) {
		return new PluginPackageInfoExt[size];
	}

}
