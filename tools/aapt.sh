#!/usr/bin/env bash
# Android resource step for a Maven build (no Android SDK):
#   - unzips each target/aars/*.aar (copied there by maven-dependency-plugin) to target/aars/<name>/
#     and its classes.jar + libs/*.jar into target/classes (Maven never puts AARs on a class path)
#   - merges src/main/AndroidManifest.xml with every AAR manifest (official AGP manifest merger)
#   - links app + AAR resources with Debian's aapt (v1) against API-29 framework-res.apk
#   - generates R.java for the app and, from R.txt, for every AAR that has resources
#   - writes Robolectric's com/android/tools/test_config.properties
#   - keeps the committed src/main/java/com/lorlerel/R.java as the app's R (res/values/public.xml pins
#     the app's resources to its numbers) and writes com.lorlerel.BuildConfig
# usage: aapt.sh <basedir> <builddir> <classpath-with-manifest-merger> <api-base-url>
set -euo pipefail
BASE=$1 T=$2 MERGER_CP=$3 API_BASE_URL=$4
AARS=$T/aars OUT=$T/aapt GEN=$T/generated-sources/aapt CLASSES=$T/classes
FRAMEWORK=${ANDROID_FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
rm -rf "$OUT" "$GEN"; mkdir -p "$OUT" "$GEN" "$CLASSES" "$T/test-classes/com/android/tools"

for aar in "$AARS"/*.aar; do
  d=${aar%.aar}; rm -rf "$d"; unzip -qo "$aar" -d "$d"
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$CLASSES"
  done
done
rm -f "$CLASSES/META-INF/MANIFEST.MF"

# aapt v1 has no 'navigation' resource type: stage app res with res/navigation/* moved to res/xml/*
# and @navigation/ references rewritten (no code reads R.navigation)
RES=$OUT/res; cp -r "$BASE/src/main/res" "$RES"
if [ -d "$RES/navigation" ]; then
  mkdir -p "$RES/xml"
  for f in "$RES"/navigation/*.xml; do mv "$f" "$RES/xml/"; done
  rmdir "$RES/navigation"
  grep -rl '@navigation/' "$RES" | xargs -r sed -i 's#@navigation/#@xml/#g'
fi

# AAR resources are written for aapt2; normalise the aapt2-only idioms that aapt v1 rejects:
#   <id name="x"/>                         -> <item type="id" name="x"/>
#   <attr name="android:foo" format="..."/> -> <attr name="android:foo"/>   (inside declare-styleable)
#   <dimen name="x">30%</dimen>             -> <item name="x" type="dimen" format="fraction">30%</item>
find "$AARS" -path '*/res/values*' -name '*.xml' -print0 | xargs -0 -r sed -i -E \
  -e 's#<id name="([^"]+)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]+)" format="[^"]*"#<attr name="\1"#g' \
  -e 's#<dimen name="([^"]+)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g'
# resource dirs for API > 29 (e.g. material's values-v31) may reference framework resources that the
# API-29 framework-res.apk lacks (@android:color/system_neutral1_*): drop them
find "$AARS"/*/res -mindepth 1 -maxdepth 1 -type d -regextype posix-extended -regex '.*-v(3[0-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
# aapt2 accepts forward references to ids declared later with @+id; aapt v1 does not
find "$AARS"/*/res "$RES" -name '*.xml' ! -path '*/values*' -print0 | xargs -0 -r sed -i 's#"@id/#"@+id/#g'


pkg_of() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
APP_PKG=$(pkg_of "$BASE/src/main/AndroidManifest.xml")

libs=() res=() pkgs=()
for d in "$AARS"/*/; do
  d=${d%/}
  [ -f "$d/AndroidManifest.xml" ] || continue
  libs+=("$d/AndroidManifest.xml")
  [ -d "$d/res" ] && res+=(-S "$d/res")
  # AARs ship no R.class: generate one for each library that declares resources
  [ -s "$d/R.txt" ] && pkgs+=("$(pkg_of "$d/AndroidManifest.xml") $d/R.txt")
done

java -cp "$MERGER_CP" com.android.manifmerger.Merger \
  --main "$BASE/src/main/AndroidManifest.xml" \
  --libs "$(IFS=:; echo "${libs[*]}")" \
  --placeholder "applicationId=$APP_PKG" \
  --remove-tools-declarations \
  --out "$OUT/AndroidManifest.xml"

aapt package -f -m --auto-add-overlay --no-crunch \
  -M "$OUT/AndroidManifest.xml" \
  -S "$RES" "${res[@]}" \
  -I "$FRAMEWORK" \
  --output-text-symbols "$OUT" \
  -J "$GEN" \
  -F "$OUT/resources.ap_"

# AARs ship no R.class: for each library with resources write <pkg>.R holding the symbols listed in
# its R.txt, with the final ids that aapt assigned in the app's R.txt (what AGP does for libraries)
for entry in "${pkgs[@]}"; do
  read -r pkg rtxt <<<"$entry"
  [ "$pkg" = "$APP_PKG" ] && continue
  dir=$GEN/${pkg//.//}; [ -f "$dir/R.java" ] && continue   # same package in two AARs: first wins
  mkdir -p "$dir"
  awk -v pkg="$pkg" '
    FNR == NR { want[$2 " " $3] = 1; next }
    ($2 " " $3) in want {
      t = $2; if (!(t in body)) order[n++] = t
      v = $4; for (i = 5; i <= NF; i++) v = v " " $i
      body[t] = body[t] "        public static final " $1 " " $3 " = " v ";\n"
    }
    END {
      print "package " pkg ";\npublic final class R {"
      for (i = 0; i < n; i++) printf "    public static final class %s {\n%s    }\n", order[i], body[order[i]]
      print "}"
    }' "$rtxt" "$OUT/R.txt" > "$dir/R.java"
done

# the app's R is the committed one; aapt's copy only served the library R classes above
rm -f "$GEN/${APP_PKG//.//}/R.java"
cat > "$GEN/${APP_PKG//.//}/BuildConfig.java" <<EOF
package $APP_PKG;

public final class BuildConfig {
    public static final boolean DEBUG = true;
    public static final String APPLICATION_ID = "$APP_PKG";
    public static final String API_BASE_URL = "$API_BASE_URL";
}
EOF

cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_resource_apk=$OUT/resources.ap_
android_merged_manifest=$OUT/AndroidManifest.xml
android_custom_package=$APP_PKG
EOF
echo "aapt.sh: ${#libs[@]} AARs merged, R classes for $(find "$GEN" -name R.java | wc -l) packages"
