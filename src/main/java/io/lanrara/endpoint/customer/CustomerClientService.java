/*
 * Contract for talking to the customer service. One group of methods consists of single-customer
 * helpers that throw CustomerClientException. The rest are remote operations for search, updates,
 * secession, attributes, roles, passwords, import and export, dormancy and personal codes, and
 * these return ResponseWrapper or ResponseListWrapper results. The list variants carry the search
 * form type as their second generic parameter.
 */
package io.lanrara.endpoint.customer;

import io.lanrara.common.jpa.domain.data.AttributeDTO;
import io.lanrara.common.jpa.domain.data.AttributeSearchForm;
import io.lanrara.common.user.data.FindPasswordResponse;
import io.lanrara.common.user.data.FindPasswordSearchForm;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.request.data.DataImportResult;
import io.lanrara.common.web.request.data.DefaultSearchForm;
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
import io.lanrara.endpoint.customer.exception.CustomerClientException;

import java.util.LinkedHashMap;

public interface CustomerClientService {
  /**
   * In the shown implementation, an empty tenant or id, or a customer the remote service does not
   * return, raises the exception, and found customers are cached per tenant and id.
   */
  CustomerDTO getCustomer(String tenantAlias, String customerId) throws CustomerClientException;
  String getCustomerName(String tenantAlias, String customerId) throws CustomerClientException;
  /**
   * Answers false instead of throwing when the customer cannot be found.
   */
  boolean isValidCustomer(String tenantAlias, String customerId);

  /**
   * Unlike getCustomer, this skips the cache, goes to the remote service every time and returns
   * the wrapped response, which may carry an error.
   */
  ResponseWrapper<CustomerDTO> getCustomerEntity(String tenantAlias, String customerId);
  ResponseListWrapper<CustomerDTO, CustomerSearchForm> searchCustomers(CustomerSearchForm searchForm);
  ResponseWrapper<Boolean> modifyCustomer(CustomerUpdateForm updateForm);
  ResponseWrapper<Boolean> secedeCustomers(SecedeUserMultiForm secedeForm);

  /**
   * The attribute operations identify a customer by id alone, with no tenant alias.
   */
  ResponseListWrapper<AttributeDTO, AttributeSearchForm> getCustomerAttributes(String id, AttributeSearchForm searchForm);
  /**
   * In the shown implementation, an empty customer id or an empty or null list of attribute ids is
   * rejected locally with a WRONG_ACCESS error, without a remote call.
   */
  ResponseWrapper<Boolean> removeCustomerAttributes(String id, Long... attIds);
  ResponseWrapper<AttributeDTO> findCustomerAttribute(String id, Long attrId);
  ResponseWrapper<Boolean> addCustomerAttribute(String id, String name, String value);
  ResponseWrapper<Boolean> updateCustomerAttribute(String id, Long attId, String name, String value);

  ResponseListWrapper<CustomerRoleDTO, DefaultSearchForm> getCustomerRoles(DefaultSearchForm searchForm);
  ResponseWrapper<CustomerRoleDTO> findCustomerRole(Long id);
  ResponseWrapper<Boolean> updateCustomerRole(CustomerRoleForm updateForm);
  ResponseWrapper<CustomerRoleDTO> createCustomerRole(CustomerRoleForm createForm);

  ResponseWrapper<Boolean> modifyCustomerPassword(String id, String password);
  ResponseListWrapper<FindPasswordResponse, FindPasswordSearchForm> findCustomerInformation(FindPasswordSearchForm searchForm);

  /**
   * The LinkedHashMap type keeps the field-to-display-name pairs in insertion order.
   */
  ResponseWrapper<String> createExportDataAndGetAssetUrl(CustomerSearchForm searchForm, LinkedHashMap<String, String> fieldsWithName);

  ResponseWrapper<DataImportResult> processImportData(CustomerBulkForm request);

  ResponseWrapper<Boolean> removeCustomerRoles(MultipleIdForm form);

  ResponseWrapper<Boolean> extendCustomerPasswordExpiry(String id, Long expiryPeriod);

  ResponseWrapper<Boolean> setDormantCustomer(CustomerDormantForm form);

  /**
   * The flag is sent as given, so this one call both activates and deactivates a customer.
   */
  ResponseWrapper<Boolean> changeActiveStatus(String customerId, boolean active);

  ResponseListWrapper<SecedeUserDTO, SecedeUserSearchForm> searchSecedeUsers(SecedeUserSearchForm searchForm);

  ResponseWrapper<SecedeUserDTO> viewSecedeUser(Long id);

  ResponseWrapper<Boolean> createSecedeUser(SecedeUserCreateForm form);

  ResponseWrapper<Boolean> createSecedeUsers(SecedeUserMultiForm form);

  ResponseWrapper<Boolean> checkDuplicatePersonalCode(String personalCodeType, String personalCode);

  ResponseWrapper<CustomerDTO> findCustomerByPersonalCode(String personalCodeType, String personalCode);

  ResponseWrapper<String> createCustomerByAdmin(AdminCustomerCreateForm form);

  ResponseWrapper<Boolean> removePastIndividualInformationInSecedeUser(String lastUpdatedDate);

  ResponseListWrapper<CustomerDTO, DormantNotificationSearchForm> getDormantCustomers(DormantNotificationSearchForm searchForm);

  ResponseListWrapper<CustomerContractDTO, ContractNotificationSearchForm> getCustomerContracts(ContractNotificationSearchForm searchForm);

  /**
   * This and the next method take a ready-built DataExportRequest, whereas
   * createExportDataAndGetAssetUrl builds one from a search form and a field map.
   */
  ResponseWrapper<String> createCustomerExportDataAndGetAssetUrl(DataExportRequest request);

  ResponseWrapper<String> createSecedeUserExportDataAndGetAssetUrl(DataExportRequest request);
}
