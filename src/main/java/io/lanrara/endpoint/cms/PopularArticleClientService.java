/*
 * Declares caller-side operations on popular-article collection settings, each returning the
 * response body type itself rather than a ResponseEntity.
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

public interface PopularArticleClientService {

	ResponseListWrapper<PopularArticleDTO, PopularArticleSearchForm> searchPopularArticles(PopularArticleSearchForm searchForm);

	ResponseWrapper<Long> createPopularArticle(PopularArticleCreateForm form);

	ResponseWrapper<PopularArticleDTO> viewPopularArticle(Long id);

	/**
	 * No separate id is passed, so the id of the setting to update travels inside the form.
	 */
	ResponseWrapper<Boolean> updatePopularArticle(PopularArticleUpdateForm form);

	ResponseWrapper<Boolean> deletePopularArticle(Long id);

	ResponseWrapper<Boolean> deletePopularArticles(MultipleIdForm form);

	/**
	 * alias names the list to fetch, and includeArticle is passed through as a flag.
	 */
	ResponseWrapper<PopularArticleListDTO> getPopularArticleList(String alias, boolean includeArticle);
}
