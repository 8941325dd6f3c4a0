/*
 * Empty serializable form type; it declares no fields and carries no data.
 */
package io.lanrara.cms.group.data;

import java.io.Serializable;

public class MemberCreateForm implements Serializable {
}
