/*
 * Declares the HTTP contract for CMS field groups and fields: search, fetch by id, create, update
 * and delete for each, plus attaching fields to a group and detaching them. Only mappings and
 * signatures are declared here, so the behaviour comes from whatever implements this interface.
 * Each response is a ResponseEntity holding a ResponseWrapper. Searches instead return a
 * ResponseListWrapper, which is typed on both the result DTO and the search form.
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

public interface CmsPageFieldEndpoint {

    @RequestMapping(value = "/cms/field-group", method = { RequestMethod.POST, RequestMethod.GET })
    ResponseEntity<ResponseListWrapper<FieldGroupDTO, FieldGroupSearchForm>> searchFieldGroups(@RequestBody FieldGroupSearchForm searchForm);

    @GetMapping("/cms/field-group/{id}")
    ResponseEntity<ResponseWrapper<FieldGroupDTO>> getFieldGroup(@PathVariable Long id);

    @PostMapping("/cms/field-group/add")
    ResponseEntity<ResponseWrapper<Long>> createFieldGroup(@RequestBody @Valid FieldGroupCreateForm form);

    @PutMapping("/cms/field-group/{id}")
    ResponseEntity<ResponseWrapper<Boolean>> updateFieldGroup(@PathVariable Long id, @RequestBody @Valid FieldGroupUpdateForm form);

    /**
     * Field ids come from a required query parameter, sent either as repeated values or as one
     * comma-separated value. So fieldIds=3&fieldIds=5 and fieldIds=3,5 both bind to the array {3,
     * 5}. The POST mapping below binds its ids the same way.
     */
    @DeleteMapping("/cms/field-group/{id}/field")
    ResponseEntity<ResponseWrapper<Boolean>> deleteFieldInFieldGroups(@PathVariable Long id, @RequestParam Long... fieldIds);

    @PostMapping("/cms/field-group/{id}/field")
    ResponseEntity<ResponseWrapper<Boolean>> addFieldInFieldGroups(@PathVariable Long id, @RequestParam Long... fieldIds);

    @DeleteMapping("/cms/field-group/{id}")
    ResponseEntity<ResponseWrapper<Boolean>> deleteFieldGroup(@PathVariable Long id);

    @DeleteMapping("/cms/field-group")
    ResponseEntity<ResponseWrapper<Boolean>> deleteFieldGroups(@RequestBody FieldGroupDeleteForm form);

    @RequestMapping(value = "/cms/field", method = { RequestMethod.POST, RequestMethod.GET })
    ResponseEntity<ResponseListWrapper<FieldDTO, FieldSearchForm>> searchFields(@RequestBody FieldSearchForm searchForm);

    @GetMapping("/cms/field/{id}")
    ResponseEntity<ResponseWrapper<FieldDTO>> getField(@PathVariable Long id);

    @PostMapping("/cms/field/add")
    ResponseEntity<ResponseWrapper<Long>> createField(@RequestBody @Valid FieldCreateForm form);

    @PutMapping("/cms/field/{id}")
    ResponseEntity<ResponseWrapper<Boolean>> updateField(@PathVariable Long id, @RequestBody @Valid FieldUpdateForm form);

    @DeleteMapping("/cms/field")
    ResponseEntity<ResponseWrapper<Boolean>> deleteFields(@RequestBody @Valid FieldDeleteForm form);

    @DeleteMapping("/cms/field/{id}")
    ResponseEntity<ResponseWrapper<Boolean>> deleteField(@PathVariable Long id);


}
