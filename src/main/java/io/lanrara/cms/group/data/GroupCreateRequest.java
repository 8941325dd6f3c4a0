/*
 * Empty serializable request type; it declares no fields and carries no data.
 */
package io.lanrara.cms.group.data;

import java.io.Serializable;

public class GroupCreateRequest implements Serializable {
}
