/*
 * The masking styles that MaskingOption can select by type.
 */
package io.lanrara.common.presentation.type;

public enum MaskingType {
    EMAIL, FULL_NAME, MIDDLE_4
}
