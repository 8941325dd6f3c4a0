package io.lanrara.endpoint;

import com.fasterxml.jackson.databind.ObjectMapper;
import io.lanrara.PlatformTestSupport;
import io.lanrara.common.user.data.FindPasswordSearchForm;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.request.data.DataExportRequest;
import io.lanrara.common.web.request.data.DefaultSearchForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.customer.data.*;
import io.lanrara.customer.statistics.data.CustomerDailyStatSearchForm;
import io.lanrara.customer.statistics.data.CustomerMonthlyStatSearchForm;
import io.lanrara.endpoint.customer.CustomerClientService;
import io.lanrara.endpoint.customer.CustomerFeignClient;
import io.lanrara.endpoint.customer.CustomerStatClientService;
import io.lanrara.endpoint.customer.data.ContractAgreementSearchForm;
import io.lanrara.endpoint.customer.exception.CustomerClientErrorType;
import io.lanrara.endpoint.customer.exception.CustomerClientException;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.assertj.core.api.Assertions.assertThat;
import static org.assertj.core.api.Assertions.assertThatThrownBy;

/** The customer client (CustomerFeignClient is active under the default settings) and customer statistics. */
class CustomerClientTest extends PlatformTestSupport {

    static final String TENANT = "lanrara";

    @Autowired
    CustomerClientService customers;
    @Autowired
    CustomerStatClientService stats;
    @Autowired
    CustomerFeignClient customerFeignClient;

    /**
     * Creates a customer from an empty admin form and returns the new id from the response data.
     */
    String createCustomer() {
        return customers.createCustomerByAdmin(new AdminCustomerCreateForm()).getData();
    }

    @Test
    void customersCreatedAreFoundViewedAndChanged() {
        String first = createCustomer();
        String second = createCustomer();
        assertThat(first).isNotEqualTo(second);
        // contains rather than containsExactly, because customers from other tests are listed too.
        assertThat(customers.searchCustomers(new CustomerSearchForm()).getList()).extracting(CustomerDTO::getId).contains(first, second);
        assertThat(customers.getCustomerEntity(TENANT, second).getData().getId()).isEqualTo(second);

        CustomerUpdateForm update = new CustomerUpdateForm();
        update.setId(first);
        assertThat(customers.modifyCustomer(update).getData()).isTrue();
        // The status change must reach the service, which getCustomerEntity then reads back as
        // inactive.
        assertThat(customers.changeActiveStatus(first, false).getData()).isTrue();
        assertThat(customers.getCustomerEntity(TENANT, first).getData().getActive()).isFalse();
        assertThat(customers.getDormantCustomers(new DormantNotificationSearchForm()).getList()).extracting(CustomerDTO::getId).contains(first, second);
        assertThat(customers.setDormantCustomer(new CustomerDormantForm()).getData()).isFalse(); // the form names no customer
    }

    @Test
    void rolesAreCreatedFoundAndRemoved() {
        Long id = customers.createCustomerRole(new CustomerRoleForm()).getData().getId();
        assertThat(customers.findCustomerRole(id).getData().getId()).isEqualTo(id);
        assertThat(customers.getCustomerRoles(new DefaultSearchForm()).getList()).extracting(CustomerRoleDTO::getId).contains(id);
        MultipleIdForm ids = new MultipleIdForm();
        ids.setIds(List.of(id));
        assertThat(customers.removeCustomerRoles(ids).getData()).isTrue();
        // A second removal of the same id answers false, since that role is already gone, and a
        // lookup of it afterwards is an error.
        assertThat(customers.removeCustomerRoles(ids).getData()).isFalse();
        assertThat(customers.findCustomerRole(id).isError()).isTrue();
    }

    @Test
    void contractAgreementsAreUpdatedForKnownCustomersAndListed() {
        String id = createCustomer();
        assertThat(customerFeignClient.updateContractAgreements(id, new ContractAgreementForm()).getData()).isTrue();
        // An unknown customer id is expected to give false in the data, not an error response.
        assertThat(customerFeignClient.updateContractAgreements("no-such-customer", new ContractAgreementForm()).getData()).isFalse();
        assertThat(customerFeignClient.getContractAgreements(id, new ContractAgreementSearchForm()).getBody().getData()).isNotEmpty();
        assertThat(customers.getCustomerContracts(new ContractNotificationSearchForm()).getList()).isNotEmpty();
    }

    @Test
    void secededUsersAreCreatedSearchedAndViewed() {
        // The count is taken first so that other tests' seceded users do not matter; the test
        // expects each of the two create calls, the empty multi form included, to add exactly one.
        long before = customers.searchSecedeUsers(new SecedeUserSearchForm()).getTotalCount();
        assertThat(customers.createSecedeUser(new SecedeUserCreateForm()).getData()).isTrue();
        assertThat(customers.createSecedeUsers(new SecedeUserMultiForm()).getData()).isTrue();
        List<SecedeUserDTO> found = customers.searchSecedeUsers(new SecedeUserSearchForm()).getList();
        assertThat(found).hasSize((int) before + 2);
        // The last entry of the list is viewed by its id, which must come back unchanged.
        Long last = found.get(found.size() - 1).getId();
        assertThat(customers.viewSecedeUser(last).getData().getId()).isEqualTo(last);
        assertThat(customers.secedeCustomers(new SecedeUserMultiForm()).getData()).isFalse(); // the form names no customer
        assertThat(customers.removePastIndividualInformationInSecedeUser("2020-01-01").getData()).isFalse();
    }

