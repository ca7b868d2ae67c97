#!/bin/sh
# Part of the Maven build (pom.xml, generate-sources): unpacks the .aar libraries that
# maven-dependency-plugin copied to target/aar, compiles the app's resources together with the
# libraries' ones through Debian's aapt into R classes and a resource apk, and tells Robolectric
# where that apk is. Argument: the framework-res.apk that aapt compiles against.
set -e
framework=$1
target=target
res="-S src/main/res"
packages=""
for aar in "$target"/aar/main/*.aar; do
    dir="$target/aar/unpacked/$(basename "$aar" .aar)"
    mkdir -p "$dir" "$target/classes"
    unzip -qo "$aar" -d "$dir"
    if [ -f "$dir/classes.jar" ]; then unzip -qo "$dir/classes.jar" -d "$target/classes"; fi
    if [ -d "$dir/res" ]; then res="$res -S $dir/res"; fi
    packages="$packages:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)"
done
# Robolectric's own libraries (androidx.test and the like) serve the tests only.
for aar in "$target"/aar/test/*.aar; do
    if [ -f "$target/aar/main/$(basename "$aar")" ]; then continue; fi
    dir="$target/aar/unpacked/test/$(basename "$aar" .aar)"
    mkdir -p "$dir" "$target/test-classes"
    unzip -qo "$aar" classes.jar -d "$dir" 2>/dev/null || continue
    unzip -qo "$dir/classes.jar" -d "$target/test-classes"
done
mkdir -p "$target/generated-sources/r" "$target/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I "$framework" $res \
    --extra-packages "${packages#:}" -J "$target/generated-sources/r" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPERTIES
android_merged_manifest=$(pwd)/src/main/AndroidManifest.xml
android_resource_apk=$(pwd)/$target/resources.ap_
android_custom_package=com.belnorel.amerikakupa
PROPERTIES
