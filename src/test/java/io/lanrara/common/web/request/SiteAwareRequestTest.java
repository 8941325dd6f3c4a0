package io.lanrara.common.web.request;

import io.lanrara.PlatformTestSupport;
import io.lanrara.common.web.request.resolver.SiteAwareResolver;
import io.lanrara.endpoint.tenant.TenantClientService;

import java.util.Map;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.mock.web.MockMultipartFile;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockMultipartHttpServletRequestBuilder;
import org.springframework.test.web.servlet.setup.MockMvcBuilders;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.context.WebApplicationContext;

import static org.assertj.core.api.Assertions.assertThat;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.multipart;

/** The tenant of a request with a SITE_DOMAIN header, as this service passes it on (here: to the asset service). */
class SiteAwareRequestTest extends PlatformTestSupport {

    final String standIn = "http://localhost:" + STAND_IN.port();
    final RestTemplate http = new RestTemplate();

    @Autowired
    WebApplicationContext context;
    @Autowired
    TenantClientService tenantClientService;
    @Autowired
    SiteAwareResolver siteAwareResolver;

    @Test
    void theSiteDomainHeaderResolvesTheTenantOfThatSiteOnceThenFromTheCache() throws Exception {
        MockMvc mvc = MockMvcBuilders.webAppContextSetup(context).build();
        Map<String, Object> site = Map.of("tenantAlias", "shop", "siteAlias", "main", "domain", "shop.example", "port", 9000);
        Object siteId = http.postForObject(standIn + "/tenant/1/site", site, Map.class).get("data");

        assertThat(tenantOfAnUpload(mvc, "http://shop.example:9000")).isEqualTo("shop");
        // After the delete the client service finds no site for that domain and port, yet the next
        // upload still resolves "shop"; that answer can only come from the cache filled by the
        // first upload.
        http.delete(standIn + "/tenant/1/site/" + siteId);
        assertThat(tenantClientService.resolveSiteAware("shop.example", 9000)).isNull();
        assertThat(tenantOfAnUpload(mvc, "http://shop.example:9000")).isEqualTo("shop");
        // Without a SITE_DOMAIN header the stored asset carries no tenant alias.
        assertThat(tenantOfAnUpload(mvc, null)).isNull();
    }

    @Test
    void aRequestWithoutTheSiteDomainHeaderResolvesNoTenant() {
        // A mock request with no headers gives the resolver nothing to match, so the context keeps
        // a null tenant alias.
        WebRequestContext context = WebRequestContext.create(new MockHttpServletRequest());
        siteAwareResolver.resolve(context);
        assertThat(context.getTenantAlias()).isNull();
    }

    private Object tenantOfAnUpload(MockMvc mvc, String siteDomain) throws Exception {
        MockMultipartHttpServletRequestBuilder upload = multipart("/asset/upload-single-id")
                .file(new MockMultipartFile("file", "a.txt", "text/plain", "a".getBytes()));
        if (siteDomain != null) {
            upload.header("SITE_DOMAIN", siteDomain);
        }
        String id = mvc.perform(upload).andReturn().getResponse().getContentAsString();
        return ((Map<?, ?>) http.getForObject(standIn + "/asset/" + id, Map.class).get("data")).get("tenantAlias");
    }
}
