/*
 * Declares the Spring MVC contract for customer administration under the /customer path: lookup
 * and search, profile updates, roles, extra attributes, contract agreements, passwords, dormancy,
 * activation, withdrawal records, personal-code checks, and bulk import and export. Each method
 * pairs a route annotation with a @RestEndpoint label that @RestDocument groups under the Customer
 * project for generated API documentation. Single results come back as a ResponseWrapper inside a
 * ResponseEntity, and searches as a ResponseListWrapper typed by both the item and the search form
 * that produced it. Two methods return ResponseData directly instead. The methods do not depend on
 * each other or require any call order; request binding is decided entirely by the parameter
 * annotations.
 */
package io.lanrara.endpoint.customer;

import io.lanrara.common.documentation.RestDocument;
import io.lanrara.common.documentation.RestEndpoint;
import io.lanrara.common.jpa.domain.data.AttributeDTO;
import io.lanrara.common.jpa.domain.data.AttributeDeleteForm;
import io.lanrara.common.jpa.domain.data.AttributeSearchForm;
import io.lanrara.common.user.data.FindPasswordResponse;
import io.lanrara.common.user.data.FindPasswordSearchForm;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.request.data.DataImportResult;
import io.lanrara.common.web.request.data.DefaultSearchForm;
import io.lanrara.common.web.response.ResponseData;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.customer.data.AdminCustomerCreateForm;
import io.lanrara.customer.data.ContractAgreementDTO;
import io.lanrara.customer.data.ContractAgreementForm;
import io.lanrara.customer.data.ContractNotificationSearchForm;
import io.lanrara.customer.data.CustomerBulkForm;
import io.lanrara.customer.data.CustomerContractDTO;
import io.lanrara.customer.data.CustomerDTO;
import io.lanrara.customer.data.CustomerDormantForm;
import io.lanrara.customer.data.CustomerRoleDTO;
import io.lanrara.customer.data.CustomerRoleForm;
import io.lanrara.customer.data.CustomerSearchForm;
import io.lanrara.customer.data.CustomerUpdateForm;
import io.lanrara.customer.data.DormantNotificationSearchForm;
import io.lanrara.customer.data.SecedeUserCreateForm;
import io.lanrara.customer.data.SecedeUserDTO;
import io.lanrara.customer.data.SecedeUserMultiForm;
import io.lanrara.customer.data.SecedeUserSearchForm;
import io.lanrara.endpoint.customer.data.ContractAgreementSearchForm;

import java.util.List;

import org.springframework.http.ResponseEntity;
import org.springframework.web.bind.annotation.DeleteMapping;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.PutMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestParam;

@RestDocument(project = "Customer", value = "고객")
public interface CustomerEndpoint {
    /**
     * tenantAlias is a required query parameter, so a GET to /customer/{customerId} without it is
     * rejected by Spring before the implementation runs.
     */
    @GetMapping("/customer/{customerId}")
    @RestEndpoint(stage = "고객 관리", value = "고객 조회", description = "테넌트 시스템 키 (tenantAlias), 고객 ID 를 전송하여 고객 정보를 조회한다.")
    ResponseEntity<ResponseWrapper<CustomerDTO>> findCustomerById(@RequestParam(name = "tenantAlias") String tenantAlias,
                                                                         @PathVariable(name = "customerId") String customerId);

    @RequestMapping("/customer")
    @RestEndpoint(stage = "고객 관리", value = "고객 검색", description = "CustomerSearchForm 를 전송하여 고객을 검색한다.")
    ResponseEntity<ResponseListWrapper<CustomerDTO, CustomerSearchForm>> searchCustomers(@RequestBody CustomerSearchForm searchForm);

    /**
     * The response carries only a Boolean; the caller must fetch the customer again to see the
     * updated fields.
     */
    @PutMapping("/customer/{customerId}")
    @RestEndpoint(stage = "고객 관리", value = "고객 수정", description = "고객 ID 와 CustomerUpdateForm 를 전송하여 고객 정보를 수정한다.")
    ResponseEntity<ResponseWrapper<Boolean>> modifyCustomer(@PathVariable(name = "customerId") String customerId,
                                                                   @RequestBody CustomerUpdateForm updateForm);

