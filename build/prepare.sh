#!/usr/bin/env bash
# Build step run by Maven (generate-sources): copies the sources that are in the build into
# target/app-src (leaving out the files in build/held-out.txt), unpacks the AARs that Maven
# copied to target/aar and target/aar-test onto the class paths, and runs Debian's aapt to
# make R.java for the app, its library packages and each AAR, plus the resource package
# (.ap_) and test_config.properties that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target

rm -rf "$T/app-src" && mkdir -p "$T/app-src"
cp -r src/main/java/. "$T/app-src/"
{ grep -v -e '^#' -e '^[[:space:]]*$' build/held-out.txt || true; } | while read -r f; do rm -rf "$T/app-src/$f"; done

unpack() { # $1 aar dir, $2 classes dir, $3 unpack dir
  mkdir -p "$2" "$3"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    x="$3/$(basename "$aar" .aar)"
    rm -rf "$x" && mkdir -p "$x" && unzip -q -o "$aar" -d "$x"
    for jar in "$x/classes.jar" "$x"/libs/*.jar; do
      if [ -e "$jar" ]; then unzip -qq -o "$jar" -x 'META-INF/*' -d "$2" > /dev/null || [ $? -eq 11 ]; fi
    done
  done
}
unpack "$T/aar" "$T/classes" "$T/aar-x"
find "$T/classes" \( -name 'R.class' -o -name 'R$*.class' \) -delete
unpack "$T/aar-test" "$T/test-classes" "$T/aar-xt"

res=(-S src/main/res)
pkgs="com.daltarex.wincomlib:com.example.inventorynew:com.example.user.wincomcategory"
for x in $(ls -d "$T"/aar-x/*/ | sort); do
  if [ -d "$x/res" ]; then res+=(-S "$x/res"); fi
  if [ -f "$x/R.txt" ]; then
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
    if [ -n "$p" ]; then pkgs="$pkgs:$p"; fi
  fi
done
rm -rf "$T/generated-sources/r" && mkdir -p "$T/generated-sources/r"
assets=()
if [ -d src/main/assets ]; then assets=(-A src/main/assets); fi
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" "${assets[@]}" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_" --extra-packages "$pkgs"
# the source tree holds its own Manifest.java (the custom permission's name)
rm -f "$T/generated-sources/r/com/pellezo/seabizerp/Manifest.java"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/resources.ap_
android_custom_package=com.pellezo.seabizerp
PROPS
