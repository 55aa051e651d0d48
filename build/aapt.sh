#!/usr/bin/env bash
# Makes the R classes (for the app and every package that imports an R, and for each library) and the
# resource table (resources.ap_) that Robolectric loads, with Debian's aapt against API 29's framework-res.
set -euo pipefail
root=$1; target=$2
framework=/usr/share/android-framework-res/framework-res.apk
aars=$root/libs/target/aar
rdir=$target/generated-sources/r
rm -rf "$rdir"; mkdir -p "$rdir" "$target/robolectric-config/com/android/tools" "$root/src/main/assets"
res=(-S "$root/src/main/res")
packages=$(sed -e 's/#.*//' "$root/build/r-packages.txt" | xargs | tr ' ' ':')
for dir in "$aars"/*/; do
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
  [ -n "$pkg" ] && packages=$packages:$pkg
done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" "${res[@]}" -A "$root/src/main/assets" \
  -I "$framework" -J "$rdir" -F "$target/resources.ap_" --extra-packages "$packages"
cat > "$target/robolectric-config/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=com.sc.retail.scmobile
PROPS
