/*
 * Mutable pair of two strings, stored exactly as passed to the constructor.
 */
package unnamed;

import com.edog.ELibrary;

public final class KeyValuePair {

	static {
		ELibrary.getLibrary().i1("NjE5");
	}

	public String k;
	public String v;
	
	public KeyValuePair(String k, String v) {
		this.k = k;
		this.v = v;
	}

	private void fade() {
	}
}
