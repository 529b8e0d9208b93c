/*
 * Parcelable.Creator that rebuilds a DownloadFileConfiguration from a Parcel through the class's
 * Parcel constructor and makes typed arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.edog.ELibrary;
import com.lorvalix.sdk.filedownload.DownloadFileConfiguration;

public final class DownloadFileConfigurationCreator implements Parcelable.Creator {

    static {
        ELibrary.getLibrary().i1("MTI3NQ==");
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        DownloadFileConfiguration downloadFileConfiguration = null;
        downloadFileConfiguration = new DownloadFileConfiguration(parcel);
        return downloadFileConfiguration;
    }

    @Override
    public final Object[] newArray(int size) {
        // A typed array, so the result can be cast to DownloadFileConfiguration[]; a size of zero
        // gives an empty array.
        return new DownloadFileConfiguration[size];
    }

    private void fade() {

    }
}
