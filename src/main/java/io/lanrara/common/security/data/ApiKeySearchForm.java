/*
 * Search form for API keys that adds nothing to DefaultSearchForm.
 */
package io.lanrara.common.security.data;

import io.lanrara.common.web.request.data.DefaultSearchForm;

public class ApiKeySearchForm extends DefaultSearchForm {
}
