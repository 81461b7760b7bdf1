#!/usr/bin/env bash
# Called by exec-maven-plugin in generate-sources (after maven-dependency-plugin:build-classpath).
#   $1 = project basedir, $2 = project build directory (target), $3 = framework-res.apk (Debian, API 29)
#   $4 = SDK level the tests run on (robolectric.properties sdk=, default 35): res folders for newer levels are dropped
# Inputs:
#   target/aar/main.path         AARs of compile+runtime scope (':'-separated local-repo paths)
#   target/aar/test.path         AARs of test scope only (androidx.test:monitor etc., brought by Robolectric)
#   target/aar/android-all.path  the org.robolectric:android-all jar (for the real ids of API 30+ framework resources)
# Outputs:
#   target/classes/...                    classes of every main AAR (classes.jar + libs/*.jar): kotlinc, javac, surefire see them
#   target/test-classes/...               classes of every test-only AAR
#   target/generated-sources/aapt/...     R.java for the app package and every AAR package that has resources (non-final ids)
#   target/android/resources.ap_          resource apk for Robolectric (test_config.properties: android_resource_apk)
#   target/android/AndroidManifest.xml    manifest for Robolectric (android_merged_manifest)
set -euo pipefail
BASE="$1"; OUT="$2"; FWRES="$3"; MAX_SDK="${4:-35}"
AAPT2="${AAPT2:-aapt2}"
HERE="$(cd "$(dirname "$0")" && pwd)"

if ! command -v "$AAPT2" >/dev/null || [ ! -f "$FWRES" ] || ! command -v unzip >/dev/null; then
  if [ "$(id -u)" = 0 ] && command -v apt-get >/dev/null; then bash "$HERE/install-build-deps.sh"
  else echo "android-resources.sh: need aapt2 and $FWRES: run scripts/install-build-deps.sh as root" >&2; exit 1; fi
fi

EXPLODED="$OUT/aar/exploded"
GEN="$OUT/generated-sources/aapt"
AND="$OUT/android"
rm -rf "$EXPLODED" "$GEN" "$AND"
mkdir -p "$EXPLODED" "$GEN" "$AND/compiled" "$AND/fwextra/res/values" "$OUT/classes" "$OUT/test-classes"

unzip_to() { # zip dir
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"
  else (mkdir -p "$2" && cd "$2" && jar xf "$1"); fi
}

# Name an exploded AAR after its local-repo coordinates: .../<group-last>/<artifact>/<version>/<file>.aar
aar_dir_name() {
  local v a g
  v=$(basename "$(dirname "$1")"); a=$(basename "$(dirname "$(dirname "$1")")")
  g=$(basename "$(dirname "$(dirname "$(dirname "$1")")")")
  echo "${g}_${a}_${v}"
}

