#!/usr/bin/env bash
# Android resource step of the Maven build (exec-maven-plugin, generate-sources).
# Unpacks the AARs' classes onto the class path, merges their res with src/main/res through aapt,
# writes R.java for the app and every library package, the resources apk, and Robolectric's test config.
set -euo pipefail
base=$1; out=$2
framework=/usr/share/android-framework-res/framework-res.apk
stamp=$out/resources.ap_
newer=$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" "$base/src/main/assets" "$out/aars" "$base/tools/aapt.sh" -newer "$stamp" -print -quit 2>/dev/null || echo changed)
if [ -f "$stamp" ] && [ -z "$newer" ] && [ -f "$out/classes/androidx/appcompat/app/AppCompatActivity.class" ]; then
  echo "aapt: resources up to date"; exit 0
fi
rm -rf "$out/aar-x" "$out/generated-sources/aapt" "$out/generated-res" "$out/aapt-manifest" "$out/merged-assets"
mkdir -p "$out/aar-x" "$out/generated-sources/aapt" "$out/generated-res/ids/values" "$out/aapt-manifest" "$out/merged-assets" "$out/classes" "$out/test-classes"

resdirs=(); packages=(com.calldorado.android com.applovin.mediation)
unpack() { # $1 = aar, $2 = classes dir
  local name; name=$(basename "$1" .aar); local d="$out/aar-x/$name"
  mkdir -p "$d"; (cd "$d" && jar xf "$1")
  for j in "$d/classes.jar" "$d"/libs/*.jar; do [ -f "$j" ] && (cd "$2" && jar xf "$j"); done
  rm -rf "$2/META-INF"
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt v1 reads no aapt2-era forms: drop format= on android: attrs, write <id> as <item type="id">
    find "$d/res" -name '*.xml' -path '*values*' -exec perl -0pi -e 's/<attr\s+format="[^"]*"\s+(name="android:[^"]*")/<attr $1/g; s/(<attr name="android:[^"]*")\s+format="[^"]*"/$1/g; s/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g' {} +
    resdirs+=("$d/res")
  fi
  if [ -s "$d/R.txt" ]; then
    packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
  if [ -d "$d/assets" ]; then cp -r "$d/assets/." "$out/merged-assets/"; fi
}
# material and appcompat first: the first -S wins for duplicates
for a in $(ls "$out"/aars/main/*.aar | sort -t/ -k1 | awk '/material\.material/{print 1, $0; next} /appcompat\.appcompat-[0-9]/{print 2, $0; next} {print 3, $0}' | sort -k1,1n -k2 | cut -d' ' -f2); do
  unpack "$a" "$out/classes"
done
for a in "$out"/aars/test/*.aar; do [ -f "$a" ] && unpack "$a" "$out/test-classes"; done

# every @id named anywhere (forward and cross-file references that aapt2 accepts)
{ echo '<?xml version="1.0" encoding="utf-8"?>'; echo '<resources>'
  grep -rhoE '@\+?id/[A-Za-z0-9_]+' "$base/src/main/res" "${resdirs[@]}" 2>/dev/null | sed -E 's/@\+?id\///' | sort -u | sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'; } > "$out/generated-res/ids/values/ids.xml"

# API 30+ manifest attributes that aapt v1 cannot compile
sed -E 's/ android:foregroundServiceType="[^"]*"//' "$base/src/main/AndroidManifest.xml" > "$out/aapt-manifest/AndroidManifest.xml"
[ -d "$base/src/main/assets" ] && cp -r "$base/src/main/assets/." "$out/merged-assets/"

sargs=(-S "$base/src/main/res"); for r in "${resdirs[@]}"; do sargs+=(-S "$r"); done; sargs+=(-S "$out/generated-res/ids")
extra=$(printf '%s\n' "${packages[@]}" | grep -v '^com.app.autocallrecorder$' | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay -M "$out/aapt-manifest/AndroidManifest.xml" "${sargs[@]}" \
  -A "$out/merged-assets" -I "$framework" -J "$out/generated-sources/aapt" -F "$stamp" \
  --output-text-symbols "$out" --extra-packages "$extra"
# aapt writes megabytes of javadoc per R.java
find "$out/generated-sources/aapt" -name R.java -exec perl -0pi -e 's#/\*.*?\*/##gs' {} +

mkdir -p "$out/test-classes/com/android/tools"
cat > "$out/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$out/aapt-manifest/AndroidManifest.xml
android_merged_assets=$out/merged-assets
android_resource_apk=$stamp
android_custom_package=com.app.autocallrecorder
PROPS
echo "aapt: R for $(echo "$extra" | tr : '\n' | wc -l) library packages + app"
