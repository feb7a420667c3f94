#!/usr/bin/env bash
# fetch-aars.sh [pinned-list]  -- run before `mvn test`; rerun whenever the list, src/main/res or the manifest changes.
# Turns a pinned list ("groupId artifactId version" per line, transitive closure, one version per artifact)
# into what the Maven build needs, all under build/android/:
#   android-libs.jar  classes of every listed AAR (classes.jar + libs/*.jar) and plain jar, plus the compiled
#                     R classes of the app and of every library package (pom: one system-scope dependency)
#   resources.ap_     the app's resources linked with every AAR's res (read by Robolectric via test_config)
#   gen/              the R.java sources (kept for reference/IDE)
# Needs: mvn, JDK 17 (javac, jar), unzip, Debian packages aapt + android-framework-res.
set -euo pipefail
LIST=$(realpath "${1:-$(dirname "$0")/android-libs.txt}")
cd "$(dirname "$0")"
APP_PKG=${APP_PKG:-com.lorvirio.clock.app}
FW=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
OUT=build/android
# Debian's aapt and the platform resources it links against; a new machine has neither.
command -v aapt >/dev/null && [ -f "$FW" ] || { apt-get update -qq && apt-get install -y -qq aapt android-framework-res >/dev/null; }
MVN="mvn -q -B"
DEP="org.apache.maven.plugins:maven-dependency-plugin:3.6.1:copy-dependencies"
rm -rf "$OUT"; mkdir -p "$OUT"/{fetch,aars,gen,classes}

# Throw-away pom listing every pinned artifact as a direct dependency with ALL transitives excluded, so
# Maven never evaluates the strict version ranges in AndroidX POMs. $1 = "pom" or "typed".
mkpom() {
  echo '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>'
  echo '<groupId>tmp</groupId><artifactId>fetch</artifactId><version>1</version><dependencies>'
  grep -v -e '^\s*#' -e '^\s*$' "$LIST" | while read -r g a v; do
    t=pom
    if [ "$1" = typed ]; then
      t=jar; grep -q '<packaging>aar</packaging>' "$OUT/fetch/poms/$g.$a.pom" && t=aar
    fi
    echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>$t</type>"
    echo "<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>"
  done
  echo '</dependencies></project>'
}
# Pass 1 fetches the POMs (to learn aar vs jar), pass 2 the artifacts: two Maven runs in all.
mkpom pom > "$OUT/fetch/pom.xml"
$MVN -f "$OUT/fetch/pom.xml" $DEP -DoutputDirectory=poms -Dmdep.prependGroupId=true -Dmdep.stripVersion=true
mkpom typed > "$OUT/fetch/pom.xml"
$MVN -f "$OUT/fetch/pom.xml" $DEP -DoutputDirectory=files -Dmdep.prependGroupId=true -Dmdep.stripVersion=true

JARS=() RES=() PKGS=()
for f in "$OUT"/fetch/files/*; do
  case "$f" in
    *.jar) JARS+=("$f") ;;
    *.aar)
      d="$OUT/aars/$(basename "$f" .aar)"; mkdir -p "$d"; unzip -q "$f" -d "$d"
      [ -f "$d/classes.jar" ] && JARS+=("$d/classes.jar")
      for j in "$d"/libs/*.jar; do [ -f "$j" ] && JARS+=("$j"); done
      if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        # aapt1 vs AGP-built res: (1) <id name=x/> in values -> <item type="id">; (2) no format= on redeclared
        # android:* attrs; (3) forward references @id/x in layouts -> @+id/x
        find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
          -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
          -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' {} +
        find "$d/res" -path '*/layout*/*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
        RES+=(-S "$d/res")
      fi
      # an R class for every AAR that has resource symbols (R.txt non-empty)
      if [ -s "$d/R.txt" ] || [ -d "$d/res" ]; then
        PKGS+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
      fi ;;
  esac
done
EXTRA=$(printf '%s\n' "${PKGS[@]}" | grep -v -x "$APP_PKG" | sort -u | paste -sd:)

# Link app res (first = highest priority) + all AAR res against the platform; R.java for app + libs.
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${RES[@]}" \
  --extra-packages "$EXTRA" -I "$FW" -J "$OUT/gen" -F "$OUT/resources.ap_"

# Compile the R classes once here (they are big: a full R per package) and merge everything into one jar.
find "$OUT/gen" -name R.java > "$OUT/rsources.txt"
for j in "${JARS[@]}"; do unzip -q -o "$j" -d "$OUT/classes"; done
rm -f "$OUT/classes/META-INF/MANIFEST.MF"
javac -nowarn --release 17 -d "$OUT/classes" @"$OUT/rsources.txt"   # after the jars: generated R wins
jar --create --file "$OUT/android-libs.jar" -C "$OUT/classes" .
echo "fetch-aars: ${SECONDS}s, ${#JARS[@]} class jars, $((${#RES[@]}/2)) res dirs, $(wc -l < "$OUT/rsources.txt") R classes -> $OUT/android-libs.jar, $OUT/resources.ap_"
