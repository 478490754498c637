#!/usr/bin/env bash
# Puts the classes of the .aar dependencies on the class path and builds the resources with Debian's aapt:
# each aar's classes.jar (and libs/*.jar) is merged into target/classes, its res/ is rewritten for aapt 1
# (build/rewrite_res.py) and passed to aapt with the app's own res; R.java for the app and every library
# package is compiled into target/classes, and Robolectric is told where the resource apk and manifest are.
set -euo pipefail
base=$1 target=$2
classes=$target/classes gen=$target/generated-r work=$target/aar-unpacked
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$classes" "$gen" "$work"
stamp=$work/.done
if [ ! -f "$stamp" ] || [ -n "$(find "$target/aars" -newer "$stamp" -name '*.aar')" ]; then
  rm -rf "$work"/*; mkdir -p "$work"
  for aar in "$target"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$work/$name"
    [ -f "$work/$name/classes.jar" ] && unzip -q -o "$work/$name/classes.jar" -d "$classes"
    for jar in "$work/$name"/libs/*.jar; do [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"; done
  done
  python3 "$base/build/rewrite_res.py" "$work"
  touch "$stamp"
fi
args=() packages=()
for dir in "$work"/*/; do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  args+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
rm -rf "$gen" && mkdir -p "$gen"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" "${args[@]}" \
  -I "$framework" -m -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
# this aapt has no navigation resource type: the graph is res/xml, and R.navigation names the same ids
app_r=$gen/gps/speedometer/hud/odometer/mph/tracker/R.java
python3 - "$app_r" <<'PY'
import re, sys
path = sys.argv[1]; text = open(path).read()
xml = re.search(r'public static final class xml \{(.*?)\}', text, re.S)
ids = re.findall(r'public static final int (nav_\w+)=(0x\w+);', xml.group(1)) if xml else []
if ids:
    body = ''.join('        public static final int %s=%s;\n' % i for i in ids)
    text = text.replace('public final class R {', 'public final class R {\n    public static final class navigation {\n%s    }' % body, 1)
    open(path, 'w').write(text)
PY
find "$gen" -name R.java > "$target/r-sources.txt"
javac -nowarn -encoding UTF-8 -d "$classes" @"$target/r-sources.txt"
mkdir -p "$classes/com/android/tools"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\n' "$target/resources.ap_" "$base/src/main/AndroidManifest.xml" \
  > "$classes/com/android/tools/test_config.properties"
