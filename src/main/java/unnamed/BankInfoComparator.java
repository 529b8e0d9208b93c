/*
 * Orders banks for BankInfoAdapter by the letter letterOf gives: "@" comes ahead of every other
 * letter, and the remaining letters are compared with the English collator. Within one letter,
 * banks are ordered by name through the same collator, and a missing name compares as an empty
 * string.
 */
package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.mode.BankInfo;

import java.text.Collator;
import java.util.Comparator;

final class BankInfoComparator implements Comparator {
	static {
		ELibrary.getLibrary().i1("OTAz");
	}

	BankInfoComparator(BankInfoAdapter adapter, Collator collator) {
		this.adapter = adapter;
		this.collator = collator;
	}

	private void fade() {
	}

	@Override
	public final int compare(Object lhs, Object rhs) {
		// Both sides are cast, so this comparator only works on lists of BankInfo.
		return compareByFirstLetter((BankInfo) lhs, (BankInfo) rhs);
	}

	/** By first letter, the banks put first ("@") before all; then by name. */
	private int compareByFirstLetter(BankInfo info1, BankInfo info2) {
		String letter1 = BankInfoAdapter.letterOf(info1);
		String letter2 = BankInfoAdapter.letterOf(info2);
		if (!letter1.equals(letter2)) {
			if ("@".equals(letter1)) {
				return -1;
			}
			if ("@".equals(letter2)) {
				return 1;
			}
			return collator.compare(letter1, letter2);
		}
		return collator.compare(info1.bankName == null ? "" : info1.bankName, info2.bankName == null ? "" : info2.bankName);
	}

	final BankInfoAdapter adapter;
	final Collator collator;
}
