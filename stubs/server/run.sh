#!/usr/bin/env bash
# Starts the stand-in back-end server on 127.0.0.1 (port: first argument, default 8080).
set -euo pipefail
cd "$(dirname "$0")/../.."
mvn -q test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt
exec java -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" stub.server.TomasStubServer "${1:-8080}" stubs/server/data
