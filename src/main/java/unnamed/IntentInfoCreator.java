package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixratia.plugintool.ApkTargetMappingNew.IntentInfo;

/**
 * Parcelable creator: the reading is done by the IntentInfo Parcel constructor.
 */
public final class IntentInfoCreator implements Parcelable.Creator<IntentInfo> {

	@Override
	public final IntentInfo createFromParcel(Parcel source) {
		return new IntentInfo(source);
	}

	@Override
	public final IntentInfo[] newArray(int size) {
		return new IntentInfo[size];
	}
}
