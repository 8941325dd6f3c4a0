/*
 * Declares the HTTP contract of a board service as a Spring MVC interface, covering standalone and
 * community boards with their managers, articles, comments, feedback on articles and comments, and
 * user profiles with follow relations. A controller implementing it picks up every mapping, so
 * paths, verbs and parameter binding are fixed here and the implementation supplies only behavior.
 * Resources nest by path: a board alias scopes articles, feedback and managers, and an article id
 * under it scopes comments, while profiles sit on their own /cms/board/profile branch. Single
 * results come wrapped in ResponseWrapper and searches in ResponseListWrapper, which pairs the
 * rows with a search form type. The project annotations @RestEndpoint and @Example attach a group
 * label, title, description and sample JSON body to many endpoints.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.board.data.ArticleCreateForm;
import io.lanrara.cms.board.data.ArticleCreateRequest;
import io.lanrara.cms.board.data.ArticleDTO;
import io.lanrara.cms.board.data.ArticleDeleteRequest;
import io.lanrara.cms.board.data.ArticleDeleteResponse;
import io.lanrara.cms.board.data.ArticleSearchForm;
import io.lanrara.cms.board.data.ArticleUpdateRequest;
import io.lanrara.cms.board.data.ArticleViewCountRequest;
import io.lanrara.cms.board.data.BoardCreateForm;
import io.lanrara.cms.board.data.BoardCreateRequest;
import io.lanrara.cms.board.data.BoardDTO;
import io.lanrara.cms.board.data.BoardDeleteRequest;
import io.lanrara.cms.board.data.BoardDeleteResponse;
import io.lanrara.cms.board.data.BoardManagerDTO;
import io.lanrara.cms.board.data.BoardManagerRequest;
import io.lanrara.cms.board.data.BoardManagerSearchForm;
import io.lanrara.cms.board.data.BoardSearchForm;
import io.lanrara.cms.board.data.BoardUpdateRequest;
import io.lanrara.cms.board.data.CommentCreateForm;
import io.lanrara.cms.board.data.CommentCreateRequest;
import io.lanrara.cms.board.data.CommentDTO;
import io.lanrara.cms.board.data.CommentDeleteRequest;
import io.lanrara.cms.board.data.CommentDeleteResponse;
import io.lanrara.cms.board.data.CommentSearchForm;
import io.lanrara.cms.board.data.CommentUpdateRequest;
import io.lanrara.cms.board.data.CommunityBoardCreateRequest;
import io.lanrara.cms.board.data.CommunityBoardDTO;
import io.lanrara.cms.board.data.CommunityBoardUpdateRequest;
import io.lanrara.cms.board.data.FeedbackRequest;
import io.lanrara.cms.board.data.FeedbackRequestResult;
import io.lanrara.cms.board.data.FeedbackSummaryDTO;
import io.lanrara.cms.board.data.ProfileArchiveRequest;
import io.lanrara.cms.board.data.ProfileCreateForm;
import io.lanrara.cms.board.data.ProfileCreateRequest;
import io.lanrara.cms.board.data.ProfileDTO;
import io.lanrara.cms.board.data.ProfileSearchForm;
import io.lanrara.cms.board.data.ProfileSubscriberSearchForm;
import io.lanrara.cms.board.data.ProfileSummaryDTO;
import io.lanrara.cms.board.data.ProfileUpdateRequest;
import io.lanrara.cms.board.data.event.BoardEvent;
import io.lanrara.common.documentation.Example;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.util.data.MultipleDeleteForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.request.data.DefaultSearchForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * There is no class-level mapping, so each method carries its full path starting with /cms/board
 * and any new endpoint must repeat that prefix. Return types take two shapes: ResponseWrapper<T>
 * for one result, and ResponseListWrapper<T, F> where F is the caller's search form type, or
 * DefaultSearchForm where the caller sends none or only a generic one.
 */
public interface CmsBoardEndpoint {

    @RequestMapping(value = "/cms/board", method = {RequestMethod.GET, RequestMethod.POST})
    @RestEndpoint(stage = "게시판 정보 (커뮤니티 내에 속하지 않은 독립적인 게시판)",
            value = "게시판 검색",
            description = "RequestBody 로 BoardSearchForm 을 를 전송하여 커뮤니티 내에 속하지 않은 단독적으로 사용하는 게시판 검색")
    ResponseEntity<ResponseListWrapper<BoardDTO, BoardSearchForm>> searchBoards(@RequestBody @Example(
            "{\n" +
                    "  \"boardType\": \"fake_data\",\n" +
                    "  \"groupAlias\": \"fake_data\",\n" +
                    "  \"boardAlias\": \"fake_data\",\n" +
                    "  \"name\": \"fake_data\",\n" +
                    "  \"tags\": [\n" +
                    "    \"fake_data\"\n" +
                    "  ]\n" +
                    "  \"createdAt\": \"2013-06-24 05:44:48\",\n" +
                    "  \"createdAtUntil\": \"2017-11-26 11:46:25\",\n" +
                    "  \"updatedAt\": \"2018-04-11 17:21:02\",\n" +
                    "  \"updatedAtUntil\": \"2032-03-01 04:22:46\",\n" +
                    "  \"exactMatch\": true,\n" +
                    "  \"page\": 83,\n" +
                    "  \"pageSize\": 94,\n" +
                    "  \"totalCount\": 69,\n" +
                    "  \"sort\": [\n" +
                    "    \"fake_data\"\n" +
                    "  ]\n" +
                    "}"
    )
                                                                                            BoardSearchForm searchForm);


    /**
     * Takes no input and returns a BoardCreateForm, whose description lists name, description,
     * tags and permission settings as its inputs; it comes ahead of a POST to /cms/board/add. The
     * literal segment add-form outranks the {boardAlias} pattern on GET, so /cms/board/add-form
     * lands here and never in findBoard.
     */
    @RequestMapping(value = "/cms/board/add-form", method = RequestMethod.GET)
    @RestEndpoint(stage = "게시판 정보 (커뮤니티 내에 속하지 않은 독립적인 게시판)",
            value = "게시판 생성 폼",
            description = "커뮤니티 내에 속하지 않은 단독적으로 사용하는 게시판 생성을 위한 폼 정보 조회, 게시판의 이름, 설명, 태그 및 권한 정보 등과 같이 설정 정보 등을 입력")
    ResponseEntity<ResponseWrapper<BoardCreateForm>> createBoardForm();


