#!/usr/bin/env bash
# Build step for the Android parts that Maven has no plug-in for (called by pom.xml with the build
# directory): puts each unpacked AAR's classes.jar onto the class path (target/classes), runs
# Debian's aapt over the app's and the AARs' resources to write the R classes and the resource
# APK, and writes Robolectric's test_config.properties pointing at them.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aars
classes=$target/classes
gen=$target/generated-sources/r
mkdir -p "$classes" "$gen" "$target/generated-test-resources/com/android/tools"

res_args=()
packages="com.base.lib_im:com.jq.android.base"
for aar in "$aars"/*.aar; do
  dir=${aar%.aar}
  if [ ! -d "$dir" ] || [ "$aar" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qqo "$aar" 'classes.jar' 'AndroidManifest.xml' 'res/*' -d "$dir" || true
  fi
  [ -f "$dir/classes.jar" ] && { unzip -qqo "$dir/classes.jar" -x "META-INF/*" -d "$classes" 2>/dev/null || true; }
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  # the old support library is there for its classes only (arouter-api, paho): its resources
  # repeat AndroidX's
  case $pkg in android.support.*) continue ;; esac
  [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
  case ":$packages:" in *":$pkg:"*) ;; *) packages="$packages:$pkg" ;; esac
done

aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -S "$root/src/main/res" "${res_args[@]}" \
  $( [ -d "$root/src/main/assets" ] && echo -A "$root/src/main/assets" ) \
  -I /usr/share/android-framework-res/framework-res.apk \
  -J "$gen" -F "$target/resources.ap_" --extra-packages "$packages"

cat > "$target/generated-test-resources/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_merged_resources=$root/src/main/res
android_merged_assets=$root/src/main/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.torlatec.jycar
PROPS
