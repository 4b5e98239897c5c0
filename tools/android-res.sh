#!/usr/bin/env bash
# Android resources and AARs for a Maven build (no Gradle, no Android SDK).
# Run by exec-maven-plugin in generate-sources, after maven-dependency-plugin has copied every
# AAR of the test class path to BUILD_DIR/aar-files. It:
#   1. unpacks each AAR to BUILD_DIR/aar/<name>/ and its classes.jar (+ libs/*.jar) into
#      BUILD_DIR/classes, which Maven puts first on the compile and test class paths;
#   2. rewrites the few aapt2-only constructs in the AARs' values files that aapt v1 rejects;
#   3. runs Debian's aapt (v1, Android 10) against Android 10's framework-res.apk, writing
#      R.java for the app package and for every library package (--extra-packages) to
#      BUILD_DIR/generated-sources/aapt and the resource apk Robolectric loads to
#      BUILD_DIR/resources.ap_.
# usage: android-res.sh BASEDIR BUILD_DIR APP_PACKAGE
set -euo pipefail
base=$1; build=$2; pkg=$3
fw=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$fw" ]; then
  echo "android-res.sh: needs Debian's aapt and framework-res.apk:" >&2
  echo "  apt-get install -y aapt android-framework-res" >&2
  exit 1
fi
aars=$build/aar-files; out=$build/aar; gen=$build/generated-sources/aapt; classes=$build/classes
rm -rf "$out" "$gen" "$build/generated-res"; mkdir -p "$out" "$gen" "$classes"

# unzip is ~20x faster than one JVM per archive; jar (always there with a JDK) is the fallback.
extract() { # extract ARCHIVE DIR
  if command -v unzip >/dev/null; then unzip -q -o "$1" -d "$2"
  else mkdir -p "$2" && (cd "$2" && jar xf "$1"); fi
}

res_args=(); asset_args=(); extra=()
for f in "$aars"/*.aar; do
  [ -e "$f" ] || continue
  n=$(basename "$f" .aar); d=$out/$n
  extract "$f" "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$j" ]; then extract "$j" "$classes"; fi
  done
  if [ -d "$d/res" ]; then
    # aapt2-era values -> aapt v1: the <id name="x"/> shorthand, and a format="" on a
    # redeclared android: attribute (aapt v1 takes it for a second definition).
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
      -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' {} +
    res_args+=(-S "$d/res")
  fi
  if [ -d "$d/assets" ]; then asset_args+=(-A "$d/assets"); fi
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -n "$p" ] && [ "$p" != "$pkg" ]; then extra+=("$p"); fi
done
rm -f "$classes/META-INF/MANIFEST.MF"
# The app's own Eversafe sources (kr.co.zalvevik.eversafe) read their R from the app's resources
# (es_toast, es_icon_y_y). jp.quamerix keeps its own first-commit R.java, so it is not listed.
extra+=(kr.co.zalvevik.eversafe)

app_res=()
if [ -d "$base/src/main/res" ]; then
  # aapt v1 reads layouts one by one, so "@id/x" ahead of the "@+id/x" that creates it fails
  # (aapt2 allows it). Declare every @+id of the app up front in a generated values file.
  ids=$build/generated-res/ids/values; mkdir -p "$ids"
  { echo '<resources>'
    { grep -rhoE '@\+id/[A-Za-z0-9_.]+' "$base/src/main/res" || true; } | sed 's#@+id/##' | sort -u |
      sed 's#.*#  <item type="id" name="&"/>#'
    echo '</resources>'; } > "$ids/aapt_ids.xml"
  # The first -S wins a clash, so the app's resources override the libraries'.
  app_res=(-S "$base/src/main/res" -S "$build/generated-res/ids")
fi
if [ -d "$base/src/main/assets" ]; then asset_args=(-A "$base/src/main/assets" "${asset_args[@]}"); fi
ex=$(IFS=:; echo "${extra[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$fw" \
  "${app_res[@]}" "${res_args[@]}" "${asset_args[@]}" \
  --custom-package "$pkg" ${ex:+--extra-packages "$ex"} \
  -J "$gen" -F "$build/resources.ap_"
# Drop aapt's javadoc blocks: the R.java files shrink ~6x (one full copy per library package).
find "$gen" -name R.java -exec sed -i -e '/^[[:space:]]*\/\*\*/,/\*\//d' {} +