    /**
     * Withdrawal takes its input from a DELETE request body. It accepts the same
     * SecedeUserMultiForm as the POST to /customer/secede-multiple.
     */
    @DeleteMapping("/customer")
    @RestEndpoint(stage = "고객 관리", value = "고객 탈퇴", description = "SecedeUserMultiForm 를 전송하여 고객을 탈퇴시킨다. SecedeUserCreateForm 에 고객 ID 또는 로그인 아이디를 복수로 지정할 수 있다.")
    ResponseEntity<ResponseWrapper<Boolean>> secedeCustomers(@RequestBody SecedeUserMultiForm form);

    /**
     * Lists the roles that can be assigned, paged or filtered through the generic
     * DefaultSearchForm. Because no HTTP method is fixed, a body-bearing method is needed to send
     * the form.
     */
    @RequestMapping("/customer/customer-role")
    @RestEndpoint(stage = "고객 관리", value = "고객 권한 검색", description = "DefaultSearchForm 를 전송하여 고객에게 부여할 수 있는 권한 정보를 검색한다. 기본 권한 ROLE_USER 가 부여된다.")
    ResponseEntity<ResponseListWrapper<CustomerRoleDTO, DefaultSearchForm>> getCustomerRoles(@RequestBody DefaultSearchForm searchForm);

    /**
     * id is converted to Long, so a non-numeric path segment such as /customer/customer-role/abc
     * fails conversion and never reaches the implementation.
     */
    @RequestMapping("/customer/customer-role/{id}")
    @RestEndpoint(stage = "고객 관리", value = "고객 권한 조회", description = "고객 권한 ID 를 전송하여 권한 정보를 조회한다.")
    ResponseEntity<ResponseWrapper<CustomerRoleDTO>> findCustomerRole(@PathVariable Long id);

    /**
     * MultipleIdForm allows several roles to be removed in one call. The answer is a single
     * Boolean, not a result for each id.
     */
    @DeleteMapping("/customer/customer-role")
    @RestEndpoint(stage = "고객 관리", value = "고객 권한 삭제", description = "고객 권한 ID 를 전송하여 권한 정보를 삭제한다. 복수의 고객 권한 ID 를 지정할 수 있다.")
    ResponseEntity<ResponseWrapper<Boolean>> removeCustomerRoles(@RequestBody MultipleIdForm form);

    /**
     * Update and create share CustomerRoleForm. They are told apart only by route and method: PUT
     * here versus POST to /add.
     */
    @PutMapping("/customer/customer-role")
    @RestEndpoint(stage = "고객 관리", value = "고객 권한 수정", description = "CustomerRoleForm 을 전송하여 권한 정보를 수정한다.")
    ResponseEntity<ResponseWrapper<Boolean>> updateCustomerRole(@RequestBody CustomerRoleForm form);

    /**
     * Unlike update, creation returns the resulting CustomerRoleDTO, so the caller receives the
     * stored role back.
     */
    @PostMapping("/customer/customer-role/add")
    @RestEndpoint(stage = "고객 관리", value = "고객 권한 생성", description = "CustomerRoleForm 을 전송하여 권한 정보를 생성한다.")
    ResponseEntity<ResponseWrapper<CustomerRoleDTO>> createCustomerRole(@RequestBody CustomerRoleForm form);

    /**
     * Searches the extra attributes of one customer. customerId scopes the search and the form
     * supplies the filter, so both must be present.
     */
    @RequestMapping("/customer/{customerId}/attribute")
    @RestEndpoint(stage = "고객 관리", value = "고객 추가 속성 검색", description = "고객 ID 와 AttributeSearchForm 를 전송하여 고객의 추가 속성 필드 정보를 검색한다.")
    ResponseEntity<ResponseListWrapper<AttributeDTO, AttributeSearchForm>> getCustomerAttributes(@PathVariable(name = "customerId") String customerId,
                                                                                                       @RequestBody AttributeSearchForm searchForm);

    /**
     * DELETE with a body. The AttributeDeleteForm names which of the customer's attributes to
     * remove, while the path fixes the customer.
     */
    @DeleteMapping("/customer/{customerId}/attribute")
    @RestEndpoint(stage = "고객 관리", value = "고객 추가 속성 삭제", description = "고객 ID 와 AttributeDeleteForm 를 전송하여 고객의 추가 속성 필드 정보 삭제한다.")
    ResponseEntity<ResponseWrapper<Boolean>> removeCustomerAttributes(@PathVariable(name = "customerId") String customerId,
                                                                             @RequestBody AttributeDeleteForm form);

