package io.lanrara.common.user.data;

import java.io.Serializable;

/**
 * Serializable find-password response type that declares no fields of its own.
 */
public class FindPasswordResponse implements Serializable {
}
