package io.lanrara.common.security.auth.service.extension;

import io.lanrara.common.extension.ExtensionResultHolder;
import io.lanrara.common.extension.ExtensionResultStatusType;
import io.lanrara.common.security.auth.data.AuthenticationResponse;
import io.lanrara.common.security.auth.service.extension.data.UserCreateForm;

/** Hooks around user authentication; each one does nothing unless overridden. */
public abstract class AbstractUserAuthenticationExtensionHandler {

    /** Called after a user was registered; erh holds the registration's response. */
    public ExtensionResultStatusType postRequestRegister(UserCreateForm<?> form, ExtensionResultHolder<AuthenticationResponse> erh) {
        return ExtensionResultStatusType.NOT_HANDLED;
    }
}
