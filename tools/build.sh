#!/usr/bin/env bash
# One command for a clean checkout: installs Debian's aapt and framework resources when missing, then
#   tools/build.sh          builds and runs every test
#   tools/build.sh start    starts the app under Robolectric and writes a PNG of each screen to target/screens/
set -euo pipefail
cd "$(dirname "$0")/.."
if ! command -v aapt >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
  apt-get update -qq && DEBIAN_FRONTEND=noninteractive apt-get install -y -qq aapt android-framework-res
fi
if [ "${1:-}" = start ]; then
  shift
  exec mvn -B test -Dtest=AppStart -Dsurefire.failIfNoSpecifiedTests=false "$@"
fi
exec mvn -B test "$@"
