/*
 * Parcelable.Creator that rebuilds a ShareEntity through its Parcel constructor and makes
 * ShareEntity arrays of the requested size.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;
import com.lorvalix.base.sharesdk.bean.ShareEntity;

public final class ShareEntityCreator implements Parcelable.Creator {

	static {
		ELibrary.getLibrary().i1("MjE2");
	}

	@Override
	public ShareEntity createFromParcel(Parcel source) {
		return new ShareEntity(source);
	}

	@Override
	public ShareEntity[] newArray(int size) {
		return new ShareEntity[size];
	}

	private void fade() {}
}
