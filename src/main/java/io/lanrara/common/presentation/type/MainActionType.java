/*
 * Main action choices; the enum defines NONE alone.
 */
package io.lanrara.common.presentation.type;

public enum MainActionType {
    NONE
}
