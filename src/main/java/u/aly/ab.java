package u.aly;

import com.edog.ELibrary;

import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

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

	/**
	 * A pending event of the category with its label and parameters (aa stamps its own time).
	 */
	public static aa a(String category, String label, Map<String, Object> params) {
		aa event = new aa();
		event.b = category;
		event.c = label;
		event.d = params;
		return event;
	}

	/**
	 * The key that tells events apart: the key, the topic and the parameters in name order, joined
	 * by "|", e.g. ("pay", "order", {b=2, a=1}) gives "pay|order|a=1|b=2". A null topic or map is
	 * left out.
	 */
	public static String b(String key, String topic, Map<String, Object> params) {
		StringBuilder sb = new StringBuilder(String.valueOf(key));
		if (topic != null) {
			sb.append('|').append(topic);
		}
		if (params != null) {
			for (Map.Entry<String, Object> entry : new TreeMap<String, Object>(params).entrySet()) {
				sb.append('|').append(entry.getKey()).append('=').append(entry.getValue());
			}
		}
		return sb.toString();
	}
}
