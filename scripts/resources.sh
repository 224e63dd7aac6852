#!/usr/bin/env bash
# Unpacks the AARs that Maven copied to target/aars (their classes onto the class path in
# target/classes, their res/ aside), then makes R and the resource table with Debian's aapt.
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
framework=/usr/share/android-framework-res/framework-res.apk
gen=$t/generated-sources/r
rm -rf "$gen" "$t/aar-res"
mkdir -p "$t/classes" "$gen" "$t/aar-res"

res_args=(-S src/main/res)
# R classes that the stand-ins (android.databinding.library) and the project's files name beside
# com.zalrirel.app.R (com.quarolix.pn.payments.R is a first-commit file and is not made here).
packages=(android.databinding.library com.quarolix.pn.logic com.quarolix.pn.views com.garlevel.mobilebank com.garlevel.securepay.token com.chad.library)
for aar in "$t"/aars/*.aar; do
    dir=$t/aar-res/$(basename "$aar" .aar)
    mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        if [ -f "$jar" ]; then
            unzip -qq -o "$jar" -d "$t/classes" -x 'META-INF/*' 2>/dev/null || [ $? -eq 11 ]
        fi
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
    fi
done

assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${res_args[@]}" "${assets[@]}" \
    -I "$framework" -J "$gen" --extra-packages "$extra" -F "$t/resources.ap_"

# Tells Robolectric where this build's manifest, resources and assets are.
config=$t/test-classes/com/android/tools
mkdir -p "$config"
top=$(pwd)
{
    echo "android_merged_manifest=$top/src/main/AndroidManifest.xml"
    echo "android_merged_resources=$top/src/main/res"
    echo "android_merged_assets=$top/src/main/assets"
    echo "android_resource_apk=$top/$t/resources.ap_"
    echo "android_custom_package=com.zalrirel.app"
} > "$config/test_config.properties"
