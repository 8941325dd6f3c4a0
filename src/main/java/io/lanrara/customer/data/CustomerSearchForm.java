/*
 * A FieldsSearchForm that declares no criteria fields of its own.
 */
package io.lanrara.customer.data;

import io.lanrara.common.web.request.data.FieldsSearchForm;
import java.io.Serializable;

public class CustomerSearchForm extends FieldsSearchForm<CustomerSearchForm> implements Serializable {
}
