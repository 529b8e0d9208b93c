/*
 * Orders City items for ContactListAdapter. Items are compared first by the header letter the
 * adapter computes for each, then by citySpell through the given Collator. Rows that share a
 * letter therefore end up next to each other, which the adapter's section building depends on.
 */
package unnamed;

import com.edog.ELibrary;

import java.text.Collator;
import java.util.Comparator;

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

    /** By header letter, so each section stays together, then by spelling within it. */
    private int compareContacts(City lhs, City rhs) {
        // Chars run from 0 to 65535, so this difference can't overflow. '#' is 35 and 'A' is 65,
        // so '#' rows sort before lettered ones.
        int byLetter = owner.letterOf(lhs) - owner.letterOf(rhs);
        if (byLetter != 0) {
            return byLetter;
        }
        String left = lhs.citySpell != null ? lhs.citySpell : "";
        String right = rhs.citySpell != null ? rhs.citySpell : "";
        return collator.compare(left, right);
    }

    private void fade() {

    }
}
