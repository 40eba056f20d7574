#!/usr/bin/env bash
# Makes target/deps.jar: the AndroidX and Material classes, their R classes and resource apk made by
# aapt, and Robolectric's test_config.properties.
set -euo pipefail
cd "$(dirname "$0")"
[ -f target/deps.jar ] && exit 0
M=$PWD/src/main/AndroidManifest.xml T=$PWD/target/deps
rm -rf "$T" && mkdir -p "$T" && cd "$T"
# dependents first, as aapt favours the earlier res/; NAME:VERSION stands for androidx.NAME:NAME:VERSION;
# each is an AAR unless it ends in :jar
LIBS="com.google.android.material:material:1.4.0 viewpager2:1.0.0 appcompat:1.2.0
androidx.appcompat:appcompat-resources:1.2.0 constraintlayout:2.0.1
androidx.constraintlayout:constraintlayout-solver:2.0.1:jar fragment:1.1.0 activity:1.0.0
recyclerview:1.1.0 transition:1.2.0 coordinatorlayout:1.1.0 drawerlayout:1.0.0 viewpager:1.0.0
cardview:1.0.0 dynamicanimation:1.0.0 androidx.legacy:legacy-support-core-utils:1.0.0 loader:1.0.0
androidx.lifecycle:lifecycle-livedata:2.0.0 androidx.lifecycle:lifecycle-livedata-core:2.0.0
androidx.lifecycle:lifecycle-viewmodel:2.1.0 androidx.lifecycle:lifecycle-runtime:2.1.0
androidx.lifecycle:lifecycle-common:2.1.0:jar savedstate:1.0.0 androidx.arch.core:core-runtime:2.0.0
androidx.arch.core:core-common:2.1.0:jar androidx.vectordrawable:vectordrawable-animated:1.1.0
vectordrawable:1.1.0 customview:1.0.0 cursoradapter:1.0.0 documentfile:1.0.0
localbroadcastmanager:1.0.0 print:1.0.0 interpolator:1.0.0 core:1.5.0 versionedparcelable:1.1.1
androidx.annotation:annotation-experimental:1.0.0 annotation:1.2.0:jar collection:1.1.0:jar
androidx.test:monitor:1.8.0"
S=() P=()
for c in $LIBS; do
  IFS=: read -r g a v p <<<"$c"
  [[ $g == *.* ]] || { p=$v v=$a a=$g g=androidx.$g; }
  p=${p:-aar}
  mvn -q -B dependency:copy -Dartifact="$g:$a:$v:$p" -DoutputDirectory=lib
  if [ "$p" = jar ]; then unzip -qo "lib/$a-$v.jar" -d classes; continue; fi
  unzip -qo "lib/$a-$v.aar" -d "$a"
  unzip -qo "$a/classes.jar" -d classes
  [ -d "$a/res" ] && S+=(-S "$a/res")
  P+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$a/AndroidManifest.xml")")
done
# aapt refuses a format on framework attributes, and ids used before the line that declares them
sed -i 's/<attr format="[^"]*" name="android:/<attr name="android:/g' constraintlayout/res/values/values.xml
sed -i 's/"@id\//"@+id\//g' material/res/layout*/*.xml
mkdir gen
aapt package -f -m --auto-add-overlay -M "$M" "${S[@]}" --extra-packages "$(IFS=:; echo "${P[*]}")" \
  -I /usr/share/android-framework-res/framework-res.apk -J gen -F res.apk
find gen -name '*.java' >sources && javac -nowarn -d classes @sources
mkdir -p classes/com/android/tools
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=androidx.tracing\n' \
  "$T/res.apk" "$M" >classes/com/android/tools/test_config.properties
jar cMf ../deps.jar -C classes .
