package io.lanrara;

import io.lanrara.common.configuration.ApplicationContextHolder;
import io.lanrara.endpoint.tenant.TenantFeignClient;

import org.junit.jupiter.api.Test;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.kafka.test.context.EmbeddedKafka;

import static org.assertj.core.api.Assertions.assertThat;

@SpringBootTest(properties = "spring.kafka.bootstrap-servers=${spring.embedded.kafka.brokers}")
@EmbeddedKafka(partitions = 1)
class PlatformApplicationTest {

    @Test
    void contextStartsWithEveryFeignClient() {
        assertThat(ApplicationContextHolder.getBean(TenantFeignClient.class)).isNotNull();
    }
}
