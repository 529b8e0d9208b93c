/*
 * Has no state; loading the class passes one fixed string to ELibrary.
 */
package unnamed;

import com.edog.ELibrary;

public final class EmptyHolder {

	static {
		ELibrary.getLibrary().i1("OTk5");
	}

	private void fade() {}
	
}
