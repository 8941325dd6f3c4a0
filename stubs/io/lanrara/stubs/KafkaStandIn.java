package io.lanrara.stubs;

import ch.qos.logback.classic.Level;
import ch.qos.logback.classic.Logger;

import java.util.Objects;

import org.slf4j.LoggerFactory;
import org.springframework.kafka.test.EmbeddedKafkaKraftBroker;

/**
 * A Kafka broker for runs of this service: spring-kafka-test's embedded KRaft broker on localhost:9092
 * (port: -Dstubs.kafka.port or STUBS_KAFKA_PORT). Not for tests, which use @EmbeddedKafka. Start: stubs/run-kafka.sh
 */
public final class KafkaStandIn {

    public static void main(String[] args) throws InterruptedException {
        ((Logger) LoggerFactory.getLogger("ROOT")).setLevel(Level.WARN);
        String port = System.getProperty("stubs.kafka.port", Objects.requireNonNullElse(System.getenv("STUBS_KAFKA_PORT"), "9092"));
        EmbeddedKafkaKraftBroker broker = new EmbeddedKafkaKraftBroker(1, 1).kafkaPorts(Integer.parseInt(port));
        // kafkaPorts alone is ignored by the KRaft broker (spring-kafka #2916): name the listener's port too
        broker.brokerProperty("listeners", "EXTERNAL://localhost:" + port + ",CONTROLLER://localhost:0");
        broker.afterPropertiesSet();
        Runtime.getRuntime().addShutdownHook(new Thread(broker::destroy));
        System.out.println("Kafka stand-in broker (embedded KRaft, for runs only) at " + broker.getBrokersAsString());
        Thread.currentThread().join();
    }
}
