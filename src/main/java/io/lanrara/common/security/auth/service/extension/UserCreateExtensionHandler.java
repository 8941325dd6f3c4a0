/*
 * Builds a User from a finished registration and saves it through UserService as a post-register
 * step of an extension chain. The user's id, name, profile image and site type come from the
 * AuthenticationResponse in the result holder. The email, login name, phone, nickname and tenant
 * alias come from the submitted form. Returning HANDLED_CONTINUE lets the chain go on after this
 * handler, and the bean exists only while the built-in security property is true or unset.
 */
package io.lanrara.common.security.auth.service.extension;

import io.lanrara.common.extension.ExtensionResultHolder;
import io.lanrara.common.extension.ExtensionResultStatusType;
import io.lanrara.common.extension.RegisterExtensionHandler;
import io.lanrara.common.security.auth.data.AuthenticationResponse;
import io.lanrara.common.security.auth.service.extension.data.UserCreateForm;
import io.lanrara.common.user.domain.User;
import io.lanrara.common.user.service.UserService;
import io.lanrara.common.util.EnumTypeUtil;
import io.lanrara.common.util.type.SiteType;

import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;

/**
 * Default User Extension handler.<br />
 * After registration, saves the registered user as a {@link User}.
 */
@ConditionalOnExpression("${platform.config.common.built-in-secure.enabled:true}")
@RegisterExtensionHandler(manager = "rcmUserAuthenticationExtensionManager", priority = Integer.MIN_VALUE)
public class UserCreateExtensionHandler extends AbstractUserAuthenticationExtensionHandler {
    protected final UserService userService;

    public UserCreateExtensionHandler(UserService userService) {
        this.userService = userService;
    }

    @Override
    public ExtensionResultStatusType postRequestRegister(UserCreateForm<?> form, ExtensionResultHolder<AuthenticationResponse> erh) {
        AuthenticationResponse response = erh.getResult();
        // The response holds the site type in a form that EnumTypeUtil converts to the SiteType
        // enum before it is stored on the User.
        SiteType siteType = EnumTypeUtil.getEnumType(SiteType.class, response.getSiteType());

        // TODO: gender, dob 처리 필요함... 사용자 API에 추가적인 방법이 필요함.
        User user = new User()
                .withId(response.getUserId())
                .withSiteType(siteType)
                .withEmailAddress(form.getEmailAddress())
                .withName(response.getUsername())
                .withLoginName(form.getLoginName())
                .withProfileImage(response.getProfile())
                .withPhoneNumber(form.getPhoneNumber())
                .withNickname(form.getNickname())
                ;

        user.withTenantAlias(form.getTenantAlias());
        // Saving happens before the status is returned, so an exception from save leaves this
        // method instead of producing a status.
        userService.save(user);
        return ExtensionResultStatusType.HANDLED_CONTINUE;
    }
}
