/*
 * Plain holder for one amount, listed by an amount catalog's array.
 */
package unnamed;

import com.edog.ELibrary;

public final class Amount {
    public int money;

	static {
		ELibrary.getLibrary().i1("MzI=");
	}

	private void fade() {
	}
}
