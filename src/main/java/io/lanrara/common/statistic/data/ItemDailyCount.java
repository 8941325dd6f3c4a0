/*
 * Read-only pair of a date string and its Integer count.
 */
package io.lanrara.common.statistic.data;

import java.io.Serializable;

public interface ItemDailyCount extends Serializable {

    String getDateAt();

    Integer getCount();

}