    /**
     * Creates a standalone board from a required BoardCreateRequest body and returns it as a
     * BoardDTO. The sample body lists boardAlias, boardType, articleType, topics, banner asset
     * fields and three auth types for read, create and comment. boardAlias is the key that
     * findBoard, updateBoard and every article and comment path use to address a board.
     */
    @RequestMapping(value = "/cms/board/add", method = RequestMethod.POST)
    @RestEndpoint(stage = "게시판 정보 (커뮤니티 내에 속하지 않은 독립적인 게시판)",
            value = "게시판 생성",
            description = "RequestBody 로 BoardCreateRequest 를 전송하여 커뮤니티 내에 속하지 않은 단독적으로 사용하는 게시판 생성")
    ResponseEntity<ResponseWrapper<BoardDTO>> createBoard(@RequestBody @Example(
            "{\n" +
                    "  \"boardAlias\": \"fake_data\",\n" +
                    "  \"boardType\": \"fake_data\",\n" +
                    "  \"articleType\": \"fake_data\",\n" +
                    "  \"topics\": [\n" +
                    "    \"fake_data\"\n" +
                    "  ]\n" +
                    "  \"name\": \"fake_data\",\n" +
                    "  \"description\": \"fake_data\",\n" +
                    "  \"tags\": [\n" +
                    "    \"fake_data\"\n" +
                    "  ]\n" +
                    "  \"banner\": {\n" +
                    "    \"assetKey\": \"fake_data\",\n" +
                    "    \"fileSize\": 25,\n" +
                    "    \"assetUrl\": \"fake_data\"\n" +
                    "  },\n" +
                    "  \"priority\": \"fake_data\",\n" +
                    "  \"useFeedback\": \"fake_data\",\n" +
                    "  \"useAnonymous\": \"fake_data\",\n" +
                    "  \"readAuthType\": \"fake_data\",\n" +
                    "  \"createAuthType\": \"fake_data\",\n" +
                    "  \"commentAuthType\": \"fake_data\",\n" +
                    "}"
    )
                                                                                      BoardCreateRequest request);


    @RequestMapping(value = "/cms/board/{boardAlias}", method = RequestMethod.GET)
    @RestEndpoint(stage = "게시판 정보 (커뮤니티 내에 속하지 않은 독립적인 게시판)",
            value = "게시판 조회",
            description = "게시판 시스템 키 (boardAlias) 를 전송하여 커뮤니티 내에 속하지 않은 단독적으로 사용하는 게시판 조회")
    ResponseEntity<ResponseWrapper<BoardDTO>> findBoard(@PathVariable String boardAlias);


    /**
     * Replaces a standalone board's settings. The path alias selects the board, and the sample
     * body carries its own boardAlias field, so both values reach the method. The sample lists the
     * same fields as creation except boardType and articleType.
     */
    @RequestMapping(value = "/cms/board/{boardAlias}", method = RequestMethod.PUT)
    @RestEndpoint(stage = "게시판 정보 (커뮤니티 내에 속하지 않은 독립적인 게시판)",
            value = "게시판 수정",
            description = "게시판 시스템 키 (boardAlias) 와 RequestBody 로 BoardUpdateRequest 를 전송하여 커뮤니티 내에 속하지 않은 단독적으로 사용하는 게시판 정보 수정")
    ResponseEntity<ResponseWrapper<BoardDTO>> updateBoard(
            @PathVariable String boardAlias,
            @RequestBody @Example(
                    "{\n" +
                            "  \"boardAlias\": \"fake_data\",\n" +
                            "  \"topics\": [\n" +
                            "    \"fake_data\"\n" +
                            "  ]\n" +
                            "  \"name\": \"fake_data\",\n" +
                            "  \"description\": \"fake_data\",\n" +
                            "  \"tags\": [\n" +
                            "    \"fake_data\"\n" +
                            "  ]\n" +
                            "  \"banner\": {\n" +
                            "    \"assetKey\": \"fake_data\",\n" +
                            "    \"fileSize\": 25,\n" +
                            "    \"assetUrl\": \"fake_data\"\n" +
                            "  },\n" +
                            "  \"priority\": \"fake_data\",\n" +
                            "  \"useFeedback\": \"fake_data\",\n" +
                            "  \"useAnonymous\": \"fake_data\",\n" +
                            "  \"readAuthType\": \"fake_data\",\n" +
                            "  \"createAuthType\": \"fake_data\",\n" +
                            "  \"commentAuthType\": \"fake_data\",\n" +
                            "}"
            )
                    BoardUpdateRequest request);


    /**
     * Bulk deletion on the collection path: the aliases to remove travel in the BoardDeleteRequest
     * body rather than in the URL. The outcome comes back as a BoardDeleteResponse, not a plain
     * Boolean.
     */
    @RequestMapping(value = "/cms/board", method = RequestMethod.DELETE)
    @RestEndpoint(stage = "게시판 정보 (커뮤니티 내에 속하지 않은 독립적인 게시판)",
            value = "게시판 삭제",
            description = "게시판 시스템 키 값을 전송하여 커뮤니티 내에 속하지 않은 단독적으로 사용하는 게시판 삭제")
    ResponseEntity<ResponseWrapper<BoardDeleteResponse>> deleteBoards(@RequestBody @Example(
            "{\n" +
                    "  \"boardAliases\": {}\n" +
                    "}"
    )
                                                                             BoardDeleteRequest request);

    /**
     * name has no binding annotation, so Spring treats this simple String as an optional request
     * parameter. For example, GET /cms/board/alias-generage?name=Notice binds "Notice", and
     * leaving the parameter out passes null. The wrapper carries a single String as the answer.
     */
    @RequestMapping(value = "/cms/board/alias-generage", method = RequestMethod.GET)
    ResponseEntity<ResponseWrapper<String>> generateBoardAlias(String name);


