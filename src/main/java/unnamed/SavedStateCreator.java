/*
 * A Parcelable.Creator for AbstractWheel.SavedState: createFromParcel passes the Parcel to the
 * SavedState constructor, and newArray returns a SavedState array of the requested size with every
 * slot null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;
import com.ixratia.ucar.third.spinnerwheel.AbstractWheel;

/**
 * Creator of the wheel's saved state
 */
public final class SavedStateCreator implements Parcelable.Creator {

    static {
        ELibrary.getLibrary().i1("MzQyOA==");
    }

    @Override
    public Object createFromParcel(Parcel in) {
        return new AbstractWheel.SavedState(in);
    }

    @Override
    public Object[] newArray(int size) {
        return new AbstractWheel.SavedState[size];
    }

    private void fade() {}
}
