#!/usr/bin/env bash
# Run by Maven (generate-sources) after the aar files are copied to target/aars:
# unpacks each aar's classes where javac and surefire see them, compiles the app's and every aar's
# resources with Debian's aapt into R sources and target/resources.ap_, points Robolectric at them,
# and makes the stand-in web server's certificate.
set -euo pipefail
cd "$(dirname "$0")"
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
mkdir -p $T/classes $T/test-libs $T/test-classes/com/android/tools $T/generated-sources/r $T/aar-unpacked

res_args=(-S src/main/res)
[ -d stubs/res ] && res_args+=(-S stubs/res)
packages=()
for aar in $T/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$T/aar-unpacked/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
    fi
    # The test runner's own aars go on the test classpath only (surefire adds target/test-libs).
    case "$name" in
        monitor-*|espresso-idling-resource-*) out=$T/test-libs ;;
        *) out=$T/classes ;;
    esac
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out"
    for jar in "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$out"
    done
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        res_args+=(-S "$dir/res")
    fi
    pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    packages+=("$pkg")
done

extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
    -M src/main/AndroidManifest.xml "${res_args[@]}" -I "$FRAMEWORK" \
    -J $T/generated-sources/r -F $T/resources.ap_

cat > $T/test-classes/com/android/tools/test_config.properties <<EOF
android_resource_apk=$PWD/$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
EOF

# The stand-in web server's certificate, for every host name in stubs/hosts.
certs=$T/stub-certs
if [ ! -f $certs/truststore.p12 ]; then
    mkdir -p $certs
    san=$(awk '!/^#/ && NF > 1 { for (i = 2; i <= NF; i++) printf "%sdns:%s", (n++ ? "," : ""), $i }' stubs/hosts)
    keytool -genkeypair -alias stubweb -keyalg RSA -keysize 2048 -validity 3650 \
        -dname CN=localhost -ext "san=$san" -storetype PKCS12 \
        -keystore $certs/server.p12 -storepass changeit -keypass changeit >/dev/null 2>&1
    keytool -exportcert -alias stubweb -keystore $certs/server.p12 -storepass changeit -rfc -file $certs/server.crt >/dev/null 2>&1
    keytool -importcert -noprompt -alias stubweb -file $certs/server.crt -storetype PKCS12 \
        -keystore $certs/truststore.p12 -storepass changeit >/dev/null 2>&1
fi
