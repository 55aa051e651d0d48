#!/usr/bin/env bash
# Lays the sources that the build compiles into target/src: src/main/java less the first-commit files that
# excluded-files.txt names (one path a line, from the root; '#' starts a comment).
set -euo pipefail
root=$1; target=$2
rm -rf "$target/src" "$target/classes"
cp -a "$root/src/main/java" "$target/src"
sed -e 's/#.*//' -e 's/[[:space:]]*$//' "$root/excluded-files.txt" | grep -v '^$' | sed 's#^src/main/java/##' \
  | (cd "$target/src" && xargs -r rm -f)