RES_DIRS=()   # Maven resolution order: direct dependencies first
LIB_R=()      # "package=path/R.txt" of every AAR whose R.txt is not empty
explode_list() { # listfile classes-dir collect-res(yes/no)
  local list="$1" classes="$2" collect="$3" aar d pkg j
  [ -s "$list" ] || return 0
  while IFS= read -r aar || [ -n "$aar" ]; do
    [ -n "$aar" ] || continue
    d="$EXPLODED/$(aar_dir_name "$aar")"
    # native libraries are of no use on the JVM (react-android is 95 MB, nearly all jni/*.so)
    if command -v unzip >/dev/null; then unzip -q -o "$aar" -x 'jni/*' 'prefab/*' -d "$d"; else unzip_to "$aar" "$d"; fi
    if [ -f "$d/classes.jar" ]; then unzip_to "$d/classes.jar" "$classes"; fi
    for j in "$d"/libs/*.jar; do if [ -f "$j" ]; then unzip_to "$j" "$classes"; fi; done
    if [ "$collect" = yes ]; then
      if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then RES_DIRS+=("$d/res"); fi
      if [ -d "$d/assets" ]; then ASSETS+=(-A "$d/assets"); fi
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)
      # an R class only for packages whose library has symbols
      if [ -n "$pkg" ] && [ -s "$d/R.txt" ]; then LIB_R+=("$pkg=$d/R.txt"); fi
    fi
  done < <(tr ':' '\n' < "$list")
}
ASSETS=()     # -A folders: the app's src/main/assets, then the AARs' assets
[ -d "$BASE/src/main/assets" ] && ASSETS+=(-A "$BASE/src/main/assets")
explode_list "$OUT/aar/main.path" "$OUT/classes" yes
explode_list "$OUT/aar/test.path" "$OUT/test-classes" no
rm -f "$OUT"/classes/META-INF/*.SF "$OUT"/classes/META-INF/*.RSA "$OUT"/classes/META-INF/*.DSA

# 0. folders qualified for a newer SDK than the tests run on are never selected, and may name framework
#    resources that android-all does not have: drop them (res/values-v36 etc.)
for r in "${RES_DIRS[@]}"; do
  for q in "$r"/*-v[0-9]*; do
    [ -d "$q" ] || continue
    lvl=$(sed -n 's/.*-v\([0-9][0-9]*\)$/\1/p' <<< "$q")
    if [ -n "$lvl" ] && [ "$lvl" -gt "$MAX_SDK" ]; then rm -rf "$q"; fi
  done
done

# 1. Debian's aapt2 (Android 10) has no <macro>: expand @macro/x references textually and drop the definitions.
MACROS="$AND/macros.tsv"
: > "$MACROS"
for r in "${RES_DIRS[@]}"; do
  for v in "$r"/values*/*.xml; do
    [ -f "$v" ] && grep -q '<macro ' "$v" || continue
    perl -0777 -ne 'while(/<macro name="([^"]+)">(.*?)<\/macro>/gs){print "$1\t$2\n"}' "$v" >> "$MACROS"
    perl -0777 -i -pe 's/[ \t]*<macro name="[^"]+">.*?<\/macro>\n?//gs' "$v"
  done
done
if [ -s "$MACROS" ]; then
  grep -rl '@macro/' "${RES_DIRS[@]}" | xargs -r perl -i -pe '
    BEGIN { open F, "<", "'"$MACROS"'" or die; while (<F>) { chomp; my ($k, $v) = split /\t/, $_, 2; $m{$k} = $v } }
    s/\@macro\/(\w+)/exists $m{$1} ? $m{$1} : die "undefined macro $1 in $ARGV\n"/ge'
fi

# 2. framework-extra.apk: API 30+ android: resources that the res folders use, with their real ids from android-all.
"$AAPT2" dump resources "$FWRES" | awk '$1 == "resource" { print $3 }' > "$AND/fw-names.txt"
ANDROID_ALL=$(cat "$OUT/aar/android-all.path")
mkdir -p "$AND/android-r"
(cd "$AND/android-r" && unzip -q -o "$ANDROID_ALL" 'android/R$*.class')
classes=()
for c in "$AND"/android-r/android/R\$*.class; do n=$(basename "$c" .class); [ "$n" = 'R$styleable' ] || classes+=("android.$n"); done
javap -constants -cp "$AND/android-r" "${classes[@]}" | awk '
  /^public final class android.R\$/ { t = $4; sub(/.*\$/, "", t); next }
  / public static final int [A-Za-z0-9_]+ = -?[0-9]+;/ { v = $7; sub(/;/, "", v); print t, $5, v }' > "$AND/android-r.txt"
perl "$HERE/framework-extra.pl" "$AND/fw-names.txt" "$AND/android-r.txt" "$AND/fwextra/res/values/extra.xml" \
  "$BASE/src/main/res" "${RES_DIRS[@]}"
printf '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>\n' > "$AND/fwextra/AndroidManifest.xml"
"$AAPT2" compile --dir "$AND/fwextra/res" -o "$AND/fwextra/compiled.zip"
"$AAPT2" link -x -o "$AND/framework-extra.apk" --manifest "$AND/fwextra/AndroidManifest.xml" "$AND/fwextra/compiled.zip"

# 3. compile every res folder, then link: -R is an overlay, the last one wins, so libraries go in reverse
#    Maven order (deepest dependency first) and the app's own res last.
LINK_R=()
for ((i = ${#RES_DIRS[@]} - 1; i >= 0; i--)); do
  r="${RES_DIRS[$i]}"; z="$AND/compiled/$(basename "$(dirname "$r")").zip"
  "$AAPT2" compile --dir "$r" -o "$z"
  LINK_R+=(-R "$z")
done
"$AAPT2" compile --dir "$BASE/src/main/res" -o "$AND/compiled/app.zip"
LINK_R+=(-R "$AND/compiled/app.zip")

# the manifest merger's one placeholder that the manifest uses: ${applicationId} is the app's package
MANIFEST="$AND/AndroidManifest.xml"
APP_ID=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$BASE/src/main/AndroidManifest.xml" | head -n1)
sed "s/\${applicationId}/$APP_ID/g" "$BASE/src/main/AndroidManifest.xml" > "$MANIFEST"
# R.java of the app package holds every resource; R.txt lists them with their final ids
"$AAPT2" link -o "$AND/resources.ap_" --manifest "$MANIFEST" \
  -I "$FWRES" -I "$AND/framework-extra.apk" \
  --auto-add-overlay --non-final-ids \
  --java "$GEN" --output-text-symbols "$AND/R.txt" \
  "${ASSETS[@]}" "${LINK_R[@]}"
# 4. one small R.java per library package: the fields its own R.txt names, with the final ids
#    (aapt2 --extra-packages would copy the whole 2.3 MB R.java into each of ~35 packages: 79 MB of source)
perl "$HERE/library-r.pl" "$AND/R.txt" "$GEN" "${LIB_R[@]}"
