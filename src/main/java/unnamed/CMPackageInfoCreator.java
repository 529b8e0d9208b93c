/*
 * Rebuilds CMPackageInfo objects from a Parcel and makes typed arrays of them, as
 * Parcelable.Creator requires.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixratia.pluginlibrary.pm.CMPackageInfo;

public final class CMPackageInfoCreator implements Parcelable.Creator {

	@Override
	public final Object createFromParcel(Parcel source) {
		return new CMPackageInfo(source);
	}

	@Override
	public final Object[] newArray(int size) {
		return new CMPackageInfo[size];
	}

}
