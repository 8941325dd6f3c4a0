package io.lanrara.endpoint.cms;

import io.lanrara.cms.page.data.FieldGroupDTO;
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

import javax.validation.Valid;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 컨텐츠 관리 자원을 제공하는 클래스
 * 게시 페이지를 조회, 관리
 */
public interface CmsPageEndpoint {
   /**
    * 게시 페이지 조회
    */
   @RequestMapping(value = "/cms/page", method = { RequestMethod.POST, RequestMethod.GET })
   ResponseEntity<ResponseListWrapper<PageDTO, PageSearchForm>> searchPages(PageSearchForm searchForm);

   /**
    * 게시 페이지 단일 조회 
    * ID 로 조회 
    */
   @GetMapping("/cms/page/{id:\\d+}")
   ResponseEntity<ResponseWrapper<PageDTO>> getPage(@PathVariable Long id);

   /**
    * 게시 페이지 단일 조회 
    * URL 로 조회 
    * form 으로 필드 매핑 및 부가적인 정보 추가로 불러옴 
    */
   @RequestMapping(value = "/cms/page/{url:.*\\D.*}", method = { RequestMethod.GET, RequestMethod.POST })
   ResponseEntity<ResponseWrapper<PageDTO>> getPageByUrl(@PathVariable String url, @RequestBody PageFetchForm form);

   /**
    * 게시 페이지 등록
    */
   @PostMapping("/cms/page/add")
   ResponseEntity<ResponseWrapper<Long>> createPage(@RequestBody @Valid PageCreateForm form);

   /**
    * 게시 페이지 갱신
    */
   @PutMapping("/cms/page/{id}")
   ResponseEntity<ResponseWrapper<Boolean>> updatePage(@RequestBody @Valid PageUpdateForm form);

   /**
    * 게시 페이지 삭제
    */
   @DeleteMapping("/cms/page/{id}")
   ResponseEntity<ResponseWrapper<Boolean>> deletePage(@PathVariable Long id);

   /**
    * 게시 페이지 다중 삭제
    */
   @DeleteMapping("/cms/page")
   ResponseEntity<ResponseWrapper<Boolean>> deletePages(@RequestBody @Valid PageDeleteForm form);

   /**
    * 페이지 필드 그룹 갱신
    */
   @PutMapping("/cms/page/{id}/field-group")
   ResponseEntity<ResponseWrapper<Boolean>> modifyFieldGroupsInPage(@RequestBody @Valid PageFieldUpdateForm form);

   /**
    * 페이지 내 필드 그룹 조회
    */
   @GetMapping("/cms/page/{id}/field-group")
	ResponseEntity<ResponseListWrapper<FieldGroupDTO, DefaultSearchForm>> getFieldGroupsInPage(
		@PathVariable("id") Long id, @RequestBody DefaultSearchForm searchForm);

   /**
    * 페이지 내 필드 그룹 단일 조회
    */
   @GetMapping("/cms/page/{id}/field-group/{xrefId}")
	ResponseEntity<ResponseWrapper<FieldGroupDTO>> getFieldGroupInPage(@PathVariable("id") Long id,
		@PathVariable("xrefId") Long xrefId);

   /**
    * 페이지 내 필드 그룹 다중 삭제
    */
   @DeleteMapping("/cms/page/{id}/field-group")
	ResponseEntity<ResponseWrapper<Boolean>> deleteFieldGroupsInPage(@PathVariable("id") Long id,
		@RequestParam Long... fieldGroupIds);
}
