/*
 * Sends Kafka messages through a producer bean named rcmKafkaProducer, looked up lazily from the
 * application context. Once found, it is kept in a static field. While the bean is missing, every
 * send repeats the lookup and quietly drops the message.
 */
package io.lanrara.common.configuration.kafka;

import io.lanrara.common.configuration.ApplicationContextHolder;
import io.lanrara.common.util.StringUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class KafkaMessageHelper {

    private static final Logger log = LoggerFactory.getLogger(KafkaMessageHelper.class);

    private static KafkaProducer kafkaProducer;

    /**
     * A failed lookup leaves the field null, so the next call tries again.
     */
    private static KafkaProducer getKafkaProducer() {
        if (kafkaProducer == null) {
            try {
                kafkaProducer = ApplicationContextHolder.getBean("rcmKafkaProducer", KafkaProducer.class);
            } catch (Exception e) {
                log.debug("There is no bean named rcmKafkaProducer");
            }
        }
        return kafkaProducer;
    }

    public static boolean isKafkaEnabled() {
        return getKafkaProducer() != null;
    }

    public static void sendMessage(String topic, String message) {
        if (isKafkaEnabled()) {
            getKafkaProducer().sendMessage(topic, message);
        }
    }

    /**
     * Strings pass through unchanged, so already-serialized JSON is not wrapped in quotes. Other
     * objects are converted with StringUtil.toJson first.
     */
    public static void sendMessageToJson(String topic, Object message) {
        if (message instanceof String) {
            sendMessage(topic, (String) message);
        } else {
            final String json = StringUtil.toJson(message);
            sendMessage(topic, json);
        }
    }
}
