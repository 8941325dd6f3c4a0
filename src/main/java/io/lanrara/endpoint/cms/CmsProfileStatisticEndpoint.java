/*
 * Declares the follower-statistics HTTP contract once. The server-side mapping and
 * CmsProfileStatisticFeignClient, which extends it, then share the same path and types.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.statistic.data.FollowerStatDTO;
import io.lanrara.cms.statistic.data.FollowerStatSearchForm;
import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.web.response.ResponseListWrapper;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;

@RequestMapping("/cms/statistic")
@RestDocument(project = "ProfileStatistic", value = "프로필 통계")
public interface CmsProfileStatisticEndpoint {

    /**
     * Resolves under the class prefix to /cms/statistic/follower. No HTTP method is set, so as a
     * Spring MVC mapping it matches any method. The search form is read from the request body.
     */
    @RequestMapping("/follower")
    @RestEndpoint(stage = "프로필 통계 관리", value = "팔로워 통계 검색", description = "FollowerStatSearchForm 를 전송하여 User 별 팔로워 통계 정보(팔로워 수 등)를 검색한다.")
    ResponseEntity<ResponseListWrapper<FollowerStatDTO, FollowerStatSearchForm>> statFollowers(@RequestBody FollowerStatSearchForm searchForm);

}
