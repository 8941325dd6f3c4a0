/*
 * Tab choices for ViewTab; STATUS is the only one defined.
 */
package io.lanrara.common.presentation.type;

public enum TabEnumType {
    STATUS
}
