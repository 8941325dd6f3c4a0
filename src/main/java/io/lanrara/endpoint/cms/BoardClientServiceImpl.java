/*
 * Adapts the board client service to a remote client: every method hands its arguments to the
 * matching method of the injected client and returns the body of that call's response. It adds no
 * checks, caching or error handling, so any exception from the client reaches the caller
 * unchanged, and a response without a body reaches the caller as null. The only state is the
 * client, so the methods may be called in any order.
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

import org.springframework.context.annotation.Conditional;
import org.springframework.stereotype.Service;

/**
 * Spring registers this bean, under the name given below, only when the condition class nested in
 * the client type matches; otherwise no instance of this implementation exists, and anything that
 * injects it must find another bean or fail to start.
 */
@Conditional(CmsBoardFeignClient.FeignEnabled.class)
@Service("rcmBoardClientService")
public class BoardClientServiceImpl implements BoardClientService {
    /**
     * Set once through the constructor and used by every method.
     */
    protected final CmsBoardFeignClient client;

    public BoardClientServiceImpl(CmsBoardFeignClient client) {
        this.client = client;
    }

    @Override
    public ResponseListWrapper<BoardDTO, BoardSearchForm> searchBoards(BoardSearchForm form) {
        return client.searchBoards(form).getBody();
    }

    @Override
    public ResponseWrapper<BoardDTO> createBoard(BoardCreateRequest request) {
        return client.createBoard(request).getBody();
    }

    @Override
    public ResponseWrapper<BoardDTO> findBoard(Long id) {
        return client.findBoard(id).getBody();
    }

    @Override
    public ResponseWrapper<BoardDTO> findBoardByAlias(String alias) {
        return client.findBoardByAlias(alias).getBody();
    }

    @Override
    public ResponseWrapper<BoardDTO> updateBoard(BoardUpdateRequest request) {
        // The path id is read from the request itself, so the request must carry the board id
        // before this call. The same request object, id included, is also sent as the body, which
        // keeps the path and the body in step.
        return client.updateBoard(request.getId(), request).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteBoards(MultipleIdForm form) {
        // One call removes every board whose id is listed in the form; the caller gets back only
        // the Boolean flag from the response body.
        return client.deleteBoards(form).getBody();
    }

    @Override
    public ResponseWrapper<BoardAliasResponse> checkDuplicateAndRecommendAliases(String alias) {
        return client.checkDuplicateAndRecommendAliases(alias).getBody();
    }

    @Override
    public ResponseListWrapper<BoardManagerDTO, BoardManagerSearchForm> searchBoardManagers(BoardManagerSearchForm searchForm) {
        return client.searchBoardManagers(searchForm).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> setBoardManager(BoardManagerRequest request) {
        return client.setBoardManager(request).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> deleteBoardManagers(MultipleIdForm form) {
        return client.deleteBoardManagers(form).getBody();
    }

    @Override
    public ResponseWrapper<BoardManagerDTO> viewBoardManger(Long managerId) {
        return client.viewBoardManger(managerId).getBody();
    }

    @Override
    public ResponseListWrapper<FieldGroupDTO, DefaultSearchForm> getBoardFieldGroups(DefaultSearchForm searchForm) {
        return client.getBoardFieldGroups(searchForm).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> updateBoardFieldGroups(BoardFieldUpdateRequest request) {
        return client.updateBoardFieldGroups(request).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> updateBoardActiveStatus(BoardStatusRequest request) {
        return client.updateBoardActiveStatus(request).getBody();
    }

    @Override
    public ResponseWrapper<BoardListDTO> getBoardList(String serviceId, String serviceAlias) {
        // serviceAlias may be null and is forwarded as it is; serviceId is passed on without any
        // check.
        return client.getBoardList(serviceId, serviceAlias).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> updateBoardTopics(BoardTopicUpdateRequest request) {
        return client.updateBoardTopics(request).getBody();
    }

    @Override
    public ResponseWrapper<String> createBoardExportDataAndGetAssetUrl(DataExportRequest request) {
        // The result is just the string found in the response body; nothing here builds or reads
        // an export.
        return client.createBoardExportDataAndGetAssetUrl(request).getBody();
    }

    @Override
    public ResponseListWrapper<String, DefaultSearchForm> getBoardTopics(DefaultSearchForm searchForm) {
        return client.getBoardTopics(searchForm).getBody();
    }
}
