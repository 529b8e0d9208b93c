package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.ixratia.plugintool.ApkTargetMappingNew.ServiceIntentInfo;

/**
 * Parcelable creator: the reading is done by the ServiceIntentInfo Parcel constructor.
 */
public final class ServiceIntentInfoCreator implements Parcelable.Creator<ServiceIntentInfo> {

	@Override
	public final ServiceIntentInfo createFromParcel(Parcel source) {
		return new ServiceIntentInfo(source);
	}

	@Override
	public final ServiceIntentInfo[] newArray(int size) {
		return new ServiceIntentInfo[size];
	}
}
