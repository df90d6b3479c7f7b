#!/bin/bash
# Unpacks the AARs that dependency:copy-dependencies put in $1/aars, puts their classes on the
# class path (target/classes, test AARs into target/test-classes) and makes R and the resource
# package with Debian's aapt v1 (the app's res first, each library's res as an overlay).
set -e
B="$1"
cd "$(dirname "$0")/.."
rm -rf "$B/aar" "$B/generated-sources/r"
mkdir -p "$B/tmp" "$B/aar" "$B/classes" "$B/test-classes/com/android/tools" "$B/generated-sources/r"
res=(-S src/main/res)
pkgs=""
for f in "$B"/aars/*/*.aar; do
    scope=$(basename "$(dirname "$f")")
    d="$B/aar/$(basename "$f" .aar)"
    unzip -q -o "$f" -d "$d"
    out="$B/classes"
    [ "$scope" = test ] && out="$B/test-classes"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$out"
    # The res of blankj utilcode and PictureSelector need AppCompat: their classes only.
    case "$d" in *utilcode* | *pictureselector*) continue ;; esac
    if [ "$scope" = compile ] && [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then
        # aapt v1 rejects <id name=…/> in values.
        grep -rl '<id name=' "$d/res" | xargs -r sed -i 's/<id name=\("[^"]*"\)\s*\/>/<item type="id" name=\1\/>/g'
        res+=(-S "$d/res")
        pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk "${res[@]}" -A src/main/assets \
    --extra-packages "${pkgs#:}" -J "$B/generated-sources/r" -F "$B/resources.ap_"
echo "android_resource_apk=$B/resources.ap_" > "$B/test-classes/com/android/tools/test_config.properties"
