/*
 * Feign-backed implementation of the customer client, registered as a Spring service only when the
 * customer Feign condition matches. The base class supplies caching for getCustomer, and
 * getCustomerFromService feeds it through getCustomerEntity, turning an empty or error response
 * into null. Every other method forwards to the matching CustomerFeignClient call and unwraps the
 * ResponseEntity body. Some methods check hasBody first and others call getBody directly. Because
 * hasBody is true only for a non-null body, both styles return null when the response has no body.
 */
package io.lanrara.endpoint.customer;

import io.lanrara.common.cache.LocalCacheManager;
import io.lanrara.common.exception.error.ErrorDTO;
import io.lanrara.common.jpa.domain.data.AttributeDTO;
import io.lanrara.common.jpa.domain.data.AttributeDeleteForm;
import io.lanrara.common.jpa.domain.data.AttributeSearchForm;
import io.lanrara.common.user.data.FindPasswordResponse;
import io.lanrara.common.user.data.FindPasswordSearchForm;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.request.data.DataImportResult;
import io.lanrara.common.web.request.data.DefaultSearchForm;
import io.lanrara.common.web.response.ResponseHelper;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.customer.data.AdminCustomerCreateForm;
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
import io.lanrara.endpoint.customer.exception.CustomerClientErrorType;

import java.util.Arrays;
import java.util.LinkedHashMap;

import org.apache.commons.lang3.ArrayUtils;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Conditional;
import org.springframework.http.ResponseEntity;
import org.springframework.stereotype.Service;

/**
 * 고객 데이터 클라이언트 서비스 구현 클래스
 */
@Conditional({CustomerFeignClient.FeignEnabled.class})
@Service("rcmCustomerClientService")
public class CustomerClientServiceImpl extends AbstractCustomerClientService {
    private static final Logger log = LoggerFactory.getLogger(CustomerClientServiceImpl.class);

    // Every remote call in this class goes through this client.
    private final CustomerFeignClient customerFeignClient;

    public CustomerClientServiceImpl(CustomerFeignClient customerFeignClient,
                                     LocalCacheManager cacheManager) {
        // The cache manager goes to the base class, which finds or creates the serviceCustomer
        // region from it.
        super(cacheManager);
        this.customerFeignClient = customerFeignClient;
    }

    @Override
    protected CustomerDTO getCustomerFromService(String tenantAlias, String customerId) {
        ResponseWrapper<CustomerDTO> result = getCustomerEntity(tenantAlias, customerId);
        // Gives null for an empty body or a wrapper that reports an error; the base class then
        // throws CUSTOMER_NOT_FOUND, so remote errors are never cached.
        return result == null || result.isError() ? null : result.getData();
    }

