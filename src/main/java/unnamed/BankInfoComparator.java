package unnamed;

import com.edog.ELibrary;
import com.lorvalix.base.biz.pay.mode.BankInfo;

import java.text.Collator;
import java.util.Comparator;

/**
 * Raw Comparator. compare casts both arguments to BankInfo, so any other element type throws
 * ClassCastException.
 */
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
		return compareByFirstLetter((BankInfo) lhs, (BankInfo) rhs);
	}

	private int compareByFirstLetter(BankInfo info1, BankInfo info2) {
		return 0;
	}

	final BankInfoAdapter adapter;
	final Collator collator;
}
