#!/usr/bin/env bash
# Unpacks the AARs that Maven resolved (their classes into target/classes, test-only ones into
# target/aar-test-classes, which the tests add to their class path) and runs Debian's aapt over
# the app's and the libraries' resources: it makes R for the app and for every library package,
# and the resource APK that Robolectric reads.
# Usage: android-resources.sh <target dir> <framework-res.apk>
set -euo pipefail
target=$1
framework=$2
base=$(cd "$(dirname "$0")/.." && pwd)
work=$target/aars
mkdir -p "$target/classes" "$target/aar-test-classes"

# Remove what an earlier run unpacked, so a changed version leaves no stale classes.
for list in "$work"/*.files; do
  [ -f "$list" ] || continue
  dest=$(head -n 1 "$list")
  tail -n +2 "$list" | while IFS= read -r f; do rm -f "$dest/$f"; done
done
rm -rf "$work"
mkdir -p "$work"

main=$(tr ':' '\n' < "$target/aars-main.txt")
all=$(tr ':' '\n' < "$target/aars-all.txt")
res=()
packages=()
n=0
for aar in $all; do
  n=$((n + 1))
  dir=$work/$n
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  if grep -qxF "$aar" <<< "$main"; then dest=$target/classes; else dest=$target/aar-test-classes; fi
  echo "$dest" > "$dir.files"
  for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
    [ -f "$jar" ] || continue
    unzip -q -o "$jar" -d "$dest" -x 'R.class' '*/R.class' '*/R$*.class' 2>/dev/null || [ $? -eq 11 ]
    unzip -Z1 "$jar" | grep -v '/$' >> "$dir.files"
  done
  if [ "$dest" = "$target/classes" ]; then
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
      packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
  fi
done

gen=$target/generated-sources/r
rm -rf "$gen"
mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  -I "$framework" \
  -S "$base/src/main/res" "${res[@]}" \
  -A "$base/src/main/assets" \
  --extra-packages "$extra" \
  -J "$gen" \
  -F "$target/resources.ap_"
