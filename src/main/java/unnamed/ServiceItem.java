/*
 * Plain record of one service option: type, sort order and name.
 */
package unnamed;

import com.edog.ELibrary;

public final class ServiceItem {
	public int type;
	public int sortOrder;
	public String name;

	static {
		ELibrary.getLibrary().i1("MzE=");
	}

	private void fade() {
	}
}
