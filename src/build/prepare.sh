#!/usr/bin/env bash
# Build step (run by Maven in generate-sources): unpacks the androidx AARs, makes R with aapt,
# and tells Robolectric where the binary resources are.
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
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  --extra-packages "$pkgs" -I /usr/share/android-framework-res/framework-res.apk \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
here=$(pwd)
{
  echo "android_resource_apk=$T/resources.ap_"
  echo "android_merged_manifest=$here/src/main/AndroidManifest.xml"
  echo "android_custom_package=com.mobile.bizo.oldfacecamera"
  if [ -d src/main/assets ]; then echo "android_merged_assets=$here/src/main/assets"; fi
} > "$T/test-classes/com/android/tools/test_config.properties"
