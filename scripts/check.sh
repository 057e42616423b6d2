#!/usr/bin/env bash
# For helpers: compiles a private copy of the tree (offline), so parallel checks do not clash.
# Usage: bash scripts/check.sh NAME [maven goal, default compile]
set -u
src=$(cd "$(dirname "$0")/.." && pwd); dst=/tmp/check-${1:-anon}; goal=${2:-compile}
mkdir -p "$dst"
rm -rf "$dst/src" "$dst/stubs" "$dst/scripts"
for f in pom.xml src stubs scripts; do [ -e "$src/$f" ] && cp -r "$src/$f" "$dst/"; done
# each copy talks to its own server stand-in port, so that parallel test runs do not clash
port=$((9000 + $(printf %s "${1:-anon}" | cksum | cut -d" " -f1) % 900))
sed -i "s#127.0.0.1:8089#127.0.0.1:$port#" "$dst/src/main/res/values/strings.xml"
cd "$dst" && mvn -B -o $goal > build.log 2>&1
rc=$?
grep -E "error:|ERROR\]|^e: |Tests run:|FAIL|BUILD" build.log | grep -v "^\[ERROR\] *$\|Help 1\|re-run\|Re-run\|full stack" | head -${LINES_MAX:-150}
echo "(full log: $dst/build.log, exit $rc)"
exit $rc
