#!/bin/bash
# Run by Maven in generate-sources, after dependency:build-classpath wrote target/aars.txt (every
# resolved AAR, transitive ones too, in classpath order). Unpacks each AAR, puts its classes.jar and
# libs/*.jar into target/classes, generates R.java for the app and for every library that has an
# R.txt (final ids), and packages target/resources.ap_ (resources + assets) for Robolectric.
set -euo pipefail
cd "$(dirname "$0")"
T=${1:-target} FW=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/aar $T/classes $T/generated-sources/r
res=(-S src/main/res) assets=() pkgs=()
[ -d src/main/assets ] && assets+=(-A src/main/assets)
aars=$(tr ':' ' ' < $T/aars.txt)
for aar in $aars; do
  d=$T/aar/$(basename "$aar" .aar)
  [ -d "$d" ] || unzip -qo "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d $T/classes
  done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  [ -d "$d/assets" ] && assets+=(-A "$d/assets")
  [ -s "$d/R.txt" ] && pkgs+=($(grep -oE -m1 '(^|\s)package="[^"]*"' "$d/AndroidManifest.xml" | cut -d'"' -f2))
done
# The app's res comes first: on a clash the first -S wins; --auto-add-overlay takes in the rest.
args=(-M src/main/AndroidManifest.xml "${res[@]}" --auto-add-overlay -I $FW)
aapt package -f -m -J $T/generated-sources/r "${args[@]}" --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
aapt package -f -F $T/resources.ap_ "${args[@]}" "${assets[@]}"
