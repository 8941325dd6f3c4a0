/*
 * Describes the template REST API as annotated Java methods, so one interface can serve both as
 * the server contract and as the basis for the Feign client that calls it. Paths are absolute
 * under /asset/template, since the interface has no class-level mapping, and every response is a
 * ResponseEntity around a wrapper carrying the data.
 */
package io.lanrara.endpoint.template;

import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.template.data.CheckDuplicateForm;
import io.lanrara.template.data.CreateTemplateForm;
import io.lanrara.template.data.DeleteTemplateForm;
import io.lanrara.template.data.TemplateDTO;
import io.lanrara.template.data.TemplateResolveRequest;
import io.lanrara.template.data.TemplateSearchForm;
import io.lanrara.template.data.UpdateTemplateForm;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RestDocument(project = "Template", value = "템플릿")
public interface TemplateEndpoint {

	/**
	 * No HTTP method is given here, so on the server this mapping accepts any method; the request
	 * body is still required.
	 */
	@RequestMapping("/asset/template/resolve")
	@RestEndpoint(stage = "템플릿 관리", value = "템플릿 변환", description = "TemplateResolveRequest 로 넘어온 템플릿 경로의 소스코드와 설정된 템플릿 엔진 프로바이더를 통해 프론트에서 사용할 수 있는 HTML 코드로 변환한다.")
	ResponseEntity<ResponseWrapper<String>> resolveTemplate(@RequestBody TemplateResolveRequest request);

	/**
	 * Like resolve, no HTTP method is set and the criteria travel in the body; the delete mapping
	 * uses the same path and differs only by being limited to DELETE.
	 */
	@RequestMapping("/asset/template")
	@RestEndpoint(stage = "템플릿 관리", value = "템플릿 검색", description = "TemplateSearchForm 을 전송하여 템플릿을 검색한다.")
	ResponseEntity<ResponseListWrapper<TemplateDTO, TemplateSearchForm>> searchTemplates(@RequestBody TemplateSearchForm searchForm);

	@GetMapping("/asset/template/{id}")
	@RestEndpoint(stage = "템플릿 관리", value = "템플릿 조회", description = "템플릿 ID 를 전송하여 템플릿을 조회한다.")
	ResponseEntity<ResponseWrapper<TemplateDTO>> getTemplate(@PathVariable Long id);

	@DeleteMapping("/asset/template")
	@RestEndpoint(stage = "템플릿 관리", value = "템플릿 삭제", description = "DeleteTemplateForm 을 전송하여 템플릿을 삭제한다. DeleteTemplateForm 에 복수의 템플릿 ID 를 지정할 수 있다.")
	ResponseEntity<ResponseWrapper<Boolean>> deleteTemplates(@RequestBody DeleteTemplateForm form);

	/**
	 * The id arrives twice, in the path and inside the form; the client implementation fills the
	 * path from the form, so the two agree on that route.
	 */
	@PutMapping("/asset/template/{id}")
	@RestEndpoint(stage = "템플릿 관리", value = "템플릿 수정", description = "템플릿 ID 와 UpdateTemplateForm 을 전송하여 템플릿의 정보(이름, 설명, 경로, 소스코드 등)를 수정한다.")
	ResponseEntity<ResponseWrapper<Boolean>> updateTemplate(@PathVariable Long id, @RequestBody UpdateTemplateForm form);

	@PostMapping("/asset/template/add")
	@RestEndpoint(stage = "템플릿 관리", value = "템플릿 생성", description = "CreateTemplateForm 을 전송하여 템플릿을 생성한다.")
	ResponseEntity<ResponseWrapper<TemplateDTO>> createTemplate(@RequestBody CreateTemplateForm form);

	/**
	 * Returns only a Boolean, so the caller learns whether the path is taken but not which
	 * template holds it.
	 */
	@PostMapping("/asset/template/check-duplicate")
	@RestEndpoint(stage = "템플릿 관리", value = "템플릿 중복 체크", description = "CheckDuplicateForm 을 전송하여 템플릿이 존재하는지 여부를 확인한다. " +
			"템플릿 경로는 유일하기 때문에 해당 값으로 중복체크를 진행한다.")
	ResponseEntity<ResponseWrapper<Boolean>> checkDuplicates(@RequestBody CheckDuplicateForm form);

}
