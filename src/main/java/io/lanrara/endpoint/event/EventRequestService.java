/*
 * An interface that declares no methods.
 */
package io.lanrara.endpoint.event;

public interface EventRequestService {
}
