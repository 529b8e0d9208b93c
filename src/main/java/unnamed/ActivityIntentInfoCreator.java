package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixratia.plugintool.ApkTargetMappingNew.ActivityIntentInfo;

/**
 * Parcelable creator: the reading is done by the ActivityIntentInfo Parcel constructor.
 */
public final class ActivityIntentInfoCreator implements Parcelable.Creator<ActivityIntentInfo> {

	@Override
	public final ActivityIntentInfo createFromParcel(Parcel source) {
		return new ActivityIntentInfo(source);
	}

	@Override
	public final ActivityIntentInfo[] newArray(int size) {
		return new ActivityIntentInfo[size];
	}
}
