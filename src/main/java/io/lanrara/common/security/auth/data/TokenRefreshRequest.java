/*
 * Serializable token refresh request type that declares no fields of its own.
 */
package io.lanrara.common.security.auth.data;

import java.io.Serializable;

public class TokenRefreshRequest implements Serializable {
}
