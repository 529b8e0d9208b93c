/*
 * Parcelable.Creator that rebuilds PageIntent.InnerData from a parcel and allocates typed arrays
 * of it when Android unmarshals parcels.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;
import com.lorvalix.sdk.page.PageIntent;

public final class InnerDataCreator implements Parcelable.Creator {
	static {
		ELibrary.getLibrary().i1("MTI5OQ==");
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		return new PageIntent.InnerData(parcel, (byte) 0);
	}

	@Override
	public final Object[] newArray(int i) {
		return new PageIntent.InnerData[i];
	}

	private void fade() {}
}
