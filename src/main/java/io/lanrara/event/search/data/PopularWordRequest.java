/*
 * Serializable request type declaring no fields, so instances carry no data.
 */
package io.lanrara.event.search.data;

import java.io.Serializable;

public class PopularWordRequest implements Serializable {
}
