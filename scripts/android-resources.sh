#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied (target/aars/{main,test}), puts their classes
# on the compile (main) or test classpath, and runs Debian's aapt over the app's and the libraries'
# resources: R classes into target/generated-sources/r, the packed resources into target/resources.ap_,
# which Robolectric loads through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
res_args=() packages=()
unpack() { # aar, classes dir
  local name dir; name=$(basename "$1" .aar); dir="$t/aar/$name"
  if [ ! -d "$dir" ]; then mkdir -p "$dir"; unzip -qo "$1" -d "$dir"; fi
  # dagger-android-support is remapped to androidx by the antrun step, not expanded here
  if [[ "$name" != dagger-android-support-* ]]; then
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -qo "$jar" -d "$2" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/MANIFEST.MF'
    done
  fi
  if [ "$2" = "$t/classes" ]; then
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)")
  fi
}
for aar in "$t"/aars/main/*.aar; do unpack "$aar" "$t/classes"; done
for aar in "$t"/aars/test/*.aar; do [ -f "$aar" ] && unpack "$aar" "$t/test-classes"; done
extra=$(IFS=:; echo "${packages[*]}")
r="$t/generated-sources/r/com/zallario/fapi/R.java"
old=$(cksum < "$r" 2>/dev/null || true)
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${res_args[@]}" --extra-packages "$extra" \
  -J "$t/generated-sources/r" -F "$t/resources.ap_"
# R's ids are constants inlined into the classes that use them: those are compiled anew when ids change
[ "$old" = "$(cksum < "$r")" ] || rm -rf "$t/classes/com/zallario" "$t/test-classes/com/zallario"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$PWD/$t/resources.ap_
android_custom_package=com.zallario.fapi
PROPS
