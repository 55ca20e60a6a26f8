#!/usr/bin/env bash
# Android glue for a Maven build without the Android Gradle plugin.
# Run by exec-maven-plugin in generate-sources (see pom.xml), from the project root.
#
#   android-prepare.sh TARGET_DIR APP_PACKAGE EXTRA_PACKAGES(colon-separated) FRAMEWORK_RES_APK [JAVA]
#
# Inputs (made in initialize by maven-dependency-plugin):
#   TARGET/android/aars-main.txt   ':'-separated paths of compile-scope AARs, Maven's order
#   TARGET/android/aars-test.txt   the same for all scopes (test-only ones = difference)
#   TARGET/android/kotlin-parcelize-compiler.jar
# Outputs:
#   TARGET/android/classes-main/**          classes of every compile-scope AAR (classes.jar + libs/*.jar)
#   TARGET/android/classes-test/**          classes of every test-only AAR (e.g. androidx.test:monitor)
#   TARGET/classes/**, TARGET/test-classes/**  copies of the two above (for javac, surefire)
#   TARGET/generated-sources/r/**/R.java    R for APP_PACKAGE, EXTRA_PACKAGES and every AAR's package
#   TARGET/android/resources.ap_            compiled resources + binary manifest (for Robolectric)
#   TARGET/test-classes/com/android/tools/test_config.properties
#   TARGET/android/kotlin-parcelize-compiler-unshaded.jar
#   TARGET/main-java/**                     src/main/java and the stand-ins' sources in stubs/
set -euo pipefail

TARGET=$(realpath -m "$1")
APP_PACKAGE=$2
EXTRA_PACKAGES=$3
FRAMEWORK_RES=$4
JAVA=${5:-java}            # the JDK Maven runs on (>= 11: runs build/Unshade.java from source)
BASEDIR=$(pwd)
MANIFEST=$BASEDIR/src/main/AndroidManifest.xml
APP_RES=$BASEDIR/src/main/res
APP_ASSETS=$BASEDIR/src/main/assets

AND=$TARGET/android
EXPLODED=$AND/aar
GEN=$TARGET/generated-sources/r
CLASSES=$TARGET/classes
TEST_CLASSES=$TARGET/test-classes

# the compiled sources: src/main/java and the stand-ins' sources in stubs/ (stubs/backend is a test source
# root: pom.xml)
rm -rf "$TARGET/main-java"; mkdir -p "$TARGET/main-java"
cp -a "$BASEDIR/src/main/java/." "$TARGET/main-java/"
if [ -d "$BASEDIR/stubs" ]; then
  tar -C "$BASEDIR/stubs" --exclude=./backend -cf - . | tar -C "$TARGET/main-java" -xf -
fi

command -v aapt >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES not found: apt-get install -y android-framework-res" >&2; exit 1; }

rm -rf "$EXPLODED" "$GEN" "$AND/classes-main" "$AND/classes-test"
mkdir -p "$EXPLODED" "$GEN" "$CLASSES" "$TEST_CLASSES" "$AND/assets" "$AND/classes-main" "$AND/classes-test"

split() { tr ':' '\n' < "$1" | sed '/^$/d'; }
mapfile -t MAIN_AARS < <(split "$AND/aars-main.txt")
mapfile -t ALL_AARS < <(split "$AND/aars-test.txt")

# unpack_aar AAR CLASSES_DIR -> prints the exploded dir
# classes.jar and libs/*.jar are unpacked into CLASSES_DIR (target/android/classes-main or -test)
unpack_aar() {
  local aar=$1 dest=$2 name dir
  name=$(basename "$aar" .aar)
  dir=$EXPLODED/$name
  mkdir -p "$dir" "$dest"
  unzip -q -o "$aar" -d "$dir"
  local jar
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$dest"
  done
  rm -f "$dest/META-INF/MANIFEST.MF"   # each jar's manifest overwrote the previous one
  echo "$dir"
}

# aapt v1 refuses a format on a framework attribute inside <declare-styleable>
# (constraintlayout 2.0.x: <attr format="float" name="android:alpha"/> -> "Attribute
# "android:alpha" has already been defined"); aapt2 accepts it. The format of an android:
# attribute comes from the framework anyway, so drop it.
patch_res() {
  local f
  { grep -l -r -E '<attr (format="[^"]*" name="android:|name="android:[^"]*" format=)' "$1" --include='*.xml' || true; } |
  while read -r f; do
    sed -i -E 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g; s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' "$f"
    echo "android-prepare: dropped format= of android: attrs in ${f#$EXPLODED/}"
  done
}

RES_ARGS=(-S "$APP_RES")
PACKAGES=()
IFS=':' read -r -a PACKAGES <<< "$EXTRA_PACKAGES"
declare -A IS_MAIN=()
for aar in "${MAIN_AARS[@]}"; do
  IS_MAIN[$aar]=1
  dir=$(unpack_aar "$aar" "$AND/classes-main")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && PACKAGES+=("$pkg")
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    patch_res "$dir/res"
    RES_ARGS+=(-S "$dir/res")
  fi
done
for aar in "${ALL_AARS[@]}"; do
  [ -n "${IS_MAIN[$aar]:-}" ] || unpack_aar "$aar" "$AND/classes-test" >/dev/null
done
# javac and surefire use Maven's own class paths, which hold target/classes and
# target/test-classes: copy the AAR classes there too (Kotlin reads the copies above).
cp -a "$AND/classes-main/." "$CLASSES/"
cp -a "$AND/classes-test/." "$TEST_CLASSES/"

# R classes: one aapt run; every extra package gets the same ids as the app package
EXTRA=$(printf '%s\n' "${PACKAGES[@]}" | grep -v -x -F "$APP_PACKAGE" | sort -u | paste -sd: -)
ASSET_ARGS=()
[ -d "$APP_ASSETS" ] && ASSET_ARGS=(-A "$APP_ASSETS")
rm -f "$AND/resources.ap_"
aapt package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  "${RES_ARGS[@]}" \
  "${ASSET_ARGS[@]}" \
  -I "$FRAMEWORK_RES" \
  -J "$GEN" \
  --custom-package "$APP_PACKAGE" \
  --extra-packages "$EXTRA" \
  --output-text-symbols "$AND" \
  -F "$AND/resources.ap_"

# merged assets dir for Robolectric (no asset merging from AARs in this prototype)
rm -rf "$AND/assets"; mkdir -p "$AND/assets"
[ -d "$APP_ASSETS" ] && cp -r "$APP_ASSETS/." "$AND/assets/"

# Robolectric's binary-resources configuration, found on the test class path
mkdir -p "$TEST_CLASSES/com/android/tools"
cat > "$TEST_CLASSES/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_merged_assets=$AND/assets
android_resource_apk=$AND/resources.ap_
android_custom_package=$APP_PACKAGE
EOF

# kotlin-parcelize-compiler is published for kotlin-compiler-embeddable (com.intellij relocated);
# kotlin-maven-plugin runs the plain kotlin-compiler: undo the relocation.
"$JAVA" "$BASEDIR/build/Unshade.java" "$AND/kotlin-parcelize-compiler.jar" "$AND/kotlin-parcelize-compiler-unshaded.jar"

echo "android-prepare: ${#MAIN_AARS[@]} AARs on the main class path, $(( ${#ALL_AARS[@]} - ${#MAIN_AARS[@]} )) test-only; R packages: $APP_PACKAGE:$EXTRA"
