/*
 * Serializable search form with no fields; only its type is passed.
 */
package io.lanrara.event.shortenurl.data;

import java.io.Serializable;

public class ShortenUrlSearchForm implements Serializable {
}
