#!/usr/bin/env bash
# The database stand-in: MariaDB in sql_mode=ORACLE on 127.0.0.1 with its own data directory; empty
# text is NULL (EMPTY_STRING_IS_NULL), as in the database it stands in for.
# Installs mariadb-server if absent, starts the server unless it already runs, creates the database
# "csf" and the user "apps", loads src/main/sql/*.sql then stubs/sql/*.sql (name order) when any of
# them changed since the last good load, and prints the URL for the setting csf.db.url / CSF_DB_URL:
#     export CSF_DB_URL=$(scripts/db.sh)
# Settings: CSF_DB_PORT (default 33306), CSF_DB_DIR (default /tmp/csf-db-<port>), CSF_DB_RELOAD=1
# reloads even when nothing changed. A file that fails is reported with its failing statement and
# the load fails (exit 1).
# The leading numbers of the names in src/main/sql set their load order: each builds on those before.
set -euo pipefail
cd "$(dirname "$0")/.."
port=${CSF_DB_PORT:-33306}
dir=${CSF_DB_DIR:-/tmp/csf-db-$port}
sock=$dir/mysqld.sock
user=apps
pw=apps
log() { echo "db.sh: $*" >&2; }

if ! command -v mariadbd >/dev/null 2>&1; then
  log "installing mariadb-server"
  apt-get update >&2 && DEBIAN_FRONTEND=noninteractive apt-get install -y mariadb-server >&2
fi

sql() { mariadb --socket="$sock" -uroot "$@"; }
mode=ORACLE,EMPTY_STRING_IS_NULL

mkdir -p "$dir"
exec 9>"$dir/lock"
flock 9
if ! mariadb-admin --socket="$sock" -uroot ping >/dev/null 2>&1; then
  if [ ! -d "$dir/data/mysql" ]; then
    mariadb-install-db --user=root --datadir="$dir/data" --auth-root-authentication-method=socket \
      --skip-test-db >"$dir/install.log" 2>&1 || { cat "$dir/install.log" >&2; exit 1; }
  fi
  log "starting MariaDB on 127.0.0.1:$port ($dir)"
  setsid nohup mariadbd --no-defaults --user=root --datadir="$dir/data" --socket="$sock" --port="$port" \
    --bind-address=127.0.0.1 --pid-file="$dir/mysqld.pid" --log-error="$dir/error.log" \
    --sql-mode=$mode --lower-case-table-names=1 --character-set-server=utf8mb4 \
    --skip-log-bin >/dev/null 2>&1 </dev/null 9>&- &
  for _ in $(seq 60); do
    mariadb-admin --socket="$sock" -uroot ping >/dev/null 2>&1 && break
    sleep 0.5
  done
  mariadb-admin --socket="$sock" -uroot ping >/dev/null 2>&1 || { log "server did not start"; tail -20 "$dir/error.log" >&2; exit 1; }
fi

# a server started with another mode takes this one (routines keep the mode they were loaded in: see sum)
sql -e "SET GLOBAL sql_mode = '$mode'"

# time zone names for CONVERT_TZ (stubs/sql/tz_offset.sql), once per data directory
if [ "$(sql -N -e 'SELECT COUNT(*) FROM mysql.time_zone_name')" = 0 ]; then
  mariadb-tzinfo-to-sql /usr/share/zoneinfo 2>/dev/null | sql mysql
fi

files=$(LC_ALL=C ls src/main/sql/*.sql 2>/dev/null; LC_ALL=C ls stubs/sql/*.sql 2>/dev/null) || true
sum=$( (echo "$mode"; echo "$files"; [ -z "$files" ] || cat $files) | sha1sum | cut -d' ' -f1)
if [ "${CSF_DB_RELOAD:-0}" = 1 ] || [ "$(cat "$dir/loaded.sha" 2>/dev/null)" != "$sum" ]; then
  rm -f "$dir/loaded.sha"
  # the user may read routine declarations: the driver stand-in passes named arguments by them
  sql -e "DROP DATABASE IF EXISTS csf; CREATE DATABASE csf;
          CREATE USER IF NOT EXISTS '$user'@'127.0.0.1' IDENTIFIED BY '$pw';
          CREATE USER IF NOT EXISTS '$user'@'localhost' IDENTIFIED BY '$pw';
          GRANT ALL ON csf.* TO '$user'@'127.0.0.1'; GRANT ALL ON csf.* TO '$user'@'localhost';
          GRANT SELECT ON mysql.proc TO '$user'@'127.0.0.1'; GRANT SELECT ON mysql.proc TO '$user'@'localhost';
          CREATE DATABASE IF NOT EXISTS mdsys;
          GRANT EXECUTE ON mdsys.* TO '$user'@'127.0.0.1'; GRANT EXECUTE ON mdsys.* TO '$user'@'localhost';"
  failed=0
  for f in $files; do
    # the client prints the failing statement and its line
    if ! out=$(sql csf <"$f" 2>&1); then
      failed=1
      log "FAILED $f:"
      echo "$out" >&2
    fi
  done
  [ "$failed" = 0 ] || exit 1
  echo "$sum" >"$dir/loaded.sha"
  log "loaded $(echo $files | wc -w) files"
fi
echo "jdbc:oracle:thin:$user/$pw@//127.0.0.1:$port/csf"
