/*
 * An empty serializable class that declares no fields or methods.
 */
package io.lanrara.commerce.catalog.location.data;

import java.io.Serializable;

public class LocationSearchForm implements Serializable {
}
