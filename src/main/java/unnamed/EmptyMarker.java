/*
 * Has no state; loading the class passes one fixed string to ELibrary.
 */
package unnamed;

import com.edog.ELibrary;

public final class EmptyMarker {

	static {
		ELibrary.getLibrary().i1("MTAwOA==");
	}

	private void fade() {}
	
}
