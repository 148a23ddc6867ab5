#!/usr/bin/env python3
"""Links the files of src/main/java that the list names into the staged source root.

Usage: stage.py LIST SRC OUT. Each line of LIST is a path under SRC or a glob pattern
(** spans folders); a line that starts with ! takes the files it matches back out;
# starts a comment. The compilers see only OUT.
"""
import glob
import os
import shutil
import sys

lst, src, out = sys.argv[1:4]
chosen = set()
for raw in open(lst, encoding="utf-8"):
    line = raw.split("#", 1)[0].strip()
    if not line:
        continue
    drop = line.startswith("!")
    pattern = line[1:].strip() if drop else line
    hits = {os.path.relpath(p, src) for p in glob.glob(os.path.join(src, pattern), recursive=True)
            if os.path.isfile(p)}
    if not hits:
        sys.exit(f"stage.py: '{line}' matches no file under {src}")
    chosen = chosen - hits if drop else chosen | hits
shutil.rmtree(out, ignore_errors=True)
for rel in sorted(chosen):
    target = os.path.join(out, rel)
    os.makedirs(os.path.dirname(target), exist_ok=True)
    os.symlink(os.path.abspath(os.path.join(src, rel)), target)
print(f"stage.py: {len(chosen)} files of {src} staged")
