package io.lanrara.common.user.data;

import io.lanrara.common.web.request.data.FieldsSearchForm;

/**
 * Find-password search form with no fields beyond FieldsSearchForm, which is parameterized by this
 * class itself.
 */
public class FindPasswordSearchForm extends FieldsSearchForm<FindPasswordSearchForm> {
}
