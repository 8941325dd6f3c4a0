package io.lanrara.common.user.data;

import io.lanrara.common.util.type.SiteType;
import io.lanrara.common.web.request.data.FieldsSearchForm;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class UserSearchForm extends FieldsSearchForm<UserSearchForm> {

    private SiteType siteType;

    // matched against the keyword fields of the user search (SimpleSearchContext reads it by name)
    private String keyword;
}
