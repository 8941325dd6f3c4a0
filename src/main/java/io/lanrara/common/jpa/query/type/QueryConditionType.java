/*
 * The kinds of match a condition can use: exact, substring wildcard, or set membership.
 */
package io.lanrara.common.jpa.query.type;

public enum QueryConditionType {
    EQUAL,
    LIKE,
    IN
}
