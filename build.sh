set -e
npm i
command -v aapt || (apt-get update && apt-get install -y aapt)
mvn -q dependency:copy -Dartifact=org.apache.ivy:ivy:2.5.2 -DoutputDirectory=target
java -jar target/ivy-2.5.2.jar -ivy ivy.xml -retrieve 'target/lib/[artifact]-[revision].[ext]'
for a in target/lib/*.aar; do unzip -qo $a -d $a.d; done
sed -i 's/<id /<item type="id" /' target/lib/*/res/values/values.xml
cap=node_modules/@capacitor/android/capacitor/src/main
pkgs=$(grep -ho 'package="[^"]*"' target/lib/*/AndroidManifest.xml | cut -d'"' -f2 | paste -sd:)
mkdir -p target/gen
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S $cap/res $(ls -d target/lib/*/res | sed 's/^/-S /') \
    -A src/main/assets -A $cap/assets -I target/lib/android-all-*.jar -J target/gen -F target/app.ap_ \
    --custom-package com.getcapacitor.android --extra-packages $pkgs
cp=$(ls target/lib/*.jar target/lib/*/classes.jar | tr '\n' :)
javac -d target/classes -cp $cp $(find src/*/java $cap/java target/gen -name '*.java')
java -cp target/classes:src/test/resources:$cp org.junit.runner.JUnitCore top.jalsaria.community.MainActivityTest
