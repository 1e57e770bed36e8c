#!/usr/bin/env bash
# Runs a command while the stand-in API server (stubs/server/Server.java) answers for
# open.uczzd.cn, u1.tiyufeng.com, api.dongqiudi.com and api.avatardata.cn on 127.0.0.1:80/443.
# Usage, from the project root: bash stubs/server/serve.sh <command...>
# Workdir target/stub (log: target/stub/server.log, trust store: target/stub/truststore.p12, password changeit).
# Extra JVM options (e.g. -Dhttp.port=8080 -Dhttps.port=8443) may be given in STUB_JAVA_OPTS.
[ $# -gt 0 ] || { echo "usage: bash stubs/server/serve.sh <command...>" >&2; exit 2; }
DIR=target/stub
LOG=$DIR/server.log
mkdir -p "$DIR"
java -Dfile.encoding=UTF-8 ${STUB_JAVA_OPTS:-} "$(dirname "$0")/Server.java" "$DIR" >"$LOG" 2>&1 &
PID=$!
trap 'kill $PID 2>/dev/null; wait $PID 2>/dev/null' EXIT
for _ in $(seq 120); do
  grep -q '^stub server ready' "$LOG" && break
  kill -0 $PID 2>/dev/null || { echo "stub server died:" >&2; cat "$LOG" >&2; exit 1; }
  sleep 0.5
done
grep -q '^stub server ready' "$LOG" || { echo "stub server not ready after 60 s:" >&2; cat "$LOG" >&2; exit 1; }
"$@"
