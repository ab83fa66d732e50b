#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (classes onto the class path through
# target/classes, res/ for aapt), then runs Debian's aapt once over the app's resources and every
# library's: it writes R for the app and for each library package, and the resource APK that
# Robolectric loads (binary resources mode).
set -euo pipefail
target="$1"
base="$(cd "$(dirname "$0")/.." && pwd)"
framework=/usr/share/android-framework-res/framework-res.apk
[ -f "$framework" ] || { echo "missing $framework: apt-get install aapt android-framework-res" >&2; exit 1; }
rm -rf "$target/aar" "$target/generated-sources/r"
mkdir -p "$target/aar" "$target/classes" "$target/generated-sources/r" "$target/test-classes/com/android/tools"
res_args=(-S "$base/src/main/res" -S "$base/stubs/res")
# A library's classes go onto the class path; its manifest folder does not.
unzip_classes() {
  unzip -qq -o "$1" -d "$target/classes" -x 'META-INF/*' 2>&1 | { grep -v '^caution: excluded filename not matched' || true; } >&2
}
packages=()
for aar in "$target"/aars/*.aar; do
  name="$(basename "$aar" .aar)"
  dir="$target/aar/$name"
  unzip -q -o "$aar" -d "$dir"
  [ -f "$dir/classes.jar" ] && unzip_classes "$dir/classes.jar"
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip_classes "$jar"; done
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] && res_args+=(-S "$dir/res")
  pkg="$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)"
  [ -n "$pkg" ] && packages+=("$pkg")
done
packages+=(in.nouri.dynamicsizeslib)
extra="$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" "${res_args[@]}" -I "$framework" \
  --extra-packages "$extra" -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_custom_package=garvidor.companyapp.training
PROPS
