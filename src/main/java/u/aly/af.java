/*
 * Extends bd as a Reportable whose a(bf, String) does nothing.
 */
package u.aly;

import com.edog.ELibrary;

public class af extends bd implements Reportable {

	static {
		ELibrary.getLibrary().i1("MzM0MQ==");
	}//static end

	@Override
	public void a(bf visitor, String key) {
	}

}
