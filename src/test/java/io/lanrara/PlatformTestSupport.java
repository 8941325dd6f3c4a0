package io.lanrara;

import io.lanrara.stubs.PlatformServicesStandIn;

import java.io.IOException;
import java.io.UncheckedIOException;

import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.kafka.test.context.EmbeddedKafka;
import org.springframework.test.context.DynamicPropertyRegistry;
import org.springframework.test.context.DynamicPropertySource;

/**
 * The application as it runs, against the stand-in of the other services (started once, in-process)
 * and an embedded Kafka broker, with the API-key check on. Every test class shares this one context.
 */
@SpringBootTest(webEnvironment = SpringBootTest.WebEnvironment.RANDOM_PORT,
        properties = {"spring.kafka.bootstrap-servers=${spring.embedded.kafka.brokers}", "platform.config.api.secure=true"})
@EmbeddedKafka(partitions = 1)
public abstract class PlatformTestSupport {

    protected static final PlatformServicesStandIn STAND_IN = startStandIn();

    private static PlatformServicesStandIn startStandIn() {
        try {
            return PlatformServicesStandIn.start(0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @DynamicPropertySource
    static void standInAddress(DynamicPropertyRegistry registry) {
        registry.add("platform.services.uri", () -> "http://localhost:" + STAND_IN.port());
    }
}
