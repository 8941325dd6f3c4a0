package io.lanrara.common.statistic.data;

import java.io.Serializable;
import java.time.LocalDateTime;

import lombok.Getter;

/**
 * A value of StatisticCache with the moment it expires, cacheMinutes after it was put.
 */
@Getter
public class StatisticCacheItem implements Serializable {

    protected LocalDateTime expiredAt;

    protected Object value;

    public StatisticCacheItem(int cacheMinutes, Object value) {
        this.expiredAt = LocalDateTime.now().plusMinutes(cacheMinutes);
        this.value = value;
    }

    public boolean isExpired() {
        return !LocalDateTime.now().isBefore(this.expiredAt);
    }
}
