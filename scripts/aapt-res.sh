#!/bin/bash
# Android resources through Debian's aapt (v1): R classes and the resource APK.
# Usage: bash scripts/aapt-res.sh <aarDir> <genDir> <apkOut>
#   <aarDir>: one unpacked AAR per subfolder (<sub>/res, <sub>/AndroidManifest.xml)
#   <genDir>: where the R.java files go; <apkOut>: the resource APK to write
set -euo pipefail
aars=$1 gen=$2 apk=$3
root=$(cd "$(dirname "$0")/.." && pwd)
work=$(dirname "$aars")/aar-res
framework=/usr/share/android-framework-res/framework-res.apk

rm -rf "$work" "$gen"
mkdir -p "$work" "$gen" "$(dirname "$apk")"
args=() pkgs=()
for d in "$aars"/*/; do
  name=$(basename "$d")
  [ -f "$d/AndroidManifest.xml" ] || continue
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  [ -d "$d/res" ] || continue
  cp -r "$d/res" "$work/$name"
  args+=(-S "$work/$name")
done

# aapt v1 does not take what AAPT2-built AARs contain: rewrite the copies.
find "$work" -path '*/values*/*.xml' -exec sed -i -E \
  -e 's/<id name=/<item type="id" name=/g' \
  -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
  -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' {} +
find "$work" -path '*/layout*/*.xml' -exec sed -i 's/"@id\//"@+id\//g' {} +

extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" \
  -S "$root/src/main/res" "${args[@]}" \
  -I "$framework" -J "$gen" -F "$apk" \
  --extra-packages "$extra"

# These three R classes are checked in under src/main/java.
rm -f "$gen/com/zenvodex/profilepictureborderframes/R.java" \
  "$gen/androidx/cardview/R.java" \
  "$gen/com/google/android/play/corecommon/R.java"
find "$gen" -type d -empty -delete
