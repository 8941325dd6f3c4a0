/*
 * Implements PopularArticleClientService by delegating every call to a CmsBoardFeignClient and
 * returning only the body of the ResponseEntity it gets back, so HTTP status and headers are
 * dropped. Each method is a single pass-through, with no caching, retries or shared state beyond
 * the injected client.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.board.data.PopularArticleCreateForm;
import io.lanrara.cms.board.data.PopularArticleDTO;
import io.lanrara.cms.board.data.PopularArticleListDTO;
import io.lanrara.cms.board.data.PopularArticleSearchForm;
import io.lanrara.cms.board.data.PopularArticleUpdateForm;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import org.springframework.context.annotation.Conditional;
import org.springframework.stereotype.Service;

/**
 * Registration depends on CmsBoardFeignClient.FeignEnabled. When that condition does not match, no
 * bean named rcmPopularArticleClientService exists, and any injection point needing one fails
 * unless another bean supplies it.
 */
@Conditional(CmsBoardFeignClient.FeignEnabled.class)
@Service("rcmPopularArticleClientService")
public class PopularArticleClientServiceImpl implements PopularArticleClientService {

	/**
	 * Set once through the constructor and never reassigned; every method delegates to it.
	 */
	protected final CmsBoardFeignClient client;

	public PopularArticleClientServiceImpl(CmsBoardFeignClient client) {
		this.client = client;
	}

	@Override
	public ResponseListWrapper<PopularArticleDTO, PopularArticleSearchForm> searchPopularArticles(PopularArticleSearchForm searchForm) {
		// getBody() yields null when the response had no body, and that null is handed to the
		// caller unchanged.
		return this.client.searchPopularArticles(searchForm).getBody();
	}

	@Override
	public ResponseWrapper<Long> createPopularArticle(PopularArticleCreateForm form) {
		return this.client.createPopularArticle(form).getBody();
	}

	@Override
	public ResponseWrapper<PopularArticleDTO> viewPopularArticle(Long id) {
		return this.client.viewPopularArticle(id).getBody();
	}

	@Override
	public ResponseWrapper<Boolean> updatePopularArticle(PopularArticleUpdateForm form) {
		// The id is taken from form.getId(), so a null form throws NullPointerException here, and
		// a form without an id passes null as the id.
		return this.client.updatePopularArticle(form.getId(), form).getBody();
	}

	@Override
	public ResponseWrapper<Boolean> deletePopularArticle(Long id) {
		return this.client.deletePopularArticle(id).getBody();
	}

	@Override
	public ResponseWrapper<Boolean> deletePopularArticles(MultipleIdForm form) {
		return this.client.deletePopularArticles(form).getBody();
	}

	@Override
	public ResponseWrapper<PopularArticleListDTO> getPopularArticleList(String alias, boolean includeArticle) {
		// includeArticle is forwarded unchanged, and no default is applied at this layer.
		return this.client.getPopularArticleList(alias, includeArticle).getBody();
	}
}
