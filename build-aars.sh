#!/usr/bin/env bash
# Called by the pom in generate-sources: unpacks each AAR that Maven copied to target/aar, puts its
# classes in target/classes, and has Debian's aapt make R (app and libraries) and the resource
# package target/app.ap_ that Robolectric loads.
set -e
t=target
rm -rf $t/aar-x $t/generated-sources/r
mkdir -p $t/aar-x $t/classes $t/generated-sources/r
res=()
for a in $t/aar/*.aar; do
  d=$t/aar-x/$(basename "$a" .aar)
  unzip -qo "$a" -d "$d"
  if [ -f "$d/classes.jar" ]; then unzip -qo "$d/classes.jar" -d $t/classes -x 'META-INF/*'; fi
  if [ -d "$d/res" ]; then res+=(-S "$d/res"); fi
done
aapt package -f -m -J $t/generated-sources/r -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  --auto-add-overlay -I "$1" -A src/main/assets -F $t/app.ap_ \
  --extra-packages androidx.appcompat:androidx.appcompat.resources:androidx.cardview:androidx.coordinatorlayout:androidx.core:com.github.clans.fab:androidx.fragment:com.google.android.material:androidx.recyclerview:androidx.transition:androidx.viewpager2
