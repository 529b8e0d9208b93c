/*
 * Stations of one city: its id and the StationInfo array parsed for it.
 */
package unnamed;

import com.edog.ELibrary;

public final class CityGroup {
    public int cityId;
    public StationInfo[] cities;

	static {
		ELibrary.getLibrary().i1("MjA=");
	}

	private void fade() {
	}
}