    /**
     * attributeId is a Long path segment, while customerId stays a String, matching the id types
     * used by the other customer routes.
     */
    @RequestMapping("/customer/{customerId}/attribute/{attributeId}")
    @RestEndpoint(stage = "고객 관리", value = "고객 추가 속성 조회", description = "고객 ID 와 속성 ID (attributeId) 를 전송하여 고객의 추가 속성 필드 정보를 조회한다.")
    ResponseEntity<ResponseWrapper<AttributeDTO>> findCustomerAttribute(@PathVariable(name = "customerId") String customerId,
                                                                               @PathVariable(name = "attributeId") Long attributeId);

    /**
     * Adding uses POST to the /add sub-path with the same AttributeDTO that the PUT update below
     * takes on the bare /attribute path.
     */
    @PostMapping("/customer/{customerId}/attribute/add")
    @RestEndpoint(stage = "고객 관리", value = "고객 추가 속성 추가", description = "고객 ID 와 AttributeDTO 를 전송하여 고객의 추가 속성 필드를 추가한다.")
    ResponseEntity<ResponseWrapper<Boolean>> addCustomerAttribute(@PathVariable(name = "customerId") String customerId,
                                                                         @RequestBody AttributeDTO attribute);

    /**
     * Same path as the attribute search and delete routes; only the PUT method selects this
     * update.
     */
    @PutMapping("/customer/{customerId}/attribute")
    @RestEndpoint(stage = "고객 관리", value = "고객 추가 속성 수정", description = "고객 ID AttributeDTO 를 전송하여 고객의 추가 속성 필드 정보를 수정한다.")
    ResponseEntity<ResponseWrapper<Boolean>> updateCustomerAttribute(@PathVariable(name = "customerId") String customerId,
                                                                            @RequestBody AttributeDTO attribute);

    /**
     * Returns ResponseData rather than a ResponseEntity. customerId has no explicit name, so it
     * binds by the parameter's own name, like the password routes.
     */
    @PutMapping("/customer/{customerId}/agreements")
    @RestEndpoint(stage = "고객 관리", value = "약관 동의 수정", description = "ContractAgreementForm 를 전송하여 회원 정보 수정에서 약관 정보만 따로 업데이트 할 때 사용한다.")
    ResponseData<Boolean> updateContractAgreements(@PathVariable String customerId,
                                                               @RequestBody ContractAgreementForm form);

    /**
     * The result is a plain List inside ResponseWrapper, so, unlike the ResponseListWrapper
     * searches, the response type does not carry the search form.
     */
    @RequestMapping("/customer/{customerId}/agreements")
    @RestEndpoint(stage = "고객 관리", value = "약관 동의 검색", description = "고객 ID 와 ContractAgreementSearchForm 를 전송하여 약관에 대한 고객의 동의 현황을 검색한다.")
    ResponseEntity<ResponseWrapper<List<ContractAgreementDTO>>> getContractAgreements(@PathVariable(name = "customerId") String customerId,
                                                         @RequestBody ContractAgreementSearchForm searchForm);

    /**
     * customerId binds by parameter name. The password is the request body, not a query parameter.
     */
    @PutMapping("/customer/{customerId}/password")
    @RestEndpoint(stage = "고객 관리", value = "비밀번호 변경", description = "고객 ID 와 패스워드를 전송하여 고객의 비밀번호를 변경한다. 단, 최근 6개월 이내 변경 이력을 확인해 동일한 비밀번호로는 변경할 수 없다")
    ResponseEntity<ResponseWrapper<Boolean>> modifyCustomerPassword(@PathVariable String customerId, @RequestBody String password);

    /**
     * days is an optional boxed Long bound from the query string, and customerId binds by the
     * parameter's own name.
     */
    @PutMapping("/customer/{customerId}/password/extend")
    @RestEndpoint(stage = "고객 관리", value = "비밀번호 변경 기간 연장", description = "고객 ID 와 연장할 날(Days)을 전송하여 고객의 비밀번호변경 기간을 연장한다. 며칠을 연장할 것인지를 숫자로 지정하거나, 아예 지정하지 않으면 시스템 설정값에 따라 연장된다.")
    ResponseData<Boolean> extendCustomerPasswordExpiry(@PathVariable String customerId, @RequestParam(required = false) Long days);

    /**
     * Matches customers on whichever of name, login id, phone or email the form sets. It can
     * return several matches, which is why the result is a list wrapper.
     */
    @RequestMapping("/customer/request-auth")
    @RestEndpoint(stage = "고객 관리", value = "비밀번호 찾기", description = "FindPasswordSearchForm 을 전송하여 고객의 정보를 검색한다. Form 에는 이름, 로그인 아이디, 전화번호, 이메일을 지정할 수 있으며 지정된 필드에 일치하는 고객의 정보를 조회한다.")
    ResponseEntity<ResponseListWrapper<FindPasswordResponse, FindPasswordSearchForm>> findCustomerInformation(@RequestBody FindPasswordSearchForm searchForm);

