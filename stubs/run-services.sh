#!/bin/sh
# The stand-in for the platform's other services (not the real services), on port 8090 (-Dstubs.port / STUBS_PORT). Java options may follow, e.g. -Dstubs.port=8091.
cd "$(dirname "$0")/.." && mvn -q -DskipTests test-compile dependency:build-classpath -Dmdep.outputFile=target/cp.txt -Dmdep.includeScope=test && exec java "$@" -cp "target/test-classes:target/classes:$(cat target/cp.txt)" io.lanrara.stubs.PlatformServicesStandIn
