#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aars/{main,test},
# puts their classes on Maven's class path (by extracting them into target/classes or
# target/test-classes), and runs Debian's aapt to make R.java (app + every library
# package) and the binary resource apk that Robolectric loads.
# Also stages src/main/java less build-tools/not-yet-built.txt into target/staged-src.
# Usage: android-resources.sh BASEDIR BUILD_DIR APP_PACKAGE [FRAMEWORK_RES_APK]
set -euo pipefail
basedir=$1
build=$2
app_package=$3
framework=${4:-/usr/share/android-framework-res/framework-res.apk}

command -v aapt >/dev/null || { echo "aapt not found: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install android-framework-res" >&2; exit 1; }

# the first commit's sources, less those listed in build-tools/not-yet-built.txt, for both compilers
staged=$build/staged-src
rm -rf "$staged"
cp -r "$basedir/src/main/java" "$staged"
while read -r f; do [ -n "$f" ] && rm -f "$staged/$f"; done < "$basedir/build-tools/not-yet-built.txt"

unpacked=$build/aar-unpacked
gen=$build/generated-sources/r
rm -rf "$unpacked" "$gen"
mkdir -p "$unpacked" "$gen" "$build/classes" "$build/test-classes"

res_dirs=()
packages=()
# AARs are built for AAPT2; rewrite the few constructs that aapt (v1) rejects.
aapt1_compat() {
  # values: AAPT2's <id name="x"/> -> <item type="id" name="x"/>;
  #         <attr format=".." name="android:x"/> in a declare-styleable re-defines android:x for aapt1
  find "$1" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
    -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
    -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
    -e 's#<dimen name="([^"]+)">([-0-9.]+%p?)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
  # other XML (layouts...): aapt1 doesn't see an id declared (@+id) later in the same file
  find "$1" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

unpack() { # $1 = aars dir, $2 = class output dir
  local f name dir pkg
  [ -d "$1" ] || return 0
  for f in "$1"/*.aar; do
    [ -e "$f" ] || continue
    name=$(basename "$f" .aar)
    dir=$unpacked/$name
    mkdir -p "$dir"
    unzip -q -o "$f" -d "$dir"
    # classes.jar (+ libs/*.jar) -> class output dir
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$2"
    for j in "$dir"/libs/*.jar; do [ -e "$j" ] && unzip -q -o "$j" -d "$2"; done
    [ "$2" = "$build/classes" ] || continue   # test-only AARs (androidx.test) need no R/res
    if [ -d "$dir/res" ]; then
      aapt1_compat "$dir/res"
      res_dirs+=("$dir/res")
    fi
    if [ -s "$dir/R.txt" ]; then
      pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
      [ -n "$pkg" ] && packages+=("$pkg")
    fi
  done
}
unpack "$build/aars/main" "$build/classes"
unpack "$build/aars/test" "$build/test-classes"

s_args=(-S "$basedir/src/main/res")
a_args=()
[ -d "$basedir/src/main/assets" ] && a_args=(-A "$basedir/src/main/assets")
# app res first, then Material, then the other libraries: on a clash the first -S wins
for d in "${res_dirs[@]}"; do [[ $d == *material-[0-9]*/res ]] && s_args+=(-S "$d"); done
for d in "${res_dirs[@]}"; do [[ $d == *material-[0-9]*/res ]] || s_args+=(-S "$d"); done
extra=$(IFS=:; echo "${packages[*]}")

mkdir -p "$build/android"
set -x
aapt package -f -m \
  -M "$basedir/src/main/AndroidManifest.xml" \
  -I "$framework" \
  "${s_args[@]}" "${a_args[@]}" \
  --auto-add-overlay \
  --extra-packages "$extra" \
  -J "$gen" \
  -F "$build/android/resources.apk"
set +x

# Robolectric's build-system API file (keys read by org.robolectric.internal.DefaultManifestFactory)
cfg=$build/test-classes/com/android/tools
mkdir -p "$cfg"
cat > "$cfg/test_config.properties" <<EOF
android_merged_manifest=$basedir/src/main/AndroidManifest.xml
android_resource_apk=$build/android/resources.apk
android_custom_package=$app_package
EOF
