/*
 * A LinkedHashMap capped at maxEntries: after each insertion the eldest entry is dropped once the
 * size exceeds the cap, and that entry is the least recently used one only when accessOrder is
 * true.
 */
package gps.speedometer.hud.odometer.mph.tracker;

import java.util.LinkedHashMap;
import java.util.Map;

public class LruCache extends LinkedHashMap {
    public final int maxEntries;

    public LruCache(int initialCapacity, float loadFactor, boolean accessOrder, int maxEntries) {
        super(initialCapacity, loadFactor, accessOrder);
        this.maxEntries = maxEntries;
    }

    @Override
    public boolean removeEldestEntry(Map.Entry eldest) {
        return this.size() > this.maxEntries;
    }
}
