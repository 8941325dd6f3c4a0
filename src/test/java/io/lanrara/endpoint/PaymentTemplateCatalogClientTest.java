/*
 * Exercises the client services for payment credits, templates and catalog locations, plus the
 * test-string calls of the catalog, order and promotion services. Each test creates records
 * through one autowired service and then confirms look-up, search and removal through that same
 * service. Outcomes are read from the data or list of the returned wrappers.
 */
package io.lanrara.endpoint;

import io.lanrara.PlatformTestSupport;
import io.lanrara.common.util.data.MultipleIdForm;
import io.lanrara.common.web.response.ResponseListWrapper;
import io.lanrara.common.web.response.ResponseWrapper;
import io.lanrara.commerce.catalog.location.data.LocationCreateForm;
import io.lanrara.commerce.catalog.location.data.LocationDTO;
import io.lanrara.commerce.catalog.location.data.LocationSearchForm;
import io.lanrara.endpoint.commerce.catalog.CatalogClientService;
import io.lanrara.endpoint.commerce.catalog.LocationClientService;
import io.lanrara.endpoint.commerce.order.OrderClientService;
import io.lanrara.endpoint.commerce.promotion.PromotionClientService;
import io.lanrara.endpoint.payment.CreditClientService;
import io.lanrara.endpoint.template.TemplateClientService;
import io.lanrara.payment.credit.data.CreditDTO;
import io.lanrara.payment.credit.data.CreditIssueRequest;
import io.lanrara.payment.credit.data.CreditSearchForm;
import io.lanrara.template.data.CreateTemplateForm;
import io.lanrara.template.data.DeleteTemplateForm;
import io.lanrara.template.data.TemplateDTO;
import io.lanrara.template.data.TemplateSearchForm;
import io.lanrara.template.data.UpdateTemplateForm;

import java.util.List;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;

import static org.assertj.core.api.Assertions.assertThat;

class PaymentTemplateCatalogClientTest extends PlatformTestSupport {

    @Autowired
    CreditClientService creditClientService;
    @Autowired
    TemplateClientService templateClientService;
    @Autowired
    LocationClientService locationClientService;
    @Autowired
    CatalogClientService catalogClientService;
    @Autowired
    OrderClientService orderClientService;
    @Autowired
    PromotionClientService promotionClientService;

    @Test
    void creditsIssuedAreFoundAndAnUnknownOneCannotBeClosed() {
        // Two credits are issued so the test can show that each issue gets its own id and that
        // search lists both.
        Long first = creditClientService.issueCredit(new CreditIssueRequest()).getData();
        Long second = creditClientService.issueCredit(new CreditIssueRequest()).getData();
        assertThat(first).isNotEqualTo(second);

        ResponseListWrapper<CreditDTO, CreditSearchForm> found = creditClientService.searchCredits(new CreditSearchForm());
        assertThat(found.getList()).extracting(CreditDTO::getId).contains(first, second);
        assertThat(creditClientService.viewCredit(second).getData().getId()).isEqualTo(second);
        // Closing the first credit succeeds once.
        assertThat(creditClientService.closeAccount(first).getData()).isTrue();
        // Closing the same id again answers false, so closing cannot be repeated.
        assertThat(creditClientService.closeAccount(first).getData()).isFalse();
    }

    @Test
    void templatesAreCreatedUpdatedSearchedAndDeleted() {
        TemplateDTO created = templateClientService.createTemplate(new CreateTemplateForm()).getData();
        UpdateTemplateForm update = new UpdateTemplateForm();
        update.setId(created.getId());
        assertThat(templateClientService.updateTemplate(update).getData()).isTrue();
        assertThat(templateClientService.getTemplate(created.getId()).getData().getId()).isEqualTo(created.getId());
        assertThat(templateClientService.searchTemplates(new TemplateSearchForm()).getList())
                .extracting(TemplateDTO::getId).contains(created.getId());

        // Two more templates are created so that deleting the first two can be checked against one
        // that must survive.
        Long second = templateClientService.createTemplate(new CreateTemplateForm()).getData().getId();
        Long third = templateClientService.createTemplate(new CreateTemplateForm()).getData().getId();
        DeleteTemplateForm delete = new DeleteTemplateForm();
        delete.setIds(List.of(created.getId(), second));
        assertThat(templateClientService.deleteTemplates(delete).getData()).isTrue();
        // A deleted template answers null data rather than an error, so survivors are kept by
        // non-null data. Only the third may remain.
        assertThat(List.of(created.getId(), second, third)).filteredOn(id -> templateClientService.getTemplate(id).getData() != null).containsExactly(third);
    }

    @Test
    void locationsAndTheCommerceTestCallsReachTheirServices() {
        // Creating a location answers only its new id, which drives the view, search and delete
        // checks.
        Long id = locationClientService.createLocation(new LocationCreateForm()).getData();
        ResponseWrapper<LocationDTO> viewed = locationClientService.viewLocation(id);
        assertThat(viewed.getData().getId()).isEqualTo(id);
        assertThat(locationClientService.searchLocations(new LocationSearchForm()).getList())
                .extracting(LocationDTO::getId).contains(id);
        // A single-id delete still goes through a MultipleIdForm.
        MultipleIdForm ids = new MultipleIdForm();
        ids.setIds(List.of(id));
        assertThat(locationClientService.deleteLocation(ids).getData()).isTrue();

        // The catalog test string must include its "/catalog/test" path and end with the literal
        // "!@#$%^&" characters. The order and promotion checks look only for their own paths.
        assertThat(catalogClientService.getTestString()).endsWith("!@#$%^&").contains("/catalog/test");
        assertThat(orderClientService.getTestString()).contains("/order/test");
        assertThat(promotionClientService.getTestString()).contains("/promotion/test");
    }
}
