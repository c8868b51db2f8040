#!/usr/bin/env bash
# Build step run by Maven in generate-sources (exec-maven-plugin): makes the app's one resource table
# with Debian's aapt. It unpacks each AAR that Maven copied into target/aar (target/aar-test for test
# scope), puts its classes.jar on the class path (target/classes, target/test-classes), patches a copy
# of its res/ so that aapt 1 reads it, then links src/main/res, stubs/res and every AAR's res against
# Debian's framework-res.apk. Outputs: R.java for every package below (target/generated-sources/r), the
# resources apk that Robolectric loads, and the test config that points Robolectric at it.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FW=/usr/share/android-framework-res/framework-res.apk
# The app's own packages that use R (one table, the same ids for all).
PACKAGES="com.brivalio.v.show:com.garrilix.splash:com.garrilix.common:com.garrilix.ttqs"
# Stand-in libraries (stubs/) whose code uses R.
STUB_PACKAGES="com.lxj.xpopup:com.hjq.shape:com.hjq.bar"

rm -rf "$T/aar-x" "$T/generated-sources/r"
mkdir -p "$T/aar-x" "$T/classes" "$T/test-classes" "$T/generated-sources/r"

# AARs built on the old support library, rewritten to AndroidX by Android's Jetifier (tools/Jetify.java).
JETIFY="arouter-api refresh-layout-kernel"
for name in $JETIFY; do
  for aar in "$T"/aar/$name-*.aar; do
    java -cp "$T/jetifier/*" tools/Jetify.java "$aar" "$aar.jetified" && mv "$aar.jetified" "$aar"
  done
done

res_args=()
unpack() { # $1 = aar file, $2 = class output folder
  local name d pkg
  name=$(basename "$1" .aar); d="$T/aar-x/$name"
  unzip -q -o "$1" -d "$d"
  if [ -f "$d/classes.jar" ]; then
    unzip -q -o "$d/classes.jar" -d "$2"
    rm -f "$2/module-info.class"
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    res_args+=(-S "$d/res")
    PACKAGES="$PACKAGES:$pkg"
  fi
}
for aar in "$T"/aar/*.aar; do unpack "$aar" "$T/classes"; done
for aar in "$T"/aar-test/*.aar; do [ -e "$aar" ] && unpack "$aar" "$T/test-classes"; done

# The four patches aapt 1 needs, on the copies only.
find "$T/aar-x" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"\s*/>#<attr name="\1"/>#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"\s*/>#<attr name="\1"/>#g' {} +
for f in "$T"/aar-x/material-*/res/drawable*/avd_{show,hide}_password.xml; do
  [ -e "$f" ] && printf '%s\n' '<shape xmlns:android="http://schemas.android.com/apk/res/android"><solid android:color="#00000000"/></shape>' > "$f"
done
find "$T/aar-x" -path '*/res/layout*' -name '*.xml' -exec sed -i 's#="@id/#="@+id/#g' {} +

app_res=(-S src/main/res)
[ -d stubs/res ] && app_res+=(-S stubs/res)
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${app_res[@]}" "${res_args[@]}" \
  "${assets[@]}" -I "$FW" -J "$T/generated-sources/r" --extra-packages "$PACKAGES:$STUB_PACKAGES" \
  -F "$T/resources.ap_"

mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.brivalio.show
PROPS
