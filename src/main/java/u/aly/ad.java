package u.aly;

import com.edog.ELibrary;

import java.util.HashMap;
import java.util.Map;

import unnamed.Reportable;

public class ad extends ao implements Reportable {

	static {
		ELibrary.getLibrary().i1("MzMzOQ==");
	}//static end

	/**
	 * extras must not be null. An empty map skips the conversion step.
	 */
	public ad(String message, Map<String, Object> extras) {
		a(message);
		b(System.currentTimeMillis());
		if (extras.size() > 0) {
			a(b(extras));
		}
		// A value of d that is zero or less is replaced by 1.
		a(d > 0 ? d : 1);
	}

	private HashMap<String, az> b(Map<String, Object> extras) {
		return null;
	}

	@Override
	public void a(bf visitor, String key) {
	}

}
