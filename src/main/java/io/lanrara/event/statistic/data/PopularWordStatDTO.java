/*
 * Serializable statistics type declaring no fields, so instances carry no data.
 */
package io.lanrara.event.statistic.data;

import java.io.Serializable;

public class PopularWordStatDTO implements Serializable {
}
