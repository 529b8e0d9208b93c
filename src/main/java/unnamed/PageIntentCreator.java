/*
 * Parcelable.Creator for PageIntent: createFromParcel builds an empty PageIntent that
 * readFromParcel fills from the parcel, and newArray allocates a typed array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;
import com.lorvalix.sdk.page.PageIntent;

public final class PageIntentCreator implements Parcelable.Creator {
	static {
		ELibrary.getLibrary().i1("MTI5OA==");
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		PageIntent pageIntent = new PageIntent();
		pageIntent.readFromParcel(parcel);
		return pageIntent;
	}

	@Override
	public final Object[] newArray(int i) {
		return new PageIntent[i];
	}

	private void fade() {}
}
