/*
 * Says how a condition joins everything folded before it: AND or OR.
 */
package io.lanrara.common.jpa.query.type;

public enum ConditionOperatorType {
    AND,
    OR
}
