/*
 * Reads contacts from the SIM card provider and the phone's contacts provider into PassengerEntry
 * lists. Both use the same two columns and a ContentResolver taken from the app at class load.
 * Rows with an empty number are dropped. The rest get country code "86" when the raw number starts
 * with "+86", otherwise empty, and a number stripped of spaces, dashes and that prefix.
 */
package unnamed;

import android.content.ContentResolver;
import android.database.Cursor;
import android.net.Uri;
import android.provider.ContactsContract;
import android.text.TextUtils;

import com.lorvalix.base.application.PilotApp;
import com.lorvalix.base.mode.PassengerEntry;
import com.lorvalix.singledex.SingleDex;

import java.util.ArrayList;

public final class PassengerContacts {
    public static final String[] CONTACT_COLUMNS;
    public static final ContentResolver resolver;
    static {
        // Index 0 is the display name and index 1 the number; both readers rely on this order
        // through getString(0) and getString(1).
        CONTACT_COLUMNS = new String[] { "display_name", "data1" };
        resolver = PilotApp.getCurrentApp().getContentResolver();
    }

    /**
     * Get Contacts from SIM Cards
     * */
    public static ArrayList<PassengerEntry> getIccContacts() {
        ArrayList<PassengerEntry> list = new ArrayList<>();
        Uri uri = Uri.parse("content://icc/adn");
        Cursor cursor = resolver.query(uri, CONTACT_COLUMNS, null, null, null);
        // A null cursor yields an empty list rather than null.
        if (cursor != null) {
            while (cursor.moveToNext()) {
                PassengerEntry entry = new PassengerEntry();
                entry.phone = cursor.getString(1);

                if (!TextUtils.isEmpty(entry.phone)) {
                    // The country code is decided on the raw number before normalizing, because
                    // normalizePhone removes the "+86" that hasCountryCode looks for.
                    if (hasCountryCode(entry.phone)) {
                        entry.countryCode = "86";
                    } else {
                        entry.countryCode = "";
                    }

                    entry.phone = normalizePhone(entry.phone);

                    entry.name = cursor.getString(0);
                    list.add(entry);
                }
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Get Contacts from Phones
     * */
    public static ArrayList<PassengerEntry> getPhoneContacts() {
        ArrayList<PassengerEntry> list = new ArrayList<>();
        // Queries the phone number data rows, so a contact with several numbers yields one entry
        // per number.
        Cursor cursor = resolver.query(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, CONTACT_COLUMNS, null, null, null);
        if (cursor != null) {
            while (cursor.moveToNext()) {
                PassengerEntry entry = new PassengerEntry();
                entry.phone = cursor.getString(1);

                if (!TextUtils.isEmpty(entry.phone)) {
                    if (hasCountryCode(entry.phone)) {
                        entry.countryCode = "86";
                    } else {
                        entry.countryCode = "";
                    }

                    entry.phone = normalizePhone(entry.phone);

                    entry.name = cursor.getString(0);
                    list.add(entry);
                }
            }
            cursor.close();
        }
        return list;
    }

    /**
     * Returns false for null or empty input.
     */
    private static boolean hasCountryCode(String phonenumber) {
        if (!TextUtils.isEmpty(phonenumber)) {
            return phonenumber.startsWith("+86");
        }
        return false;
    }
    /**
     * Example: "+86 10-1234" loses its space to become "+8610-1234", then its dash to become
     * "+86101234", then the prefix, giving "101234".
     */
    private static String normalizePhone(String phone) {
        String phoneNumber = phone.trim();
        if (phoneNumber.contains(" ")) {
            phoneNumber = phoneNumber.replaceAll(" ", "");
        }
        if (phoneNumber.contains("-")) {
            phoneNumber = phoneNumber.replaceAll("-", "");
        }
        if (phoneNumber.startsWith("+86")) {
            phoneNumber = phoneNumber.substring(3);
        }
        return phoneNumber;
    }
    private void fade() { System.out.println(SingleDex.class); }
}
