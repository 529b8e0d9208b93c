package u.aly;

import com.edog.ELibrary;

import java.util.HashMap;
import java.util.Map;

import unnamed.Reportable;

public class ab extends ao implements Reportable {

	static {
		ELibrary.getLibrary().i1("MzMzNw==");
	}//static end

	/**
	 * extras must not be null. A count of zero or less is stored as 1.
	 */
	public ab(String event, Map<String, Object> extras, long duration, int count) {
		a(event);
		b(System.currentTimeMillis());
		// An empty map skips the conversion step.
		if (extras.size() > 0) {
			a(b(extras));
		}
		a(count <= 0 ? 1 : count);
		// A duration of zero or less is never stored.
		if (duration > 0) {
			a(duration);
		}
	}

	private HashMap<String, az> b(Map<String, Object> extras) {
		return null;
	}

	@Override
	public void a(bf visitor, String key) {
	}

	public static aa a(String category, String label, Map<String, Object> params) {
		return null;
	}

	public static String b(String key, String topic, Map<String, Object> params) {
		return null;
	}
}
