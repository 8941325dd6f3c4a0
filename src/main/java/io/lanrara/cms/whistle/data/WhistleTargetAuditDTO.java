/*
 * A serializable bean holding one Long id; Lombok generates its accessors and no-argument
 * constructor.
 */
package io.lanrara.cms.whistle.data;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class WhistleTargetAuditDTO implements Serializable {
    protected Long id;
}
