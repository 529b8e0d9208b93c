/*
 * Holds two strings, a map of parameters and the creation time in milliseconds, stamped when the
 * object is made.
 */
package u.aly;

import com.edog.ELibrary;

import java.io.Serializable;
import java.util.Map;

public class aa implements Serializable {

	private static final long e = 1L;

	public String b;

	public String c;

	public long a = System.currentTimeMillis();

	public Map<String, Object> d;

	static {
		ELibrary.getLibrary().i1("MzMzNg==");
	}//static end

	public String a() {
		return null;
	}
}
