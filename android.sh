#!/usr/bin/env bash
# Called by the pom. "main": unpacks the app's AARs into target/classes, relocates the two
# pre-AndroidX libraries onto androidx, and makes R and target/resources.ap_ with Debian's aapt.
# "test": unpacks the AARs that only the tests use into target/test-classes.
set -euo pipefail
T=target
mkdir -p $T/aar-x

unpack() { # aar, classes folder
    local d=$T/aar-x/$(basename "$1" .aar) jar
    rm -rf "$d"
    unzip -qo "$1" -d "$d"
    jar=$d/classes.jar
    case $(basename "$1") in library-5.4.3.aar|ratingdialog-*.aar)
        java -cp "$T/tools/*" org.pantsbuild.jarjar.Main process $T/tools/rules.txt "$jar" "$d/relocated.jar"
        jar=$d/relocated.jar ;;
    esac
    unzip -qo "$jar" -d "$2"
    for lib in "$d"/libs/*.jar; do [ -f "$lib" ] && unzip -qo "$lib" -d "$2"; done
    return 0
}

if [ "$1" = test ]; then
    for aar in $T/aar/test/*.aar; do
        [ -f "$T/aar/main/$(basename "$aar")" ] || unpack "$aar" $T/test-classes
    done
    exit 0
fi

cat > $T/tools/rules.txt <<'EOF'
rule android.support.v7.app.AppCompatDialog androidx.appcompat.app.AppCompatDialog
rule android.support.v4.content.ContextCompat androidx.core.content.ContextCompat
rule android.support.v4.graphics.drawable.DrawableCompat androidx.core.graphics.drawable.DrawableCompat
rule android.support.v4.content.res.ResourcesCompat androidx.core.content.res.ResourcesCompat
rule android.support.annotation.** androidx.annotation.@1
EOF
mkdir -p $T/classes $T/generated-sources/r
res=() packages=()
for aar in $T/aar/main/*.aar; do
    unpack "$aar" $T/classes
    d=$T/aar-x/$(basename "$aar" .aar)
    if [ -d "$d/res" ]; then
        # aapt 1 reads neither of these AAPT2-only forms.
        find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
            -e 's#<id name="([^"]+)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
            -e 's#<attr format="[^"]*" name="(android:[^"]+)"#<attr name="\1"#g' {} +
        res+=(-S "$d/res")
    fi
    if [ -s "$d/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    fi
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
    -A src/main/assets -I /usr/share/android-framework-res/framework-res.apk \
    -J $T/generated-sources/r --extra-packages "$extra" -F $T/resources.ap_
