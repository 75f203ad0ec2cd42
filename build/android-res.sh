#!/usr/bin/env bash
# Called by Maven (generate-sources), after dependency:copy-dependencies put the AARs in target/aars
# and target/aars-test. Unpacks each AAR, puts its classes on the class path, makes R for the app
# and for each AAR with resources with Debian's aapt, and the resources apk that Robolectric reads.
set -euo pipefail
cd "$(dirname "$0")/.."
framework=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
mkdir -p target/classes target/test-classes target/aar target/generated-sources/r

unpack() { # $1: folder of AARs, $2: where their classes go
    for aar in "$1"/*.aar; do
        dir=target/aar/$(basename "$aar" .aar)
        if [ -d "$dir" ]; then continue; fi
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
        for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
            if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$2"; fi
        done
        rm -rf "$2/META-INF"
        # aapt1 does not take <id name="x"/> in values files
        if [ -d "$dir/res" ]; then
            find "$dir/res" -path '*/values*/*.xml' \
                -exec sed -i 's/<id name="\([^"]*\)"\/>/<item type="id" name="\1"\/>/g' {} +
        fi
    done
}
unpack target/aars target/classes
unpack target/aars-test target/test-classes

res=(-S src/main/res)
packages=()
for dir in target/aar/*/; do
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" \
    "${res[@]}" --extra-packages "$extra" -J target/generated-sources/r -F target/app.ap_

config=target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/target/app.ap_
android_custom_package=com.example.gujarati_video
PROPS
