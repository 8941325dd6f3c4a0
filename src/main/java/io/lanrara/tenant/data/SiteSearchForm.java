/*
 * Serializable search form declaring no fields, so only its type is passed.
 */
package io.lanrara.tenant.data;

import java.io.Serializable;

public class SiteSearchForm implements Serializable {
}
