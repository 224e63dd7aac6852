#!/usr/bin/env bash
# Starts the app under Robolectric with the backend and gateway stand-ins, driven from the console.
# When the app ends its own process, it is started again on the data it kept.
set -euo pipefail
cd "$(dirname "$0")/.."
mvn -q -B test-compile dependency:build-classpath -Dmdep.outputFile=target/classpath.txt -Dmdep.includeScope=test < /dev/null
rm -rf target/app-data
while true; do
    # BitmapFactory under native graphics moves a FileDescriptor field, which needs java.io opened.
    status=0
    java -Drobolectric.usePreinstrumentedJars=false -Djava.security.manager=allow --add-opens java.base/java.io=ALL-UNNAMED \
        -cp "target/test-classes:target/classes:$(cat target/classpath.txt)" launcher.AppSession || status=$?
    [ -f target/app-data/restart ] || exit "$status"
done
