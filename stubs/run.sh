#!/usr/bin/env bash
# Starts a driver under the host stand-in (stubs/host), which plays the SYRAZO runtime.
# Usage: bash stubs/run.sh <module-folder> <driver class> [-Dsetting=value ...]
# Needs `mvn -q install -DskipTests` once. Commands are then read on standard input.
set -euo pipefail
cd "$(dirname "$0")/.."
module=$1; driver=$2; shift 2
cp="$module/target/host.classpath"
mvn -q dependency:build-classpath -f "$module/pom.xml" -Dmdep.includeScope=test -Dmdep.outputFile="$PWD/$cp" >/dev/null
classes="$module/target/classes"
[ -d "$classes" ] || classes=""
exec java "$@" -cp "$classes:$(cat "$cp")" de.syrazo.stubs.host.DriverHost "$driver"
