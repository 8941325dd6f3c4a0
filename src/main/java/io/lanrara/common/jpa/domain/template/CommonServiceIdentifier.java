/*
 * A serializable bean of three string identifiers, with getters, setters and a no-argument
 * constructor generated by Lombok.
 */
package io.lanrara.common.jpa.domain.template;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class CommonServiceIdentifier implements Serializable {
    private String serviceId;
    private String serviceAlias;
    private String parentServiceEntityId;
}
