/*
 * Implements UserService over the repository from UserDao; the bean exists only when the built-in
 * user property is true or unset. Lookups and deletes delegate to the repository. The two getUsers
 * variants build SimpleSearchContext queries. syncUserData fans a user event out to any
 * UserMappedService beans, giving each one its own new transaction.
 */
package io.lanrara.common.user.service;

import io.lanrara.common.jpa.query.type.ConditionOperatorType;
import io.lanrara.common.jpa.query.type.QueryConditionType;
import io.lanrara.common.jpa.transaction.TransactionHelper;
import io.lanrara.common.search.data.SimpleSearchContext;
import io.lanrara.common.user.dao.UserDao;
import io.lanrara.common.user.data.UserSearchForm;
import io.lanrara.common.user.domain.User;
import io.lanrara.common.user.domain.event.UserEvent;
import io.lanrara.common.util.type.SiteType;
import io.lanrara.common.web.request.data.DefaultSearchForm;

import java.util.Arrays;
import java.util.List;
import java.util.Optional;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.data.domain.Page;
import org.springframework.stereotype.Service;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;
import org.springframework.transaction.annotation.Transactional;

@ConditionalOnExpression("${platform.config.common.built-in-user.enabled:true}")
@Service("rcmUserService")
public class UserServiceImpl implements UserService
{
    private final UserDao userDao;
    /**
     * Injected with required = false, so it can be null or empty when no UserMappedService beans
     * exist; syncUserData guards both cases.
     */
    private final List<UserMappedService> userMappedServices;

    public UserServiceImpl(UserDao userDao, @Autowired(required = false) List<UserMappedService> userMappedServices)
    {
        this.userDao = userDao;
        this.userMappedServices = userMappedServices;
    }

    /**
     * A failed save throws to the caller.
     */
    @Transactional
    @Override
    public User save(User data)
    {
        try
        {
            // The returned entity is the one the repository saved, and callers should use it
            // instead of the argument.
            data = userDao.getUserRepository().save(data);
        }
        catch (Exception e)
        {
            throw e;
        }
        return data;
    }

    @Override
    public Optional<User> findUserById(String userId)
    {
        return userDao.getUserRepository().findUserById(userId);
    }

    @Override
    public User findUserByUserId(String userId)
    {
        // Converts the Optional into null for a missing user, which UserServiceHelper checks for.
        return findUserById(userId).orElse(null);
    }

    @Override
    public User findUserByUserIdAndSiteType(String userId, SiteType siteType)
    {
        // Loads by the single id and keeps the user only if its site type matches: a user "u1"
        // stored as ADMIN asked for with FRONT gives null.
        List<User> users = userDao.getUserRepository().findAllById(List.of(userId));
        return CollectionUtils.emptyIfNull(users).stream().filter(user -> user.getSiteType().equals(siteType)).findFirst().orElse(null);
    }

    @Override
    public User findUserByLoginName(String loginName, String tenantAlias)
    {
        // Login names are matched within one tenant alias.
        return userDao.getUserRepository().findUserByLoginNameAndTenantAlias(loginName, tenantAlias);
    }

    @Transactional
    @Override
    public boolean deleteById(String id)
    {
        // Failures are printed and reported as false instead of thrown; delete(User) below follows
        // the same pattern.
        try
        {
            userDao.getUserRepository().deleteById(id);
            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }

    @Transactional
    @Override
    public boolean delete(User data)
    {
        try
        {
            userDao.getUserRepository().delete(data);
            return true;
        }
        catch (Exception e)
        {
            e.printStackTrace();
            return false;
        }
    }

    @Override
    public Page<User> getUsers(UserSearchForm searchForm)
    {
        // The form's criteria are searched over loginName, emailAddress and name, ANDed with
        // equality on the form's site type.
        SimpleSearchContext simpleSearchContext = new SimpleSearchContext(User.class,searchForm,new String[]{"loginName","emailAddress","name"})
                .addSearchPredicate(ConditionOperatorType.AND,"siteType",QueryConditionType.EQUAL,searchForm.getSiteType());
        return userDao.getUserRepository().findAll(simpleSearchContext);
    }

    @Override
    public Page<User> getUsers(String[] userIds)
    {
        // A default form supplies paging, no fields are searched, and the only filter is id IN the
        // given ids.
        SimpleSearchContext simpleSearchContext = new SimpleSearchContext(User.class, new DefaultSearchForm(), new String[]{})
                .addSearchPredicate(ConditionOperatorType.AND, "id", QueryConditionType.IN, Arrays.asList(userIds));
        return userDao.getUserRepository().findAll(simpleSearchContext);
    }

    @Override
    public List<String> getMatchedUserIdsByLoginNameAndName(String loginName, String name)
    {
        // The branch is chosen by which argument is non-empty: loginName "kim" with an empty name
        // queries by login name only. Both present uses the combined query, and both empty returns
        // null.
        if (StringUtils.isEmpty(loginName) && StringUtils.isEmpty(name))
        {
            return null;
        }
        else if (StringUtils.isNotEmpty(loginName) && StringUtils.isEmpty(name))
        {
            return userDao.getUserRepository().getMatchedUserIdsByLoginName(loginName);
        }
        else if (StringUtils.isEmpty(loginName) && StringUtils.isNotEmpty(name))
        {
            return userDao.getUserRepository().getMatchedUserIdsByName(name);
        }
        else
        {
            return userDao.getUserRepository().getMatchedUserIdsByLoginNameAndName(loginName, name);
        }
    }

    @Override
    public void syncUserData(UserEvent userEvent)
    {
        // Each service gets the same event in list order. A failure is printed, its transaction is
        // finalized with the failure flag, and the loop goes on to the next service.
        if(CollectionUtils.isNotEmpty(userMappedServices))
        {
            for(UserMappedService userMappedService : userMappedServices)
            {
                // Each mapped service runs in its own transaction so one failure does not roll back the others
                TransactionStatus status = TransactionHelper.createTransaction("syncUserData",TransactionDefinition.PROPAGATION_REQUIRES_NEW);
                try
                {
                    userMappedService.syncUserData(userEvent);
                    TransactionHelper.finalizeTransaction(status,false);
                }
                catch (Exception e)
                {
                    e.printStackTrace();
                    TransactionHelper.finalizeTransaction(status,true);
                }
            }
        }
    }

    @Override
    public String findProfileImageByUserId(final String userId)
    {
        return userDao.getUserRepository().findProfileImageByUserId(userId);
    }
}
