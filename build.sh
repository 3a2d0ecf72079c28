#!/bin/sh
# Links the manifest and res/ with aapt under the ids of R.java, then runs the tests.
set -e
mvn -q dependency:copy-dependencies
mkdir -p target/ids/values
awk '/class /{t=$5} /int /{n=$5; v=$7; sub(";","",v); if(t=="style") gsub("_",".",n); print "<public type=\"" t "\" name=\"" n "\" id=\"" v "\"/>"; if(t=="id") print "<item type=\"id\" name=\"" n "\"/>"}
BEGIN{print "<resources>"} END{print "</resources>"}' src/main/java/sinar777/aaphcx/app/R.java > target/ids/values/public.xml
aapt package -f --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -S target/ids -I target/dependency/android-all-*.jar -F target/app.ap_
unzip -oq target/dependency/monitor-*.aar classes.jar -d target
unzip -oq target/classes.jar -d target/test-classes
mvn test
