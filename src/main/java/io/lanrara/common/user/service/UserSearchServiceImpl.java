/*
 * Builds a paged list response of users for a search form, picking the query engine from the
 * configured search provider: Hibernate Search when it is HIBERNATE, otherwise the JPA search in
 * UserService. Both paths pass loginName, emailAddress and name as the fields to search and add an
 * AND equality on siteType. Each path copies its own total page and total count into the wrapper.
 * Each found User is turned into a UserDTO by UserServiceHelper.build, and any exception becomes
 * an ErrorDTO on the wrapper instead of being thrown.
 */
package io.lanrara.common.user.service;

import io.lanrara.common.configuration.platform.DataProviderConfig;
import io.lanrara.common.configuration.platform.SearchProvider;
import io.lanrara.common.exception.error.ErrorDTO;
import io.lanrara.common.jpa.query.type.ConditionOperatorType;
import io.lanrara.common.jpa.query.type.QueryConditionType;
import io.lanrara.common.search.data.HibernateSearchContext;
import io.lanrara.common.search.data.HibernateSearchResult;
import io.lanrara.common.user.data.UserDTO;
import io.lanrara.common.user.data.UserSearchForm;
import io.lanrara.common.user.domain.User;
import io.lanrara.common.web.response.ResponseHelper;
import io.lanrara.common.web.response.ResponseListData;
import io.lanrara.common.web.response.ResponseListWrapper;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;

/**
 * The bean is created only when platform.config.common.built-in-user.enabled is true or not set,
 * because the expression defaults to true.
 */
@ConditionalOnExpression("${platform.config.common.built-in-user.enabled:true}")
@Service("rcmUserSearchService")
public class UserSearchServiceImpl implements UserSearchService
{
    private final UserService userService;

    public UserSearchServiceImpl(UserService userService)
    {
        this.userService = userService;
    }

    @Override
    public ResponseListData<UserDTO, UserSearchForm> searchUser(UserSearchForm searchForm) {
        ResponseListWrapper<UserDTO,UserSearchForm> wrapper = new ResponseListWrapper<>();
        // The search form is set before the try block, so the response echoes it even when the
        // search fails.
        wrapper.setSearchForm(searchForm);
        try
        {
            List<User> userList = null;
            // Any provider other than HIBERNATE takes the JPA branch through
            // UserService.getUsers(UserSearchForm).
            if (DataProviderConfig.getSearchProvider().equals(SearchProvider.HIBERNATE))
            {
                HibernateSearchContext<User,UserSearchForm> context = new HibernateSearchContext(User.class,searchForm,new String[]{"loginName","emailAddress","name"})
                        .addSearchPredicate(ConditionOperatorType.AND,"siteType",QueryConditionType.EQUAL,searchForm.getSiteType());
                HibernateSearchResult<User> result = context.getResult();
                // Only the hits of the Hibernate result become the list; the paging totals are
                // read separately from the result object.
                userList = result.getResult().hits();
                wrapper.setTotalPage(result.getTotalPage());
                wrapper.setTotalCount(result.getTotalCount());
            }
            else
            {
                Page<User> users = userService.getUsers(searchForm);
                userList = users.toList();
                wrapper.setTotalCount(users.getTotalElements());
                wrapper.setTotalPage(users.getTotalPages());

            }
            // A null or empty list adds no items, but the totals set above stay in the wrapper.
            if (CollectionUtils.isNotEmpty(userList))
            {
                for (User user : userList)
                {
                    wrapper.addListItem(UserServiceHelper.build(user));
                }
            }
        }
        catch (Exception e)
        {
            // The error is recorded on the wrapper, and ResponseHelper still builds the list
            // response from it.
            wrapper.setError(new ErrorDTO(e));
        }
        return ResponseHelper.resultList(wrapper);
    }
}
