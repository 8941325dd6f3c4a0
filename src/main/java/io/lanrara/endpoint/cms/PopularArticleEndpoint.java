/*
 * Declares the HTTP contract for popular-article collection settings under /popular-article. It
 * covers searching, creating, viewing, updating, deleting one or many, and reading the article
 * list generated for a setting's alias. As a Spring MVC interface, its mappings fix the paths,
 * verbs and bindings that an implementing class receives. No parameter carries @Valid, so forms
 * reach the handler without bean validation. Responses wrap one value in ResponseWrapper or a
 * result list with its search form in ResponseListWrapper.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.board.data.PopularArticleCreateForm;
import io.lanrara.cms.board.data.PopularArticleDTO;
import io.lanrara.cms.board.data.PopularArticleListDTO;
import io.lanrara.cms.board.data.PopularArticleSearchForm;
import io.lanrara.cms.board.data.PopularArticleUpdateForm;
import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RestDocument(
	project = "PopularArticle",
	value = "인기 게시글"
)
public interface PopularArticleEndpoint {

	/**
	 * No method is given, so this mapping answers every HTTP verb on /popular-article, and the
	 * search form is always read from the request body.
	 */
	@RequestMapping("/popular-article")
	@RestEndpoint(
		stage = "인기 게시글 관리",
		value = "인기 게시글 수집 정보 검색",
		description = "PopularArticleSearchForm 를 전송하여 인기 게시글을 수집하기 위한 정보를 검색한다."
	)
	ResponseEntity<ResponseListWrapper<PopularArticleDTO, PopularArticleSearchForm>> searchPopularArticles(@RequestBody PopularArticleSearchForm searchForm);

	/**
	 * POST /popular-article/add cannot collide with the {id} routes, which declare only GET, PUT
	 * and DELETE.
	 */
	@PostMapping("/popular-article/add")
	@RestEndpoint(
		stage = "인기 게시글 관리",
		value = "인기 게시글 수집 정보 생성",
		description = "PopularArticleCreateForm 를 전송하여 인기 게시글을 수집할 수 있는 정보를 생성한다. " +
			"인기 게시글을 수집할 대상(게시판)과 수집할 기간, 척도(배점), 집계수와 집계 주기 등을 입력하여 생성한다."
	)
	ResponseEntity<ResponseWrapper<Long>> createPopularArticle(@RequestBody PopularArticleCreateForm form);

	/**
	 * id is converted to Long, so a segment such as abc fails conversion before the handler runs.
	 */
	@GetMapping("/popular-article/{id}")
	@RestEndpoint(
		stage = "인기 게시글 관리",
		value = "인기 게시글 수집 정보 조회",
		description = "인기 게시글 수집 정보 ID 를 전송하여 인기 게시글을 수집하기 위한 정보를 조회한다."
	)
	ResponseEntity<ResponseWrapper<PopularArticleDTO>> viewPopularArticle(@PathVariable Long id);

	/**
	 * Both the path id and the form reach the handler, and nothing in this signature checks that
	 * they agree.
	 */
	@PutMapping("/popular-article/{id}")
	@RestEndpoint(
		stage = "인기 게시글 관리",
		value = "인기 게시글 수집 정보 수정",
		description = "인기 게시글 수집 정보 ID 와 PopularArticleUpdateForm 을 전송하여 인기 게시글을 수집하기 위한 정보를 수정한다."
	)
	ResponseEntity<ResponseWrapper<Boolean>> updatePopularArticle(@PathVariable Long id, @RequestBody PopularArticleUpdateForm form);

	@DeleteMapping("/popular-article/{id}")
	@RestEndpoint(
		stage = "인기 게시글 관리",
		value = "인기 게시글 수집 정보 삭제",
		description = "인기 게시글 수집 정보 ID 를 전송하여 인기 게시글을 수집하기 위한 정보를 삭제한다."
	)
	ResponseEntity<ResponseWrapper<Boolean>> deletePopularArticle(@PathVariable Long id);

	/**
	 * DELETE /popular-article/delete matches both this literal path and the {id} template above.
	 * Spring prefers the literal mapping, so the word delete is never parsed as an id.
	 */
	@DeleteMapping("/popular-article/delete")
	@RestEndpoint(
		stage = "인기 게시글 관리",
		value = "인기 게시글 수집 정보 삭제",
		description = "MultipleIdForm 을 전송하여 인기 게시글을 수집하기 위한 정보를 삭제한다. 복수의 인기 게시글 수집 정보 ID 를 지정할 수 있다."
	)
	ResponseEntity<ResponseWrapper<Boolean>> deletePopularArticles(@RequestBody MultipleIdForm form);

	/**
	 * includeArticle defaults to false when the query parameter is absent. For example, GET
	 * /popular-article/result/weekly arrives with false, while adding ?includeArticle=true sets
	 * it.
	 */
	@GetMapping("/popular-article/result/{alias}")
	@RestEndpoint(
		stage = "인기 게시글 관리",
		value = "인기 게시글 조회",
		description = "인기 게시글 수집 정보 Alias 를 전송하여 인기 게시글 수집 정보를 바탕으로 생성된 인기 게시글을 조회한다."
	)
	ResponseEntity<ResponseWrapper<PopularArticleListDTO>> getPopularArticleList(@PathVariable String alias,
		@RequestParam(defaultValue = "false") boolean includeArticle);
}
