/*
 * Wraps a KafkaTemplate with String keys and values to publish a text message to a topic without
 * waiting for the broker. The bean exists only when platform.config.provider.kafka evaluates to
 * true, and true is assumed when the property is unset.
 */
package io.lanrara.common.configuration.kafka;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.autoconfigure.condition.ConditionalOnExpression;
import org.springframework.kafka.core.KafkaTemplate;
import org.springframework.stereotype.Component;

/** Same switch as KafkaConfiguration; without this bean KafkaMessageHelper drops messages. */
@ConditionalOnExpression("${platform.config.provider.kafka:true}")
@Component("rcmKafkaProducer")
public class KafkaProducer {

    private static final Logger log = LoggerFactory.getLogger(KafkaProducer.class);

    private final KafkaTemplate<String, String> kafkaTemplate;

    public KafkaProducer(KafkaTemplate<String, String> kafkaTemplate) {
        this.kafkaTemplate = kafkaTemplate;
    }

    /** Sends asynchronously; a failure is logged, not thrown. */
    public void sendMessage(String topic, String message) {
        // The record goes out with no key; whenComplete runs once the send future settles, with e
        // non-null only when the send failed.
        kafkaTemplate.send(topic, message).whenComplete((result, e) -> {
            if (e != null) log.warn("Kafka send to {} failed: {}", topic, e.getMessage());
        });
    }
}
