/*
 * Implements FieldClientService by delegating each method to the field Feign client and returning
 * the ResponseEntity body as is. Nothing here caches, retries or catches, so a null body reaches
 * the caller unchanged and any client exception propagates. The two update calls pull the id out
 * of the form as a separate argument, so the form must carry its id. The bean exists only when the
 * client's FeignEnabled condition matches.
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

import org.springframework.context.annotation.Conditional;
import org.springframework.stereotype.Service;

/**
 * Registered under an explicit bean name, and only when CmsFieldFeignClient.FeignEnabled matches.
 */
@Conditional(CmsFieldFeignClient.FeignEnabled.class)
@Service("rcmFieldClientService")
public class FieldClientServiceImpl implements FieldClientService{

    /**
     * The only state: a final client injected through the constructor and shared by every call.
     */
    protected final CmsFieldFeignClient client;

    public FieldClientServiceImpl(CmsFieldFeignClient client) {
        this.client = client;
    }

    @Override
    public ResponseListWrapper<FieldGroupDTO, FieldGroupSearchForm> searchFieldGroups(FieldGroupSearchForm searchForm) {
        // No hasBody check is made; getBody returns null for a response without a body, and that
        // null is returned.
        return client.searchFieldGroups(searchForm).getBody();
    }

    @Override
    public ResponseWrapper<FieldGroupDTO> getFieldGroup(Long id) {
        return client.getFieldGroup(id).getBody();
    }

    @Override
    public ResponseWrapper<Long> createFieldGroup(FieldGroupCreateForm form) {
        return client.createFieldGroup(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> updateFieldGroup(FieldGroupUpdateForm form) {
        // The id is sent both as its own argument and inside the form. A null form throws
        // NullPointerException here before any request is made.
        return client.updateFieldGroup(form.getId(), form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteFieldInFieldGroups(Long id, Long... fieldIds) {
        // The varargs array is forwarded as is, so a call with no field ids sends an empty array.
        return client.deleteFieldInFieldGroups(id, fieldIds).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> addFieldInFieldGroups(Long id, Long... fieldIds) {
        return client.addFieldInFieldGroups(id, fieldIds).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteFieldGroup(Long id) {
        return client.deleteFieldGroup(id).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteFieldGroups(FieldGroupDeleteForm form) {
        return client.deleteFieldGroups(form).getBody();
    }

    @Override
    public ResponseListWrapper<FieldDTO, FieldSearchForm> searchFields(FieldSearchForm searchForm) {
        return client.searchFields(searchForm).getBody();
    }

    @Override
    public ResponseWrapper<FieldDTO> getField(Long id) {
        return client.getField(id).getBody();
    }

    @Override
    public ResponseWrapper<Long> createField(FieldCreateForm form) {
        return client.createField(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> updateField(FieldUpdateForm form) {
        // As with updateFieldGroup, the id is taken from the form and passed alongside it.
        return client.updateField(form.getId(), form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteFields(FieldDeleteForm form) {
        return client.deleteFields(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteField(Long id) {
        return client.deleteField(id).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> changeFieldActiveStatus(String entityId, boolean active) {
        // The String entity id and the flag are forwarded unchanged for the client to apply.
        return client.changeFieldActiveStatus(entityId, active).getBody();
    }
}