    @RequestMapping(value = "/cms/board/manager", method = {RequestMethod.GET, RequestMethod.POST})
    ResponseEntity<ResponseListWrapper<BoardManagerDTO, BoardManagerSearchForm>> searchBoardManagers(@RequestBody BoardManagerSearchForm searchForm);


    /**
     * Lists manager entries for the user id in the path. No filters are accepted, so the second
     * type argument is the generic DefaultSearchForm. POST /cms/board/manager/update does not
     * clash with this mapping because the verb differs, but a GET to /cms/board/manager/update
     * lands here with userId "update".
     */
    @RequestMapping(value = "/cms/board/manager/{userId}", method = RequestMethod.GET)
    ResponseEntity<ResponseListWrapper<BoardManagerDTO, DefaultSearchForm>> getBoardManagers(@PathVariable String userId);


    /**
     * Assigns or changes manager rights from a BoardManagerRequest body. The only result is a
     * Boolean, so to see the stored entry the caller has to query getBoardManagers,
     * searchBoardManagers or findBoardManger afterwards.
     */
    @PostMapping("/cms/board/manager/update")
    ResponseEntity<ResponseWrapper<Boolean>> setBoardManager(@RequestBody BoardManagerRequest request);


    /**
     * Removes several managers from one board: the board comes from the path and the entries to
     * drop come from a shared MultipleDeleteForm body. The body is required, so a DELETE without
     * one fails binding before the method is called.
     */
    @DeleteMapping("/cms/board/{boardAlias}/manager")
    ResponseEntity<ResponseWrapper<Boolean>> deleteBoardManagers(@PathVariable String boardAlias, @RequestBody MultipleDeleteForm form);


    /**
     * Reads one manager entry, scoped by the board alias and a numeric managerId. Because
     * managerId is a Long, a path like /cms/board/notice/manager/abc fails type conversion and the
     * method is never invoked. Article, comment and profile ids, by contrast, bind as plain
     * Strings.
     */
    @RequestMapping(value = "/cms/board/{boardAlias}/manager/{managerId}", method = RequestMethod.GET)
    ResponseEntity<ResponseWrapper<BoardManagerDTO>> findBoardManger(@PathVariable String boardAlias, @PathVariable Long managerId);


    /**
     * Searches boards that belong to a community. It reuses BoardSearchForm from the standalone
     * search but returns CommunityBoardDTO rows, and the literal community segment keeps these
     * requests away from findBoard.
     */
    @RequestMapping(value = "/cms/board/community", method = {RequestMethod.GET, RequestMethod.POST})
    ResponseEntity<ResponseListWrapper<CommunityBoardDTO, BoardSearchForm>> searchCommunityBoards(@RequestBody BoardSearchForm searchForm);


    /**
     * Creates a community board from a CommunityBoardCreateRequest body. It sits on its own
     * /community/add path, so it never overlaps /cms/board/add, which creates standalone boards.
     */
    @RequestMapping(value = "/cms/board/community/add", method = RequestMethod.POST)
    ResponseEntity<ResponseWrapper<CommunityBoardDTO>> createCommunityBoard(@RequestBody CommunityBoardCreateRequest request);


    /**
     * Fetches a community board by alias. /cms/board/community/add is mapped for POST only, so a
     * GET to that URL matches here with boardAlias "add".
     */
    @RequestMapping(value = "/cms/board/community/{boardAlias}", method = RequestMethod.GET)
    ResponseEntity<ResponseWrapper<CommunityBoardDTO>> findCommunityBoard(@PathVariable String boardAlias);


    /**
     * Updates the community board named in the path with the required CommunityBoardUpdateRequest
     * body. PUT /cms/board/community/sync is a literal mapping and takes precedence, so on PUT the
     * alias "sync" never reaches this method.
     */
    @RequestMapping(value = "/cms/board/community/{boardAlias}", method = RequestMethod.PUT)
    ResponseEntity<ResponseWrapper<CommunityBoardDTO>> updateCommunityBoard(@PathVariable String boardAlias, @RequestBody CommunityBoardUpdateRequest request);


    /**
     * Takes a BoardEvent in the body instead of a request DTO or form, and answers with a Boolean
     * only. Like the other board-level writes, it is mapped outside the {boardAlias} pattern, so
     * the event body alone identifies what is synced.
     */
    @RequestMapping(value = "/cms/board/community/sync", method = RequestMethod.PUT)
    ResponseEntity<ResponseWrapper<Boolean>> syncCommunityBoard(@RequestBody BoardEvent event);

    //-----------------------------------------------------------
    //----------------------------게시물---------------------------
    //-----------------------------------------------------------

    @RequestMapping(value = "/cms/board/article", method = {RequestMethod.GET, RequestMethod.POST})
    @RestEndpoint(stage = "게시물 정보",
            value = "게시물 정보 검색",
            description = "ArticleSearchForm 을 를 전송하여 게시판 내 게시물 검색")
    ResponseEntity<ResponseListWrapper<ArticleDTO, ArticleSearchForm>> searchArticles(@RequestBody @Example(
            "{\n" +
                    "  \"groupId\": \"fake_data\",\n" +
                    "  \"groupAlias\": \"fake_data\",\n" +
                    "  \"name\": \"fake_data\",\n" +
                    "  \"propertyName\": \"fake_data\",\n" +
                    "  \"searchTerm\": \"fake_data\",\n" +
                    "  \"createdAt\": \"2013-06-24 05:44:48\",\n" +
                    "  \"createdAtUntil\": \"2017-11-26 11:46:25\",\n" +
                    "  \"updatedAt\": \"2018-04-11 17:21:02\",\n" +
                    "  \"updatedAtUntil\": \"2032-03-01 04:22:46\",\n" +
                    "  \"exactMatch\": true,\n" +
                    "  \"page\": 83,\n" +
                    "  \"pageSize\": 94,\n" +
                    "  \"totalCount\": 69,\n" +
                    "  \"sort\": [\n" +
                    "    \"fake_data\"\n" +
                    "  ]\n" +
                    "}"
    )
                                                                                    ArticleSearchForm searchForm);

