/*
 * A serializable bean pairing a Long id with a WhistleTargetType (ARTICLE or COMMENT) and a String
 * targetEntityId; Lombok generates its accessors.
 */
package io.lanrara.cms.whistle.data;

import io.lanrara.cms.whistle.service.type.WhistleTargetType;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class WhistleTargetDTO implements Serializable {
    protected Long id;
    protected WhistleTargetType whistleTargetType;
    protected String targetEntityId;
}
