/*
 * A search form holding only a tenant alias, which getSearchValue("tenantAlias") returns by name.
 */
package io.lanrara.common.web.request.data;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

@Getter
@Setter
@NoArgsConstructor
public class DefaultSearchForm extends SearchFormWrapper<DefaultSearchForm> {

    private String tenantAlias;
}
