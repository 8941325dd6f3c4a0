/*
 * Inherits everything from FieldsSearchForm, naming itself as the type parameter, and adds no
 * members.
 */
package io.lanrara.common.jpa.domain.data;

import io.lanrara.common.web.request.data.FieldsSearchForm;

public class AttributeSearchForm extends FieldsSearchForm<AttributeSearchForm> {
}
