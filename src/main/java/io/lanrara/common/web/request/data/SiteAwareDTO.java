/*
 * A serializable pair of tenant alias and site alias, with Lombok accessors and both constructors;
 * either value may be null.
 */
package io.lanrara.common.web.request.data;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
public class SiteAwareDTO implements Serializable {

    private String tenantAlias;
    private String siteAlias;
}
