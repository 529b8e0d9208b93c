/*
 * Package-private Parcelable.Creator used as DeviceFP.CREATOR, mapping a Parcel to one DeviceFP
 * and a size to an array; initialization first calls ELibrary.
 */
package com.dalbelia.bankcard.lisence;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;

class DeviceFPCreator implements Parcelable.Creator {

	static {
		ELibrary.getLibrary().i1("MjcxOQ==");
	}

    public DeviceFP createFromParcel(Parcel p) {
        return null;
    }

    public DeviceFP[] newArray(int size) {
        return null;
    }
}
