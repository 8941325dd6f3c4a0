/*
 * Gives static access to user data for code that has no injected beans, resolving UserService and
 * the tenant and customer client services lazily by bean name. Reads go through a local cache
 * keyed by user id, then the repository. On a miss they fetch the user from the tenant service
 * (ADMIN) or the customer service (FRONT), save it and cache it. Sync events update or anonymize
 * the stored user and pass the event on to UserService.syncUserData. After that the cache entry is
 * evicted so the next read reloads it. Writes go through saveUserData, which wraps the save in a
 * programmatic transaction.
 */
package io.lanrara.common.user.service;

import io.lanrara.common.cache.LocalCacheHelper;
import io.lanrara.common.configuration.ApplicationContextHolder;
import io.lanrara.common.configuration.CommonCacheRegion;
import io.lanrara.common.event.EventAction;
import io.lanrara.common.jpa.domain.template.presentation.AnonymousUser;
import io.lanrara.common.jpa.domain.template.presentation.UserProfile;
import io.lanrara.common.jpa.transaction.TransactionHelper;
import io.lanrara.common.security.auth.data.SimpleAuthentication;
import io.lanrara.common.security.service.exception.UserServiceErrorType;
import io.lanrara.common.security.service.exception.UserServiceException;
import io.lanrara.common.tenant.TenantHelper;
import io.lanrara.common.user.data.UserDTO;
import io.lanrara.common.user.domain.User;
import io.lanrara.common.user.domain.event.UserEvent;
import io.lanrara.common.util.EntityFieldHelper;
import io.lanrara.common.util.EnumTypeUtil;
import io.lanrara.common.util.type.SiteType;
import io.lanrara.common.web.request.resolver.SecurityContextResolver;
import io.lanrara.customer.data.CustomerDTO;
import io.lanrara.endpoint.customer.CustomerClientService;
import io.lanrara.endpoint.tenant.TenantClientService;
import io.lanrara.tenant.data.AdminUserDTO;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.cache.Cache;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.data.domain.Page;
import org.springframework.transaction.TransactionDefinition;
import org.springframework.transaction.TransactionStatus;

public class UserServiceHelper
{
	private static final Logger log = LoggerFactory.getLogger(UserServiceHelper.class);

	/**
	 * Stays null until getUserService is first called. It is then filled from the "rcmUserService"
	 * bean and shared by all static methods.
	 */
	private static UserService userService;

	/**
	 * Each of the three getters fetches its bean by name on first use and returns the stored
	 * instance afterwards.
	 */
	private static final UserService getUserService()
	{
		if (userService == null)
		{
			userService = ApplicationContextHolder.getBean("rcmUserService", UserService.class);
		}
		return userService;
	}
	
	private static CustomerClientService customerClientService;

	private static final CustomerClientService getCustomerClientService()
	{
		if (customerClientService == null)
		{
			customerClientService = ApplicationContextHolder.getBean("rcmCustomerClientService", CustomerClientService.class);
		}
		return customerClientService;
	}
	
	
	private static TenantClientService tenantClientService;

	private static final TenantClientService getTenantClientService()
	{
		if (tenantClientService == null)
		{
			tenantClientService = ApplicationContextHolder.getBean("rcmTenantClientService", TenantClientService.class);
		}
		return tenantClientService;
	}
	
	/**
	 * The cache is keyed by user id.
	 */
	private static Cache<String, User> getUserCache()
	{
		// The cache is looked up by name "user-cache" on every call, with its TTL and size limit
		// taken from CommonCacheRegion.User.
		return LocalCacheHelper.getCache(String.class,User.class,"user-cache",CommonCacheRegion.User.TTL,CommonCacheRegion.User.MAX_ENTRIES);
	}

	/**
	 * Consulted before the repository in getUserDataByLoginName, and holds login name to user id
	 * entries.
	 */
	private static final Map<String, String> LOGIN_NAME_TO_USERID_CACHE = new ConcurrentHashMap<>(10_000);

