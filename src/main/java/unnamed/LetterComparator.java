/*
 * Compares two Character values through CollationKeys from the given Collator, so letters follow
 * the collator's locale rules rather than raw char codes.
 */
package unnamed;

import com.edog.ELibrary;

import java.text.CollationKey;
import java.text.Collator;
import java.util.Comparator;

final class LetterComparator implements Comparator {

    final Collator collator;
    final PassengerListAdapter owner;

    static {
        ELibrary.getLibrary().i1("MjkyNw==");
    }

    LetterComparator(PassengerListAdapter aOwner, Collator aCollator) {
        owner = aOwner;
        collator = aCollator;
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        // Both arguments must be Character; anything else throws ClassCastException, and a null
        // makes toString throw NullPointerException.
        Character leftLetter = (Character) lhs;
        Character rightLetter = (Character) rhs;

        CollationKey leftKey = collator.getCollationKey(leftLetter.toString());
        CollationKey rightKey = collator.getCollationKey(rightLetter.toString());

        return leftKey.compareTo(rightKey);
    }

    private void fade() {

    }
}
