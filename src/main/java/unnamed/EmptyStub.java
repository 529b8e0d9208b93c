/*
 * Has no state; loading the class passes one fixed string to ELibrary.
 */
package unnamed;

import com.edog.ELibrary;

public final class EmptyStub {

	static {
		ELibrary.getLibrary().i1("MTAwMQ==");
	}

	private void fade() {}
	
}
