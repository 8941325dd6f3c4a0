/*
 * Enumerates three contract kinds: member registration, marketing and everything else.
 */
package io.lanrara.tenant.service.type;

public enum ContractType {
    REGIST_MEMBER,
    MARKETING,
    ETC
}
