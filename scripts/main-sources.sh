#!/usr/bin/env bash
# Copies src/main/java into $2 (the compiled source root), leaving out each file that
# scripts/excluded-sources.txt lists (paths relative to src/main/java; '#' starts a comment).
# Files that do not compile yet stay listed there; bring one in by deleting its line.
set -euo pipefail
BASE="$1"; OUT="$2"
rm -rf "$OUT"; mkdir -p "$OUT"
cp -r "$BASE/src/main/java/." "$OUT/"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$BASE/scripts/excluded-sources.txt" | while IFS= read -r f || [ -n "$f" ]; do
  if [ -n "$f" ]; then rm -f "$OUT/$f"; fi
done
