/*
 * Empty serializable request type; it declares no fields and carries no data.
 */
package io.lanrara.cms.profile.data;

import java.io.Serializable;

public class ProfileUpdateRequest implements Serializable {
}