    /**
     * Produces an export and answers with a String that, going by the method name, is the URL of
     * the generated asset rather than the data itself.
     */
    @PostMapping("/customer/export")
    @RestEndpoint(stage = "고객 관리", value = "고객 다운로드", description = "DataExportRequest 를 전송하여 고객 정보를 다운로드한다.")
    ResponseEntity<ResponseWrapper<String>> createExportDataAndGetAssetUrl(@RequestBody DataExportRequest request);

    /**
     * Bulk creation from CustomerBulkForm. The outcome is reported as a DataImportResult instead
     * of a Boolean, so partial results can be described.
     */
    @PostMapping("/customer/import")
    @RestEndpoint(stage = "고객 관리", value = "고객 업로드", description = "CustomerBulkForm 을 전송하여 고객을 생성한다.")
    ResponseEntity<ResponseWrapper<DataImportResult>> processImportData(@RequestBody CustomerBulkForm form);

    /**
     * One form handles both setting and clearing dormancy for several customer ids. Which of the
     * two applies is carried inside CustomerDormantForm.
     */
    @PostMapping("/customer/dormant")
    @RestEndpoint(stage = "고객 관리", value = "휴면 처리", description = "CustomerDormantForm 을 전송하여 회원을 휴면 처리하거나 휴면에서 해제한다. 복수의 고객 ID 를 지정하여 사용할 수 있다." )
    ResponseEntity<ResponseWrapper<Boolean>> setDormantCustomer(@RequestBody CustomerDormantForm form);

    /**
     * active defaults to false. A POST to /customer/status/abc with no active parameter therefore
     * binds active=false and requests deactivation.
     */
    @PostMapping("/customer/status/{entityId}")
    @RestEndpoint(stage = "고객 관리", value = "고객 활성 여부 변경", description = "고객 ID 와 활성 여부를 전송하여 고객의 활성 여부를 변경한다. 디폴트 값은 False 이다.")
    ResponseEntity<ResponseWrapper<Boolean>> changeActiveStatus(@PathVariable String entityId, @RequestParam(defaultValue = "false") boolean active);

    /**
     * Searches the stored withdrawal records, not live customers. SecedeUserDTO is keyed by a Long
     * id, as viewSecedeUser below shows.
     */
    @RequestMapping("/customer/secede")
    @RestEndpoint(stage = "고객 관리", value = "탈퇴 고객 검색", description = "SecedeUserSearchForm 을 전송하여 탈퇴한 고객 정보를 검색한다.")
    ResponseEntity<ResponseListWrapper<SecedeUserDTO, SecedeUserSearchForm>> searchSecedeUsers(@RequestBody SecedeUserSearchForm searchForm);

    /**
     * GET by the Long id of a withdrawal record, which is separate from the String customer id
     * used elsewhere.
     */
    @GetMapping("/customer/secede/{id}")
    @RestEndpoint(stage = "고객 관리", value = "탈퇴 고객 조회", description = "탈퇴 고객 ID 를 전송하여 탈퇴한 고객 정보를 조회한다.")
    ResponseEntity<ResponseWrapper<SecedeUserDTO>> viewSecedeUser(@PathVariable Long id);

    /**
     * POST on /customer/secede-user creates a record. A DELETE on the same path purges old
     * records, so the HTTP method alone decides between them.
     */
    @PostMapping("/customer/secede-user")
    @RestEndpoint(stage = "고객 관리", value = "탈퇴 고객 생성", description = "SecedeUserCreateForm 를 전송하여 탈퇴한 고객 정보를 생성한다. User 정보에 IS_SECEDED 가 True 로 변경되며, 추가적으로 SecedeUser 테이블에 탈퇴한 회원 정보를 적재한다.")
    ResponseEntity<ResponseWrapper<Boolean>> createSecedeUser(@RequestBody SecedeUserCreateForm form);

    /**
     * Multi-customer form of createSecedeUser: SecedeUserMultiForm holds several
     * SecedeUserCreateForm entries.
     */
    @PostMapping("/customer/secede-multiple")
    @RestEndpoint(stage = "고객 관리", value = "탈퇴 고객 생성", description = "SecedeUserMultiForm 를 전송하여 탈퇴한 고객 정보를 생성한다. 복수의 SecedeUserCreateForm 을 지정하여 여러 회원을 탈퇴시킬 때 사용한다.")
    ResponseEntity<ResponseWrapper<Boolean>> createSecedeUsers(@RequestBody SecedeUserMultiForm form);