	public static void putUserCache(final User user)
	{
		// An existing entry for the same id is replaced.
		getUserCache().put(user.getId(), user);
	}

	private static User getUserCache(final String userId)
	{
		return getUserCache().get(userId);
	}
	

	/**
	 * The check is scoped to one tenant alias, so the same login name in another tenant does not
	 * count as a duplicate.
	 */
	public static boolean isDuplicatedLoginName(String loginName, String tenantAlias)
	{
		return getUserService().findUserByLoginName(loginName, tenantAlias) != null;
	}

	/**
	 * Uses the user id and site type of the session, so on a cache and repository miss it fetches
	 * and persists the user remotely.
	 */
	public final static User getCurrentUserData()
	{
		SimpleAuthentication authentication = SecurityContextResolver.getAuthentication();
		if (authentication == null) return null;
		String userId = authentication.getUserId();
		SiteType siteType = authentication.getSiteType();
		return getUserData(userId, siteType);
	}
	
	/**
	 * A null site type accepts either kind of user. On a mismatch the error names the required
	 * side: an ADMIN user calling with FRONT gets FRONT_USER_ONLY, and a FRONT user calling with
	 * ADMIN gets ADMIN_USER_ONLY.
	 */
	public final static User getCurrentUser(SiteType siteType) throws UserServiceException
	{
		User user = getCurrentUserData();
		if (user == null)
			throw new UserServiceException(UserServiceErrorType.NO_SESSION);
		else if(siteType != null && !user.getSiteType().equals(siteType))
		{
			if(siteType.equals(SiteType.FRONT))
			{
				throw new UserServiceException(UserServiceErrorType.FRONT_USER_ONLY);
			}
			else
			{
				throw new UserServiceException(UserServiceErrorType.ADMIN_USER_ONLY);
			}
		}
		else
			return user;
	}
	
	/**
	 * Resolves in order: cache, then repository, then remote service chosen by site type. Every
	 * non-null result is put back into the cache. A blank id returns null at once.
	 */
	public final static User getUserData(String userId,SiteType siteType)
	{
		if(StringUtils.isNotBlank(userId))
		{
			User user = getUserCache(userId);
			// The site type is not checked for cache or repository hits, so a stored user is
			// returned whatever site type was asked for.
			if(user == null)
			{
				user = getUserService().findUserByUserId(userId);
			}
			if(user == null)
			{
				// Not stored locally yet: fetch from the tenant or customer service and persist it
				user = new User();
				if(siteType == null)
				{
					// With no site type this delegates to getUser, which calls back here with
					// FRONT and then ADMIN. Both of those calls pass a site type, so they do not
					// come back to this branch.
					return getUserData(userId);
				}
				if(siteType.equals(SiteType.ADMIN))
				{
					try
					{
						AdminUserDTO adminUser = getTenantClientService().findAdminUserById(userId);
						// An unknown admin returns null, and nothing is saved or cached.
						if (adminUser == null) return null;
						
						user.withId(adminUser.getId())
						.withAvailable(adminUser.getActive())
						.withEmailAddress(adminUser.getEmailAddress())
						.withName(adminUser.getFullName())
						.withLoginName(adminUser.getLoginName())
						.withProfileImage(adminUser.getProfileUrl())
						.withPhoneNumber(adminUser.getPhoneNumber())
						.withSiteType(SiteType.ADMIN)
						.withTenantAlias(adminUser.getTenantAlias());
						
					}
					catch (Exception e)
					{
						e.printStackTrace();
						// Any failure of the remote lookup or mapping yields null instead of an
						// exception, and nothing is saved or cached.
						return null;
					}
				}
				else
				{
					try
					{
						final SimpleAuthentication authentication = SecurityContextResolver.getAuthentication();
						// The customer lookup needs a non-anonymous session. The tenant alias
						// comes from that session, not from the requested user, so without a
						// session a FRONT lookup returns null.
						if (authentication == null || authentication.isAnonymous()) return null;
						CustomerDTO customer = getCustomerClientService().getCustomer(authentication.getTenantAlias(),userId);
						
						user.withId(customer.getId())
						.withAvailable(customer.getActive())
						.withEmailAddress(customer.getEmailAddress())
						.withName(customer.getFirstName())
						.withLoginName(customer.getLoginName())
						.withProfileImage(customer.getAssetUrl())
						.withPhoneNumber(customer.getPhoneNumber())
						.withSiteType(SiteType.FRONT)
						.withTenantAlias(customer.getTenantAlias());	
					}
					catch(Exception e)
					{
						e.printStackTrace();
						return null;
					}
				}
				// The entity returned by save is what gets cached and returned.
				user = getUserService().save(user);
			}
			putUserCache(user);
			return user;
		}
		return null;
	}

