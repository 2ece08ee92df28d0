#!/usr/bin/env bash
# Starts the stand-ins (StandIns.java) on a free port, launches the dashboard under Robolectric
# (src/test/java/com/dalrera/tv/StartDashboard.java) with the app's three URLs pointing at them,
# prints what the screen shows, and stops the stand-ins on exit. Run from anywhere: bash stubs/start.sh
set -euo pipefail
cd "$(dirname "$0")/.."
log=$(mktemp)
java stubs/StandIns.java 0 >"$log" 2>&1 &
pid=$!
trap 'kill "$pid" 2>/dev/null || true; rm -f "$log"' EXIT
for _ in $(seq 1 300); do
    url=$(sed -n 's/^StandIns listening on \(http:[^ ]*\).*/\1/p' "$log")
    if [ -n "$url" ] || ! kill -0 "$pid" 2>/dev/null; then break; fi
    sleep 0.1
done
if [ -z "$url" ]; then cat "$log" >&2; echo "the stand-ins did not start" >&2; exit 1; fi
echo "Stand-ins at $url"
mvn -B -q test -Dtest=StartDashboard -Dsurefire.failIfNoSpecifiedTests=false \
    -Ddalrera.api.url="$url/api/" \
    -Ddalrera.weather.url="$url/v1/forecast?latitude=40.4093&longitude=49.8671&current_weather=true" \
    -Ddalrera.rates.url="$url/v4/latest/AZN" || { echo "Stand-ins log:" >&2; cat "$log" >&2; exit 1; }
