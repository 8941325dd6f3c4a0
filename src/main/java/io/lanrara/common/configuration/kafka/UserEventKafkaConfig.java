/*
 * Offers Kafka Streams function beans for Spring Cloud Stream that read user events as JSON
 * strings. The bindings named in the Javadoc come from the method names plus -in-0. The class
 * carries no @Configuration, so these @Bean methods only take effect if the class is registered by
 * other means.
 */
package io.lanrara.common.configuration.kafka;

import io.lanrara.common.user.domain.event.UserEvent;
import io.lanrara.common.user.service.UserServiceHelper;
import io.lanrara.common.util.StringUtil;

import java.util.function.Consumer;
import java.util.function.Function;

import org.apache.kafka.streams.kstream.KStream;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Bean;

/**
 * 해당 class 를 이용하려면 "spring.cloud.stream.bindings.userEntityEventConsumer-in-0.destination"
 * "spring.cloud.stream.bindings.userEntityEventProcessor-in-0.destination" 값의 설정을 해야함
 */
public class UserEventKafkaConfig {

    private static final Logger log = LoggerFactory.getLogger(UserEventKafkaConfig.class);

    @Bean
    public Consumer<KStream<String, String>> userEntityEventConsumer() {
        // Each record value is parsed and synced before logging. A parse or sync failure is not
        // caught here and ends the processing of that record with an exception.
        return kstream -> kstream.foreach((key, value) -> {
            final UserEvent event = StringUtil.fromJson(value, UserEvent.class);
            UserServiceHelper.syncUserData(event);
            log.info(String.format("Event consumed [%s] EventAction [%s]", event.getId(), event.getAction().name()));
        });
    }

    @Bean
    public Function<KStream<String, String>, KStream<String, String>> userEntityEventProcessor() {
        // The filter always returns true, so every record goes to the output unchanged. Parsing
        // here only feeds the log line, but a value that fails to parse throws.
        return kstream -> kstream.filter((key, value) -> {
            final UserEvent event = StringUtil.fromJson(value, UserEvent.class);
            log.info(String.format("Event processed [%s] EventAction [%s]", event.getId(), event.getAction().name()));
            return true;
        });
    }
}
