/*
 * Serializable profile carrier holding a string id and the string userId it belongs to.
 */
package io.lanrara.cms.profile.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class ProfileDTO implements Serializable {
    protected String id;
    protected String userId;
}
