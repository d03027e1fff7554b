#!/usr/bin/env bash
# Run by Maven (phase initialize) after dependency:copy-dependencies has put the AARs into
# target/aar/main (compile+runtime scope) and target/aar/test (test-only). Usage: aar.sh <target dir>
#  1. every AAR's classes.jar (+ libs/*.jar) is unzipped into target/classes (main AARs) or
#     target/test-classes (test AARs): the class-path entries Maven already has;
#  2. aapt builds target/app.ap_ from src/main/res + every main AAR's res/, and R.java for every
#     library package that has resources (target/generated-sources/r); the app keeps its committed
#     R.java, whose ids res/values/public.xml pins;
#  3. com/android/tools/test_config.properties tells Robolectric where manifest and resources are.
set -euo pipefail
T=$1 B=$(dirname "$1")
MANIFEST=$B/src/main/AndroidManifest.xml
pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
# start from scratch so that no class or resource of a previously used AAR version survives
rm -rf "$T/aar/x" "$T/generated-sources/r" "$T/classes" "$T/test-classes" "$T/src"
mkdir -p "$T/generated-sources/r" "$T/classes" "$T/test-classes/com/android/tools"
res=() pkgs=()
for scope in main test; do
  out=$T/classes; [ $scope = test ] && out=$T/test-classes
  for aar in "$T/aar/$scope"/*.aar; do
    d=$T/aar/x/$(basename "$aar" .aar); mkdir -p "$d"
    unzip -qqo "$aar" classes.jar 'libs/*.jar' 'res/*' AndroidManifest.xml R.txt -d "$d" 2>/dev/null || [ $? = 11 ]
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qqo "$j" -x META-INF/MANIFEST.MF -d "$out" 2>/dev/null || [ $? = 11 ]; fi
    done
    if [ $scope = main ] && [ -s "$d/R.txt" ]; then
      if [ -d "$d/res" ]; then  # aapt1 lacks aapt2's <id name=".."/> and API 31's android:lStar
        find "$d/res" -path '*/values*/*.xml' -exec sed -i -E -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
          -e '/<attr name="android:lStar"\s*\/>/d' {} +
        res+=(-S "$d/res")
      fi
      pkgs+=("$(pkg "$d/AndroidManifest.xml")")
    fi
  done
done
aapt package -f -m --auto-add-overlay -M "$MANIFEST" -I /usr/share/android-framework-res/framework-res.apk \
  -S "$B/src/main/res" "${res[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" \
  -J "$T/generated-sources/r" -F "$T/app.ap_"
rm -rf "$T/generated-sources/r/$(pkg "$MANIFEST" | tr . /)"  # the app's R is the committed R.java
rm -rf "$T/aar/main" "$T/aar/test"  # consumed; the next build copies a fresh set
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$T/app.ap_
android_custom_package=$(pkg "$MANIFEST")
EOF
