/*
 * Mutable, serializable ItemDailyCount holder with Lombok accessors. It can be built empty, from
 * two values, or by copying another ItemDailyCount.
 */
package io.lanrara.common.statistic.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@NoArgsConstructor
@Getter
@Setter
public class ItemDailyCountDTO implements Serializable, ItemDailyCount {

    protected String dateAt;
    protected Integer count;

    public ItemDailyCountDTO(String dateAt, Integer count) {
        this.dateAt = dateAt;
        this.count = count;
    }

    /**
     * Copies both values once, so later changes to the source do not show here.
     */
    public ItemDailyCountDTO(ItemDailyCount itemDailyCount) {
        this.dateAt = itemDailyCount.getDateAt();
        this.count = itemDailyCount.getCount();
    }

}
