/*
 * Declares the HTTP contract for managing CMS fields and field groups as abstract Spring MVC
 * mappings, each paired with @RestEndpoint metadata under the RestDocument project "Field"; an
 * implementing controller inherits these routes. Field groups and fields share one pattern of
 * search, get by id, create, update, single delete and bulk delete. Field groups also gain and
 * lose member fields through a separate sub-route. Single results are wrapped in ResponseWrapper,
 * and searches return ResponseListWrapper, which also carries the search form type.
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
import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import jakarta.validation.Valid;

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
 * <p>Field Endpoint 를 정의하여 RestDocument 를 생성하기 위한 Interface</p>
 */
@SuppressWarnings("unused")
@RestDocument(project = "Field", value = "필드")
public interface FieldEndpoint {

    /**
     * Accepts both POST and GET on the collection path and binds the search form from the request
     * body in either case.
     */
    @RequestMapping(value = "/cms/field-group", method = {RequestMethod.POST, RequestMethod.GET})
    @RestEndpoint(stage = "필드 관리", value = "필드 그룹 검색", description = "FieldGroupSearchForm 을 전송하여 필드 그룹을 검색한다.")
    ResponseEntity<ResponseListWrapper<FieldGroupDTO, FieldGroupSearchForm>> searchFieldGroups(@RequestBody FieldGroupSearchForm searchForm);

    /**
     * The id segment is bound as a Long, so a non-numeric value fails type conversion before the
     * method is reached.
     */
    @GetMapping("/cms/field-group/{id}")
    @RestEndpoint(stage = "필드 관리", value = "필드 그룹 조회", description = "필드 그룹 ID 를 전송하여 필드 그룹을 조회한다.")
    ResponseEntity<ResponseWrapper<FieldGroupDTO>> getFieldGroup(@PathVariable Long id);

    @PostMapping("/cms/field-group/add")
    @RestEndpoint(stage = "필드 관리", value = "필드 그룹 생성", description = "FieldGroupCreateForm 을 전송하여 필드 그룹을 생성한다. 필드 그룹을 생성하기 위해서는 반드시 필드가 생성되어 있어야 한다.")
    ResponseEntity<ResponseWrapper<Long>> createFieldGroup(@RequestBody @Valid FieldGroupCreateForm form);

    /**
     * Only a Boolean comes back, not the updated DTO, so a caller that needs the new state must
     * call getFieldGroup afterwards.
     */
    @PutMapping("/cms/field-group/{id}")
    @RestEndpoint(stage = "필드 관리", value = "필드 그룹 수정", description = "필드 그룹 ID 와 FieldGroupUpdateForm 을 전송하여 필드 그룹을 수정한다. 필드 그룹의 이름과 설명을 변경할 수 있으며, 필드 그룹에 속한 필드 정보를 변경하기 위해서는 필드 그룹 내 필드 추가, 필드 그룹 내 필드 삭제 API 를 사용해야한다.")
    ResponseEntity<ResponseWrapper<Boolean>> updateFieldGroup(@PathVariable Long id, @RequestBody @Valid FieldGroupUpdateForm form);

    /**
     * fieldIds is read from query parameters, e.g. ?fieldIds=3&fieldIds=7 gives {3, 7}; the same
     * path with POST adds rather than removes.
     */
    @DeleteMapping("/cms/field-group/{id}/field")
    @RestEndpoint(stage = "필드 관리", value = "필드 그룹 내 필드 삭제", description = "필드 그룹 ID 와 필드 ID 를 전송하여 필드 그룹 내 필드를 삭제한다.")
    ResponseEntity<ResponseWrapper<Boolean>> deleteFieldInFieldGroups(@PathVariable Long id, @RequestParam Long... fieldIds);

    /**
     * Shares its path with deleteFieldInFieldGroups, so only the HTTP method decides whether the
     * listed fields are added or removed.
     */
    @PostMapping("/cms/field-group/{id}/field")
    @RestEndpoint(stage = "필드 관리", value = "필드 그룹 내 필드 추가", description = "필드 그룹 ID 와 필드 ID 를 전송하여 필드 그룹 내 필드를 추가한다.")
    ResponseEntity<ResponseWrapper<Boolean>> addFieldInFieldGroups(@PathVariable Long id, @RequestParam Long... fieldIds);

