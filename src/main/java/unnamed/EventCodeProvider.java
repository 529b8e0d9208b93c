/*
 * Lazily created singleton that fetches the event code map from EventCodeMap on the first request
 * made while mode is 1, and caches it; when mode is anything else and nothing is cached, it
 * returns null.
 */
package unnamed;

import com.lorvalix.singledex.SingleDex;

import java.util.Map;

/** 事件消息表的管理器。<br/>
 * 
 */
public final class EventCodeProvider {
	public int mode = 1;

	private static EventCodeProvider instance = null;
	private Map<String, String> eventCodeMap;

	private EventCodeProvider() {
	}

	public static synchronized EventCodeProvider getInstance() {
		if (instance == null) {
			instance = new EventCodeProvider();
		}
		return instance;
	}

	/** 事件消息表 */
	public final Map<String, String> getEventCodeMap() {
		if (eventCodeMap == null && mode == 1) {
			eventCodeMap = EventCodeMap.getInstance().getEventCodeMap();
		}
		return eventCodeMap;
	}

	private void fade() {
		System.out.println(SingleDex.class);
	}
}
