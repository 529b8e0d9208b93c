/*
 * Orders the city screen's section titles. The hot-city title sorts before every other title, and
 * all other titles follow in the order of the given Collator.
 */
package unnamed;

import com.edog.ELibrary;
import com.ixratia.ucar.activity.flight.SelectCityActivity;
import com.ixratia.ucar.pilot.R;

import java.text.Collator;
import java.util.Comparator;

public final class CityNameComparator implements Comparator {
    static {
        ELibrary.getLibrary().i1("MzIyOQ==");
    }

    final SelectCityActivity activity;
    final Collator collator;

    public CityNameComparator(SelectCityActivity activity, Collator collator) {
        this.activity = activity;
        this.collator = collator;
    }

    @Override
    public final int compare(Object lhs, Object rhs) {
        String first = (String) lhs;
        String second = (String) rhs;
        // The hot-city title is checked on each side before any collation, so compare(hot, "B") is
        // -1 and compare("B", hot) is 1. Other pairs compare collation keys, so the Collator's
        // locale decides their order. Arguments that are not Strings throw ClassCastException.
        return first.equals(activity.getString(R.string.flight_hot_city)) ? -1 : second.equals
                (activity.getString(R.string.flight_hot_city)) ? 1 : collator.getCollationKey(first)
                .compareTo(collator.getCollationKey(second));
    }

    private void fade() {
    }
}
