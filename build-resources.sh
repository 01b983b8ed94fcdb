#!/usr/bin/env bash
# Unpacks the aars that dependency:copy left in AAR_DIR (classes into target/classes, res and manifest
# beside them), then makes R for the app and each package that has resources, and the resource apk.
set -euo pipefail
aar_dir=$1 target=$2 framework_res=$3
root=$(cd "$(dirname "$0")" && pwd)
classes=$target/classes gen=$target/generated-sources/r
mkdir -p "$classes" "$gen" "$target/test-classes/com/android/tools"

res_args=() packages=()
for aar in "$aar_dir"/*.aar; do
  name=$(basename "$aar" .aar) dir=$aar_dir/$name
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$classes" -x 'META-INF/*'
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    res_args+=(-S "$dir/res")
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
  fi
done

# The project's own packages whose R aapt makes, and the stand-in com.rd with its attributes in
# stubs/src/main/res; the committed R classes (com.solbevan.res, me.torvarex.core.image,
# me.torvarex.core.db) are not among them.
packages+=(com.rd me.torvarex.base
  com.solbevan.rainbowweather.module.main com.solbevan.rainbowweather.module.weather
  com.solbevan.rainbowweather.module.login com.solbevan.rainbowweather.module.profile
  com.solbevan.rainbowweather.module.news)
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" -S "$root/stubs/src/main/res" "${res_args[@]}" \
  -A "$root/src/main/assets" \
  -I "$framework_res" -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"

cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_custom_package=com.priderex
PROPS
