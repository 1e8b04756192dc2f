#!/usr/bin/env bash
# The page runner: scripts/page.sh <page> [name=value ...] [-- name=value ...]
# (runs oracle.apps.fnd.framework.webui.OAPageRunner through scripts/run.sh).
exec "$(dirname "$0")/run.sh" oracle.apps.fnd.framework.webui.OAPageRunner "$@"
