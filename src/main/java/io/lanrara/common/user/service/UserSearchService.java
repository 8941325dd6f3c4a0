package io.lanrara.common.user.service;

import io.lanrara.common.user.data.UserDTO;
import io.lanrara.common.user.data.UserSearchForm;
import io.lanrara.common.web.response.ResponseListData;

public interface UserSearchService {
    /**
     * 회원 정보 조회
     *
     * @param searchForm 회원 조회 조건
     */
    ResponseListData<UserDTO, UserSearchForm> searchUser(UserSearchForm searchForm);
}
