#!/usr/bin/env bash
# The page runner: scripts/page.sh <page> [name=value ...] [-- name=value ...]
# (runs oracle.apps.fnd.framework.webui.OAPageRunner through scripts/run.sh). session.NAME=value and
# txn.NAME=value set session and transaction values, id:n=value a field of a table's row n; a forward to
# a page that ships is followed, and a group "-- OA.jsp?page=... name=value" is a link to a page; to
# run as a user and responsibility: JAVA_TOOL_OPTIONS="-Dcsf.user.id=.. -Dcsf.resp.id=.. -Dcsf.resp.appl.id=..".
exec "$(dirname "$0")/run.sh" oracle.apps.fnd.framework.webui.OAPageRunner "$@"
