/*
 * An empty serializable class that declares no fields or methods.
 */
package io.lanrara.cms.subscriber.data;

import java.io.Serializable;

public class SubscriberSearchForm implements Serializable {
}
