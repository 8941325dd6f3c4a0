package io.lanrara.common.user.data;

import io.lanrara.common.jpa.domain.template.searchform.AuditCreatedSearchForm;
import io.lanrara.common.jpa.domain.template.searchform.AvailableDatetimeSearchForm;
import io.lanrara.common.jpa.domain.template.searchform.UserMappingSearchForm;
import io.lanrara.common.web.request.data.FieldsSearchForm;

/**
 * Declares no fields; its criteria come from the extended form and from the available-period, user
 * and creation-audit interfaces.
 */
public class BlockedUserSearchForm extends FieldsSearchForm<BlockedUserSearchForm>
        implements AvailableDatetimeSearchForm<BlockedUserSearchForm>, UserMappingSearchForm<BlockedUserSearchForm>, AuditCreatedSearchForm<BlockedUserSearchForm> {

}
