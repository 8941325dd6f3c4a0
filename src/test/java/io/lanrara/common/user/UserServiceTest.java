package io.lanrara.common.user;

import io.lanrara.PlatformTestSupport;
import io.lanrara.common.configuration.kafka.KafkaConfiguration;
import io.lanrara.common.configuration.kafka.KafkaMessageHelper;
import io.lanrara.common.configuration.platform.DataProviderConfig;
import io.lanrara.common.configuration.platform.SearchProvider;
import io.lanrara.common.event.EventAction;
import io.lanrara.common.extension.ExtensionResultStatusType;
import io.lanrara.common.security.auth.data.AuthenticationResponse;
import io.lanrara.common.security.auth.data.SimpleAuthentication;
import io.lanrara.common.security.auth.service.extension.UserAuthenticationExtensionManager;
import io.lanrara.common.security.auth.service.extension.data.UserCreateForm;
import io.lanrara.common.user.data.UserDTO;
import io.lanrara.common.user.data.UserSearchForm;
import io.lanrara.common.user.domain.User;
import io.lanrara.common.user.domain.event.UserEvent;
import io.lanrara.common.user.service.UserSearchService;
import io.lanrara.common.user.service.UserService;
import io.lanrara.common.user.service.UserServiceHelper;
import io.lanrara.common.util.type.SiteType;

import java.time.Duration;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.dao.DataAccessException;
import org.springframework.kafka.config.KafkaListenerEndpointRegistry;
import org.springframework.kafka.test.utils.ContainerTestUtils;
import org.springframework.security.authentication.TestingAuthenticationToken;
import org.springframework.security.core.context.SecurityContextHolder;
import org.springframework.web.client.RestClient;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;
import static org.awaitility.Awaitility.await;

class UserServiceTest extends PlatformTestSupport {

    @Autowired
    UserService userService;
    @Autowired
    UserSearchService userSearchService;
    @Autowired
    UserAuthenticationExtensionManager authenticationExtensionManager;
    @Autowired
    RecordingUserMappedService mappedService;
    @Autowired
    KafkaListenerEndpointRegistry listeners;

    /**
     * Returns the prefix followed by the first 12 hex characters of a random UUID with its dashes
     * removed, for example "kim" plus 12 hex characters, so each call gives a fresh value.
     */
    static String unique(String prefix) {
        return prefix + UUID.randomUUID().toString().replace("-", "").substring(0, 12);
    }

    /**
     * Saves a user with a random id and the profile image "/img/" plus the login name; the lookup
     * test checks that image through findProfileImageByUserId.
     */
    User save(String loginName, String name, SiteType siteType, String tenantAlias) {
        return userService.save(new User().withId(unique("u")).withLoginName(loginName).withName(name)
                .withSiteType(siteType).withTenantAlias(tenantAlias).withProfileImage("/img/" + loginName));
    }

    /** Stores an item in the stand-in's service and returns the id it was given. */
    static String seed(String path, Map<String, Object> body) {
        Map<?, ?> answer = RestClient.create("http://localhost:" + STAND_IN.port()).post().uri(path).body(body).retrieve().body(Map.class);
        Object data = answer.get("data");
        // The reply's data is either the created item, in which case its id is taken, or the id
        // itself; String.valueOf turns a numeric id into text, so callers compare ids as strings.
        return String.valueOf(data instanceof Map<?, ?> item ? item.get("id") : data);
    }

    @Test
    void usersAreSavedAndFoundByEachLookup() {
        String tenant = unique("t");
        User user = save(unique("kim"), "Kim", SiteType.FRONT, tenant);

        assertThat(userService.findUserById(user.getId())).get().extracting(User::getName).isEqualTo("Kim");
        assertThat(userService.findUserByLoginName(user.getLoginName(), tenant).getId()).isEqualTo(user.getId());
        // The same login name under another tenant alias gives null, so a login-name lookup is
        // scoped by tenant.
        assertThat(userService.findUserByLoginName(user.getLoginName(), unique("other"))).isNull();
        assertThat(userService.findUserByUserIdAndSiteType(user.getId(), SiteType.FRONT)).isEqualTo(user);
        // The user was saved as FRONT, so asking for ADMIN must miss even though the id matches.
        assertThat(userService.findUserByUserIdAndSiteType(user.getId(), SiteType.ADMIN)).isNull();
        assertThat(userService.findProfileImageByUserId(user.getId())).isEqualTo("/img/" + user.getLoginName());
        // The test expects exactly this user's id when the lookup is given its login name and
        // "Ki", a leading part of the name "Kim".
        assertThat(UserServiceHelper.getMatchedUserIds(user.getLoginName(), "Ki")).containsExactly(user.getId());
        assertThat(UserServiceHelper.getUsersData(user.getId())).containsExactly(user);
    }

