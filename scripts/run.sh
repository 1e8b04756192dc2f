#!/usr/bin/env bash
# Runs a program of the project: scripts/run.sh <main class> [args ...]
# Starts the database stand-in (scripts/db.sh) unless CSF_DB_URL is set, compiles with Maven unless
# CSF_CLASSES names compiled classes, and runs the class with -Dcsf.db.url set and -DJTFDBCFILE naming
# a connection file written from it. CSF_BUILD names the build folder (default target).
set -euo pipefail
cd "$(dirname "$0")/.."
export CSF_DB_URL=${CSF_DB_URL:-$(scripts/db.sh)}
build=${CSF_BUILD:-target}
classes=${CSF_CLASSES:-}
if [ -z "$classes" ]; then
  mvn -B -q compile -Dcsf.build="$build" >&2
  classes=$build/classes
fi
if [ -z "${CSF_CLASSPATH:-}" ]; then
  if [ ! "$build/classpath.txt" -nt pom.xml ]; then
    mvn -B -q dependency:build-classpath -Dcsf.build="$build" -Dmdep.outputFile="$build/classpath.txt" >&2
    touch "$build/classpath.txt"
  fi
  CSF_CLASSPATH=$(cat "$build/classpath.txt")
fi
# the connection file that the code names by the system property JTFDBCFILE, written from the setting
dbc=$(mkdir -p "$build" && cd "$build" && pwd)/csf.dbc
echo "csf.db.url=$CSF_DB_URL" >"$dbc"
exec java -Dcsf.db.url="$CSF_DB_URL" -DJTFDBCFILE="$dbc" -cp "$classes:src/main/resources:$CSF_CLASSPATH" "$@"