    /**
     * Returns the article form for one board, taking the alias from the path, ahead of a POST to
     * the matching add path. The article search just above has no path variables: it reads
     * everything, including group and search-term fields, from a required ArticleSearchForm body
     * on GET or POST.
     */
    @RequestMapping(value = "/cms/board/{boardAlias}/article/add-form", method = RequestMethod.GET)
    @RestEndpoint(stage = "게시물 정보",
            value = "게시물 생성 폼",
            description = "게시판 시스템 키 (boardAlias) 를 전송하여 게시물 작성 폼을 조회")
    ResponseEntity<ResponseWrapper<ArticleCreateForm>> createArticleForm(@PathVariable String boardAlias);


    /**
     * Creates an article in the board named by the path. The sample body also lists boardAlias and
     * groupId fields, so the path alias and the body values both reach the method. The stored
     * article returns as an ArticleDTO.
     */
    @RequestMapping(value = "/cms/board/{boardAlias}/article/add", method = RequestMethod.POST)
    @RestEndpoint(stage = "게시물 정보",
            value = "게시물 생성",
            description = "게시판 시스템 키 (boardAlias) 와 RequestBody 로 ArticleCreateRequest 를 전송하여 게시물 생성")
    ResponseEntity<ResponseWrapper<ArticleDTO>> createArticle(
            @PathVariable String boardAlias,
            @RequestBody @Example(
                    "{\n" +
                            "  \"groupId\": \"fake_data\",\n" +
                            "  \"boardAlias\": \"fake_data\",\n" +
                            "  \"boardType\": \"fake_data\",\n" +
                            "  \"articleType\": \"fake_data\",\n" +
                            "  \"name\": \"fake_data\",\n" +
                            "  \"description\": \"fake_data\",\n" +
                            "  \"readGradeId\": \"fake_data\",\n" +
                            "  \"writeGradeId\": \"fake_data\",\n" +
                            "  \"priority\": \"fake_data\",\n" +
                            "  \"tags\": {}}\n" +
                            "  \"banner\": {\n" +
                            "    \"assetKey\": \"fake_data\",\n" +
                            "    \"fileSize\": 25,\n" +
                            "    \"assetUrl\": \"fake_data\"\n" +
                            "  },\n" +
                            "  \"useFeedback\": \"fake_data\",\n" +
                            "  \"useAnonymous\": \"fake_data\",\n" +
                            "}"
            )

                    ArticleCreateRequest request);

    /**
     * Reads one article. password is optional and arrives as null when the query string omits it;
     * per the description it is sent only for secret articles, as in GET
     * /cms/board/notice/article/42?password=xyz. articleId stays a String, so binding applies no
     * numeric check.
     */
    @RequestMapping(value = "/cms/board/{boardAlias}/article/{articleId}", method = RequestMethod.GET)
    @RestEndpoint(stage = "게시물 정보",
            value = "게시물 조회",
            description = "게시판 시스템 키 (boardAlias) 와 게시물 시퀀스 ID (articleId) 를 전송하여 게시판 조회, 비밀글일 경우 password 정보를 파라미터로 전송")
    ResponseEntity<ResponseWrapper<ArticleDTO>> findArticle(@PathVariable String boardAlias, @PathVariable String articleId, @RequestParam(required = false) String password);


    /**
     * Updates one article, with the board alias and articleId taken from the path. The sample body
     * lists its own id field alongside the path articleId, and both reach the method together with
     * the required ArticleUpdateRequest.
     */
    @RequestMapping(value = "/cms/board/{boardAlias}/article/{articleId}", method = RequestMethod.PUT)
    @RestEndpoint(stage = "게시물 정보",
            value = "게시물 수정",
            description = "게시판 시스템 키 (boardAlias), 게시물 시퀀스 ID (articleId) 와 RequestBody 로 ArticleUpdateRequest 를 전송하여 게시물 정보 수정")
    ResponseEntity<ResponseWrapper<ArticleDTO>> updateArticle(
            @PathVariable String boardAlias,
            @PathVariable String articleId,
            @RequestBody @Example(
                    "{\n" +
                            "  \"id\": \"fake_data\",\n" +
                            "  \"groupId\": \"fake_data\",\n" +
                            "  \"boardType\": \"fake_data\",\n" +
                            "  \"name\": \"fake_data\",\n" +
                            "  \"description\": \"fake_data\",\n" +
                            "  \"readGradeId\": \"fake_data\",\n" +
                            "  \"writeGradeId\": \"fake_data\",\n" +
                            "  \"priority\": \"fake_data\",\n" +
                            "  \"tags\": {}}\n" +
                            "  \"banner\": {\n" +
                            "    \"assetKey\": \"fake_data\",\n" +
                            "    \"fileSize\": 25,\n" +
                            "    \"assetUrl\": \"fake_data\"\n" +
                            "  },\n" +
                            "  \"useFeedback\": \"fake_data\",\n" +
                            "  \"useAnonymous\": \"fake_data\",\n" +
                            "}"
            )
                    ArticleUpdateRequest request
    );


    /**
     * Bulk article deletion on the collection path. The targets travel only in the
     * ArticleDeleteRequest body, whose sample shows groupId and groupBoardIds, and the result is
     * an ArticleDeleteResponse.
     */
    @RequestMapping(value = "/cms/board/article", method = RequestMethod.DELETE)
    @RestEndpoint(stage = "게시물 정보",
            value = "게시물 삭제",
            description = "게시판 시스템 키 (boardAlias) 와 RequestBody 로 ArticleDeleteRequest 를 전송하여 게시물 삭제")
    ResponseEntity<ResponseWrapper<ArticleDeleteResponse>> deleteArticles(@RequestBody @Example(
            "{\n" +
                    "  \"groupId\": \"fake_data\",\n" +
                    "  \"groupBoardIds\": {}\n" +
                    "}"
    )
                                                                                 ArticleDeleteRequest request);

