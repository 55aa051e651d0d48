#!/usr/bin/env bash
# Unpacks each AAR that Maven resolved (list in target/aars.txt): its classes.jar and libs/*.jar go into
# target/classes (so they are shaded into this module's jar), its res/ and manifest into target/aar/<name>/
# for aapt. Resources that Debian's aapt (API 29) rejects are rewritten in the copy.
set -euo pipefail
target=$1
out=$target/aar
rm -rf "$out"; mkdir -p "$out" "$target/classes"
tr ':' '\n' < "$target/aars.txt" | while read -r aar || [ -n "$aar" ]; do
  [ -n "$aar" ] || continue
  name=$(basename "$aar" .aar)
  dir=$out/$name
  mkdir -p "$dir"
  unzip -q -o "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && { unzip -q -o "$jar" -x 'META-INF/*' -d "$target/classes" || [ $? = 11 ]; }
    # Kotlin finds top-level functions through META-INF/*.kotlin_module
    [ -f "$jar" ] && { unzip -q -o "$jar" 'META-INF/*.kotlin_module' -d "$target/classes" || [ $? = 11 ]; }
  done
  if [ -d "$dir/res" ]; then
    rm -rf "$dir"/res/*-v3[1-9] "$dir"/res/*-v3[1-9]-*
    find "$dir/res" -name '*.xml' -print0 | xargs -0 -r sed -i -E \
      -e 's#<item ([^>]*)type="id"([^>]*)/>#<item \1type="id"\2></item>#g' \
      -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[A-Za-z]+") format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*" (name="android:[A-Za-z]+")#<attr \1#g' \
      -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen">\2</item>#g' \
      -e 's#<attr name="android:lStar"\s*/>#<attr name="android_lStar" format="float"/>#g'
    find "$dir/res" -path '*/layout*/*.xml' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
  fi
done