    @Override
    public ResponseWrapper<CustomerDTO> getCustomerEntity(String tenantAlias, String customerId) {
        // No cache is consulted here, so callers who use this method directly always hit the
        // remote service.
        ResponseEntity<ResponseWrapper<CustomerDTO>> result = customerFeignClient.findCustomerById(tenantAlias, customerId);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseListWrapper<CustomerDTO, CustomerSearchForm> searchCustomers(CustomerSearchForm searchForm) {
        ResponseEntity<ResponseListWrapper<CustomerDTO, CustomerSearchForm>> result = customerFeignClient.searchCustomers(searchForm);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<Boolean> modifyCustomer(CustomerUpdateForm updateForm) {
        // The customer to modify is chosen by the id inside the form, which is sent both as the
        // path id and in the body; a null form throws NullPointerException here.
        ResponseEntity<ResponseWrapper<Boolean>> result = customerFeignClient.modifyCustomer(updateForm.getId(), updateForm);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<Boolean> secedeCustomers(SecedeUserMultiForm secedeForm) {
        ResponseEntity<ResponseWrapper<Boolean>> result = customerFeignClient.secedeCustomers(secedeForm);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseListWrapper<AttributeDTO, AttributeSearchForm> getCustomerAttributes(String customerId, AttributeSearchForm searchForm) {
        ResponseEntity<ResponseListWrapper<AttributeDTO, AttributeSearchForm>> result = customerFeignClient.getCustomerAttributes(customerId, searchForm);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<Boolean> removeCustomerAttributes(String customerId, Long... attributeIds) {
        // Example: customerId "c1" with no attribute ids, or a null array, fails here, and so does
        // an empty customerId; both cases build a local false result carrying WRONG_ACCESS and
        // make no remote call.
        if (StringUtils.isEmpty(customerId) || ArrayUtils.isEmpty(attributeIds)) {
            return ResponseHelper.result(false, new ErrorDTO(CustomerClientErrorType.WRONG_ACCESS)).getBody();
        }

        // Arrays.asList wraps the varargs array as a fixed-size list, which becomes the body of
        // the delete form.
        ResponseEntity<ResponseWrapper<Boolean>> result = customerFeignClient.removeCustomerAttributes(
                customerId, new AttributeDeleteForm(Arrays.asList(attributeIds)));

        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<AttributeDTO> findCustomerAttribute(String customerId, Long attributeId) {
        ResponseEntity<ResponseWrapper<AttributeDTO>> result = customerFeignClient.findCustomerAttribute(customerId, attributeId);
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<Boolean> addCustomerAttribute(String customerId, String name, String value) {
        // Builds a new attribute with only the name and value set; no attribute id is sent.
        ResponseEntity<ResponseWrapper<Boolean>> result = customerFeignClient.addCustomerAttribute(customerId, new AttributeDTO().withName(name).withValue(value));
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseWrapper<Boolean> updateCustomerAttribute(String customerId, Long attributeId, String name, String value) {
        // Same as adding an attribute, except that withId also puts the attribute id in the body.
        ResponseEntity<ResponseWrapper<Boolean>> result = customerFeignClient.updateCustomerAttribute(customerId, new AttributeDTO().withName(name).withValue(value).withId(attributeId));
        return result.hasBody() ? result.getBody() : null;
    }

    @Override
    public ResponseListWrapper<CustomerRoleDTO, DefaultSearchForm> getCustomerRoles(DefaultSearchForm searchForm) {
        ResponseEntity<ResponseListWrapper<CustomerRoleDTO, DefaultSearchForm>> result = customerFeignClient.getCustomerRoles(searchForm);
        // From here on, the body is returned without a hasBody check; getBody yields null for an
        // empty response, so callers see the same result as with the check.
        return result.getBody();
    }

    @Override
    public ResponseWrapper<CustomerRoleDTO> findCustomerRole(Long id) {
        ResponseEntity<ResponseWrapper<CustomerRoleDTO>> result = customerFeignClient.findCustomerRole(id);
        return result.getBody();
    }

    @Override
    public ResponseWrapper<Boolean> updateCustomerRole(CustomerRoleForm customerRoleUpdateForm) {
        ResponseEntity<ResponseWrapper<Boolean>> result = customerFeignClient.updateCustomerRole(customerRoleUpdateForm);
        return result.getBody();
    }

    @Override
    public ResponseWrapper<CustomerRoleDTO> createCustomerRole(CustomerRoleForm createForm) {
        ResponseEntity<ResponseWrapper<CustomerRoleDTO>> result = customerFeignClient.createCustomerRole(createForm);
        return result.getBody();
    }

    @Override
    public ResponseWrapper<Boolean> modifyCustomerPassword(String customerId, String password) {
        // The password is passed to the remote call as given; no check is made at this layer.
        ResponseEntity<ResponseWrapper<Boolean>> result = customerFeignClient.modifyCustomerPassword(customerId, password);
        return result.getBody();
    }

    @Override
    public ResponseListWrapper<FindPasswordResponse, FindPasswordSearchForm> findCustomerInformation(FindPasswordSearchForm searchForm) {
        ResponseEntity<ResponseListWrapper<FindPasswordResponse, FindPasswordSearchForm>> result = customerFeignClient.findCustomerInformation(searchForm);
        return result.getBody();
    }

    @Override
    public ResponseWrapper<String> createExportDataAndGetAssetUrl(CustomerSearchForm searchForm, LinkedHashMap<String, String> fieldsWithName) {
        // The field map is passed along as given, keeping its insertion order.
        ResponseEntity<ResponseWrapper<String>> response = customerFeignClient.createExportDataAndGetAssetUrl(new DataExportRequest(searchForm, fieldsWithName));
        return response.getBody();
    }

    @Override
    public ResponseWrapper<DataImportResult> processImportData(CustomerBulkForm request) {
        // The bulk form passes through unchanged, and the import outcome comes back inside the
        // wrapper.
        ResponseEntity<ResponseWrapper<DataImportResult>> response = customerFeignClient.processImportData(request);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<Boolean> removeCustomerRoles(MultipleIdForm form) {
        ResponseEntity<ResponseWrapper<Boolean>> response = customerFeignClient.removeCustomerRoles(form);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<Boolean> extendCustomerPasswordExpiry(String customerId, Long expiryPeriod) {
        ResponseEntity<ResponseWrapper<Boolean>> response = customerFeignClient.extendCustomerPasswordExpiry(customerId, expiryPeriod);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<Boolean> setDormantCustomer(CustomerDormantForm form) {
        ResponseEntity<ResponseWrapper<Boolean>> response = customerFeignClient.setDormantCustomer(form);
        return response.getBody();
    }

    @Override
    public ResponseWrapper<Boolean> changeActiveStatus(String customerId, boolean active) {
        ResponseEntity<ResponseWrapper<Boolean>> response = customerFeignClient.changeActiveStatus(customerId, active);
        return response.getBody();
    }

    @Override
    public ResponseListWrapper<SecedeUserDTO, SecedeUserSearchForm> searchSecedeUsers(SecedeUserSearchForm searchForm) {
        // The secession, personal-code, admin-creation, notification and export calls below chain
        // the remote call and getBody in one expression, following the same pattern as above.
        return customerFeignClient.searchSecedeUsers(searchForm).getBody();
    }

    @Override
    public ResponseWrapper<SecedeUserDTO> viewSecedeUser(Long id) {
        return customerFeignClient.viewSecedeUser(id).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> createSecedeUser(SecedeUserCreateForm form) {
        return customerFeignClient.createSecedeUser(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> createSecedeUsers(SecedeUserMultiForm form) {
        return customerFeignClient.createSecedeUsers(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> checkDuplicatePersonalCode(String personalCodeType, String personalCode) {
        return customerFeignClient.checkDuplicatePersonalCode(personalCodeType, personalCode).getBody();
    }

    @Override
    public ResponseWrapper<CustomerDTO> findCustomerByPersonalCode(String personalCodeType, String personalCode) {
        return customerFeignClient.findCustomerByPersonalCode(personalCodeType, personalCode).getBody();
    }

    @Override
    public ResponseWrapper<String> createCustomerByAdmin(AdminCustomerCreateForm form) {
        return customerFeignClient.createCustomerByAdmin(form).getBody();
    }

    @Override
    public ResponseWrapper<Boolean> removePastIndividualInformationInSecedeUser(String lastUpdatedDate) {
        return customerFeignClient.removePastIndividualInformationInSecedeUser(lastUpdatedDate).getBody();
    }

    @Override
    public ResponseListWrapper<CustomerDTO, DormantNotificationSearchForm> getDormantCustomers(DormantNotificationSearchForm searchForm) {
        return customerFeignClient.getDormantCustomers(searchForm).getBody();
    }

    @Override
    public ResponseListWrapper<CustomerContractDTO, ContractNotificationSearchForm> getCustomerContracts(ContractNotificationSearchForm searchForm) {
        return customerFeignClient.getCustomerContracts(searchForm).getBody();
    }

    @Override
    public ResponseWrapper<String> createCustomerExportDataAndGetAssetUrl(DataExportRequest request) {
        // Unlike createExportDataAndGetAssetUrl, the caller builds the DataExportRequest here, and
        // it reaches the remote call unchanged.
        return customerFeignClient.createCustomerExportDataAndGetAssetUrl(request).getBody();
    }

    @Override
    public ResponseWrapper<String> createSecedeUserExportDataAndGetAssetUrl(DataExportRequest request) {
        return customerFeignClient.createSecedeUserExportDataAndGetAssetUrl(request).getBody();
    }
}
