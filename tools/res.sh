#!/usr/bin/env bash
# R and the resource APK: unpacks every AAR, rewrites its res/ for aapt v1 (normalise.py), then links
# src/main/res with them against Debian's framework-res.apk. Usage: res.sh AAR_FILES_DIR OUT
set -euo pipefail
aar_files=$1 out=$2 here=$(cd "$(dirname "$0")" && pwd) top=$(cd "$here/.." && pwd)
manifest=$top/src/main/AndroidManifest.xml app_res=$top/src/main/res
framework=/usr/share/android-framework-res/framework-res.apk
mkdir -p "$out/aars" "$out/norm"

if [ -f "$out/resources.ap_" ] && [ -z "$(find "$app_res" "$manifest" "$aar_files" "$here" -newer "$out/resources.ap_" -print -quit)" ]; then
  echo "res.sh: resources up to date"; exit 0
fi

# Unpack: target/res/aars/<group path>/<artifact>/<version>/
while IFS= read -r aar; do
  rel=${aar#"$aar_files"/}; dir=$out/aars/$(dirname "$rel")
  [ -f "$dir/AndroidManifest.xml" ] || { mkdir -p "$dir"; python3 -m zipfile -e "$aar" "$dir"; }
done < <(find "$aar_files" -name '*.aar' | sort)

# Normalise each AAR's res/ into norm/<artifact>_<version>
declare -A normdir=()
for dir in $(find "$out/aars" -name AndroidManifest.xml -printf '%h\n' | sort); do
  [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
  v=$(basename "$dir"); a=$(basename "$(dirname "$dir")"); g=$(dirname "$(dirname "${dir#"$out/aars/"}")")
  [ -n "${normdir[$a]:-}" ] && a=${g//\//.}:$a   # a second artifact of the same name (play core, soloader)
  n=${a//:/_}_$v
  [ -d "$out/norm/$n" ] || python3 "$here/normalise.py" "$dir/res" "$out/norm/$n"
  normdir[$a]=$out/norm/$n
done

# -S order: the first -S wins; consumers come before their dependencies.
order=(material navigation-ui navigation-fragment navigation-runtime navigation-common exoplayer-ui
  facebook-login facebook-common facebook-core play-services-auth play-services-base play-services-basement
  firebase-messaging firebase-common BaseRecyclerViewAdapterHelper easypermissions utilcodex immersionbar lottie
  glide flexbox roundedimageview camera-view databinding-adapters databinding-runtime viewbinding constraintlayout
  appcompat appcompat-resources viewpager2 fragment activity swiperefreshlayout recyclerview coordinatorlayout
  cardview drawerlayout transition media browser window startup-runtime drawee core lifecycle-runtime
  lifecycle-viewmodel savedstate)
args=(-S "$app_res")
declare -A done_=()
for a in "${order[@]}"; do
  [ -n "${normdir[$a]:-}" ] && { args+=(-S "${normdir[$a]}"); done_[$a]=1; }
done
for a in $(printf '%s\n' "${!normdir[@]}" | sort); do
  [ -n "${done_[$a]:-}" ] || args+=(-S "${normdir[$a]}")
done

# --extra-packages: every package whose R the AAR classes read, and those that the code reads.
pkgs=$( { python3 "$here/rpkgs.py" $(find "$out/aars" -name classes.jar | sort)
  printf '%s\n' com.live.lib_im_message com.google.android.material com.mbridge.msdk com.tencent.imsdk com.facebook
} | grep -v '^com\.altalix\.whom$' | sort -u | paste -sd: )

rm -rf "$out/r"; mkdir -p "$out/r"
cmd=(aapt package -f -m --auto-add-overlay --no-version-vectors -M "$manifest" "${args[@]}" -I "$framework"
  -J "$out/r" --extra-packages "$pkgs" --output-text-symbols "$out" -F "$out/resources.ap_")
printf '%q ' "${cmd[@]}" > "$out/aapt-cmd.txt"
"${cmd[@]}"
# The javadoc of every field makes each R.java about 3 MB; the compilers need none of it.
find "$out/r" -name R.java -exec perl -0pi -e 's#/\*\*.*?\*/\s*##gs' {} +
echo "res.sh: $(find "$out/r" -name R.java | wc -l) R classes"