	public static User getUserData(final String userId)
	{
		return getUserData(userId, true);
	}

	/**
	 * FRONT is tried first. Only when it yields null is ADMIN tried, and only a miss on both logs
	 * a warning.
	 */
	private static User getUser(final String userId)
	{
		User user = getUserData(userId, SiteType.FRONT);
		if (user == null)
		{
			user = getUserData(userId, SiteType.ADMIN);
		}
		if(user == null)
		{
			log.warn("There is no User with ID - " + userId);
		}

		return user;
	}

	public static User getUserData(final String userId, final boolean unmodifiable)
	{
		if (unmodifiable)
		{
			return getUser(userId);
		}
		return getUser(userId);
	}

	/**
	 * With anonymousIfNull an AnonymousUser is returned instead of null; otherwise the result can
	 * be null.
	 */
	public static UserProfile getUserProfile(final String userId, final boolean anonymousIfNull)
	{
		final User user = getUserData(userId);
		if (anonymousIfNull)
		{
			return user == null ? new AnonymousUser() : user;
		}
		return user;
	}
	
	/**
	 * Returns null instead of an empty list, both for no ids and for no matches. The page size
	 * comes from the DefaultSearchForm used in UserServiceImpl.getUsers(String[]).
	 */
	public static List<User> getUsersData(String... userId)
	{
		if(ArrayUtils.isNotEmpty(userId))
		{
			Page<User> users = getUserService().getUsers(userId);
			if(!users.isEmpty())
			{
				return users.getContent();
			}
		}
		return null;
	}
	
