/*
 * Declares the user lookup, persistence, search and sync operations. UserServiceImpl implements
 * them over the user repository, and UserServiceHelper and UserSearchServiceImpl are their
 * callers.
 */
package io.lanrara.common.user.service;

import io.lanrara.common.user.data.UserSearchForm;
import io.lanrara.common.user.domain.User;
import io.lanrara.common.user.domain.event.UserEvent;
import io.lanrara.common.util.type.SiteType;

import java.util.List;
import java.util.Optional;

import org.springframework.data.domain.Page;

public interface UserService
{
    User save(User data);

    Optional<User> findUserById(String userId);

    User findUserByUserId(String userId);

    User findUserByUserIdAndSiteType(String userId, SiteType siteType);

    User findUserByLoginName(String loginName, String tenantAlias);

    boolean deleteById(String id);

    boolean delete(User data);

    /**
     * The form-based search returns a Spring Data page, and its total elements and total pages
     * feed the paging of the list response.
     */
    Page<User> getUsers(UserSearchForm searchForm);

    Page<User> getUsers(String[] userIds);

    List<String> getMatchedUserIdsByLoginNameAndName(String loginName, String name);

    void syncUserData(UserEvent userEvent);

    String findProfileImageByUserId(String userId);
}
