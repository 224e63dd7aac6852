#!/usr/bin/env bash
# Starts the app under Robolectric with the backend and gateway stand-ins, driven from the console.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test < /dev/null
# BitmapFactory under native graphics moves a FileDescriptor field, which needs java.io opened.
exec java -Drobolectric.usePreinstrumentedJars=false --add-opens java.base/java.io=ALL-UNNAMED \
    -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" launcher.AppSession
