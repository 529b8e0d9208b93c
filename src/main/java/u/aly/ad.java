package u.aly;

import com.edog.ELibrary;

import java.util.HashMap;
import java.util.Map;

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

	/**
	 * Each property value is wrapped as Umeng's property value; a null value is left out.
	 */
	private HashMap<String, az> b(Map<String, Object> extras) {
		HashMap<String, az> properties = new HashMap<String, az>();
		for (Map.Entry<String, Object> entry : extras.entrySet()) {
			if (entry.getValue() != null) {
				properties.put(entry.getKey(), new az(entry.getValue()));
			}
		}
		return properties;
	}

	@Override
	public void a(bf visitor, String key) {
	}

}
