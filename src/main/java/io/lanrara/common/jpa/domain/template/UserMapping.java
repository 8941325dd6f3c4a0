/*
 * Contract for entities tied to a user, where every accessor defaults to null and each setter does
 * nothing, so implementers override only what they back. isMatchedUser compares getUserId with the
 * given id, and two nulls count as a match.
 */
package io.lanrara.common.jpa.domain.template;

import io.lanrara.common.user.domain.User;
import io.lanrara.common.util.type.SiteType;

import org.apache.commons.lang3.StringUtils;

public interface UserMapping<T> extends ClassTransformTarget {
    default String getUserId() {
        return null;
    }

    default SiteType getUserSiteType() {
        return null;
    }

    default String getNickname() {
        return null;
    }

    default String getUserName() {
        return null;
    }

    default String getLoginName() {
        return null;
    }

    default boolean isMatchedUser(String userId) {
        return StringUtils.equals(this.getUserId(), userId);
    }

    default User getUser() {
        return null;
    }

    default void setUser(User user) {

    }
    default void setCurrentUser() {

    }

    /**
     * This calls setUser and then returns this cast to T for chaining. With the default setUser,
     * the call changes nothing.
     */
    default T withUser(User user) {
        setUser(user);
        return (T) this;
    }
}
