/*
 * The field kinds that AdminField's required fieldType chooses from.
 */
package io.lanrara.common.presentation.type;

public enum PresentationFieldType {
    BOOLEAN, EMAIL, ENUMERATION, ID, IMAGE, STRING, TEXT
}
