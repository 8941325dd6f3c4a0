/*
 * Lists the page operations a caller can run, covering search, lookup, create, update and delete,
 * field groups attached to a page, active status and data export. The methods return the response
 * wrappers directly, without the HTTP envelope; PageClientServiceImpl fills them by calling
 * CmsPageFeignClient.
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

public interface PageClientService {

    ResponseListWrapper<PageDTO, PageSearchForm> searchPages(PageSearchForm searchForm);

    ResponseWrapper<PageDTO> getPage(Long id);

    ResponseWrapper<PageDTO> getPageByUrl(PageFetchForm form);

    ResponseWrapper<Long> createPage(PageCreateForm form);

    /**
     * Only the form is passed, so the page id has to be set inside it.
     */
    ResponseWrapper<Boolean> updatePage(PageUpdateForm form);

    ResponseWrapper<Boolean> deletePage(Long id);

    ResponseWrapper<Boolean> deletePages(PageDeleteForm form);

    ResponseWrapper<Boolean> modifyFieldGroupsInPage(
            Long pageId,
            PageFieldUpdateForm form
    );

    ResponseListWrapper<FieldGroupDTO, DefaultSearchForm> getFieldGroupsInPage(
            Long pageId,
            DefaultSearchForm searchForm
    );

    /**
     * fieldGroupIds is varargs, so callers may pass several ids, an array, or none.
     */
    ResponseWrapper<Boolean> deleteFieldGroupsInPage(
            Long id,
            Long... fieldGroupIds
    );

    ResponseWrapper<FieldGroupDTO> getFieldGroupInPage(Long id, Long xrefId);

    /**
     * The page is named here by a String entityId, not by the Long id the other methods take.
     */
    ResponseWrapper<Boolean> changePageActiveStatus(String entityId, boolean active);

    ResponseWrapper<String> createPageExportDataAndGetAssetUrl(DataExportRequest request);

}
