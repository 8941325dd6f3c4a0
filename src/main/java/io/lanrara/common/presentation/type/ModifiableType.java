/*
 * The restriction choices that AdminField's modifiableType array refers to.
 */
package io.lanrara.common.presentation.type;

public enum ModifiableType {
    ADD_ONLY, MODIFY_ONLY
}
