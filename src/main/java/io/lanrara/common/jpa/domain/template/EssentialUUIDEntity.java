/*
 * A serializable entity contract whose id is a String rather than a Long.
 */
package io.lanrara.common.jpa.domain.template;

import java.io.Serializable;

public interface EssentialUUIDEntity extends Serializable {
    String getId();
}
