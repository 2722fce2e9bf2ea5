# Packs the app's manifest and resources for Robolectric; run by the Maven build with the paths
# of android-all (the framework to link against) and androidx.test:monitor's AAR.
# public.xml pins each resource, ids included, to the number that R.java gives it.
set -e
mkdir -p target/monitor target/res/values
awk 'BEGIN { print "<resources>" } / class / { t = $5 }
  / int / { sub(";", "", $7); print "<public type=\"" t "\" name=\"" $5 "\" id=\"" $7 "\"/>"
    if (t == "id") print "<item type=\"id\" name=\"" $5 "\"/>" }
  END { print "</resources>" }' src/main/java/com/google/accompanist/placeholder/R.java > target/res/values/public.xml
aapt package -f -M src/main/AndroidManifest.xml -S src/main/res -S target/res --auto-add-overlay -I "$1" -F target/resources.ap_
cd target/monitor && jar xf "$2" classes.jar
