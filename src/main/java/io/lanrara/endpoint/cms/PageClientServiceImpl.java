/*
 * Forwards each PageClientService call to the injected CmsPageFeignClient and hands back only the
 * body of the ResponseEntity it gets. Each method is a single delegation with no logic of its own
 * beyond unpacking a form where the client wants an argument split out. The bean is registered
 * under the name rcmPageClientService, and only when the FeignEnabled condition on
 * CmsPageFeignClient matches.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.field.data.FieldGroupDTO;
import io.lanrara.cms.page.data.PageCreateForm;
import io.lanrara.cms.page.data.PageDTO;
import io.lanrara.cms.page.data.PageDeleteForm;
import io.lanrara.cms.page.data.PageFetchForm;
import io.lanrara.cms.page.data.PageFieldUpdateForm;
import io.lanrara.cms.page.data.PageSearchForm;
import io.lanrara.cms.page.data.PageUpdateForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.request.data.DefaultSearchForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import org.springframework.context.annotation.Conditional;
import org.springframework.stereotype.Service;

/**
 * When the condition does not match, no bean of this class exists, so anything injecting
 * PageClientService needs another implementation or fails at startup.
 */
@Conditional(CmsPageFeignClient.FeignEnabled.class)
@Service("rcmPageClientService")
public class PageClientServiceImpl implements PageClientService {

    /**
     * Protected, so subclasses can call the client directly to add operations.
     */
    protected final CmsPageFeignClient client;

    public PageClientServiceImpl(CmsPageFeignClient client) {
        this.client = client;
    }

    @Override
    public ResponseListWrapper<PageDTO, PageSearchForm> searchPages(PageSearchForm searchForm) {
        // getBody() drops the HTTP status and headers, so callers see only what the wrapper itself
        // carries; every method below follows this pattern.
        return client.searchPages(searchForm).getBody();
    }

    @Override
    public ResponseWrapper<PageDTO> getPage(Long id) {
        return client.getPage(id).getBody();
    }

    @Override
    public ResponseWrapper<PageDTO> getPageByUrl(PageFetchForm form) {
        // The url is sent as its own argument and the whole form is sent as well, so both copies
        // reach the client.
        return client.getPageByUrl(form.getUrl(), form).getBody();
    }

    @Override
    public ResponseWrapper<Long> createPage(PageCreateForm form) {
        return client.createPage(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> updatePage(PageUpdateForm form) {
        // The id is taken from the form, because the client expects it as a separate argument
        // beside the body.
        return client.updatePage(form.getId(), form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deletePage(Long id) {
        return client.deletePage(id).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deletePages(PageDeleteForm form) {
        return client.deletePages(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> modifyFieldGroupsInPage(Long pageId, PageFieldUpdateForm form) {
        return client.modifyFieldGroupsInPage(pageId, form).getBody();
    }

    @Override
    public ResponseListWrapper<FieldGroupDTO, DefaultSearchForm> getFieldGroupsInPage(Long pageId, DefaultSearchForm searchForm) {
        return client.getFieldGroupsInPage(pageId, searchForm).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteFieldGroupsInPage(Long id, Long... fieldGroupIds) {
        // The varargs array is passed through unchanged, so an empty call sends no ids.
        return client.deleteFieldGroupsInPage(id, fieldGroupIds).getBody();
    }

    @Override
    public ResponseWrapper<FieldGroupDTO> getFieldGroupInPage(Long id, Long xrefId) {
        return client.getFieldGroupInPage(id, xrefId).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> changePageActiveStatus(String entityId, boolean active) {
        return client.changePageActiveStatus(entityId, active).getBody();
    }

    @Override
    public ResponseWrapper<String> createPageExportDataAndGetAssetUrl(DataExportRequest request) {
        return client.createPageExportDataAndGetAssetUrl(request).getBody();
    }
}
