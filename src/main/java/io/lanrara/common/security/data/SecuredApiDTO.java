/*
 * Describes one secured API entry: module, name, permission code, URL patterns and a secured flag.
 * Lombok adds accessors, both constructors and a builder.
 */
package io.lanrara.common.security.data;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.apache.commons.lang3.StringUtils;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@Builder
public class SecuredApiDTO implements Serializable {
    private String module;
    private String name;
    private String permissionCode;
    private String[] apiUrls;
    private boolean securePermission;

    /** Only an entry with a permission code can be stored. */
    public boolean validate() {
        // A null or empty code fails. A code made only of spaces passes, because isNotEmpty does
        // not trim.
        return StringUtils.isNotEmpty(permissionCode);
    }
}