    @Test
    void passwordsAreChangedAndTheirExpiryExtendedForKnownCustomersOnly() {
        String id = createCustomer();
        assertThat(customers.modifyCustomerPassword(id, "secret-1").getData()).isTrue();
        assertThat(customers.extendCustomerPasswordExpiry(id, 30L).getData()).isTrue();
        assertThat(customers.extendCustomerPasswordExpiry("no-such-customer", 30L).getData()).isFalse();
        assertThat(customers.findCustomerInformation(new FindPasswordSearchForm()).getList()).isNotEmpty();
    }

    @Test
    void exportsCountWhatTheSearchFindsAndImportsAreProcessed() {
        createCustomer();
        // Every export's asset URL is expected to end with "/" plus the search's total count plus
        // "-items.xlsx"; for example, with 7 customers it ends with "/7-items.xlsx". The three
        // export calls must therefore count the same customers as an unfiltered search.
        String items = "/" + customers.searchCustomers(new CustomerSearchForm()).getTotalCount() + "-items.xlsx";
        assertThat(customers.createExportDataAndGetAssetUrl(new CustomerSearchForm(), new LinkedHashMap<>(Map.of("firstName", "이름"))).getData()).endsWith(items);
        assertThat(customers.createCustomerExportDataAndGetAssetUrl(new DataExportRequest()).getData()).endsWith(items);
        assertThat(customers.createSecedeUserExportDataAndGetAssetUrl(new DataExportRequest()).getData()).endsWith(items);
        assertThat(customers.processImportData(new CustomerBulkForm()).getData()).isNotNull();
    }

    @Test
    void statisticsCreatedAreCountedByEveryStatisticSearch() {
        CustomerDailyStatSearchForm daily = new CustomerDailyStatSearchForm();
        CustomerMonthlyStatSearchForm monthly = new CustomerMonthlyStatSearchForm();
        // Baseline before five create calls; each call is expected to add one to the total that
        // every one of the seven searches reports, so every total must be before + 5.
        long before = stats.statCustomerDaily(daily).getTotalCount();
        assertThat(stats.createAgeStatIfAbsent(false, "2024-01-01").isError()).isFalse();
        stats.createGenderStatIfAbsent(null, "2024-01-01");
        stats.createRegisterStatIfAbsent(true, "2024-01-01", "2024-01-02");
        stats.createRegisterDeviceStatIfAbsent(false, "2024-01-01");
        stats.createRegisterDeviceHourStatIfAbsent(false, "2024-01-01");
        List<ResponseListWrapper<?, ?>> searches = List.of(stats.statCustomerDaily(daily), stats.statCustomerMonthly(monthly),
                stats.statCustomerAges(daily), stats.statCustomerGenders(daily), stats.statCustomerRegisterDaily(daily),
                stats.statCustomerRegisterHourly(daily), stats.statCustomerRegisterMonthly(monthly));
        assertThat(searches).allSatisfy(found -> assertThat(found.getTotalCount()).isEqualTo(before + 5));
    }

    @Test
    void aFetchedCustomerIsAnsweredFromTheLocalCache() throws Exception {
        // Seeds the customer straight over HTTP with only a first name, bypassing the client, so
        // the client's first fetch is what fills its cache.
        HttpResponse<String> seeded = HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://localhost:" + STAND_IN.port() + "/customer/create-by-admin"))
                .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString("{\"firstName\":\"Kim\"}")).build(), HttpResponse.BodyHandlers.ofString());
        String id = new ObjectMapper().readTree(seeded.body()).get("data").asText();

        // The name lookup fetches the customer and caches it under the tenant "lanrara".
        assertThat(customers.getCustomerName(TENANT, id)).isEqualTo("Kim");
        // Deactivating through the service leaves the cached entry untouched, which the next three
        // lines show from both sides.
        assertThat(customers.changeActiveStatus(id, false).getData()).isTrue();
        assertThat(customers.getCustomerEntity(TENANT, id).getData().getActive()).isFalse(); // the service's customer changed
        assertThat(customers.getCustomer(TENANT, id).getActive()).isNull();                  // the cached one did not
        // A lookup under another tenant misses the cache and fetches the now-inactive customer.
        assertThat(customers.getCustomer("other-tenant", id).getActive()).isFalse();         // another tenant's entry is its own
        assertThat(customers.isValidCustomer(TENANT, id)).isTrue();
    }

    @Test
    void lookupsOfMissingCustomersFailWithTheirErrorType() {
        // An empty tenant fails with TENANT_NOT_FOUND, while an empty customer id under a valid
        // tenant fails with CUSTOMER_NOT_FOUND.
        assertThatThrownBy(() -> customers.getCustomer("", "1")).isInstanceOfSatisfying(CustomerClientException.class,
                e -> assertThat(e.getErrorType()).isEqualTo(CustomerClientErrorType.TENANT_NOT_FOUND));
        assertThatThrownBy(() -> customers.getCustomerName(TENANT, "")).isInstanceOfSatisfying(CustomerClientException.class,
                e -> assertThat(e.getErrorType()).isEqualTo(CustomerClientErrorType.CUSTOMER_NOT_FOUND));
        // isValidCustomer answers false for an unknown customer, whereas getCustomer for the same
        // id throws.
        assertThat(customers.isValidCustomer(TENANT, "no-such-customer")).isFalse();
        assertThatThrownBy(() -> customers.getCustomer(TENANT, "no-such-customer")).isInstanceOfSatisfying(CustomerClientException.class,
                e -> assertThat(e.getErrorType()).isEqualTo(CustomerClientErrorType.CUSTOMER_NOT_FOUND));
        // Removing attributes, even for a customer just created, is expected to come back as a
        // WRONG_ACCESS error response.
        assertThat(customers.removeCustomerAttributes(createCustomer()).getError().getType()).isEqualTo(CustomerClientErrorType.WRONG_ACCESS.getType());
    }
}
