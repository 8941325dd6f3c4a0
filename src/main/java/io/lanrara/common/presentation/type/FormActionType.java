/*
 * Form action choices; NONE is the only constant defined.
 */
package io.lanrara.common.presentation.type;

public enum FormActionType {
    NONE
}
