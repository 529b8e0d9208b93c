/*
 * Plain holder of four ints: start, end, count and step.
 */
package unnamed;

import com.edog.ELibrary;

public final class TimeRange {
    public int start;
    public int end;
    public int count;
    public int step;

	static {
		ELibrary.getLibrary().i1("MTk=");
	}

	private void fade() {
	}
}
