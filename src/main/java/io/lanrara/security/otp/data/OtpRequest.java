/*
 * Serializable request type with no fields, so only its class identifies it.
 */
package io.lanrara.security.otp.data;

import java.io.Serializable;

public class OtpRequest implements Serializable {
}