	/**
	 * DELETE anonymizes the stored user, PROFILE_CHANGED updates only nickname and profile image,
	 * and any other action upserts the user from the event. If saving throws, the exception leaves
	 * this method before the mapped-service sync and the cache eviction run.
	 */
	public static void syncUserData(final UserEvent userEvent)
	{
		if (userEvent.getAction().equals(EventAction.DELETE))
		{
			User user = getUserService().findUserByUserId(userEvent.getId());
			if (user != null)
			{
				// Keep the record but blank out the personal data of the seceded user
				final String keyword = "seceded-user";
				user.withAvailable(false)
						.withSeceded(true)
						.withEmailAddress(keyword)
						.withName(keyword)
						.withLoginName(keyword + "_" + user.getId())
						.withProfileImage(null)
						.withPhoneNumber(null);
				saveUserData(user);
			}
		}
		else if (userEvent.getAction().equals(EventAction.PROFILE_CHANGED))
		{
			User user = getUserService().findUserByUserId(userEvent.getId());
			if(user != null)
			{
				user.setNickname(userEvent.getNickname());
				user.setProfileImage(userEvent.getProfile());
				saveUserData(user);
			}
		}
		else
		{
			// The event's site-type string is converted here, and it is only applied when a new
			// User is created. An existing user keeps its site type.
			final SiteType siteType = EnumTypeUtil.getEnumType(SiteType.class, userEvent.getSiteType());
			User user = getUserService().findUserByUserId(userEvent.getId());
			if (user == null)
			{
				user = new User().withId(userEvent.getId()).withSiteType(siteType);
			}
			// Every listed field is overwritten with the event's values, for existing and new
			// users alike.
			user.withAvailable(userEvent.getAvailable())
			.withEmailAddress(userEvent.getEmailAddress())
			.withName(userEvent.getName())
			.withLoginName(userEvent.getLoginName())
			.withProfileImage(userEvent.getProfile())
			.withPhoneNumber(userEvent.getPhoneNumber())
			.withTenantAlias(userEvent.getTenantAlias());
			saveUserData(user);
		}
		
		try
		{
			// Failures in the mapped-service sync are printed and do not stop the cache eviction
			// in the finally block.
			getUserService().syncUserData(userEvent);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
		finally
		{
			// Eviction makes the next getUserData reload the saved state from the repository
			// instead of serving the old cached entity.
			getUserCache().remove(userEvent.getId());
		}
	}

	public static String getUserName(final String userId)
	{
		User user = getUserData(userId);
		return user != null ? user.getName() : null;
	}
	
	/**
	 * Valid means resolvable through getUserData, so this call may fetch a user remotely and
	 * persist it.
	 */
	public static boolean isValidUser(final String userId)
	{
		User user = getUserData(userId);
		return user == null ? false : true;
	}

	private static void saveUserData(User user)
	{
		// PROPAGATION_REQUIRED joins an already running transaction. The finalize flag is true only
		// on the failure path.
		TransactionStatus status = TransactionHelper.createTransaction("CREATE_USER",TransactionDefinition.PROPAGATION_REQUIRED);
		try
		{
			// The exception is rethrown after finalizing the transaction, so callers such as
			// syncUserData and saveCurrentUser see the failure.
			getUserService().save(user);
			TransactionHelper.finalizeTransaction(status,false);
		}
		catch (Exception e)
		{
			e.printStackTrace();
			TransactionHelper.finalizeTransaction(status,true);
			throw e;
		}
	}
	
	public static UserDTO build(final User user)
	{
		// Fields are copied by EntityFieldHelper.parse onto a new UserDTO.
		return EntityFieldHelper.parse(new UserDTO(), user);
	}
	
	public static List<String> getMatchedUserIds(String loginName, String name)
	{
		// The same both-empty check is repeated in UserServiceImpl, so either entry point returns
		// null for it.
		if (StringUtils.isEmpty(loginName) && StringUtils.isEmpty(name))
		{
			return null;
		}
		return getUserService().getMatchedUserIdsByLoginNameAndName(loginName, name);
	}
	
	public static User getUserDataByLoginName(final String loginName)
	{
		final String userId;
		if (LOGIN_NAME_TO_USERID_CACHE.containsKey(loginName))
		{
			userId = LOGIN_NAME_TO_USERID_CACHE.get(loginName);
		}
		else
		{
			// The tenant alias comes from the current web request context. The resolved id then
			// goes through getUserData, so cache and remote fallback apply.
			final User user = getUserService().findUserByLoginName(loginName, TenantHelper.getTenantAliasFromWebRequestContext());
			if (user == null) return null;
			userId = user.getId();
		}
		return getUserData(userId);
	}

	public static void saveCurrentUser(User user)
	{
		User currentUser = getCurrentUserData();
		// Saves only when the given user equals the session user by User.equals; any other user is
		// ignored without error.
		if (currentUser != null && currentUser.equals(user))
		{
			saveUserData(user);
		}
	}
	
	public static String findProfileImageByUserId(final String userId)
	{
		return getUserService().findProfileImageByUserId(userId);
	}

	public static String getCurrentUserId()
	{
		final SimpleAuthentication authentication = SecurityContextResolver.getAuthentication();
		// Unlike getCurrentUserData, an anonymous authentication also yields null here.
		if (authentication == null || authentication.isAnonymous()) return null;
		return authentication.getUserId();
	}
	
	public static String getLoginName(final String userId)
	{
		final User user = getUserData(userId);
		return user != null ? user.getLoginName() : null;
	}
}
