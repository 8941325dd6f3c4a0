#!/bin/sh
# A Kafka broker for runs (spring-kafka-test's embedded KRaft broker) on localhost:9092. Java options may follow, e.g. -Dstubs.kafka.port=9093.
cd "$(dirname "$0")/.." && mvn -q -DskipTests test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test && exec java "$@" -cp "target/test-classes:target/classes:$(cat target/cp.txt)" io.lanrara.stubs.KafkaStandIn
