#!/usr/bin/env bash
# Starts the KNXnet/IP gateway stand-in (calimero-server 2.4, emulated KNX subnet) in its own JVM
# on 127.0.0.1, UDP port $1 (default 3671). Stop it with Ctrl-C.
# Usage (from the project folder): bash stubs/knx-gateway/start.sh [port]
set -e
cd "$(dirname "$0")"
mvn -q -f pom.xml compile
exec java -cp "target/classes:$(cat target/gateway.classpath)" de.syrazo.stubs.knxgateway.KnxGateway "${1:-3671}"
