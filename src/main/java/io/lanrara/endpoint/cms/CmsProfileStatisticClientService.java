/*
 * Declares a single service call for follower statistics.
 */
package io.lanrara.endpoint.cms;

import io.lanrara.cms.statistic.data.FollowerStatDTO;
import io.lanrara.cms.statistic.data.FollowerStatSearchForm;
import io.lanrara.common.web.response.ResponseListWrapper;

public interface CmsProfileStatisticClientService {

    /**
     * Takes a FollowerStatSearchForm and returns FollowerStatDTO results wrapped together with
     * that form type.
     */
    ResponseListWrapper<FollowerStatDTO, FollowerStatSearchForm> statFollowers(FollowerStatSearchForm searchForm);

}
