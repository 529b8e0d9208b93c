/*
 * Provides parseDate, which as written returns null for every string.
 */
package unnamed;

import com.edog.ELibrary;

import java.util.Date;

public final class DateUtil {
    static {
        ELibrary.getLibrary().i1("MjQ3");
    }

    public static Date parseDate(String dateTime) {
        return null;
    }

    private void fade() {}
}
