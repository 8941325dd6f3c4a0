package io.lanrara.stubs;

import org.springframework.kafka.test.EmbeddedKafkaKraftBroker;

/**
 * A Kafka broker for runs of this service: spring-kafka-test's embedded KRaft broker on localhost:9092
 * (port: -Dstubs.kafka.port or STUBS_KAFKA_PORT). Not for tests, which use @EmbeddedKafka. Start: stubs/run-kafka.sh
 */
public final class KafkaStandIn {

    public static void main(String[] args) throws InterruptedException {
        ((ch.qos.logback.classic.Logger) org.slf4j.LoggerFactory.getLogger("ROOT")).setLevel(ch.qos.logback.classic.Level.WARN);
        String port = System.getProperty("stubs.kafka.port", java.util.Objects.requireNonNullElse(System.getenv("STUBS_KAFKA_PORT"), "9092"));
        EmbeddedKafkaKraftBroker broker = new EmbeddedKafkaKraftBroker(1, 1).kafkaPorts(Integer.parseInt(port));
        // kafkaPorts alone is ignored by the KRaft broker (spring-kafka #2916): name the listener's port too
        broker.brokerProperty("listeners", "EXTERNAL://localhost:" + port + ",CONTROLLER://localhost:0");
        broker.afterPropertiesSet();
        Runtime.getRuntime().addShutdownHook(new Thread(broker::destroy));
        System.out.println("Kafka stand-in broker (embedded KRaft, for runs only) at " + broker.getBrokersAsString());
        Thread.currentThread().join();
    }
}
