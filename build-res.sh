#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources phase) from the project root.
# Input : build-list.txt       - the parts of src/main/java that the build compiles (folders or files)
#         target/aar/main.txt  - AAR files of compile/runtime scope, ':'-separated, Maven resolution order
#         target/aar/all.txt   - the same incl. test scope
# Output: target/staged-src/...         the listed parts, the only sources javac and kotlinc see
#         target/classes/...            classes of the main AARs (classes.jar + libs/*.jar)
#         target/test-classes/...       classes of test-only AARs (e.g. androidx.test:monitor)
#         target/generated-sources/aapt R.java for io.norsafen and for every library package with resources
#         target/aar/resources.ap_      compiled resources (resources.arsc + res/ + manifest) for Robolectric
#         target/aar/test-config/com/android/tools/test_config.properties
set -euo pipefail
shopt -s nullglob

FW=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt2 >/dev/null || [ ! -f "$FW" ] || ! command -v unzip >/dev/null; then
  echo "build-res: installing aapt android-framework-res unzip"
  export DEBIAN_FRONTEND=noninteractive
  SUDO=; [ "$(id -u)" = 0 ] || SUDO=sudo
  $SUDO apt-get install -y -q aapt android-framework-res unzip \
    || { $SUDO apt-get update -q && $SUDO apt-get install -y -q aapt android-framework-res unzip; }
fi

T=$PWD/target
X=$T/aar/x

# The growing build: copy the listed parts into the staged source folder, so that nothing unlisted
# is compiled, not even through javac's -sourcepath. A line "*" lists the whole tree.
STAGE=$T/staged-src
rm -rf "$STAGE"; mkdir -p "$STAGE"
while read -r part; do
  part=${part%%#*}; part=$(echo "$part" | xargs)
  [ -n "$part" ] || continue
  if [ "$part" = "*" ]; then cp -r src/main/java/. "$STAGE"/; continue; fi
  [ -e "src/main/java/$part" ] || { echo "build-res: listed part $part does not exist" >&2; exit 1; }
  (cd src/main/java && cp -r --parents "$part" "$STAGE"/)
done < build-list.txt
GEN=$T/generated-sources/aapt
rm -rf "$X" "$GEN" "$T/aar/test-config"
mkdir -p "$X" "$GEN" "$T/classes" "$T/test-classes" "$T/aar/test-config/com/android/tools"

lib_res=()
pkgs=()
while read -r aar; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  d=$X/$name
  mkdir -p "$d"
  unzip -q -o "$aar" -d "$d"
  if tr ':' '\n' < "$T/aar/main.txt" | grep -xF "$aar" >/dev/null; then dest=$T/classes; main=1; else dest=$T/test-classes; main=0; fi
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then unzip -q -o "$j" -d "$dest"; fi
  done
  [ $main = 1 ] || continue
  if [ -d "$d/res" ]; then
    # API 29 framework: drop resource folders for API > 29 (e.g. values-v31 uses @android:color/system_*)
    find "$d/res" -mindepth 1 -maxdepth 1 -type d -regextype egrep -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?' -exec rm -rf {} +
    # ... and framework attrs that API 29 does not know (android:lStar is API 31). In a styleable it becomes
    # the app attr "android_lStar": R.styleable.ColorStateListItem_android_lStar still exists, never set.
    grep -rl 'android:lStar' "$d/res" | xargs -r sed -i -E -e 's/ android:lStar="[^"]*"//g' \
      -e 's/<attr name="android:lStar"[^>]*\/>/<attr name="android_lStar" format="float"\/>/' || true
    # syntax newer than Debian's aapt: <id name=.../>, <dimen>N%</dimen>, format= on a redeclared android: attr, <macro> (inline it)
    vals=("$d"/res/values*/*.xml)
    [ ${#vals[@]} = 0 ] || sed -i -E -e 's/<id name=/<item type="id" name=/' \
      -e 's|<dimen name="([^"]*)">([^<]*%)</dimen>|<item name="\1" type="dimen">\2</item>|' \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/' \
      -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/' "${vals[@]}"
    m=$(cat /dev/null "${vals[@]}" | sed -n -E 's|.*<macro name="([^"]+)">([^<]*)</macro>.*|s#@macro/\1\\b#\2#g|p')
    if [ -n "$m" ]; then grep -rl '@macro/' "$d/res" | xargs sed -i -E -e "$m" -e '/<macro /d'; fi
    # ids declared before use: forward "@id/x" references -> "@+id/x"
    grep -rl --exclude-dir='values*' '"@id/' "$d/res" | xargs -r sed -i 's|"@id/|"@+id/|g' || true
    lib_res+=("$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done < <(tr ':' '\n' < "$T/aar/all.txt")

# a module-info.class in target/classes would switch surefire to the module path
rm -rf "$T"/classes/module-info.class "$T"/classes/META-INF/versions "$T"/test-classes/module-info.class

# aapt2 (Debian's aapt package ships it): unlike aapt1 it lets res/values/public.xml pin the anim ids
# the code names by number to 0x7f01...., the first type slot, which aapt1 keeps for attr.
# Each res folder is compiled on its own, then linked as overlays: later ones win, so the libraries
# go in reverse resolution order and the app's own resources last.
FLAT=$T/aar/flat
rm -rf "$FLAT"; mkdir -p "$FLAT"
overlays=()
for ((i=${#lib_res[@]}-1; i>=0; i--)); do
  f=$FLAT/lib$i.zip
  aapt2 compile --dir "${lib_res[$i]}" -o "$f"
  overlays+=(-R "$f")
done
aapt2 compile --dir src/main/res -o "$FLAT/app.zip"
aapt2 link --auto-add-overlay -I "$FW" --manifest src/main/AndroidManifest.xml \
  "${overlays[@]}" -R "$FLAT/app.zip" --java "$GEN" -o "$T/aar/resources.ap_" 2>&1 \
  | { grep -v "warn: generated id 'android:id/" || true; }

# Library R classes: every library package gets an R whose nested classes extend the app's R classes
# (same ids, inherited static fields; like AGP's non-namespaced R). Much smaller than aapt --extra-packages.
APP_R=$GEN/io/norsafen/R.java
sed -i 's/public static final class /public static class /' "$APP_R"
types=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$APP_R")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u | grep -vxF io.norsafen); do
  mkdir -p "$GEN/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do echo "  public static final class $t extends io.norsafen.R.$t {}"; done
    echo "}"; } > "$GEN/${p//.//}/R.java"
done

cat > "$T/aar/test-config/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$T/aar/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=io.norsafen
EOF
echo "build-res: $(tr ':' '\n' < "$T/aar/all.txt" | grep -c .) AARs, R classes for io.norsafen ${pkgs[*]}"
