#!/bin/bash
# Android resource step, run by exec-maven-plugin in generate-sources (cwd = project basedir).
# Input: the AARs that dependency:copy-dependencies put in target/aar/<scope>/<artifactId>.aar.
#  1. puts each AAR's classes.jar on the class path by extracting it into target/classes
#     (target/test-classes for test-scoped AARs such as Robolectric's androidx.test:monitor);
#  2. runs aapt (v1) over src/main/res + each AAR's res/: R.java (same ids everywhere) for the
#     manifest package, for the app packages given in $1 (colon-separated) and for every library
#     whose code reads its own R; compiled resources + binary manifest go to target/resources.apk.
set -eu
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
T=target
mkdir -p $T/classes $T/test-classes $T/generated-sources/aapt
res=(); [ -d src/main/res ] && res=(-S src/main/res)
pkgs=${1:-}
for aar in $T/aar/*/*.aar; do
  d=${aar%.aar}
  rm -rf $d && unzip -qo $aar -d $d
  if [[ $d == $T/aar/test/* ]]; then
    unzip -qo $d/classes.jar -d $T/test-classes
    continue
  fi
  unzip -qo $d/classes.jar -d $T/classes
  [ -d $d/res ] && res+=(-S $d/res)
  pkg=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' $d/AndroidManifest.xml | head -1)
  if [ -n "$pkg" ] && [[ ":$pkgs:" != *":$pkg:"* ]] &&
     unzip -p $d/classes.jar | grep -qaF "${pkg//.//}/R\$"; then
    pkgs+=:$pkg
  fi
done
exec $AAPT package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK_RES" "${res[@]}" \
  ${pkgs:+--extra-packages "${pkgs#:}"} -J $T/generated-sources/aapt -F $T/resources.apk
