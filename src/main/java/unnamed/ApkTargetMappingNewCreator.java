package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixratia.plugintool.ApkTargetMappingNew;

/**
 * Parcelable creator: the reading is done by the ApkTargetMappingNew Parcel constructor.
 */
public final class ApkTargetMappingNewCreator implements Parcelable.Creator<ApkTargetMappingNew> {

	@Override
	public final ApkTargetMappingNew createFromParcel(Parcel source) {
		return new ApkTargetMappingNew(source);
	}

	@Override
	public final ApkTargetMappingNew[] newArray(int size) {
		return new ApkTargetMappingNew[size];
	}
}
