package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvalix.plugin.service.IPCBean;

/**
 * Parcelable creator: the reading is done by the IPCBean Parcel constructor.
 */
public final class IPCBeanCreator implements Parcelable.Creator<IPCBean> {

	@Override
	public final IPCBean createFromParcel(Parcel source) {
		return new IPCBean(source);
	}

	@Override
	public final IPCBean[] newArray(int size) {
		return new IPCBean[size];
	}
}
