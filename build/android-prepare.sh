#!/usr/bin/env bash
# Runs in generate-sources, after maven-dependency-plugin copied every resolved AAR to target/aars/{main,test}/.
#  1. unpack each AAR; classes.jar + libs/*.jar -> target/classes (test AARs -> target/test-classes)
#  2. one aapt (v1) run over app res + every main AAR's res -> R.java for the app and every library package,
#     plus the compiled resource apk target/android/resources.ap_
#  3. target/test-classes/com/android/tools/test_config.properties for Robolectric (binary resources);
#     4.18.1 reads only android_merged_manifest, android_resource_apk, android_custom_package from it
set -euo pipefail
BASE=$1; TARGET=$2
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$TARGET/generated-sources/r
rm -rf "$TARGET/android/assets"; mkdir -p "$TARGET/classes" "$TARGET/test-classes/com/android/tools" "$GEN" "$TARGET/android"

res_args=() pkgs=()
for scope in main test; do
  out=$TARGET/classes; [ $scope = test ] && out=$TARGET/test-classes
  for aar in "$TARGET/aars/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    d=${aar%.aar}; rm -rf "$d"; unzip -qo "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$out"
    for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$out"; done
    [ $scope = main ] || continue
    [ -d "$d/assets" ] && mkdir -p "$TARGET/android/assets" && cp -r "$d/assets/." "$TARGET/android/assets/"
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs+=("$p")
    # Old support-library AARs (com.android.support.*, android.arch.*) beside androidx: keep their classes and
    # an R class for their package, but not their res: the same attrs are in androidx with other formats,
    # which aapt v1 rejects even as overlays. Their R fields then come from androidx's same-named resources.
    case $(basename "$d") in com.android.support.*|android.arch.*) continue;; esac
    # aapt2-only syntax that aapt v1 rejects: <id name="x"/> in values -> <item type="id" name="x"/>
    [ -d "$d/res" ] && find "$d/res" -path '*/values*/*.xml' -exec sed -i -E 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
    [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && res_args+=(-S "$d/res")
  done
done
# com.guotiny.library (the maker's base library, kept in src/main) gets its own R from the app's res.
extra=$(printf '%s\n' "${pkgs[@]}" com.guotiny.library | sort -u | paste -sd: -)

# aapt v1: with several -S, the first directory that defines a resource wins -> app res first.
# aapt v1 takes one -A: the AARs' assets (richeditor's editor page) and the app's are merged into one folder.
[ -d "$BASE/src/main/assets" ] && mkdir -p "$TARGET/android/assets" && cp -r "$BASE/src/main/assets/." "$TARGET/android/assets/"
assets=(); [ -d "$TARGET/android/assets" ] && assets=(-A "$TARGET/android/assets")
aapt package -f -m --auto-add-overlay --no-version-vectors --no-crunch \
  -M "$MANIFEST" -S "$BASE/src/main/res" "${res_args[@]}" "${assets[@]}" \
  ${extra:+--extra-packages "$extra"} \
  -I "$FRAMEWORK" -J "$GEN" -F "$TARGET/android/resources.ap_"

cat > "$TARGET/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$MANIFEST
android_resource_apk=$TARGET/android/resources.ap_
android_custom_package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
PROPS