    /**
     * DELETE on /cms/field-group/{id} removes one group, DELETE on /cms/field-group with a body
     * removes several, and DELETE on /{id}/field changes membership only; these three paths must
     * stay distinct.
     */
    @DeleteMapping("/cms/field-group/{id}")
    @RestEndpoint(stage = "필드 관리", value = "필드 그룹 삭제", description = "필드 그룹 ID 를 전송하여 필드 그룹을 삭제한다.")
    ResponseEntity<ResponseWrapper<Boolean>> deleteFieldGroup(@PathVariable Long id);

    @DeleteMapping("/cms/field-group")
    @RestEndpoint(stage = "필드 관리", value = "필드 그룹 삭제", description = "FieldGroupDeleteForm 을 전송하여 필드 그룹을 삭제한다. 복수의 필드 그룹 ID 를 지정할 수 있다.")
    ResponseEntity<ResponseWrapper<Boolean>> deleteFieldGroups(@RequestBody FieldGroupDeleteForm form);

    /**
     * Same dual POST/GET binding as searchFieldGroups, with the form read from the body.
     */
    @RequestMapping(value = "/cms/field", method = {RequestMethod.POST, RequestMethod.GET})
    @RestEndpoint(stage = "필드 관리", value = "필드 검색", description = "FieldSearchForm 을 전송하여 필드 그룹을 검색한다.")
    ResponseEntity<ResponseListWrapper<FieldDTO, FieldSearchForm>> searchFields(@RequestBody FieldSearchForm searchForm);

    @GetMapping("/cms/field/{id}")
    @RestEndpoint(stage = "필드 관리", value = "필드 조회", description = "필드 ID 를 전송하여 필드를 검색한다.")
    ResponseEntity<ResponseWrapper<FieldDTO>> getField(@PathVariable Long id);

    /**
     * Uses /add for the same reason as createFieldGroup: POST on /cms/field is taken by
     * searchFields.
     */
    @PostMapping("/cms/field/add")
    @RestEndpoint(stage = "필드 관리", value = "필드 생성", description = "FieldCreateForm 을 전송하여 필드를 생성한다.")
    ResponseEntity<ResponseWrapper<Long>> createField(@RequestBody @Valid FieldCreateForm form);

    @PutMapping("/cms/field/{id}")
    @RestEndpoint(stage = "필드 관리", value = "필드 수정", description = "필드 ID 와 FieldUpdateForm 을 전송하여 필드를 수정한다.")
    ResponseEntity<ResponseWrapper<Boolean>> updateField(@PathVariable Long id, @RequestBody @Valid FieldUpdateForm form);

    /**
     * Bulk delete reads the ids from the body; deleteField covers the single-id case on
     * /cms/field/{id}.
     */
    @DeleteMapping("/cms/field")
    @RestEndpoint(stage = "필드 관리", value = "필드 삭제", description = "FieldDeleteForm 을 전송하여 필드를 삭제한다. 복수의 필드 ID 를 지정할 수 있다.")
    ResponseEntity<ResponseWrapper<Boolean>> deleteFields(@RequestBody @Valid FieldDeleteForm form);

    @DeleteMapping("/cms/field/{id}")
    @RestEndpoint(stage = "필드 관리", value = "필드 삭제", description = "필드 ID 를 전송하여 필드를 삭제한다.")
    ResponseEntity<ResponseWrapper<Boolean>> deleteField(@PathVariable Long id);

    /**
     * The path variable is named entityId and bound as a String, unlike the Long ids on the other
     * routes; active is a required boolean query parameter, e.g. ?active=true.
     */
    @PostMapping("/cms/field/{entityId}/status")
    @RestEndpoint(stage = "필드 관리", value = "필드 활성 여부 변경", description = "필드 ID 와 활성 여부를 전송하여 필드의 활성 여부를 변경한다. 디폴트 값은 False 이다.")
    ResponseEntity<ResponseWrapper<Boolean>> changeFieldActiveStatus(@PathVariable String entityId, @RequestParam boolean active);

}
