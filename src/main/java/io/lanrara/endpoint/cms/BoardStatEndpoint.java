/*
 * Declares one operation that takes a board statistics search form and returns an HTTP response
 * whose list wrapper is typed by the statistic DTO and that form.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.board.statistic.data.BoardStatDTO;
import io.lanrara.cms.board.statistic.data.BoardStatSearchForm;
import io.lanrara.common.web.response.ResponseListWrapper;

import org.springframework.http.ResponseEntity;

public interface BoardStatEndpoint {
    ResponseEntity<ResponseListWrapper<BoardStatDTO, BoardStatSearchForm>> statBoards(BoardStatSearchForm searchForm);
}
