/*
 * Integration tests of the translation service on the running application. They check that values
 * are read through a Redis cache, that saves and removals through the service refresh what callers
 * see, that MessageSourceHelper picks the request tenant's translation over the bundled one, and
 * that create, update and delete events sent to the TRANSLATE_DATA Kafka topic change the stored
 * rows. All tests share one context, Redis and database, so each uses a fresh tenant alias.
 */
package io.lanrara.common.i18n;

import io.lanrara.PlatformTestSupport;
import io.lanrara.common.configuration.kafka.KafkaConfiguration;
import io.lanrara.common.configuration.kafka.KafkaMessageHelper;
import io.lanrara.common.event.EventAction;
import io.lanrara.common.i18n.dao.TranslateRepository;
import io.lanrara.common.i18n.data.TranslateEvent;
import io.lanrara.common.i18n.data.TranslateSearchForm;
import io.lanrara.common.i18n.domain.Translate;
import io.lanrara.common.i18n.service.MessageSourceHelper;
import io.lanrara.common.i18n.service.TranslateService;
import io.lanrara.common.web.request.WebRequestContext;

import java.time.Duration;
import java.util.Locale;
import java.util.UUID;

import org.junit.jupiter.api.Test;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.data.redis.core.StringRedisTemplate;
import org.springframework.kafka.config.KafkaListenerEndpointRegistry;
import org.springframework.kafka.test.utils.ContainerTestUtils;
import org.springframework.mock.web.MockHttpServletRequest;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import static org.assertj.core.api.Assertions.assertThat;
import static org.awaitility.Awaitility.await;

class TranslateServiceTest extends PlatformTestSupport {

    static final String CODE = "message.cms.board.anonymous.user.nickname";

    @Autowired
    TranslateService translateService;
    @Autowired
    TranslateRepository translateRepository;
    @Autowired
    StringRedisTemplate redis;
    @Autowired
    KafkaListenerEndpointRegistry listeners;

    /**
     * A random UUID suffix keeps every test's rows and Redis keys apart, since the shared context
     * keeps data between tests.
     */
    static String tenant() {
        return "tenant-" + UUID.randomUUID();
    }

    @Test
    void aTranslationIsServedFromRedisUntilItsUpdateEvictsIt() {
        String tenant = tenant();
        Translate saved = translateService.save(Translate.create(tenant, "ko", "greeting", "안녕"));

        assertThat(translateService.getTranslatedValue(tenant, "ko", "greeting")).isEqualTo("안녕");
        // The first read must have filled the cache, so a key whose pattern contains the tenant
        // alias exists under the translate-data prefix.
        assertThat(redis.keys("translate-data::*" + tenant + "*")).isNotEmpty();
        // Writing through the repository bypasses the service, so the cache is not evicted and the
        // next read must still return the old value.
        saved.setValue("changed behind the cache");
        translateRepository.save(saved);
        assertThat(translateService.getTranslatedValue(tenant, "ko", "greeting")).isEqualTo("안녕");

        saved.setValue("반가워");
        // Saving through the service is expected to evict the cached entry, so the new value is
        // read back right away.
        translateService.save(saved);
        assertThat(translateService.getTranslatedValue(tenant, "ko", "greeting")).isEqualTo("반가워");
        // The four-argument lookup returns its last argument when no translation exists, e.g.
        // "default" for the unknown name "missing".
        assertThat(translateService.getTranslatedValue(tenant, "ko", "missing", "default")).isEqualTo("default");
        assertThat(translateService.getTranslates(new TranslateSearchForm().withLocaleCode("ko").withName("greeting")).getContent())
                .extracting(Translate::getId).contains(saved.getId());

        // After removal, the lookup falls back to the default "gone", which shows the cached entry
        // was evicted too.
        translateService.remove(saved);
        assertThat(translateService.getTranslatedValue(tenant, "ko", "greeting", "gone")).isEqualTo("gone");
    }

