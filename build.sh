#!/bin/bash
# Builds the app and runs its test.
set -e
npm ci
java -jar /usr/share/java/ivy.jar -retrieve 'target/lib/[artifact]-[revision].[ext]'
cap=node_modules/@capacitor/android/capacitor/src/main
mkdir -p target/gen target/assets
cp -r src/main/assets/. $cap/assets/. target/assets
for a in target/lib/*.aar; do
  d=${a%.aar}
  unzip -qo $a -d $d
  cp $d/classes.jar $d.jar
  [ -d $d/res ] && res="$res -S $d/res"
  pkgs="$pkgs:$(sed -n 's/.*package="\([^"]*\).*/\1/p' $d/AndroidManifest.xml)"
done
sed -i 's/<id name=/<item type="id" name=/' target/lib/*/res/values/values.xml
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -I target/lib/android-all-*.jar \
  -S src/main/res -S $cap/res $res -A target/assets --custom-package com.getcapacitor.android \
  --extra-packages ${pkgs#:} -J target/gen -F target/app.ap_
cp="target/classes:src/test/resources:target/lib/*"
javac -d target/classes -cp "$cp" $(find src/*/java $cap/java target/gen -name '*.java')
java -cp "$cp" org.junit.runner.JUnitCore com.dalnonex.user.MainActivityTest
