#!/usr/bin/env bash
# Android build step run by Maven (generate-sources): unpacks every AAR of the class path into
# target/classes, rewrites the libraries' resources into the forms Debian's aapt (v1) reads, and
# makes R for the app and the library packages with aapt against the API 29 framework-res.apk.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
FW=/usr/share/android-framework-res/framework-res.apk
[ -f "$FW" ] || { echo "android.sh: $FW missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
mkdir -p "$T/classes"

# 1. AARs, in Maven's order: classes into target/classes, res and assets collected
if [ ! -f "$T/aar/done" ] || [ "$T/artifacts.txt" -nt "$T/aar/done" ]; then
  rm -rf "$T/aar" && mkdir -p "$T/aar"
  n=0
  tr ':' '\n' < "$T/artifacts.txt" | grep '\.aar$' | while read -r aar; do
    n=$((n + 1)); d="$T/aar/$(printf %03d $n)-$(basename "$aar" .aar)"
    unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/classes"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"; done
    true
  done
  rm -rf "$T/classes/META-INF/MANIFEST.MF" "$T/classes/META-INF/versions"
  find "$T/classes" -name module-info.class -delete
  python3 .build/res.py "$T/aar"
  touch "$T/aar/done"
fi

# 2. R: the app's res first (the first -S wins), then each library's, then every @+id declared
rm -rf "$T/generated-sources/r" "$T/assets" "$T/app-src" && mkdir -p "$T/generated-sources/r" "$T/assets"
[ -d src/main/assets ] && cp -r src/main/assets/. "$T/assets/"
for a in "$T"/aar/*/assets; do [ -d "$a" ] && cp -rn "$a"/. "$T/assets/"; done
python3 .build/res.py --ids src/main/res "$T/aar" "$T/ids"
args=(-S src/main/res)
for r in "$T"/aar/*/res; do [ -n "$(ls -A "$r" 2>/dev/null)" ] && args+=(-S "$r"); done
args+=(-S "$T/ids")
pkgs=$(cat "$T/aar/packages.txt")
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${args[@]}" \
  -A "$T/assets" -I "$FW" -J "$T/generated-sources/r" --extra-packages "$pkgs" -F "$T/resources.ap_"
find "$T/generated-sources/r" -name R.java > "$T/r-files.txt"
javac -nowarn -encoding UTF-8 -d "$T/classes" @"$T/r-files.txt"
