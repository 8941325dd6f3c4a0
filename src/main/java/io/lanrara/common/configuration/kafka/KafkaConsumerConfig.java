/*
 * Sets up string-deserializing Kafka consumers and a listener bean that reacts to user,
 * translation and popular-word topics. It is active unless platform.config.provider.kafka is
 * false. Every listener goes through kafkaListenerContainerFactory, which uses the single
 * consumerFactory. Incoming JSON is turned into events and passed to UserServiceHelper or
 * TranslateHelper. Failures are only printed, so a bad message is treated as handled and is not
 * redelivered.
 */
package io.lanrara.common.configuration.kafka;

import io.lanrara.common.configuration.MicroServiceConfig;
import io.lanrara.common.i18n.data.TranslateEvent;
import io.lanrara.common.i18n.service.TranslateHelper;
import io.lanrara.common.user.domain.event.UserEvent;
import io.lanrara.common.user.service.UserServiceHelper;
import io.lanrara.common.util.StringUtil;

import java.util.HashMap;
import java.util.Map;

import org.apache.kafka.clients.consumer.ConsumerConfig;
import org.apache.kafka.common.serialization.StringDeserializer;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.kafka.annotation.EnableKafka;
import org.springframework.kafka.annotation.KafkaListener;
import org.springframework.kafka.config.ConcurrentKafkaListenerContainerFactory;
import org.springframework.kafka.core.ConsumerFactory;
import org.springframework.kafka.core.DefaultKafkaConsumerFactory;

@ConditionalOnExpression("${platform.config.provider.kafka:true}")
@EnableKafka
@Configuration
public class KafkaConsumerConfig {

    private static final Logger log = LoggerFactory.getLogger(KafkaConsumerConfig.class);

    /**
     * Falls back to localhost:9092 when the property is missing.
     */
    @Value("${spring.kafka.consumer.bootstrap.server:localhost:9092}")
    private String bootstrapAddress;

    @Bean
    public ConsumerFactory<Integer, String> consumerFactory() {

        Map<String, Object> configs = new HashMap<>();
        configs.put(ConsumerConfig.BOOTSTRAP_SERVERS_CONFIG, bootstrapAddress);
        // Keys and values are both read as plain strings; the listeners parse the value as JSON
        // themselves.
        configs.put(ConsumerConfig.KEY_DESERIALIZER_CLASS_CONFIG, StringDeserializer.class);
        configs.put(ConsumerConfig.VALUE_DESERIALIZER_CLASS_CONFIG, StringDeserializer.class);
        return new DefaultKafkaConsumerFactory<>(configs);
    }

    @Bean
    public ConcurrentKafkaListenerContainerFactory<Integer, String> kafkaListenerContainerFactory() {

        ConcurrentKafkaListenerContainerFactory<Integer, String> factory = new ConcurrentKafkaListenerContainerFactory<>();
        // In a @Configuration class this call returns the consumerFactory bean rather than a
        // second factory.
        factory.setConsumerFactory(consumerFactory());
        // Three consumer threads per listener, but the one-partition topics leave only one of them
        // with records.
        factory.setConcurrency(3);
        // Polls wait up to 3,000 ms for records.
        factory.getContainerProperties().setPollTimeout(3000);
        return factory;
    }

    @Bean
    public Listener userChangeEventListener() {
        return new Listener();
    }

    public static class Listener {

        /**
         * Using the application name as group id means each service gets every user event once,
         * shared across its instances.
         */
        @KafkaListener(id = "userDataListener", groupId = "${spring.application.name}", topics = KafkaConfiguration.Topic.USER_DATA, autoStartup = "true", containerFactory = "kafkaListenerContainerFactory")
        public void listenUserEvent(String message) {

            log.info("Listen UserEvent:: Application: {}, Message: {}", MicroServiceConfig.getApplicationId(), message);
            try {
                final UserEvent event = StringUtil.fromJson(message, UserEvent.class);
                UserServiceHelper.syncUserData(event);
            } catch (Exception e) {
                // Catching here lets the container count the record as processed.
                e.printStackTrace();
            }
        }

        /**
         * With no groupId, Spring Kafka uses the id as the group, so one group spans every
         * application and each record reaches a single instance.
         */
        @KafkaListener(id = "userDataProcessedListener", topics = KafkaConfiguration.Topic.USER_DATA_PROCESSED, autoStartup = "true", containerFactory = "kafkaListenerContainerFactory")
        public void listenUserEventActive(String message) {

            log.info("EVENTS-ACTIVE:: 수신 메시지 : " + message);
        }

        @KafkaListener(id = "translateDataListener", groupId = "${spring.application.name}", topics = KafkaConfiguration.Topic.TRANSLATE_DATA, autoStartup = "true", containerFactory = "kafkaListenerContainerFactory")
        public void listenTranslateData(String message) {
            log.info("Listen TranslateEvent:: Application: {}, Message: {}", MicroServiceConfig.getApplicationId(), message);
            try {
                // Non-client services still consume and log the record but skip processing.
                if (MicroServiceConfig.isClientService()) {
                    final TranslateEvent event = StringUtil.fromJson(message, TranslateEvent.class);
                    // Any exception from validate lands in the catch below, so processing is
                    // skipped.
                    event.validate();
                    TranslateHelper.processTranslateEvent(event);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        /**
         * Popular-word messages go through the same TranslateEvent parsing, validation and
         * processing as translation messages.
         */
        @KafkaListener(id = "popularWordListenet", groupId = "${spring.application.name}", topics = KafkaConfiguration.Topic.POPULAR_WORD_DATA, autoStartup = "true", containerFactory = "kafkaListenerContainerFactory")
        public void listenPopularWordData(String message) {
            log.info("Listen PopularWordEvent:: Application: {}, Message: {}", MicroServiceConfig.getApplicationId(), message);
            try {
                if (MicroServiceConfig.isClientService()) {
                    final TranslateEvent event = StringUtil.fromJson(message, TranslateEvent.class);
                    event.validate();
                    TranslateHelper.processTranslateEvent(event);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
