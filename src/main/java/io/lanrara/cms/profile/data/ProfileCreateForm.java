/*
 * Empty serializable form type; it declares no fields and carries no data.
 */
package io.lanrara.cms.profile.data;

import java.io.Serializable;

public class ProfileCreateForm implements Serializable {
}
