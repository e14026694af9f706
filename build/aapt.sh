#!/bin/bash
# Puts the classes of the Android libraries (AARs) on the class path, makes R classes for the
# app and those libraries and the resource table that Robolectric loads, and lays the sources the
# build compiles into target/sources: src/main/java less the files named in build/keep-out.txt.
set -e
cd "$(dirname "$0")/.."
t=target; rm -rf $t/res $t/generated-sources/r $t/sources; mkdir -p $t/res $t/generated-sources/r $t/classes
cp -r src/main/java $t/sources
grep -v '^\s*\(#\|$\)' build/keep-out.txt | while read -r f; do rm -rf "$t/sources/$f"; done
args=(); pkgs=()
for f in $t/aar/*.aar; do
  n=$(basename $f .aar); d=$t/aar/$n; rm -rf $d; mkdir -p $d
  unzip -q -o $f classes.jar 'res/*' AndroidManifest.xml -d $d 2>/dev/null || true
  [ -f $d/classes.jar ] && { unzip -q -o $d/classes.jar -x 'META-INF/MANIFEST.MF' -d $t/classes || [ $? = 11 ]; }
  [ -d $d/res ] || continue
  cp -r $d/res $t/res/$n; args+=(-S $t/res/$n)
  pkgs+=($(sed -n 's/.*package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1))
done
# Debian's aapt reads the older resource syntax and knows framework attributes up to API 29.
find $t/res -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g; /<attr name="android:lStar"\s*\/>/d' {} +
rm -rf $t/res/*/values-v31
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages $(IFS=:; echo "${pkgs[*]}") \
  -J $t/generated-sources/r -F $t/resources.ap_
mkdir -p $t/test-classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_custom_package=in.quadarel.kiosk\n' "$PWD/$t/resources.ap_" > $t/test-classes/com/android/tools/test_config.properties
