package unnamed;

import java.util.Map;

/**
 * Stores answers by URL, so that a fresh one can be served without the network.
 */
public interface Cache {
    Entry get(String key);

    void put(String key, Entry entry);

    /**
     * Runs on the cache thread before the first get.
     */
    void initialize();

    /**
     * One stored answer. Times are wall-clock milliseconds.
     */
    class Entry {
        public byte[] data;
        public Map<String, String> responseHeaders;
        /** After this time the entry is not used at all. */
        public long ttl;
        /** After this time the entry is delivered, then fetched again. */
        public long softTtl;

        public boolean isExpired() {
            return this.ttl < System.currentTimeMillis();
        }

        public boolean refreshNeeded() {
            return this.softTtl < System.currentTimeMillis();
        }
    }
}
