package unnamed;

import com.edog.ELibrary;

import java.text.Collator;
import java.util.Comparator;

/**
 * Orders City entries for ContactListAdapter with the given collator. The casts in compare throw
 * ClassCastException for any other type.
 */
final class ContactComparator implements Comparator {
    final Collator collator;
    final ContactListAdapter owner;

    static {
        ELibrary.getLibrary().i1("MjkyMg==");
    }

    ContactComparator(ContactListAdapter aOwner, Collator aCollator) {
        owner = aOwner;
        collator = aCollator;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return compareContacts((City) lhs, (City) rhs);
    }

    private int compareContacts(City lhs, City rhs) {
        return 0;
    }

    private void fade() {

    }
}
