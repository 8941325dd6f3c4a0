package io.lanrara.endpoint.cms;

import io.lanrara.common.configuration.ApplicationContextHolder;

public class CmsClientHelper {

    private static BoardClientService boardClientService;
    private static ArticleClientService articleClientService;
    private static CommentClientService commentClientService;
    private static FeedbackClientService feedbackClientService;

    public static ArticleClientService getArticleClientService(){
        if(articleClientService == null){
            articleClientService = ApplicationContextHolder.getBean(ArticleClientService.class);
        }
        return articleClientService;
    }

    public static BoardClientService getBoardClientService(){
        if(boardClientService == null){
            boardClientService = ApplicationContextHolder.getBean(BoardClientService.class);
        }
        return boardClientService;
    }

    public static CommentClientService getCommentClientService(){
        if(commentClientService == null){
            commentClientService = ApplicationContextHolder.getBean(CommentClientService.class);
        }
        return commentClientService;
    }

    public static FeedbackClientService getFeedbackClientService(){
        if(feedbackClientService == null){
            feedbackClientService = ApplicationContextHolder.getBean(FeedbackClientService.class);
        }
        // The first call fetches the bean from the application context and keeps it in a static
        // field, and later calls return that cached instance. The other three getters above follow
        // the same pattern.
        return feedbackClientService;
    }
}
