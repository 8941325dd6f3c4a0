/*
 * Declares management calls under the same /tenant prefix as TenantEndpoint: creating custom
 * options and recording the results of data exports and imports. Because TenantFeignClient
 * inherits both interfaces, paths here such as /tenant/custom-option and /tenant/transfer/export
 * must stay clear of the patterns declared there.
 */
package io.lanrara.endpoint.tenant;

import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.tenant.management.data.CustomOptionCreateForm;
import io.lanrara.tenant.management.data.CustomOptionDTO;
import io.lanrara.tenant.security.data.DataExportDTO;
import io.lanrara.tenant.security.data.DataTransferDTO;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

/**
 * 테넌트 관련 관리 서비스를 제공하기 위한 인터페이스 선언
 */
@RequestMapping("/tenant")
@RestDocument(project = "TenantManagement", value = "테넌트 관리")
public interface TenantManagementEndpoint {

    /**
     * systemOption is optional and boxed, so an omitted parameter reaches the implementation as
     * null rather than false, and how null is treated is decided there.
     */
    @PostMapping("/custom-option")
    @RestEndpoint(stage = "테넌트 관리", value = "사용자 정의 옵션 생성", description = "CustomOptionCreateForm 과 시스템 옵션 여부를 전송하여 사용자 정의 옵션을 생성한다." +
            " 시스템에서 미리 정의된 옵션들도 존재하지만, 탈퇴사유, 프로필 관심 키워드 등과 같이 사용자가 직접 옵션값을 작성하여 옵션을 만들 수 있다." +
            " 시스템에서 사용하는 사용자 정의 옵션은 시스템 옵션 여부를 True 로 전송할 수 있으며," +
            " 해당 경우에는 관리자 도구 목록에 노출되지 않아 임의로 수정할 수 없게 된다."
    )
    ResponseEntity<ResponseWrapper<CustomOptionDTO>> createCustomOption(@RequestBody CustomOptionCreateForm form, @RequestParam(required = false) Boolean systemOption);

    /**
     * The request body and the response carry the same DataExportDTO type, and createDataImport
     * follows the same pattern with DataTransferDTO.
     */
    @PostMapping("/transfer/export")
    @RestEndpoint(stage = "테넌트 관리", value = "데이터 다운로드 결과 저장", description = "DataExportDTO 를 전송하여 데이터 다운로드 결과를 저장한다.")
    ResponseEntity<ResponseWrapper<DataExportDTO>> createDataExport(@RequestBody DataExportDTO dataExport);

    @PostMapping("/transfer/import")
    @RestEndpoint(stage = "테넌트 관리", value = "데이터 업로드 결과 저장", description = "DataTransferDTO 를 전송하여 데이터 업로드 결과를 저장한다.")
    ResponseEntity<ResponseWrapper<DataTransferDTO>> createDataImport(@RequestBody DataTransferDTO dataTransfer);
}
