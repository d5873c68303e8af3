#!/bin/sh
# Run by pom.xml (generate-sources): unpacks the AARs that maven-dependency-plugin copied to
# target/aar, links src/main/res with their res into target/resources.ap_ with Debian's aapt,
# compiles the libraries' R classes and puts the content of each jar and classes.jar on the class
# path (target/classes, META-INF/*.kotlin_module kept). The app's own R is the committed R.java.
set -e
T=$PWD/target
cd "$T/aar"
RES=""
PACKAGES=""
for aar in *.aar; do
  dir=$(basename "$aar" .aar)
  rm -rf "$dir" && mkdir "$dir"
  (cd "$dir" && jar xf "../$aar")
  case "$dir" in exoplayer-*) continue ;; esac  # only their classes are used
  [ -d "$dir/res" ] && RES="$RES -S $dir/res"
  PACKAGES="$PACKAGES:$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml")"
done
# aapt1 reads neither <id name=.../> nor a format on an android: attribute.
sed -i -E -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
  -e 's#(<attr[^>]*name="android:[^"]*"[^>]*) format="[^"]*"#\1#g' \
  -e 's#<attr format="[^"]*" (name="android:)#<attr \1#g' */res/values/values.xml
rm -rf "$T/gen" && mkdir -p "$T/gen" "$T/classes"
aapt package -f -m --auto-add-overlay -M "$T/../src/main/AndroidManifest.xml" -S "$T/../src/main/res" \
  $RES -A "$T/../src/main/assets" -I /usr/share/android-framework-res/framework-res.apk \
  -F "$T/resources.ap_" -J "$T/gen" --extra-packages "${PACKAGES#:}"
rm "$T/gen/com/d6/blocks/R.java"
javac -nowarn -d "$T/classes" $(find "$T/gen" -name R.java)
for jar in *.jar */classes.jar; do (cd "$T/classes" && jar xf "$T/aar/$jar"); done
mkdir -p "$T/test-classes/com/android/tools"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$T/../src/main/AndroidManifest.xml
android_resource_apk=$T/resources.ap_
android_custom_package=com.d6.blocks
EOF
