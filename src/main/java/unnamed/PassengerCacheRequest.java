package unnamed;

import android.content.Context;

import com.lorvalix.base.mode.PassengerEntry;

import java.util.ArrayList;

/**
 * The contacts read from the phone and its SIM for the contacts picker (see ContactsLoadTask).
 */
public final class PassengerCacheRequest {

    public ArrayList<PassengerEntry> passengers = new ArrayList<PassengerEntry>();

    public PassengerCacheRequest(Context context) {
    }
}