    /**
     * Kept apart from findArticle as its own POST. It takes the board and article from the path,
     * plus an ArticleViewCountRequest body that is required even though the target is already in
     * the URL. The answer is only a Boolean.
     */
    @RequestMapping(value = "/cms/board/{boardAlias}/article/{articleId}/count", method = RequestMethod.POST)
    ResponseEntity<ResponseWrapper<Boolean>> increaseArticleViewCount(@PathVariable String boardAlias, @PathVariable String articleId, @RequestBody ArticleViewCountRequest request);


    /**
     * No HTTP method is listed, so every verb reaches this handler. The DataExportRequest body is
     * required, so a request without one is rejected, and the result is a single String in the
     * wrapper.
     */
    @RequestMapping(value = "/cms/board/article/export")
    ResponseEntity<ResponseWrapper<String>> createArticleExportDataAndGetAssetUrl(@RequestBody DataExportRequest request);

    //-----------------------------------------------------------
    //----------------------------댓글---------------------------
    //-----------------------------------------------------------

    @RequestMapping(value = "/cms/board/comment", method = {RequestMethod.GET, RequestMethod.POST})
    @RestEndpoint(stage = "댓글 정보",
            value = "댓글 정보 검색",
            description = "RequestBody 로 CommentSearchForm 을 를 전송하여 게시물 내 댓글 검색")
    ResponseEntity<ResponseListWrapper<CommentDTO, CommentSearchForm>> searchComments(
            @RequestBody @Example(
                    "{\n" +
                            "  \"groupId\": \"fake_data\",\n" +
                            "  \"groupAlias\": \"fake_data\",\n" +
                            "  \"name\": \"fake_data\",\n" +
                            "  \"propertyName\": \"fake_data\",\n" +
                            "  \"searchTerm\": \"fake_data\",\n" +
                            "  \"createdAt\": \"2013-06-24 05:44:48\",\n" +
                            "  \"createdAtUntil\": \"2017-11-26 11:46:25\",\n" +
                            "  \"updatedAt\": \"2018-04-11 17:21:02\",\n" +
                            "  \"updatedAtUntil\": \"2032-03-01 04:22:46\",\n" +
                            "  \"exactMatch\": true,\n" +
                            "  \"page\": 83,\n" +
                            "  \"pageSize\": 94,\n" +
                            "  \"totalCount\": 69,\n" +
                            "  \"sort\": [\n" +
                            "    \"fake_data\"\n" +
                            "  ]\n" +
                            "}"
            )
                    CommentSearchForm searchForm,
            @RequestParam(required = false, defaultValue = "true") Boolean visible
    );

    /**
     * Returns the comment form for one article, addressed by both the board alias and articleId.
     * The comment search above has no path variables and takes an extra optional visible flag; it
     * defaults to true when the query omits it, so hidden comments must be asked for with
     * visible=false.
     */
    @RequestMapping(value = "/cms/board/{boardAlias}/article/{articleId}/comment/add-form", method = RequestMethod.GET)
    @RestEndpoint(stage = "댓글 정보",
            value = "댓글 생성 폼",
            description = "게시판 시스템 키 (boardAlias) 와 게시물 시퀀스 ID (articleId) 를 전송하여 댓글 작성 폼을 조회")
    ResponseEntity<ResponseWrapper<CommentCreateForm>> createCommentForm(@PathVariable String boardAlias, @PathVariable String articleId);


    /**
     * Creates a comment under the article in the path. The board alias and articleId come from the
     * URL, the CommentCreateRequest body is required, and the created comment comes back as a
     * CommentDTO.
     */
    @RequestMapping(value = "/cms/board/{boardAlias}/article/{articleId}/comment/add", method = RequestMethod.POST)
    @RestEndpoint(stage = "댓글 정보",
            value = "댓글 생성",
            description = "게시판 시스템 키 (boardAlias), 게시물 시퀀스 ID (articleId) 와 RequestBody 로 CommentCreateRequest 를 전송하여 댓글 생성")
    ResponseEntity<ResponseWrapper<CommentDTO>> createComment(
            @PathVariable String boardAlias,
            @PathVariable String articleId,
            @RequestBody @Example(
                    "{\n" +
                            "  \"groupId\": \"fake_data\",\n" +
                            "  \"boardAlias\": \"fake_data\",\n" +
                            "  \"boardType\": \"fake_data\",\n" +
                            "  \"articleType\": \"fake_data\",\n" +
                            "  \"name\": \"fake_data\",\n" +
                            "  \"description\": \"fake_data\",\n" +
                            "  \"readGradeId\": \"fake_data\",\n" +
                            "  \"writeGradeId\": \"fake_data\",\n" +
                            "  \"priority\": \"fake_data\",\n" +
                            "  \"tags\": {}}\n" +
                            "  \"banner\": {\n" +
                            "    \"assetKey\": \"fake_data\",\n" +
                            "    \"fileSize\": 25,\n" +
                            "    \"assetUrl\": \"fake_data\"\n" +
                            "  },\n" +
                            "  \"useFeedback\": \"fake_data\",\n" +
                            "  \"useAnonymous\": \"fake_data\",\n" +
                            "}"
            )
                    CommentCreateRequest request);


    /**
     * Reads one comment. password is optional and null when absent, and per the description it is
     * sent for secret comments. visible defaults to true, so ?visible=false must be given
     * explicitly, and a value like ?visible=maybe fails Boolean conversion before the method runs.
     */
    @RequestMapping(value = "/cms/board/{boardAlias}/article/{articleId}/comment/{commentId}", method = RequestMethod.GET)
    @RestEndpoint(stage = "댓글 정보",
            value = "댓글 조회",
            description = "게시판 시스템 키 (boardAlias), 게시물 시퀀스 ID (articleId) 와 댓글 시퀀스 ID (commentId) 를 전송하여 댓글 조회, 비밀 댓글일 경우 password 정보를 파라미터로 전송")
    ResponseEntity<ResponseWrapper<CommentDTO>> findComment(@PathVariable String boardAlias, @PathVariable String articleId, @PathVariable String commentId, @RequestParam(required = false) String password, @RequestParam(required = false, defaultValue = "true") Boolean visible);


