/*
 * Orders country entries alphabetically by extra_flag, ignoring case. CountryCodeAdapter uses it
 * for its constructor sort.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.biz.basedata.UCarCountryCode;

import java.util.Comparator;

final class CountryCodeComparator implements Comparator {
    static {
        ELibrary.getLibrary().i1("MzI0MQ==");
    }

    final CountryCodeAdapter adapter;

    CountryCodeComparator(CountryCodeAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final int compare(Object o1, Object o2) {
        UCarCountryCode left = (UCarCountryCode) o1;
        UCarCountryCode right = (UCarCountryCode) o2;
        // compareToIgnoreCase puts "ab" before "AC". A null extra_flag on either side throws
        // NullPointerException.
        return left.extra_flag.compareToIgnoreCase(right.extra_flag);
    }

    private void fade() {
    }
}
