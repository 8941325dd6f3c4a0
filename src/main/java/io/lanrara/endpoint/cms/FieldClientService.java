/*
 * Declares the service-level operations on field groups and fields: search, lookup by id, create,
 * update, single and bulk delete, group membership changes and activation. Creates return the new
 * Long id and changes return a Boolean, each inside a ResponseWrapper. Searches return a
 * ResponseListWrapper typed with the search form that drives them.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.field.data.FieldCreateForm;
import io.lanrara.cms.field.data.FieldDTO;
import io.lanrara.cms.field.data.FieldDeleteForm;
import io.lanrara.cms.field.data.FieldGroupCreateForm;
import io.lanrara.cms.field.data.FieldGroupDTO;
import io.lanrara.cms.field.data.FieldGroupDeleteForm;
import io.lanrara.cms.field.data.FieldGroupSearchForm;
import io.lanrara.cms.field.data.FieldGroupUpdateForm;
import io.lanrara.cms.field.data.FieldSearchForm;
import io.lanrara.cms.field.data.FieldUpdateForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

public interface FieldClientService {

    ResponseListWrapper<FieldGroupDTO, FieldGroupSearchForm> searchFieldGroups(FieldGroupSearchForm searchForm);

    ResponseWrapper<FieldGroupDTO> getFieldGroup(Long id);

    ResponseWrapper<Long> createFieldGroup(FieldGroupCreateForm form);

    ResponseWrapper<Boolean> updateFieldGroup(FieldGroupUpdateForm form);

    /**
     * The first id selects the group and the varargs ids name the fields to detach; calling with
     * no field ids passes an empty array, not null.
     */
    ResponseWrapper<Boolean> deleteFieldInFieldGroups(Long id, Long... fieldIds);

    /**
     * Same argument shape as the detach call above: one group id, then any number of field ids to
     * attach.
     */
    ResponseWrapper<Boolean> addFieldInFieldGroups(Long id, Long... fieldIds);

    ResponseWrapper<Boolean> deleteFieldGroup(Long id);

    ResponseWrapper<Boolean> deleteFieldGroups(FieldGroupDeleteForm form);

    ResponseListWrapper<FieldDTO, FieldSearchForm> searchFields(FieldSearchForm searchForm);

    ResponseWrapper<FieldDTO> getField(Long id);

    ResponseWrapper<Long> createField(FieldCreateForm form);

    ResponseWrapper<Boolean> updateField(FieldUpdateForm form);

    ResponseWrapper<Boolean> deleteFields(FieldDeleteForm form);

    ResponseWrapper<Boolean> deleteField(Long id);

    /**
     * Unlike the Long ids used elsewhere, this identifies the field by a String entity id and
     * carries the desired active flag.
     */
    ResponseWrapper<Boolean> changeFieldActiveStatus(String entityId, boolean active);
}
