/*
 * Plain record of one station, filled by CityCatalogParser from a group's "list" entries.
 */
package unnamed;

import com.edog.ELibrary;

public final class StationInfo {
    public String latitude;
    public String longitude;
    public String code;
	public String name;
	public String terminalCode;

	static {
		ELibrary.getLibrary().i1("MjE=");
	}

	private void fade() {
	}
}
