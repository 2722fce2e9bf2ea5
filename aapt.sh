# Packs the app's manifest and resources for Robolectric; run by the Maven build with the paths
# of android-all (the framework to link against) and androidx.test:monitor's AAR.
set -e
mkdir -p target/monitor src/main/res
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -I "$1" -F target/resources.ap_
cd target/monitor && jar xf "$2" classes.jar
