/*
 * Serializable map of keyed values, each wrapped in a StatisticCacheItem along with a lifetime in
 * minutes. Expiry is checked only inside get, which removes a stale entry and returns null, the
 * same result as for a missing key.
 */
package io.lanrara.common.statistic.data;

import java.io.Serializable;
import java.util.LinkedHashMap;
import java.util.Map;

public class StatisticCache implements Serializable {

    protected Map<String, StatisticCacheItem> cacheItems = new LinkedHashMap<>();

    /**
     * Overwrites any earlier entry for the key, its lifetime included, and returns this so calls
     * can be chained.
     */
    public StatisticCache put(String key, Object item, int cacheMinutes) {
        StatisticCacheItem cacheItem = new StatisticCacheItem(cacheMinutes, item);
        this.cacheItems.put(key, cacheItem);
        return this;
    }

    public void remove(String key) {
        this.cacheItems.remove(key);
    }

    public Object get(String key) {

        if(this.cacheItems.containsKey(key)) {
            StatisticCacheItem item = this.cacheItems.get(key);

            if(!item.isExpired()) {
                return item.getValue();
            }

            this.cacheItems.remove(key);
        }
        return null;
    }

}