    /**
     * Updates a comment addressed by the board alias, article id and comment id, all Strings taken
     * from the path. The CommentUpdateRequest body is required, and the updated comment returns as
     * a CommentDTO.
     */
    @RequestMapping(value = "/cms/board/{boardAlias}/article/{articleId}/comment/{commentId}", method = RequestMethod.PUT)
    @RestEndpoint(stage = "댓글 정보",
            value = "댓글 수정",
            description = "게시판 시스템 키 (boardAlias), 게시물 시퀀스 ID (articleId), 댓글 시퀀스 ID (commentId) 와 RequestBody 로 CommentUpdateRequest 를 전송하여 댓글 정보 수정")
    ResponseEntity<ResponseWrapper<CommentDTO>> updateComment(
            @PathVariable String boardAlias,
            @PathVariable String articleId,
            @PathVariable String commentId,
            @RequestBody @Example(
                    "{\n" +
                            "  \"id\": \"fake_data\",\n" +
                            "  \"groupId\": \"fake_data\",\n" +
                            "  \"boardType\": \"fake_data\",\n" +
                            "  \"name\": \"fake_data\",\n" +
                            "  \"description\": \"fake_data\",\n" +
                            "  \"readGradeId\": \"fake_data\",\n" +
                            "  \"writeGradeId\": \"fake_data\",\n" +
                            "  \"priority\": \"fake_data\",\n" +
                            "  \"tags\": {}}\n" +
                            "  \"banner\": {\n" +
                            "    \"assetKey\": \"fake_data\",\n" +
                            "    \"fileSize\": 25,\n" +
                            "    \"assetUrl\": \"fake_data\"\n" +
                            "  },\n" +
                            "  \"useFeedback\": \"fake_data\",\n" +
                            "  \"useAnonymous\": \"fake_data\",\n" +
                            "}"
            )
                    CommentUpdateRequest request
    );

    /**
     * Bulk comment deletion on the collection path /cms/board/comment. The targets come only from
     * the CommentDeleteRequest body, whose sample shows groupId and groupBoardIds, and the outcome
     * is a CommentDeleteResponse.
     */
    @RequestMapping(value = "/cms/board/comment", method = RequestMethod.DELETE)
    @RestEndpoint(stage = "댓글 정보",
            value = "댓글 삭제",
            description = "게시판 시스템 키 (boardAlias), 게시물 시퀀스 ID (articleId) 와 RequestBody 로 CommentDeleteRequest 를 전송하여 게시물 삭제")
    ResponseEntity<ResponseWrapper<CommentDeleteResponse>> deleteComments(@RequestBody @Example(
            "{\n" +
                    "  \"groupId\": \"fake_data\",\n" +
                    "  \"groupBoardIds\": {}\n" +
                    "}"
    )
                                                                                 CommentDeleteRequest request);

    /**
     * Like the article export, no HTTP method is fixed, so any verb that carries a
     * DataExportRequest body reaches this handler. The result is a single String.
     */
    @RequestMapping(value = "/cms/board/comment/export")
    ResponseEntity<ResponseWrapper<String>> createCommentExportDataAndGetAssetUrl(@RequestBody DataExportRequest request);


    //-----------------------------------------------------------
    //----------------------------피드백---------------------------
    //-----------------------------------------------------------

    @RequestMapping(value = "/cms/board/{boardAlias}/feedback", method = {RequestMethod.POST, RequestMethod.PUT, RequestMethod.DELETE})
    @RestEndpoint(stage = "피드백 정보",
            value = "피드백 처리",
            description = "게시판 시스템 키 (boardAlias) 와 RequestBody 로 FeedbackRequest 를 전송하여 피드백 처리. FeedbackRequest 에 targetId 는 articleId or CommentId 를 입력하고, 반드시 FeedbackType 에서 POST 또는 COMMENT 를 넣어주어야 한다." +
                    "피드백은 한번만 누를 수 있으며, 피드백이 True 일 경우에 다시 True 를 요청시 해제 처리되며, 피드백이 True 인 경우 False 를 요청했을 경우 변경 처리, 피드백 정보가 존재하지 않는다면 추가 처리 진행")
    ResponseEntity<ResponseWrapper<FeedbackRequestResult>> requestFeedback(@PathVariable String boardAlias, @RequestBody @Example(
            "{\n" +
                    "  \"groupId\": \"fake_data\",\n" +
                    "  \"groupAlias\": \"fake_data\",\n" +
                    "  \"name\": \"fake_data\",\n" +
                    "  \"propertyName\": \"fake_data\",\n" +
                    "  \"searchTerm\": \"fake_data\",\n" +
                    "  \"createdAt\": \"2013-06-24 05:44:48\",\n" +
                    "  \"createdAtUntil\": \"2017-11-26 11:46:25\",\n" +
                    "  \"updatedAt\": \"2018-04-11 17:21:02\",\n" +
                    "  \"updatedAtUntil\": \"2032-03-01 04:22:46\",\n" +
                    "  \"exactMatch\": true,\n" +
                    "  \"page\": 83,\n" +
                    "  \"pageSize\": 94,\n" +
                    "  \"totalCount\": 69,\n" +
                    "  \"sort\": [\n" +
                    "    \"fake_data\"\n" +
                    "  ]\n" +
                    "}"
    )
                                                                                     FeedbackRequest request);


