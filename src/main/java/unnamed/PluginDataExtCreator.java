package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.lorvalix.plugin.PluginDataExt;

/**
 * Parcelable creator: the reading is done by the PluginDataExt Parcel constructor.
 */
public final class PluginDataExtCreator implements Parcelable.Creator<PluginDataExt> {

	@Override
	public final PluginDataExt createFromParcel(Parcel source) {
		return new PluginDataExt(source);
	}

	@Override
	public final PluginDataExt[] newArray(int size) {
		return new PluginDataExt[size];
	}
}
