package io.lanrara.common.jpa.domain.template.presentation;

import io.lanrara.common.user.domain.User;

public interface HasUser<T> {
    String getUserId();

    void setUserId(String userId);

    String getLoginName();

    void setLoginName(String loginName);

    String getUserName();

    void setUserName(String userName);

    /** Copies the user's identity; a null user leaves the values as they are. */
    default void setUser(User user) {
        if (user != null) {
            setUserId(user.getId());
            setLoginName(user.getLoginName());
            setUserName(user.getName());
        }
    }
}