    /**
     * Returns the feedback summary for one article. The feedback handler above maps POST, PUT and
     * DELETE to one method that takes no parameter holding the verb. Per its description, targetId
     * names an article or a comment, and the type must be POST or COMMENT. Sending true again
     * removes a true feedback, sending false over a true one changes it, and a missing entry is
     * added.
     */
    @RequestMapping(value = "/cms/board/{boardAlias}/article/{articleId}/feedback-summary", method = RequestMethod.GET)
    @RestEndpoint(stage = "피드백 정보",
            value = "게시물 피드백 요약 정보",
            description = "게시판 시스템 키 (boardAlias), 게시물 시퀀스 ID (articleId) 를 전송하여 피드백 요약 정보 조회")
    ResponseEntity<ResponseWrapper<FeedbackSummaryDTO>> findArticleFeedbackSummary(@PathVariable String boardAlias, @PathVariable String articleId);

    /**
     * Comment feedback summary. The path carries the board alias and commentId but no articleId,
     * unlike the other comment paths, so callers need only the comment id here.
     */
    @RequestMapping(value = "/cms/board/{boardAlias}/comment/{commentId}/feedback-summary", method = RequestMethod.GET)
    @RestEndpoint(stage = "피드백 정보",
            value = "댓글 피드백 요약 정보",
            description = "게시판 시스템 키 (boardAlias), 댓글 시퀀스 ID (commentId) 를 전송하여 피드백 요약 정보 조회")
    ResponseEntity<ResponseWrapper<FeedbackSummaryDTO>> findCommentFeedbackSummary(@PathVariable String boardAlias, @PathVariable String commentId);


    //-----------------------------------------------------------
    //----------------------------프로필---------------------------
    //-----------------------------------------------------------

    @RequestMapping(value = "/cms/board/profile", method = {RequestMethod.GET, RequestMethod.POST})
    @RestEndpoint(stage = "프로필 정보",
            value = "프로필 검색",
            description = "RequestBody 로 ProfileSearchForm 를 전송하여 프로필 정보 검색")
    ResponseEntity<ResponseListWrapper<ProfileDTO, ProfileSearchForm>> searchProfiles(@RequestBody @Example(
            "{\n" +
                    "  \"groupId\": \"fake_data\",\n" +
                    "  \"groupAlias\": \"fake_data\",\n" +
                    "  \"name\": \"fake_data\",\n" +
                    "  \"propertyName\": \"fake_data\",\n" +
                    "  \"searchTerm\": \"fake_data\",\n" +
                    "  \"createdAt\": \"2013-06-24 05:44:48\",\n" +
                    "  \"createdAtUntil\": \"2017-11-26 11:46:25\",\n" +
                    "  \"updatedAt\": \"2018-04-11 17:21:02\",\n" +
                    "  \"updatedAtUntil\": \"2032-03-01 04:22:46\",\n" +
                    "  \"exactMatch\": true,\n" +
                    "  \"page\": 83,\n" +
                    "  \"pageSize\": 94,\n" +
                    "  \"totalCount\": 69,\n" +
                    "  \"sort\": [\n" +
                    "    \"fake_data\"\n" +
                    "  ]\n" +
                    "}"
    )
                                                                                     ProfileSearchForm searchForm);

    /**
     * Takes nothing and returns the profile creation form. The profile search just above has no
     * path variable and reads a required ProfileSearchForm body on GET or POST. The literal
     * add-form outranks {profileId}, so GET /cms/board/profile/add-form never reaches findProfile.
     */
    @RequestMapping(value = "/cms/board/profile/add-form", method = RequestMethod.GET)
    @RestEndpoint(stage = "프로필 정보",
            value = "프로필 생성 폼",
            description = "프로필 정보 생성 폼 조회")
    ResponseEntity<ResponseWrapper<ProfileCreateForm>> createProfileForm();


    /**
     * Creates a profile from a required ProfileCreateRequest body and returns it as a ProfileDTO.
     * Unlike articles and comments, profiles are not nested under a board alias.
     */
    @RequestMapping(value = "/cms/board/profile/add", method = RequestMethod.POST)
    @RestEndpoint(stage = "프로필 정보",
            value = "프로필 생성",
            description = "RequestBody 로 ProfileCreateRequest 를 전송하여 프로필 정보 생성")
    ResponseEntity<ResponseWrapper<ProfileDTO>> createProfile(@RequestBody @Example(
            "{\n" +
                    "  \"groupId\": \"fake_data\",\n" +
                    "  \"boardAlias\": \"fake_data\",\n" +
                    "  \"boardType\": \"fake_data\",\n" +
                    "  \"articleType\": \"fake_data\",\n" +
                    "  \"name\": \"fake_data\",\n" +
                    "  \"description\": \"fake_data\",\n" +
                    "  \"readGradeId\": \"fake_data\",\n" +
                    "  \"writeGradeId\": \"fake_data\",\n" +
                    "  \"priority\": \"fake_data\",\n" +
                    "  \"tags\": {}}\n" +
                    "  \"banner\": {\n" +
                    "    \"assetKey\": \"fake_data\",\n" +
                    "    \"fileSize\": 25,\n" +
                    "    \"assetUrl\": \"fake_data\"\n" +
                    "  },\n" +
                    "  \"useFeedback\": \"fake_data\",\n" +
                    "  \"useAnonymous\": \"fake_data\",\n" +
                    "}"
    )

                    ProfileCreateRequest request);

    /**
     * Reads a profile by the id in the path. /cms/board/profile/add is mapped for POST only, so a
     * GET to it reaches this method with profileId "add".
     */
    @RequestMapping(value = "/cms/board/profile/{profileId}", method = RequestMethod.GET)
    @RestEndpoint(stage = "프로필 정보",
            value = "프로필 조회",
            description = "프로필 시퀀스 (profileId) 를 전송하여 프로필 정보 조회")
    ResponseEntity<ResponseWrapper<ProfileDTO>> findProfile(@PathVariable String profileId);


