/*
 * Declares the shared Kafka topic names. Unless platform.config.provider.kafka is false, it
 * registers one NewTopic bean per topic, which Spring Kafka's admin creates on the broker at
 * startup if they are missing. Each topic gets one partition and one replica, so a single broker
 * suffices and record order is kept within a topic. USER_DATA_PROCESSED, API_SECURE_DATA and
 * EVENT_MESSAGE_TEMPLATE_DATA are created here as well.
 */
package io.lanrara.common.configuration.kafka;

import org.apache.kafka.clients.admin.NewTopic;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.kafka.config.TopicBuilder;

@ConditionalOnExpression("${platform.config.provider.kafka:true}")
@Configuration
public class KafkaConfiguration {

    /**
     * Listener annotations and producers refer to these constants, so a topic is renamed in one
     * place.
     */
    public static class Topic {
        //user
        public static final String USER_DATA = "user-data";

        public static final String USER_DATA_PROCESSED = "user-data-processed";

        public static final String API_SECURE_DATA = "api-secure-data";

        //translation
        public static final String TRANSLATE_DATA = "translate-data";

        //popular word
        public static final String POPULAR_WORD_DATA = "popular-word-hit-data";

        //message
        public static final String EVENT_MESSAGE_TEMPLATE_DATA = "event-message-template-data";

    }

    /**
     * With a single partition, only one consumer per group receives records, whatever the listener
     * concurrency.
     */
    @Bean
    public NewTopic topicUserData() {
        return TopicBuilder.name(Topic.USER_DATA) //
                .partitions(1) //
                .replicas(1) //
                .build();
    }

    @Bean
    public NewTopic topicUserDataProcessed() {
        return TopicBuilder.name(Topic.USER_DATA_PROCESSED) //
                .partitions(1) //
                .replicas(1) //
                .build();
    }

    @Bean
    public NewTopic topicApiSecureData() {
        return TopicBuilder.name(Topic.API_SECURE_DATA) //
                .partitions(1) //
                .replicas(1) //
                .build();
    }

    @Bean
    public NewTopic topicTranslateData() {
        return TopicBuilder.name(Topic.TRANSLATE_DATA) //
                .partitions(1) //
                .replicas(1) //
                .build();
    }

    @Bean
    public NewTopic topicEventMessageTemplateData() {
        return TopicBuilder.name(Topic.EVENT_MESSAGE_TEMPLATE_DATA) //
                .partitions(1) //
                .replicas(1) //
                .build();
    }

    /**
     * Ordered last, but like the others it only defines a topic. No ordering between these beans
     * is needed.
     */
    @Bean
    public NewTopic topicPopularWordData() {
        return TopicBuilder.name(Topic.POPULAR_WORD_DATA) //
                .partitions(1) //
                .replicas(1) //
                .build();
    }
}
