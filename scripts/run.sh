#!/usr/bin/env bash
# Runs a program of the project: scripts/run.sh <main class> [args ...]
# Starts the database stand-in (scripts/db.sh) unless CSF_DB_URL is set, compiles with Maven unless
# CSF_CLASSES names compiled classes, and runs the class with -Dcsf.db.url set.
set -euo pipefail
cd "$(dirname "$0")/.."
export CSF_DB_URL=${CSF_DB_URL:-$(scripts/db.sh)}
classes=${CSF_CLASSES:-}
if [ -z "$classes" ]; then
  mvn -B -q compile >&2
  classes=target/classes
fi
if [ -z "${CSF_CLASSPATH:-}" ]; then
  [ -f target/classpath.txt ] || mvn -B -q dependency:build-classpath -Dmdep.outputFile=target/classpath.txt >&2
  CSF_CLASSPATH=$(cat target/classpath.txt)
fi
exec java -Dcsf.db.url="$CSF_DB_URL" -cp "$classes:src/main/resources:$CSF_CLASSPATH" "$@"
