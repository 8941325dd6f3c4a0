package io.lanrara.endpoint.ceragem;

import io.lanrara.commerce.order.data.CeragemMileageBatchRateForm;
import io.lanrara.commerce.order.data.CeragemMileageChargeDTO;
import io.lanrara.commerce.order.data.CeragemMileageChargeForm;
import io.lanrara.commerce.order.data.CeragemMileageChargeSearchForm;
import io.lanrara.commerce.order.data.CeragemMileageChargeUpdateForm;
import io.lanrara.commerce.order.data.CeragemMileageCreateForm;
import io.lanrara.commerce.order.data.CeragemMileageDTO;
import io.lanrara.commerce.order.data.CeragemMileageRateHistoryRequest;
import io.lanrara.commerce.order.data.CeragemMileageSearchForm;
import io.lanrara.commerce.order.data.CeragemMileageUpdateForm;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.request.data.DataImportResult;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;

/**
 * 마일리지 및 충전 관리 서비스 인터페이스
 */
public interface CeragemMileageClientService {

    // 마일리지 관련 메소드
    
    /**
     * 마일리지 목록 조회
     *
     * @param searchForm 검색 조건
     * @return 마일리지 목록
     */
    ResponseListWrapper<CeragemMileageDTO, CeragemMileageSearchForm> searchMileages(CeragemMileageSearchForm searchForm);

    /**
     * 마일리지 상세 조회
     *
     * @param id 마일리지 ID
     * @return 마일리지 상세 정보
     */
    ResponseWrapper<CeragemMileageDTO> viewMileage(Long id);

    /**
     * 마일리지 생성
     *
     * @param form 마일리지 생성 폼
     * @return 생성된 마일리지 ID
     */
    ResponseWrapper<Long> createMileage(CeragemMileageCreateForm form);

    /**
     * 마일리지 정보 수정
     *
     * @param form 마일리지 수정 폼
     * @return 성공 여부
     */
    ResponseWrapper<Boolean> updateMileage(CeragemMileageUpdateForm form);

    /**
     * 마일리지 비율 일괄 변경
     *
     * @param form 일괄 변경 폼
     * @return 성공 여부
     */
    ResponseWrapper<Boolean> batchRateMileage(CeragemMileageBatchRateForm form);
    
    /**
     * 마일리지 정보 내보내기 데이터 생성 및 URL 반환
     * 
     * @param request 내보내기 요청
     * @return 내보내기 파일 URL
     */
    ResponseWrapper<String> createMileageExportDataAndGetAssetUrl(DataExportRequest request);
    
    // 마일리지 충전 관련 메소드
    
    /**
     * 마일리지 충전 목록 조회
     * 
     * @param searchForm 검색 조건
     * @return 마일리지 충전 목록
     */
    ResponseListWrapper<CeragemMileageChargeDTO, CeragemMileageChargeSearchForm> searchCharges(CeragemMileageChargeSearchForm searchForm);
    
    /**
     * 마일리지 충전 상세 조회
     * 
     * @param id 충전 ID
     * @return 충전 상세 정보
     */
    ResponseWrapper<CeragemMileageChargeDTO> viewCharge(Long id);
    
    /**
     * 마일리지 충전 요청 생성
     * 
     * @param form 충전 요청 폼
     * @return 생성된 충전 요청 ID
     */
    ResponseWrapper<Long> createCharge(CeragemMileageChargeForm form);
    
    /**
     * 마일리지 충전 정보 수정
     * 
     * @param form 충전 수정 폼
     * @return 성공 여부
     */
    ResponseWrapper<Boolean> updateCharge(CeragemMileageChargeUpdateForm form);
    
    /**
     * 마일리지 충전 정보 내보내기 데이터 생성 및 URL 반환
     * 
     * @param request 내보내기 요청
     * @return 내보내기 파일 URL
     */
    ResponseWrapper<String> createChargeExportDataAndGetAssetUrl(DataExportRequest request);
    
    /**
     * 마일리지 충전 일괄 처리
     * 
     * @param form 처리할 충전 ID 목록 폼
     * @return 성공 여부
     */
    ResponseWrapper<Boolean> batchProcessCharge(MultipleIdForm form);
    
    /**
     * 마일리지 충전 일괄 롤백
     * 
     * @param form 롤백할 충전 ID 목록 폼
     * @return 성공 여부
     */
    ResponseWrapper<Boolean> batchRollbackCharge(MultipleIdForm form);
    
    /**
     * 마일리지 비율 이력 일괄 업로드
     * 
     * @param request 일괄 업로드 요청
     * @return 가져오기 결과
     */
    ResponseWrapper<DataImportResult> batchUploadMileageRate(CeragemMileageRateHistoryRequest request);
}
