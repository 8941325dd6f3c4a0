/*
 * Declares board operations as plain method calls that return a ResponseWrapper or
 * ResponseListWrapper directly, without a ResponseEntity around them. It covers board create,
 * read, update and delete, lookup by ID or alias, alias checks, board managers, field groups,
 * topics, active status, per-service listing and export. Batch deletions take a MultipleIdForm and
 * report one Boolean for the whole batch.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.board.data.BoardAliasResponse;
import io.lanrara.cms.board.data.BoardCreateRequest;
import io.lanrara.cms.board.data.BoardDTO;
import io.lanrara.cms.board.data.BoardFieldUpdateRequest;
import io.lanrara.cms.board.data.BoardListDTO;
import io.lanrara.cms.board.data.BoardManagerDTO;
import io.lanrara.cms.board.data.BoardManagerRequest;
import io.lanrara.cms.board.data.BoardManagerSearchForm;
import io.lanrara.cms.board.data.BoardSearchForm;
import io.lanrara.cms.board.data.BoardStatusRequest;
import io.lanrara.cms.board.data.BoardTopicUpdateRequest;
import io.lanrara.cms.board.data.BoardUpdateRequest;
import io.lanrara.cms.field.data.FieldGroupDTO;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.request.data.DefaultSearchForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

public interface BoardClientService {
  ResponseListWrapper<BoardDTO, BoardSearchForm> searchBoards(BoardSearchForm searchForm);
  ResponseWrapper<BoardDTO> createBoard(BoardCreateRequest request);
  /**
   * Boards can be fetched by numeric ID here or by alias string through findBoardByAlias. The
   * alias form depends on aliases that checkDuplicateAndRecommendAliases can test.
   */
  ResponseWrapper<BoardDTO> findBoard(Long boardId);
  ResponseWrapper<BoardDTO> findBoardByAlias(String alias);
  ResponseWrapper<BoardDTO> updateBoard(BoardUpdateRequest request);
  ResponseWrapper<Boolean> deleteBoards(MultipleIdForm idForm);
  /**
   * Returns a BoardAliasResponse rather than a Boolean, so the result can carry alternative
   * aliases alongside the duplicate check.
   */
  ResponseWrapper<BoardAliasResponse> checkDuplicateAndRecommendAliases(String alias);
  ResponseListWrapper<BoardManagerDTO, BoardManagerSearchForm> searchBoardManagers(BoardManagerSearchForm searchForm);
  ResponseWrapper<Boolean> setBoardManager(BoardManagerRequest request);
  ResponseWrapper<Boolean> deleteBoardManagers(MultipleIdForm idForm);
  ResponseWrapper<BoardManagerDTO> viewBoardManger(Long boardManagerId);
  ResponseListWrapper<FieldGroupDTO, DefaultSearchForm> getBoardFieldGroups(DefaultSearchForm searchForm);
  ResponseWrapper<Boolean> updateBoardFieldGroups(BoardFieldUpdateRequest request);
  ResponseWrapper<Boolean> updateBoardActiveStatus(BoardStatusRequest request);
  /**
   * serviceAlias is optional and may be null; serviceId is required.
   */
  ResponseWrapper<BoardListDTO> getBoardList(String serviceId, String serviceAlias);
  ResponseWrapper<Boolean> updateBoardTopics(BoardTopicUpdateRequest request);
  ResponseWrapper<String> createBoardExportDataAndGetAssetUrl(DataExportRequest exportRequest);
  /**
   * Topics come back as plain strings, paged by a DefaultSearchForm, while updateBoardTopics
   * changes them through a typed request.
   */
  ResponseListWrapper<String, DefaultSearchForm> getBoardTopics(DefaultSearchForm searchForm);

}
