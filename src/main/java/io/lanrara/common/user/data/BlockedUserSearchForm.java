package io.lanrara.common.user.data;

import io.lanrara.common.jpa.domain.template.searchform.AuditCreatedSearchForm;
import io.lanrara.common.jpa.domain.template.searchform.AvailableDatetimeSearchForm;
import io.lanrara.common.jpa.domain.template.searchform.UserMappingSearchForm;
import io.lanrara.common.web.request.data.FieldsSearchForm;

import lombok.Getter;
import lombok.Setter;

/**
 * The user criteria UserMappingSearchServiceExtensionHandler reads by name (getSearchValue); there is
 * no class transformer to add them from UserMappingSearchForm.
 */
@Getter
@Setter
public class BlockedUserSearchForm extends FieldsSearchForm<BlockedUserSearchForm>
        implements AvailableDatetimeSearchForm<BlockedUserSearchForm>, UserMappingSearchForm<BlockedUserSearchForm>, AuditCreatedSearchForm<BlockedUserSearchForm> {

    private String userId;
    private String loginName;
    private String userName;
    private String nickname;
}
