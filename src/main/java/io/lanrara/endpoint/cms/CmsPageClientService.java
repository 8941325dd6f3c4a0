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

/**
 * Client-side view of the CMS page, field group and field resources. Each method returns the
 * wrapper sent back by the remote service, not the HTTP response. Search methods return a
 * ResponseListWrapper typed with the search form they were given. Create methods wrap a Long, and
 * update and delete methods wrap a Boolean. The varargs id parameters accept zero ids. The InPage
 * methods that take an xref id or a list of field group ids act on the page-to-field-group
 * relation, as noted on each method.
 */
public interface CmsPageClientService {

	/**
	 * 게시 페이지 조회
	 */
	public ResponseListWrapper<PageDTO, PageSearchForm> searchPages(PageSearchForm searchForm);

	/**
	 * 게시 페이지 단일 조회
	 * ID 로 조회
	 */
	public ResponseWrapper<PageDTO> getPage(Long id);

	/**
	 * 게시 페이지 단일 조회
	 * URL 로 조회
	 * form 으로 필드 매핑 및 부가적인 정보 추가로 불러옴
	 */
	public ResponseWrapper<PageDTO> getPageByUrl(PageFetchForm form);


	/**
	 * 게시 페이지 등록
	 */
	public ResponseWrapper<Long> createPage(PageCreateForm form);

	/**
	 * 게시 페이지 갱신
	 */
	public ResponseWrapper<Boolean> updatePage(PageUpdateForm form);

	/**
	 * 게시 페이지 삭제
	 */
	public ResponseWrapper<Boolean> deletePage(Long id);

	/**
	 * 게시 페이지 다중 삭제
	 */
	public ResponseWrapper<Boolean> deletePages(PageDeleteForm form);

    /**
     * 페이지 필드 그룹 갱신
     */
	public ResponseWrapper<Boolean> modifyFieldGroupsInPage(PageFieldUpdateForm form);

    /**
     * 필드 그룹 조회
     */
    public ResponseListWrapper<FieldGroupDTO, FieldGroupSearchForm> searchFieldGroups(FieldGroupSearchForm searchForm);

    /**
     * 필드 그룹 단일 조회
     */
    public ResponseWrapper<FieldGroupDTO> getFieldGroup(Long id);

    /**
     * 필드 그룹 등록
     */
    public ResponseWrapper<Long> createFieldGroup(FieldGroupCreateForm form);

    /**
     * 필드 그룹 갱신
     */
    public ResponseWrapper<Boolean> updateFieldGroup(FieldGroupUpdateForm form);

    /**
     * 필드 그룹 내 필드 삭제
     *
     * @param id       필드 그룹 id
     * @param fieldIds 필드 Ids
     */
    public ResponseWrapper<Boolean> deleteFieldInFieldGroups(Long id, Long... fieldIds);

    /**
     * 필드 그룹 내 필드 추가
     *
     * @param id       필드 그룹 id
     * @param fieldIds 필드 ids
     */
    public ResponseWrapper<Boolean> addFieldInFieldGroups(Long id, Long... fieldIds);

    /**
     * 필드 그룹 삭제
     */
    public ResponseWrapper<Boolean> deleteFieldGroup(Long id);

    /**
     * 필드 그룹 다중 삭제
     */
    public ResponseWrapper<Boolean> deleteFieldGroups(FieldGroupDeleteForm form);

    /**
     * 필드 조회
     */
    public ResponseListWrapper<FieldDTO, FieldSearchForm> searchFields(FieldSearchForm searchForm);

    /**
     * 필드 단일 조회
     */
    public ResponseWrapper<FieldDTO> getField(Long id);

    /**
     * 필드 등록
     */
    public ResponseWrapper<Long> createField(FieldCreateForm form);

    /**
     * 필드 갱신
     */
    public ResponseWrapper<Boolean> updateField(FieldUpdateForm form);

    /**
     * 필드 다중 삭제
     */
    public ResponseWrapper<Boolean> deleteFields(FieldDeleteForm form);

    /**
     * 필드 삭제
     */
    public ResponseWrapper<Boolean> deleteField(Long id);

    /**
     * 페이지 내 필드 그룹 조회
     */
    public ResponseListWrapper<FieldGroupDTO, DefaultSearchForm> getFieldGroupsInPage(Long pageId, DefaultSearchForm searchForm);

    /**
     * 페이지 내 필드 그룹 다중 삭제 (관계 삭제)
     */
    public ResponseWrapper<Boolean> deleteFieldGroupsInPage(Long id, Long... fieldGroupIds);

    /**
     * 페이지 내 필드 그룹 단일 조회 (관계 조회)
     */
    public ResponseWrapper<FieldGroupDTO> getFieldGroupInPage(Long id, Long xrefId);

}
