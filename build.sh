#!/bin/bash
set -e
mvn -q dependency:copy-dependencies -DincludeTypes=aar
aapt package -f -m -J target -F target/res.apk -M src/main/AndroidManifest.xml -S src/main/res -I /usr/share/android-framework-res/framework-res.apk
javac -d target/classes target/com/lorvano/romotenow/R.java
for a in target/dependency/*.aar; do unzip -p $a classes.jar | (cd target/classes; jar x); done
mvn test -DargLine=-Drobolectric.usePreinstrumentedJars=false