    @Test
    void aUserTheRepositoryCannotSaveIsReportedByItsOwnFailure() {
        // A user built without an id is expected to make save throw Spring's DataAccessException
        // itself, not another exception wrapping it.
        User withoutId = new User().withLoginName(unique("noid")).withName("No Id").withSiteType(SiteType.FRONT);
        assertThatThrownBy(() -> userService.save(withoutId)).isInstanceOf(DataAccessException.class);
    }

    @Test
    void equalUsersWithAnotherDisplayNameAreOneInAHashSet() {
        // The two users differ only in display name, yet they must be equal and collapse to one
        // entry in a HashSet, so hashCode has to agree with equals.
        User user = new User().withId("same").withLoginName("same").withName("Kim").withSiteType(SiteType.FRONT);
        User renamed = new User().withId("same").withLoginName("same").withName("Lee").withSiteType(SiteType.FRONT);
        assertThat(user).isEqualTo(renamed);
        assertThat(new HashSet<>(List.of(user, renamed))).hasSize(1);
    }

    @Test
    void usersAreSearchedByKeywordAndSiteTypeInTheDatabaseAndInTheIndex() {
        String marker = unique("kw");
        // Only the first user matches both the keyword and FRONT: the second matches only the
        // keyword and the third only the site type, so one id is expected.
        User front = save(marker + "a", "Front", SiteType.FRONT, null);
        save(marker + "b", "Admin", SiteType.ADMIN, null);
        save(unique("other"), "Front", SiteType.FRONT, null);
        UserSearchForm form = new UserSearchForm();
        form.setKeyword(marker);
        form.setSiteType(SiteType.FRONT);

        assertThat(userSearchService.searchUser(form).getBody().getList()).extracting(UserDTO::getId).containsExactly(front.getId());
        try {
            // Switches the search to Hibernate for the same form and restores JPA in finally, so
            // both providers must filter the same way.
            new DataProviderConfig(SearchProvider.HIBERNATE);
            assertThat(userSearchService.searchUser(form).getBody().getList()).extracting(UserDTO::getId).containsExactly(front.getId());
        } finally {
            new DataProviderConfig(SearchProvider.JPA);
        }
    }

    @Test
    void userDataComesFromTheDatabaseOrElseFromTheCustomerOrTenantServiceAndIsThenStored() {
        User stored = save(unique("lee"), "Lee", SiteType.FRONT, null);
        // A user already saved locally is returned straight from the database for its site type.
        assertThat(UserServiceHelper.getUserData(stored.getId(), SiteType.FRONT)).isEqualTo(stored);

        String adminId = seed("/tenant/user", Map.of("loginName", unique("adm"), "fullName", "Admin Park"));
        User admin = UserServiceHelper.getUserData(adminId, SiteType.ADMIN);
        assertThat(admin.getName()).isEqualTo("Admin Park");
        assertThat(userService.findUserByUserIdAndSiteType(adminId, SiteType.ADMIN)).isEqualTo(admin);

        String customerId;
        do { // each stand-in service numbers its items from 1: not the admin's id
            customerId = seed("/customer/create-by-admin", Map.of("loginName", unique("cus"), "firstName", "Choi"));
        } while (customerId.equals(adminId));
        assertThat(UserServiceHelper.getUserData(customerId, SiteType.FRONT)).as("no caller, no customer lookup").isNull();
        SimpleAuthentication caller = new SimpleAuthentication();
        caller.setTenantAlias(unique("t"));
        // Installs a principal that carries a tenant alias; with it, the FRONT lookup reaches the
        // customer service. clearContext in finally keeps the principal from leaking into later
        // tests on this thread.
        SecurityContextHolder.getContext().setAuthentication(new TestingAuthenticationToken(caller, null));
        try {
            User customer = UserServiceHelper.getUserData(customerId, SiteType.FRONT);
            assertThat(customer.getName()).isEqualTo("Choi");
            // The fetched customer has been stored locally as a FRONT user, with firstName mapped
            // to the name.
            assertThat(userService.findUserByUserIdAndSiteType(customerId, SiteType.FRONT)).isEqualTo(customer);
        } finally {
            SecurityContextHolder.clearContext();
        }
        assertThat(UserServiceHelper.getUserData(unique("nobody"))).isNull();
    }

