/*
 * Serializable request listing the string user ids whose profiles are to be archived, with Lombok
 * accessors and a chaining setter.
 */
package io.lanrara.cms.profile.data;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class ProfileArchiveRequest implements Serializable {
    protected List<String> userIds;

    /**
     * Assigns the given list reference without copying and returns this, so a request can be
     * created and filled in one expression.
     */
    public ProfileArchiveRequest withUserIds(List<String> userIds) {
        this.userIds = userIds;
        return this;
    }
}
