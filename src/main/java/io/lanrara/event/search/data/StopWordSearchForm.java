/*
 * Serializable search form declaring no fields, so instances carry no state.
 */
package io.lanrara.event.search.data;

import java.io.Serializable;

public class StopWordSearchForm implements Serializable {
}
