package io.lanrara.endpoint.ceragem;

import io.lanrara.commerce.catalog.location.data.CeragemProductCreateForm;
import io.lanrara.commerce.catalog.location.data.CeragemProductDTO;
import io.lanrara.commerce.catalog.location.data.CeragemProductSearchForm;
import io.lanrara.commerce.catalog.location.data.CeragemProductUpdateForm;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

/**
 * 상품 서비스 인터페이스
 */
public interface CeragemProductClientService {

    /**
     * 상품 목록 조회
     *
     * @param searchForm 검색 조건
     * @return 상품 목록
     */
    ResponseListWrapper<CeragemProductDTO, CeragemProductSearchForm> searchProducts(CeragemProductSearchForm searchForm);

    /**
     * 상품 상세 조회
     *
     * @param id 상품 ID
     * @return 상품 상세 정보
     */
    ResponseWrapper<CeragemProductDTO> viewProduct(Long id);

    /**
     * 상품 생성
     *
     * @param createForm 생성 폼 데이터
     * @return 생성된 상품 ID
     */
    ResponseWrapper<Long> createProduct(CeragemProductCreateForm createForm);

    /**
     * 상품 수정
     *
     * @param updateForm 수정 폼 데이터
     * @return 성공 여부
     */
    ResponseWrapper<Boolean> updateProduct(CeragemProductUpdateForm updateForm);

    /**
     * 상품 일괄 삭제
     *
     * @param idForm ID 목록 폼
     * @return 성공 여부
     */
    ResponseWrapper<Boolean> deleteProducts(MultipleIdForm idForm);

    /**
     * 상품 활성화/비활성화
     *
     * @param id     상품 ID
     * @param active 활성화 여부
     * @return 성공 여부
     */
    ResponseWrapper<Boolean> changeActiveStatus(Long id, boolean active);

    /**
     * 사용 가능한 상품 목록 조회
     *
     * @param partnerId 파트너 ID
     * @param pageIndex 페이지 인덱스
     * @param pageSize  페이지 크기
     * @return 사용 가능한 상품 목록
     */
    ResponseListWrapper<CeragemProductDTO, CeragemProductSearchForm> getAvailableProducts(Long partnerId, Integer pageIndex, Integer pageSize);
}