    /**
     * type and value are required query parameters even on this POST. Either one missing makes
     * Spring reject the call before the check runs.
     */
    @PostMapping("/customer/personal-code/is-duplicate")
    @RestEndpoint(stage = "고객 관리", value = "본인 인증 중복 체크", description = "본인 인증 코드 타입 (CI/DI) 와 값을 본인 인증 코드 값을 전송하여 해당 고객이 본인 인증 고객인지 여부를 판단한다.")
    ResponseEntity<ResponseWrapper<Boolean>> checkDuplicatePersonalCode(@RequestParam String type, @RequestParam String value);

    /**
     * Same inputs as the duplicate check, but returns the matching CustomerDTO instead of a
     * Boolean.
     */
    @PostMapping("/customer/personal-code/find")
    @RestEndpoint(stage = "고객 관리", value = "고객 조회", description = "본인 인증 코드 타입 (CI/DI) 와 값을 본인 인증 코드 값을 전송하여 고객 정보를 조회한다.")
    ResponseEntity<ResponseWrapper<CustomerDTO>> findCustomerByPersonalCode(@RequestParam String type, @RequestParam String value);

    /**
     * Returns a String rather than a CustomerDTO, presumably an identifier of the created
     * customer, unlike the DTO-returning creation routes.
     */
    @PostMapping("/customer/create-by-admin")
    @RestEndpoint(stage = "고객 관리", value = "고객 생성", description = "AdminCustomerCreateForm 을 전송하여 고객을 생성한다. 관리자도구에서 고객을 생성할 때 사용된다.")
    ResponseEntity<ResponseWrapper<String>> createCustomerByAdmin(@RequestBody AdminCustomerCreateForm form);

    /**
     * date arrives as an unparsed required String. The comparison against record creation dates
     * and the date format are left to the implementation.
     */
    @DeleteMapping("/customer/secede-user")
    @RestEndpoint(stage = "고객 관리", value = "탈퇴 고객 데이터 삭제", description = "날짜를 전송하여 탈퇴시 SecedeUser 테이블에 저장된 정보의 생성일과 전송된 날짜를 비교하여 삭제한다.")
    ResponseEntity<ResponseWrapper<Boolean>> removePastIndividualInformationInSecedeUser(@RequestParam String date);

    @GetMapping("/customer/dormant-notification")
    @RestEndpoint(stage = "고객 관리", value = "휴면 고객 검색", description = "DormantNotificationSearchForm 을 전송하여 휴면 고객을 검색한다.")
    ResponseEntity<ResponseListWrapper<CustomerDTO, DormantNotificationSearchForm>> getDormantCustomers(DormantNotificationSearchForm searchForm);

    /**
     * Like the dormant search, the form binds from query parameters because the route is a GET
     * with an unannotated complex parameter.
     */
    @GetMapping("/customer/contract-notification")
    @RestEndpoint(stage = "고객 관리", value = "약관 동의 검색", description = "ContractNotificationSearchForm 을 전송하여 약관 동의 정보를 검색한다.")
    ResponseEntity<ResponseListWrapper<CustomerContractDTO, ContractNotificationSearchForm>> getCustomerContracts(ContractNotificationSearchForm searchForm);

    /**
     * Declares the same POST /customer/export route, body type and String result as
     * createExportDataAndGetAssetUrl.
     */
    @PostMapping("/customer/export")
    @RestEndpoint(stage = "고객 관리", value = "고객 다운로드", description = "DataExportRequest 를 전송하여 고객 정보를 다운로드한다.")
    ResponseEntity<ResponseWrapper<String>> createCustomerExportDataAndGetAssetUrl(@RequestBody DataExportRequest request);

    /**
     * Export for withdrawal records, using the same DataExportRequest and String result as the
     * customer export.
     */
    @PostMapping("/customer/secede-user/export")
    @RestEndpoint(stage = "고객 관리", value = "탈퇴 고객 다운로드", description = "DataExportRequest 를 전송하여 탈퇴 고객 정보를 다운로드한다.")
    ResponseEntity<ResponseWrapper<String>> createSecedeUserExportDataAndGetAssetUrl(@RequestBody DataExportRequest request);
}
