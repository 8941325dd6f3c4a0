/*
 * Declares the HTTP contract for board administration: Spring MVC annotations bind each method to
 * a path and verb, and the documentation annotations attach a project label and Korean titles and
 * descriptions. Several paths differ only by verb: /cms/board searches on GET or POST and deletes
 * on DELETE, /cms/board/{id} reads on GET and updates on PUT, and the topic and field-group paths
 * split the same way. The method names and parameters match the calls the board client service
 * makes.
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
import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.request.data.DefaultSearchForm;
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
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

@RestDocument(project = "Board", value = "게시판")
public interface BoardEndpoint {
    /**
     * GET and POST both read the search form from the request body, and a body is required by
     * default, so a GET without one is rejected before this method runs.
     */
    @RequestMapping(value = "/cms/board", method = {RequestMethod.GET, RequestMethod.POST})
    @RestEndpoint(stage = "게시판 관리", value = "게시판 검색", description = "BoardSearchForm 를 전송하여 게시판을 검색한다.")
    ResponseEntity<ResponseListWrapper<BoardDTO, BoardSearchForm>> searchBoards(@RequestBody BoardSearchForm form);

    @RequestMapping(value = "/cms/board/add", method = RequestMethod.POST)
    @RestEndpoint(stage = "게시판 관리", value = "게시판 생성", description = "BoardCreateRequest 를 전송하여 게시판을 생성한다.")
    ResponseEntity<ResponseWrapper<BoardDTO>> createBoard(@RequestBody BoardCreateRequest request);

    /**
     * Literal GET paths such as /cms/board/manager, /cms/board/simple-list and
     * /cms/board/alias-generate also fit this pattern, but Spring prefers the mapping without a
     * variable, so those never reach here. Any other non-numeric segment fails conversion to Long.
     */
    @RequestMapping(value = "/cms/board/{id}", method = RequestMethod.GET)
    @RestEndpoint(stage = "게시판 관리", value = "게시판 조회", description = "게시판 ID 를 전송하여 게시판 정보를 조회한다.")
    ResponseEntity<ResponseWrapper<BoardDTO>> findBoard(@PathVariable Long id);

    @RequestMapping(value = "/cms/board/alias/{alias}", method = RequestMethod.GET)
    @RestEndpoint(stage = "게시판 관리", value = "게시판 조회", description = "게시판 Alias 를 전송하여 게시판 정보를 조회한다.")
    ResponseEntity<ResponseWrapper<BoardDTO>> findBoardByAlias(@PathVariable String alias);

    /**
     * The id travels twice, in the path and inside the body; the board client service fills the
     * path from the request's own id, so both carry the same value.
     */
    @RequestMapping(value = "/cms/board/{id}", method = RequestMethod.PUT)
    @RestEndpoint(stage = "게시판 관리", value = "게시판 수정", description = "게시판 ID 와 BoardUpdateRequest 를 전송하여 게시판를 정보 수정한다.")
    ResponseEntity<ResponseWrapper<BoardDTO>> updateBoard(@PathVariable Long id, @RequestBody BoardUpdateRequest request);

    /**
     * DELETE carries the ids in a request body instead of the path, so one call can remove several
     * boards.
     */
    @RequestMapping(value = "/cms/board", method = RequestMethod.DELETE)
    @RestEndpoint(stage = "게시판 관리", value = "게시판 삭제", description = "MultipleIdForm 를 전송하여 게시판을 삭제한다. MultipleIdForm 에 복수의 게시판 ID 를 지정할 수 있다.")
    ResponseEntity<ResponseWrapper<Boolean>> deleteBoards(@RequestBody MultipleIdForm form);

    /**
     * This method has no RestEndpoint metadata. alias travels as an optional request parameter
     * named after the Java parameter, which depends on parameter names being kept at compile time.
     */
    @Deprecated
    @GetMapping("/cms/board/alias-generate")
    ResponseEntity<ResponseWrapper<BoardAliasResponse>> checkDuplicateAndRecommendAliases(@RequestParam(required = false) String alias);

    @RequestMapping(value = "/cms/board/manager", method = {RequestMethod.GET, RequestMethod.POST})
    @RestEndpoint(stage = "게시판 관리", value = "게시판 관리자 검색", description = "BoardManagerSearchForm 을 전송하여 게시판 관리자 정보를 조회한다.")
    ResponseEntity<ResponseListWrapper<BoardManagerDTO, BoardManagerSearchForm>> searchBoardManagers(@RequestBody BoardManagerSearchForm searchForm);

    /**
     * Writes go through POST on a dedicated update path, and removal has its own DELETE mapping
     * below; the description says this call can also change or remove a manager's board
     * permissions.
     */
    @PostMapping("/cms/board/manager/update")
    @RestEndpoint(stage = "게시판 관리", value = "게시판 관리자 수정", description = "BoardManagerRequest 를 전송하여 게시판 관리자 정보를 수정한다. 지정된 게시판의 관리자 권한 정보를 수정 또는 삭제할 수 있다.")
    ResponseEntity<ResponseWrapper<Boolean>> setBoardManager(@RequestBody BoardManagerRequest request);

    @DeleteMapping("/cms/board/manager")
    @RestEndpoint(stage = "게시판 관리", value = "게시판 관리자 삭제", description = "MultipleIdForm 를 전송하여 게시판 관리자를 삭제한다. MultipleIdForm 에 복수의 게시판 관리자 ID 를 지정할 수 있다.")
    ResponseEntity<ResponseWrapper<Boolean>> deleteBoardManagers(@RequestBody MultipleIdForm form);

    /**
     * managerId is a manager id, not a board id; the description says the result holds both user
     * data and board permissions.
     */
    @RequestMapping(value = "/cms/board/manager/{managerId}", method = RequestMethod.GET)
    @RestEndpoint(stage = "게시판 관리", value = "게시판 관리자 조회", description = "관리자 ID 를 전송하여 게시판 관리자 정보를 조회한다. 관리자 정보는 User 정보와 게시판 권한에 대한 정보를 갖고 있다.")
    ResponseEntity<ResponseWrapper<BoardManagerDTO>> viewBoardManger(@PathVariable Long managerId);

    /**
     * Field groups are read here with GET or POST and written with PUT on the same path; the read
     * still needs a body.
     */
    @RequestMapping(value = "/cms/board/field-group", method = {RequestMethod.GET, RequestMethod.POST})
    @RestEndpoint(stage = "게시판 관리", value = "게시판 추가 필드 검색", description = "DefaultSearchForm 을 전송하여 게시판에 추가된 필드 정보를 검색한다. 필드 그룹은 관리자도구에서 생성할 수 있으며, 시스템에서 정의된 게시판 필드 이외의 필드를 사용할 때 사용된다.")
    ResponseEntity<ResponseListWrapper<FieldGroupDTO, DefaultSearchForm>> getBoardFieldGroups(@RequestBody DefaultSearchForm searchForm);

    @PutMapping("/cms/board/field-group")
    @RestEndpoint(stage = "게시판 관리", value = "게시판 추가 필드 수정", description = "BoardFieldUpdateRequest 를 전송하여 게시판에 추가된 필드 정보를 수정한다.")
    ResponseEntity<ResponseWrapper<Boolean>> updateBoardFieldGroups(@RequestBody BoardFieldUpdateRequest request);

    @PostMapping("/cms/board/status")
    @RestEndpoint(stage = "게시판 관리", value = "게시판 활성 여부 수정", description = "BoardStatusRequest 를 전송하여 게시판 활성 여부를 수정한다.")
    ResponseEntity<ResponseWrapper<Boolean>> updateBoardActiveStatus(@RequestBody BoardStatusRequest request);

    /**
     * serviceId is a required query parameter, so a request without it is rejected. serviceAlias
     * may be left out and then arrives as null. Both are bound by their Java parameter names.
     */
    @GetMapping("/cms/board/simple-list")
    @RestEndpoint(stage = "게시판 관리", value = "게시판 검색", description = "serviceId(그룹, 캠페인, 고객센터와 같은 서비스 또는 모듈 이름) 와 serviceAlias(서비스 별 유니크한 이름, 필수값 아님) 를 전송하여 serviceId 에 매핑된 전체 게시판 정보를 조회한다.")
    ResponseEntity<ResponseWrapper<BoardListDTO>> getBoardList(@RequestParam String serviceId, @RequestParam(required = false) String serviceAlias);

    /**
     * PUT writes topics; reads of the same path go through getBoardTopics at the end.
     */
    @PutMapping("/cms/board/topic")
    @RestEndpoint(stage = "게시판 관리", value = "게시판 말머리 수정", description = "BoardTopicUpdateRequest 를 전송하여 게시판 말머리 정보를 수정한다.")
    ResponseEntity<ResponseWrapper<Boolean>> updateBoardTopics(@RequestBody BoardTopicUpdateRequest request);

    /**
     * POST starts the export and answers with one wrapped string, not a list.
     */
    @PostMapping("/cms/board/export")
    @RestEndpoint(stage = "게시판 관리", value = "게시판 다운로드", description = "DataExportRequest 를 전송하여 게시판 정보를 다운로드한다.")
    ResponseEntity<ResponseWrapper<String>> createBoardExportDataAndGetAssetUrl(@RequestBody DataExportRequest request);

    /**
     * Unlike its neighbours, this method has no documentation metadata, and it returns topics as
     * plain strings; as with the other searches, a GET needs a body too.
     */
    @RequestMapping(value = "/cms/board/topic", method = {RequestMethod.GET, RequestMethod.POST})
    ResponseEntity<ResponseListWrapper<String, DefaultSearchForm>> getBoardTopics(@RequestBody DefaultSearchForm searchForm);
}
