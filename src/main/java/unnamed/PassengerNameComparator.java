/*
 * Orders PassengerEntry objects by ename, upper-cased, through CollationKeys from the given
 * Collator.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.mode.PassengerEntry;

import java.text.CollationKey;
import java.text.Collator;
import java.util.Comparator;

final class PassengerNameComparator implements Comparator {

    final Collator collator;
    final PassengerListAdapter owner;

    static {
        ELibrary.getLibrary().i1("MjkyNg==");
    }

    PassengerNameComparator(PassengerListAdapter aOwner, Collator aCollator) {
        owner = aOwner;
        collator = aCollator;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        PassengerEntry leftPassenger = (PassengerEntry) lhs;
        PassengerEntry rightPassenger = (PassengerEntry) rhs;

        // Upper-casing first makes case irrelevant, so "smith" and "SMITH" get equal keys and
        // compare as 0. A null ename throws NullPointerException.
        String leftName = leftPassenger.ename.toUpperCase();
        String rightName = rightPassenger.ename.toUpperCase();

        CollationKey leftKey = collator.getCollationKey(leftName);
        CollationKey rightKey = collator.getCollationKey(rightName);

        // A CollationKey comparison gives the same sign as collator.compare on the two upper-cased
        // names.
        return leftKey.compareTo(rightKey);
    }

    private void fade() {

    }
}
