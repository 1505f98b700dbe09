#!/usr/bin/env bash
# Links the app's resource table, target/resources.ap_, from src/main/res and the Play services AARs' res,
# keeping every id at the value written in the R classes. Maven runs it with the android-all jar's path.
set -euo pipefail
android_jar=$1
out=target/aapt
rm -rf "$out" && mkdir -p "$out"

package=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml)
awk -v package="$package" '
    / static final class / { type = $5 }
    $4 == "int" && $7 ~ /^0x7f/ { sub(";", "", $7); print package ":" type "/" $5 " = " $7 }
' $(find src/main/java -name R.java) | sort -u > "$out/stable-ids.txt"

aapt2 compile --dir src/main/res -o "$out/app.zip"
archives=("$out/app.zip")
for aar in target/aar/*.aar; do
    name=$(basename "$aar" .aar)
    mkdir -p "target/aar/$name" && (cd "target/aar/$name" && jar xf "../$name.aar")
    if [[ $name == play-services-* ]]; then
        aapt2 compile --dir "target/aar/$name/res" -o "$out/$name.zip"
        archives+=("$out/$name.zip")
    fi
done

aapt2 link -I "$android_jar" --manifest src/main/AndroidManifest.xml --stable-ids "$out/stable-ids.txt" \
    -o target/resources.ap_ "${archives[@]}"
