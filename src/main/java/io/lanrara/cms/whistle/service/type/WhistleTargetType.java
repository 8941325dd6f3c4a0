/*
 * The two values a WhistleTargetDTO's whistleTargetType can take: ARTICLE or COMMENT.
 */
package io.lanrara.cms.whistle.service.type;

public enum WhistleTargetType {
    ARTICLE, COMMENT
}
