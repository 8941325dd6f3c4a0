package io.lanrara.endpoint.cms;

import io.lanrara.endpoint.FeignInitialConfig;

import org.springframework.cloud.openfeign.FeignClient;
import org.springframework.context.annotation.Condition;
import org.springframework.context.annotation.ConditionContext;
import org.springframework.context.annotation.Conditional;
import org.springframework.core.type.AnnotatedTypeMetadata;

/**
 * REST-Service 의 형태로 별도 서버에서 실행중인 MicroService 를 Java 의 Interface 처럼 접근할 수 있게 사용하기 위해
 *
 * "micro-cms" 는 접근할 MicroService 의 name 이다.
 */
@Conditional( CmsFeignClient.FeignEnabled.class)
@FeignClient(name="micro-cms")
public interface CmsFeignClient extends GroupEndpoint, BoardEndpoint, ArticleEndpoint,
        PopularArticleEndpoint,
        ProfileEndpoint, SubscriberEndpoint,
        CommentEndpoint, FeedbackEndpoint, InquiryEndpoint, PageEndpoint, FieldEndpoint, MenuEndpoint,
        VoteEndpoint, SurveyEndpoint, CmsStatisticEndpoint, CampaignEndpoint, ScrapEndpoint,
        PopupEndpoint, WhistleEndpoint, WhistleReportEndpoint
{
    /**
     * Both the Feign proxy and CmsStatisticClientServiceImpl carry this condition, so they are
     * registered together or not at all.
     */
    class FeignEnabled implements Condition {
        @Override
        public boolean matches(ConditionContext context, AnnotatedTypeMetadata metadata) {
            // The decision is delegated to the shared FeignClientCondition under the "cms" key, so
            // it is made the same way as for other Feign clients that use that helper.
            return new FeignInitialConfig.FeignClientCondition(context, "cms", "false","false", false).matches();
        }
    }

}