    /**
     * Updates the profile named by profileId with a required ProfileUpdateRequest body. The sample
     * body also lists an id field, and both values reach the method.
     */
    @RequestMapping(value = "/cms/board/profile/{profileId}", method = RequestMethod.PUT)
    @RestEndpoint(stage = "프로필 정보",
            value = "프로필 수정",
            description = "프로필 시퀀스 (profileId) 와 RequestBody 로 ProfileUpdateRequest 를 전송하여 프로필 정보 수정")
    ResponseEntity<ResponseWrapper<ProfileDTO>> updateProfile(
            @PathVariable String profileId,
            @RequestBody @Example(
                    "{\n" +
                            "  \"id\": \"fake_data\",\n" +
                            "  \"groupId\": \"fake_data\",\n" +
                            "  \"boardType\": \"fake_data\",\n" +
                            "  \"name\": \"fake_data\",\n" +
                            "  \"description\": \"fake_data\",\n" +
                            "  \"readGradeId\": \"fake_data\",\n" +
                            "  \"writeGradeId\": \"fake_data\",\n" +
                            "  \"priority\": \"fake_data\",\n" +
                            "  \"tags\": {}}\n" +
                            "  \"banner\": {\n" +
                            "    \"assetKey\": \"fake_data\",\n" +
                            "    \"fileSize\": 25,\n" +
                            "    \"assetUrl\": \"fake_data\"\n" +
                            "  },\n" +
                            "  \"useFeedback\": \"fake_data\",\n" +
                            "}"
            )
                    ProfileUpdateRequest request
    );


    /**
     * Looks a profile up by user id instead of profile id; the description says this is either a
     * customer id or an admin user id. The extra user segment keeps the path distinct from
     * findProfile's single-segment path.
     */
    @RequestMapping(value = "/cms/board/profile/user/{userId}", method = RequestMethod.GET)
    @RestEndpoint(stage = "프로필 정보",
            value = "프로필 조회",
            description = "UserID (customerId or adminUserId) 를 전송하여 프로필 정보 조회")
    ResponseEntity<ResponseWrapper<ProfileDTO>> findProfileByUserId(@PathVariable String userId);

    /**
     * DELETE with a required ProfileArchiveRequest body on the collection path; per the
     * description, the targets are named by user id or profile id. The answer is a Boolean only,
     * so it carries no list of the affected profiles.
     */
    @DeleteMapping("/cms/board/profile")
    @RestEndpoint(stage = "프로필 정보",
            value = "프로필 삭제",
            description = "UserId 또는 profileID 를 이용해 프로필 정보를 삭제한다.")
    ResponseEntity<ResponseWrapper<Boolean>> archiveProfiles(@RequestBody ProfileArchiveRequest request);


    /**
     * Lists the profiles this profile follows, paged by ProfileSubscriberSearchForm, which GET and
     * POST both read from the body. The rows are ProfileSummaryDTO, the same shape
     * searchSubscribers returns.
     */
    @RequestMapping(value = "/cms/board/profile/{profileId}/publisher", method = {RequestMethod.GET, RequestMethod.POST})
    @RestEndpoint(stage = "작가 구독 정보",
            value = "팔로잉 정보 검색",
            description = "프로필 시퀀스 (profileId) 와 Paging 정보를 전송하여 팔로잉 정보 조회")
    ResponseEntity<ResponseListWrapper<ProfileSummaryDTO, ProfileSubscriberSearchForm>> searchPublishers(@PathVariable String profileId, @RequestBody ProfileSubscriberSearchForm searchForm);

    /**
     * Lists the followers of the profile in the path, using the same form and result types as
     * searchPublishers. The last path segment alone decides which direction is queried.
     */
    @RequestMapping(value = "/cms/board/profile/{profileId}/subscriber", method = {RequestMethod.GET, RequestMethod.POST})
    @RestEndpoint(stage = "작가 구독 정보",
            value = "팔로워 정보 검색",
            description = "프로필 시퀀스 (profileId) 와 Paging 정보를 전송하여 구독하고 있는 팔로워 정보 조회")
    ResponseEntity<ResponseListWrapper<ProfileSummaryDTO, ProfileSubscriberSearchForm>> searchSubscribers(@PathVariable String profileId, @RequestBody ProfileSubscriberSearchForm searchForm);

    /**
     * Subscribes using two profile ids from the path; per the description, subscriberId is also a
     * profile id. unsubscribeProfile shares this exact path, so only the verb tells them apart:
     * POST .../profile/7/subscriber/9 subscribes, and DELETE on the same URL unsubscribes.
     */
    @RequestMapping(value = "/cms/board/profile/{profileId}/subscriber/{subscriberId}", method = RequestMethod.POST)
    @RestEndpoint(stage = "작가 구독 정보",
            value = "작가 구독 신청",
            description = "프로필 시퀀스 (profileId) 와 구독할 프로필 시퀀스 (subscriberId) 를 전송하여 작가 구독 신청. SubscriberId 는 프로필의 시퀀스 ID (profileId) 를 의미한다.")
    ResponseEntity<ResponseWrapper<Boolean>> subscribeProfile(@PathVariable String profileId, @PathVariable String subscriberId);

    /**
     * DELETE counterpart of subscribeProfile on the identical path. It takes no body, so both ids
     * must be present in the URL, and it returns a Boolean.
     */
    @RequestMapping(value = "/cms/board/profile/{profileId}/subscriber/{subscriberId}", method = RequestMethod.DELETE)
    @RestEndpoint(stage = "작가 구독 정보",
            value = "작가 구독 해제",
            description = "프로필 시퀀스 (profileId) 와 구독할 프로필 시퀀스 (subscriberId) 를 전송하여 작가 구독 해제. SubscriberId 는 프로필의 시퀀스 ID (profileId) 를 의미한다.")
    ResponseEntity<ResponseWrapper<Boolean>> unsubscribeProfile(@PathVariable String profileId, @PathVariable String subscriberId);

    /**
     * No HTTP method is fixed, so any verb reaches this handler, and a DefaultSearchForm body is
     * required even on GET. It returns ProfileSummaryDTO rows for the profile in the path, paired
     * with a DefaultSearchForm.
     */
    @RequestMapping(value = "/cms/board/profile/{profileId}/publisher/recommend")
    ResponseEntity<ResponseListWrapper<ProfileSummaryDTO, DefaultSearchForm>> recommendPublishers(@PathVariable String profileId, @RequestBody DefaultSearchForm searchForm);



}