    @Test
    void userEventsOnKafkaCreateChangeTheProfileAndAnonymiseAndReachTheMappedServices() {
        // waitForAssignment blocks until each container has one partition, so messages sent next
        // are not lost before the consumer joins.
        listeners.getListenerContainers().forEach(c -> ContainerTestUtils.waitForAssignment(c, 1)); // one group: let it settle
        UserEvent event = new UserEvent();
        event.setId(unique("k"));
        event.setAction(EventAction.CREATE);
        event.setLoginName(unique("park"));
        event.setName("Park");
        event.setSiteType("FRONT");
        event.setAvailable(true);
        // Sends the event as JSON on the USER_DATA topic; the user appears only once the listener
        // has handled it, hence the poll of up to 20 seconds.
        KafkaMessageHelper.sendMessageToJson(KafkaConfiguration.Topic.USER_DATA, event);
        await().atMost(Duration.ofSeconds(20)).until(() -> userService.findUserByUserId(event.getId()) != null);
        assertThat(userService.findUserByUserId(event.getId())).extracting(User::getSiteType, User::isAvailable).containsExactly(SiteType.FRONT, true);

        // The same event object is resent with a new action, so every message refers to the same
        // user id.
        event.setAction(EventAction.PROFILE_CHANGED);
        event.setNickname("parky");
        event.setProfile("/img/park.png");
        KafkaMessageHelper.sendMessageToJson(KafkaConfiguration.Topic.USER_DATA, event);
        await().atMost(Duration.ofSeconds(20)).until(() -> "parky".equals(userService.findUserByUserId(event.getId()).getNickname()));
        assertThat(userService.findProfileImageByUserId(event.getId())).isEqualTo("/img/park.png");

        // DELETE anonymises rather than removes: the user remains, marked seceded, with login name
        // "seceded-user_" plus the id, unavailable and with no profile image.
        event.setAction(EventAction.DELETE);
        KafkaMessageHelper.sendMessageToJson(KafkaConfiguration.Topic.USER_DATA, event);
        await().atMost(Duration.ofSeconds(20)).until(() -> userService.findUserByUserId(event.getId()).isSeceded());
        User seceded = userService.findUserByUserId(event.getId());
        assertThat(seceded.getLoginName()).isEqualTo("seceded-user_" + event.getId());
        assertThat(seceded.isAvailable()).isFalse();
        assertThat(seceded.getProfileImage()).isNull();
        // containsSubsequence allows other events to lie in between, but the mapped service must
        // have been handed this user's three actions in order.
        assertThat(mappedService.received()).containsSubsequence(event.getId() + ":CREATE", event.getId() + ":PROFILE_CHANGED", event.getId() + ":DELETE");
    }

    @Test
    void aRegisteredUserIsSavedByTheRegistrationHook() {
        UserCreateForm<?> form = new UserCreateForm<>();
        form.setLoginName(unique("new"));
        form.setNickname("newbie");
        AuthenticationResponse response = new AuthenticationResponse();
        response.setUserId(unique("r"));
        response.setUsername("New User");
        response.setSiteType("FRONT");

        // The hook is expected to report HANDLED and save a user whose login name and nickname
        // come from the form and whose name and site type come from the authentication response.
        assertThat(authenticationExtensionManager.postRequestRegister(form, response)).isEqualTo(ExtensionResultStatusType.HANDLED);
        User user = userService.findUserByUserId(response.getUserId());
        assertThat(user).extracting(User::getLoginName, User::getName, User::getNickname, User::getSiteType)
                .containsExactly(form.getLoginName(), "New User", "newbie", SiteType.FRONT);
    }
}
