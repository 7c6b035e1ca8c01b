#!/usr/bin/env bash
# Run by the build (pom.xml, generate-sources) with the framework-res.apk of Debian's
# android-framework-res and the build directory (target) as its arguments. It unpacks the AARs that
# Maven copied to target/aar-files, copies their res/ in the forms that Debian's aapt reads, and
# runs aapt once: R.java for the app and for each library package that has resources (target/generated-sources/r),
# and the resources apk that Robolectric reads (target/app.apk).
set -euo pipefail
framework=$1
t=$2
cd "$(dirname "$0")/.."
rm -rf "$t/aar" "$t/aar-res" "$t/generated-sources/r"
mkdir -p "$t/aar" "$t/aar-res" "$t/generated-sources/r"

res=(-S src/main/res)
packages=()
for f in "$t"/aar-files/*.aar; do
  name=$(basename "$f" .aar)
  unzip -q -o "$f" -d "$t/aar/$name"
  dir=$t/aar/$name
  if [ -s "$dir/R.txt" ]; then
    packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  fi
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$t/aar-res/$name"
    # Forms that this aapt rejects: <id name=..> in values, format= on an <attr> that redeclares an
    # android: attribute, and @id/ references to ids that no file of the library declares.
    find "$t/aar-res/$name" -path '*/values*/*.xml' -exec sed -i -E \
      -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id name="([^"]+)"\s*>\s*</id>#<item type="id" name="\1"/>#g' \
      -e 's#(<attr name="android:[^"]+")\s+format="[^"]*"#\1#g' \
      -e 's#<attr format="[^"]*"\s+(name="android:[^"]+")#<attr \1#g' {} +
    find "$t/aar-res/$name" -path '*/layout*/*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
    res+=(-S "$t/aar-res/$name")
  fi
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml "${res[@]}" -I "$framework" \
  -J "$t/generated-sources/r" -F "$t/app.apk" ${extra:+--extra-packages "$extra"}
