/*
 * Spring component that passes the post-registration hook to handlers of type
 * AbstractUserAuthenticationExtensionHandler, through the run method it inherits from
 * ExtensionManager.
 */
package io.lanrara.common.security.auth.service.extension;

import io.lanrara.common.extension.ExtensionManager;
import io.lanrara.common.extension.ExtensionResultHolder;
import io.lanrara.common.extension.ExtensionResultStatusType;
import io.lanrara.common.security.auth.data.AuthenticationResponse;
import io.lanrara.common.security.auth.service.extension.data.UserCreateForm;

import org.springframework.context.ApplicationContext;
import org.springframework.stereotype.Component;

@Component(UserAuthenticationExtensionManager.NAME)
public class UserAuthenticationExtensionManager extends ExtensionManager<AbstractUserAuthenticationExtensionHandler> {

    /**
     * Serves as both the bean name and the name given to the base manager.
     */
    public static final String NAME = "rcmUserAuthenticationExtensionManager";

    public UserAuthenticationExtensionManager(ApplicationContext context) {
        super(context, NAME, AbstractUserAuthenticationExtensionHandler.class);
    }

    public ExtensionResultStatusType postRequestRegister(UserCreateForm<?> form, AuthenticationResponse response) {
        // The response is wrapped once. The lambda captures this one holder, so every handler
        // invocation that run makes receives the same holder object.
        ExtensionResultHolder<AuthenticationResponse> erh = new ExtensionResultHolder<>(response);
        return run(handler -> handler.postRequestRegister(form, erh));
    }
}
