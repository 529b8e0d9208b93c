/*
 * Immutable holder for a single name string, which is empty by default.
 */
package unnamed;

final public class NameHolder {
	public final String name;

	public NameHolder() {
		this("");
	}

	public NameHolder(String str) {
		name = str;
	}
}
