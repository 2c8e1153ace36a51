#!/bin/sh
# Android part of the build, run by Maven at generate-sources (pom.xml, exec android-prep).
#  1. unpacks each AAR that Maven copied to <build>/aar: its classes go to <build>/aar-classes
#     and the output folder (so they are on the compile and test class path), its res/ to aapt;
#     Robolectric's AARs (<build>/aar-test) go to the test output folder;
#  2. runs Debian's aapt on src/main/AndroidManifest.xml, src/main/res and the AARs' res/:
#     R.java for the app, the other R packages that the code imports and each AAR's package,
#     and the compiled resources (resources.ap_) that Robolectric reads;
#  3. writes com/android/tools/test_config.properties, which points Robolectric at them.
# Usage: android-prep.sh <build dir> <framework-res.apk>
set -e
build=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
classes=$build/aar-classes
gen=$build/generated-sources/r
mkdir -p "$classes" "$gen" "$build/classes"

res_args=""
packages="com.zennevel.baselibrary:com.zennevel.applib:com.cashow.gpuimage"
for aar in "$build"/aar/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
  fi
  [ -d "$dir/res" ] && res_args="$res_args -S $dir/res"
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages="$packages:$pkg"
done

# Robolectric's own AARs (<build>/aar-test) go to the test class path only.
for aar in "$build"/aar-test/*.aar; do
  [ -f "$aar" ] || continue
  mkdir -p "$build/test-classes"
  unzip -q -o -j "$aar" classes.jar -d "${aar%.aar}"
  unzip -q -o "${aar%.aar}/classes.jar" -d "$build/test-classes"
done

app_res=""
[ -d "$base/src/main/res" ] && app_res="-S $base/src/main/res"
assets=""
[ -d "$base/src/main/assets" ] && assets="-A $base/src/main/assets"
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" $app_res $res_args $assets \
  -I "$framework" -J "$gen" --extra-packages "$packages" \
  -F "$build/resources.ap_"
cp -R "$classes/." "$build/classes/"

mkdir -p "$build/classes/com/android/tools"
cat > "$build/classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$build/resources.ap_
android_merged_assets=$base/src/main/assets
android_custom_package=com.zennevel.fittingroom
PROPS
