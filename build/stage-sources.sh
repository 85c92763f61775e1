#!/usr/bin/env bash
# Copy src/main/java to target/staged-java, minus the files listed in build/not-yet.txt
# usage: stage-sources.sh <basedir> <build dir>
set -euo pipefail
SRC=$1/src/main/java; DST=$2/staged-java; LIST=$1/build/not-yet.txt
rm -rf "$DST"; mkdir -p "$DST"; cp -a "$SRC"/. "$DST"/     # -a keeps mtimes for incremental javac
n=0
if [ -f "$LIST" ]; then
  while IFS= read -r f; do
    f=${f%%#*}; f=$(echo "$f" | xargs); [ -z "$f" ] && continue
    [ -e "$SRC/$f" ] || { echo "stage-sources: listed but absent: $f" >&2; exit 1; }
    rm -f "$DST/$f"; n=$((n+1))
  done < "$LIST"
fi
echo "stage-sources: $(find "$DST" -name '*.kt' -o -name '*.java' | wc -l) files staged, $n held back"
