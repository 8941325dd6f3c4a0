/*
 * A serializable class with no fields or methods.
 */
package io.lanrara.endpoint.event.data;

import java.io.Serializable;

public class EventRequest implements Serializable {
}
