/*
 * Hands out increasing event ids as strings and caches the counter in preferences every ten ids,
 * so ids keep rising across restarts. Every method is synchronized on the class, and the first
 * read loads the cache.
 */
package unnamed;

import com.lorvalix.singledex.SingleDex;

import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;

/**
 * 事件ID的生成
 */
public final class EventIdGenerator2 {

    /**
     * 事件的ID
     */
    private static volatile AtomicLong currentEventId = new AtomicLong(0);

    // 是否已加载缓存的事件ID
    private static AtomicBoolean isInitLoadEventId = new AtomicBoolean(false);

    /**
     * 重置事件ID
     */
    public static synchronized void resetEventId() {
        currentEventId = new AtomicLong(0);
        PreferenceStore.putLong("event_id_cache_key", 0L);
    }

    /**
     * 获取当前事件ID
     */
    public static synchronized String currentEventId() {
        initLoadEventId();
        return String.valueOf(currentEventId.longValue());
    }

    /**
     * 获取下一个事件ID
     */
    public static synchronized String nextEventId() {
        initLoadEventId();
        if (currentEventId.longValue() == Long.MAX_VALUE) {
            currentEventId.set(0L);
        }
        if (currentEventId.longValue() % 10 == 0) {
            // The counter is saved only when it is a multiple of ten, and before it is
            // incremented: at 20 the method saves 20 and returns "21".
            PreferenceStore.putLong("event_id_cache_key", Long.parseLong(currentEventId()));
        }
        return String.valueOf(currentEventId.incrementAndGet());
    }

    private static synchronized void initLoadEventId() {
        if (!isInitLoadEventId.get()) {
            Long cacheValue = PreferenceStore.getLong("event_id_cache_key");
            // Adding ten skips any ids issued since the last save. If 20 was saved and "30" was
            // the last id given, the reload starts at 30, so the next id is "31" and none repeats.
            currentEventId = new AtomicLong(cacheValue.longValue() + 10);
            isInitLoadEventId.set(true);
        }
    }

    private void fade() {
        System.out.println(SingleDex.class);
    }
}
