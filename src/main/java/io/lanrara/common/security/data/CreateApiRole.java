/*
 * Request to create an API role together with its permission codes and child role names.
 */
package io.lanrara.common.security.data;

import io.lanrara.common.security.service.exception.SecurityServiceErrorType;
import io.lanrara.common.security.service.exception.SecurityServiceException;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import org.apache.commons.lang3.StringUtils;

@Getter
@Setter
@NoArgsConstructor
public class CreateApiRole implements Serializable {
    private String apiRole;
    private List<String> permissions;
    private List<String> childRoles;

    public void validate() throws SecurityServiceException {
        // Only the role name is checked. A null or blank apiRole fails with ROLE_NOT_FOUND, while
        // null permission or child lists still pass.
        if (StringUtils.isBlank(apiRole)) {
            throw new SecurityServiceException(SecurityServiceErrorType.ROLE_NOT_FOUND);
        }
    }
}
