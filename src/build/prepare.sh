#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the androidx AARs, builds the face detector
# library, makes R with aapt, and tells Robolectric where the binary resources are.
set -euo pipefail
T=${1:-target}
rm -rf "$T/aar/x" "$T/generated-sources/r"
mkdir -p "$T/aar/x" "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
res=(-S src/main/res)
pkgs=com.mobile.bizo.liveeffects
for kind in main test; do
  dest=$T/classes; [ $kind = test ] && dest=$T/test-classes
  for aar in "$T"/aar/$kind/*.aar; do
    [ -e "$aar" ] || continue
    x=$T/aar/x/$(basename "$aar" .aar)
    mkdir -p "$x" && unzip -qo "$aar" -d "$x"
    [ -f "$x/classes.jar" ] && unzip -qo "$x/classes.jar" -d "$dest"
    if [ $kind = main ] && [ -d "$x/res" ]; then res+=(-S "$x/res"); fi
    if [ $kind = main ] && [ -s "$x/R.txt" ]; then
      pkgs+=:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$x/AndroidManifest.xml" | head -1)
    fi
  done
done
assets=(); [ -d src/main/assets ] && assets=(-A src/main/assets)
# The face detector library (src/main/cpp, g++ against Debian's libdlib-dev) into $T/native, and
# Debian's 68-landmark model as the raw resource sp.dat (kept uncompressed by aapt -0 dat).
mkdir -p "$T/native" "$T/gen-res/raw"
jh=${JAVA_HOME:-}; [ -f "$jh/include/jni.h" ] || jh=$(dirname "$(dirname "$(readlink -f "$(command -v javac)")")")
so=$T/native/libface_detector.so
if [ ! -f "$so" ] || [ -n "$(find src/main/cpp -newer "$so")" ]; then
  g++ -O2 -std=c++14 -shared -fPIC -I"$jh/include" -I"$jh/include/linux" src/main/cpp/*.cpp -o "$so" -ldlib
fi
cp -u /usr/share/dlib/shape_predictor_68_face_landmarks.dat "$T/gen-res/raw/sp.dat"
res+=(-S "$T/gen-res")
aapt package -f -m --auto-add-overlay -0 dat -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  --extra-packages "$pkgs" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
here=$(pwd)
{
  echo "android_resource_apk=$T/resources.ap_"
  echo "android_merged_manifest=$here/src/main/AndroidManifest.xml"
  echo "android_custom_package=com.mobile.bizo.oldfacecamera"
  if [ -d src/main/assets ]; then echo "android_merged_assets=$here/src/main/assets"; fi
} > "$T/test-classes/com/android/tools/test_config.properties"
