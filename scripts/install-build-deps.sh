#!/usr/bin/env bash
# Debian packages the Maven build needs (run as root; idempotent). Everything else comes from Maven Central.
#   aapt                  -> /usr/bin/aapt2 (and aapt), Android 10 build tools
#   android-framework-res -> /usr/share/android-framework-res/framework-res.apk (API 29), for aapt2 link -I
#   unzip                 -> AAR unpacking (falls back to `jar xf`, slower and without jni/ prefab/ skipping)
set -euo pipefail
need=()
command -v aapt2 >/dev/null || need+=(aapt)
[ -f /usr/share/android-framework-res/framework-res.apk ] || need+=(android-framework-res)
command -v unzip >/dev/null || need+=(unzip)
command -v perl >/dev/null || need+=(perl)
if [ ${#need[@]} -gt 0 ]; then
  export DEBIAN_FRONTEND=noninteractive
  apt-get update -qq
  apt-get install -y -qq --no-install-recommends "${need[@]}"
fi
aapt2 version
