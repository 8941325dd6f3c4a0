package io.lanrara.common.user.service;

import io.lanrara.common.user.data.BlockRequestForm;
import io.lanrara.common.user.data.BlockedUserDTO;
import io.lanrara.common.user.data.BlockedUserSearchForm;
import io.lanrara.common.web.response.ResponseData;
import io.lanrara.common.web.response.ResponseListData;

public interface BlockedUserSearchService {
    /**
     * 차단 회원 정보 조회
     *
     * @param searchForm 회원 조회 조건
     */
    ResponseListData<BlockedUserDTO, BlockedUserSearchForm> searchBlockedUsers(BlockedUserSearchForm searchForm);

    /**
     * 회원 차단 정보 조회
     *
     * @param userId 회원 ID
     */
    ResponseData<BlockedUserDTO> getBlockedUserByUserId(String userId);

    /**
     * 차단 회원 정보 조회
     *
     * @param id 차단 정보 ID
     */
    ResponseData<BlockedUserDTO> getBlockedUserById(Long id);

    /**
     * 차단 설정
     *
     * @param form 차단 정보
     */
    ResponseData<Boolean> setBlockedUser(BlockRequestForm form);

    /**
     * 차단 해제
     *
     * @param userId 회원 ID
     */
    ResponseData<Boolean> releaseBlockedUser(String userId);
}
