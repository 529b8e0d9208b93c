package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixratia.plugintool.ApkTargetMappingNew.ReceiverIntentInfo;

/**
 * Parcelable creator: the reading is done by the ReceiverIntentInfo Parcel constructor.
 */
public final class ReceiverIntentInfoCreator implements Parcelable.Creator<ReceiverIntentInfo> {

	@Override
	public final ReceiverIntentInfo createFromParcel(Parcel source) {
		return new ReceiverIntentInfo(source);
	}

	@Override
	public final ReceiverIntentInfo[] newArray(int size) {
		return new ReceiverIntentInfo[size];
	}
}