    @Test
    void aMessageIsTheRequestTenantsTranslationForTheLanguageElseTheBundledOne() {
        String tenant = tenant();
        translateService.save(Translate.create(tenant, "ko", CODE, "손님"));
        MockHttpServletRequest request = new MockHttpServletRequest();
        // The tenant alias reaches MessageSourceHelper only through the request bound to the
        // current thread by the next line.
        WebRequestContext.create(request).setTenantAlias(tenant);
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        try {
            assertThat(MessageSourceHelper.getMessage(CODE, Locale.KOREA)).isEqualTo("손님");
            assertThat(MessageSourceHelper.getMessage(CODE, Locale.ENGLISH)).isEqualTo("Anonymous");
            // An unknown code resolves to the code itself rather than null or an exception.
            assertThat(MessageSourceHelper.getMessage("no.such.code", Locale.KOREA)).isEqualTo("no.such.code");
        } finally {
            // Unbinding the request in finally keeps the tenant from leaking into later assertions
            // or tests on this thread.
            RequestContextHolder.resetRequestAttributes();
        }
        // With no request bound, the tenant's "손님" must not apply and the bundled Korean value is
        // expected.
        assertThat(MessageSourceHelper.getMessage(CODE, Locale.KOREA)).as("another tenant").isEqualTo("익명");
    }

    @Test
    void aMessageResolvedThroughTheHandlerFollowsTheTranslationsSaveAndRemoval() {
        String tenant = tenant();
        MockHttpServletRequest request = new MockHttpServletRequest();
        WebRequestContext.create(request).setTenantAlias(tenant);
        RequestContextHolder.setRequestAttributes(new ServletRequestAttributes(request));
        try {
            // Before anything is saved for this tenant, the bundled Korean text is returned.
            assertThat(MessageSourceHelper.getMessage(CODE, Locale.KOREA)).isEqualTo("익명");
            Translate saved = translateService.save(Translate.create(tenant, "ko", CODE, "손님"));
            assertThat(MessageSourceHelper.getMessage(CODE, Locale.KOREA)).isEqualTo("손님");
            saved.setValue("고객");
            translateService.save(saved);
            assertThat(MessageSourceHelper.getMessage(CODE, Locale.KOREA)).isEqualTo("고객");
            translateService.remove(saved);
            // Once the tenant's row is removed, the lookup falls back to the bundled text again.
            assertThat(MessageSourceHelper.getMessage(CODE, Locale.KOREA)).isEqualTo("익명");
        } finally {
            RequestContextHolder.resetRequestAttributes();
        }
    }

    @Test
    void translateEventsOnKafkaCreateUpdateAndDeleteRowsAndAnInvalidOneChangesNothing() {
        // Blocks until each listener container has one partition assigned, so events sent next are
        // not published before a consumer is listening.
        listeners.getListenerContainers().forEach(c -> ContainerTestUtils.waitForAssignment(c, 1)); // one group: let it settle
        String tenant = tenant();
        send(EventAction.CREATE, tenant, "title", "제목");
        await().atMost(Duration.ofSeconds(20)).until(() -> row(tenant, "title") != null);
        assertThat(translateService.getTranslatedValue(tenant, "ko", "title")).isEqualTo("제목");

        send(EventAction.UPDATE, tenant, "title", "표제");
        // The update path replaces the value of the existing row for the same tenant, locale and
        // name.
        await().atMost(Duration.ofSeconds(20)).until(() -> "표제".equals(row(tenant, "title").getValue()));
        assertThat(translateService.getTranslatedValue(tenant, "ko", "title")).isEqualTo("표제");

        // A null action makes an invalid event. It cannot be awaited directly, so a valid marker
        // event follows it, and once the marker row appears the invalid one is taken as handled,
        // relying on events being consumed in sending order.
        send(null, tenant, "title", "invalid");
        send(EventAction.CREATE, tenant, "marker", "m");
        await().atMost(Duration.ofSeconds(20)).until(() -> row(tenant, "marker") != null);
        // The invalid event must have left the stored value unchanged.
        assertThat(row(tenant, "title").getValue()).isEqualTo("표제");

        // A delete needs no value, so null is sent.
        send(EventAction.DELETE, tenant, "title", null);
        await().atMost(Duration.ofSeconds(20)).until(() -> row(tenant, "title") == null);
    }

    /**
     * Reads the row straight from the repository, bypassing the cache, and returns null when no
     * row matches.
     */
    Translate row(String tenant, String name) {
        return translateRepository.findTranslateByTenantAliasAndLocaleCodeAndName(tenant, "ko", name);
    }

    /**
     * Builds a Korean-locale translate event and publishes it as JSON; action may be null to build
     * an invalid event.
     */
    static void send(EventAction action, String tenant, String name, String value) {
        TranslateEvent event = new TranslateEvent();
        event.setAction(action);
        event.setTenantAlias(tenant);
        event.setLocaleCode("ko");
        event.setName(name);
        event.setValue(value);
        KafkaMessageHelper.sendMessageToJson(KafkaConfiguration.Topic.TRANSLATE_DATA, event);
    }
}
