/*
 * Implements CmsPageClientService over CmsFeignClient for pages, field groups, fields and the
 * links between pages and field groups. Each method makes one call on the client and returns the
 * body of its ResponseEntity, dropping status and headers; a response with no body yields null.
 * Three methods split a value out of the form before the call: getPageByUrl sends the form's URL
 * beside the form, and updateFieldGroup and updateField send the form's id beside it. The bean is
 * registered only when the CmsFeignClient.FeignEnabled condition matches.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.page.data.FieldCreateForm;
import io.lanrara.cms.page.data.FieldDTO;
import io.lanrara.cms.page.data.FieldDeleteForm;
import io.lanrara.cms.page.data.FieldGroupCreateForm;
import io.lanrara.cms.page.data.FieldGroupDTO;
import io.lanrara.cms.page.data.FieldGroupDeleteForm;
import io.lanrara.cms.page.data.FieldGroupSearchForm;
import io.lanrara.cms.page.data.FieldGroupUpdateForm;
import io.lanrara.cms.page.data.FieldSearchForm;
import io.lanrara.cms.page.data.FieldUpdateForm;
import io.lanrara.cms.page.data.PageCreateForm;
import io.lanrara.cms.page.data.PageDTO;
import io.lanrara.cms.page.data.PageDeleteForm;
import io.lanrara.cms.page.data.PageFetchForm;
import io.lanrara.cms.page.data.PageFieldUpdateForm;
import io.lanrara.cms.page.data.PageSearchForm;
import io.lanrara.cms.page.data.PageUpdateForm;
import io.lanrara.common.web.request.data.DefaultSearchForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import org.springframework.context.annotation.Conditional;
import org.springframework.stereotype.Service;

/**
 * This uses the same condition class as the menu client service, under its own bean name
 * rcmCmsPageClientService.
 */
@Conditional(CmsFeignClient.FeignEnabled.class)
@Service("rcmCmsPageClientService")
public class CmsPageClientServiceImpl implements CmsPageClientService {

    /**
     * The field is protected so subclasses can reach the client directly, and final so it is fixed
     * at construction and shared by every call.
     */
    protected final CmsFeignClient client;

    @Override
    public ResponseListWrapper<PageDTO, PageSearchForm> searchPages(PageSearchForm searchForm) {
        return this.client.searchPages(searchForm).getBody();
    }

    @Override
    public ResponseWrapper<PageDTO> getPage(Long id) {
        return this.client.getPage(id).getBody();
    }

    @Override
    public ResponseWrapper<PageDTO> getPageByUrl(PageFetchForm form) {
        // The URL is sent as its own argument and again inside the form. For a form whose url is
        // about-us, the client receives (about-us, form). A null form throws a
        // NullPointerException here, before any request is made.
        return this.client.getPageByUrl(form.getUrl(), form).getBody();
    }

    @Override
    public ResponseWrapper<Long> createPage(PageCreateForm form) {
        return this.client.createPage(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> updatePage(PageUpdateForm form) {
        return this.client.updatePage(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deletePage(Long id) {
        return this.client.deletePage(id).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deletePages(PageDeleteForm form) {
        return this.client.deletePages(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> modifyFieldGroupsInPage(PageFieldUpdateForm form) {
        // The whole form goes to the client; no id is extracted here, unlike the update calls
        // below.
        return this.client.modifyFieldGroupsInPage(form).getBody();
    }

    @Override
    public ResponseListWrapper<FieldGroupDTO, FieldGroupSearchForm> searchFieldGroups(FieldGroupSearchForm searchForm) {
        return this.client.searchFieldGroups(searchForm).getBody();
    }

    @Override
    public ResponseWrapper<FieldGroupDTO> getFieldGroup(Long id) {
        return this.client.getFieldGroup(id).getBody();
    }

    @Override
    public ResponseWrapper<Long> createFieldGroup(FieldGroupCreateForm form) {
        return this.client.createFieldGroup(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> updateFieldGroup(FieldGroupUpdateForm form) {
        // The id is read from the form, so the form must carry the id of the group being updated.
        // A form with id 5 becomes updateFieldGroup(5, form).
        return this.client.updateFieldGroup(form.getId(), form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteFieldInFieldGroups(Long id, Long... fieldIds) {
        // Here id names the field group, and fieldIds are the fields removed from it. The varargs
        // array is forwarded as is.
        return this.client.deleteFieldInFieldGroups(id, fieldIds).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> addFieldInFieldGroups(Long id, Long... fieldIds) {
        // This mirrors the delete above with the same arguments: id is the group, and fieldIds are
        // the fields to attach.
        return this.client.addFieldInFieldGroups(id, fieldIds).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteFieldGroup(Long id) {
        return this.client.deleteFieldGroup(id).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteFieldGroups(FieldGroupDeleteForm form) {
        return this.client.deleteFieldGroups(form).getBody();
    }

    @Override
    public ResponseListWrapper<FieldDTO, FieldSearchForm> searchFields(FieldSearchForm searchForm) {
        return this.client.searchFields(searchForm).getBody();
    }

    @Override
    public ResponseWrapper<FieldDTO> getField(Long id) {
        return this.client.getField(id).getBody();
    }

    @Override
    public ResponseWrapper<Long> createField(FieldCreateForm form) {
        return this.client.createField(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> updateField(FieldUpdateForm form) {
        // The id is taken from the form, so a form with id 42 becomes updateField(42, form).
        return this.client.updateField(form.getId(), form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteFields(FieldDeleteForm form) {
        return this.client.deleteFields(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteField(Long id) {
        return this.client.deleteField(id).getBody();
    }

    @Override
    public ResponseListWrapper<FieldGroupDTO, DefaultSearchForm> getFieldGroupsInPage(Long pageId, DefaultSearchForm searchForm) {
        // Here pageId selects the page, and the DefaultSearchForm narrows which of its field
        // groups come back.
        return this.client.getFieldGroupsInPage(pageId, searchForm).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteFieldGroupsInPage(Long id, Long... fieldGroupIds) {
        // A call with no fieldGroupIds forwards a zero-length array, not null.
        return this.client.deleteFieldGroupsInPage(id, fieldGroupIds).getBody();
    }

    @Override
    public ResponseWrapper<FieldGroupDTO> getFieldGroupInPage(Long id, Long xrefId) {
        // Here xrefId is passed beside the page id to pick one field group within that page.
        return this.client.getFieldGroupInPage(id, xrefId).getBody();
    }

    /**
     * Spring injects the client through this constructor, and this is the only place the field is
     * set.
     */
    public CmsPageClientServiceImpl(final CmsFeignClient client) {
        this.client = client;
    }
}
