#!/usr/bin/env bash
# Unpacks the AARs that Maven copied into target/, puts their classes on the class path (main AARs
# into target/classes, test-only ones into target/test-classes) and compiles all resources with
# Debian's aapt into target/resources.ap_, the file Robolectric reads. The committed R classes stay;
# aapt writes R only for the AARs' packages.
set -euo pipefail
t=target
mkdir -p "$t/aar" "$t/classes" "$t/test-classes/com/android/tools" "$t/generated-sources/r"
packages=()
res_dirs=()
for f in "$t"/aar-all/*.aar; do
    name=$(basename "$f" .aar)
    dir="$t/aar/$name"
    [ -d "$dir" ] || unzip -qo "$f" -d "$dir"
    if [ -e "$t/aar-main/$name.aar" ]; then out="$t/classes"; else out="$t/test-classes"; fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/*'
    done
    if [ "$out" = "$t/classes" ]; then
        packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
        [ -d "$dir/res" ] && res_dirs+=(-S "$dir/res")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res_dirs[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J "$t/generated-sources/r" --custom-package androidx.core --extra-packages "$extra" \
    -F "$t/resources.ap_"
echo "android_resource_apk=$(pwd)/$t/resources.ap_" > "$t/test-classes/com/android/tools/test_config.properties"
