#!/usr/bin/env python3
"""Grows the staged list (sources.txt): tries every file of src/main/java that is not on it, compiles,
takes back out the ones that have errors, and repeats until `mvn compile` passes. A listed file that
breaks stops it. Usage: tools/grow.py [-- FILE ...] (only the named candidates)."""
import os
import re
import subprocess
import sys

SRC = "src/main/java"
NEVER = ("R$layout.java", "R$drawable.java", "com/facebook/login/LoginResult.kt",
         "com/chad/library/adapter/base/module/",
         "app/data/dao/AnchorDaoImpl.java", "app/data/dao/DiscoverDaoImpl.java", "app/data/dao/ReportDaoImpl.java",
         "app/data/dao/WatchLiveDaoImpl.java")
os.chdir(subprocess.run(["git", "rev-parse", "--show-toplevel"], capture_output=True, text=True).stdout.strip())
listed = {l.strip() for l in open("sources.txt") if l.strip() and not l.startswith(("#", "!"))}
if "--" in sys.argv:
    cand = set(sys.argv[sys.argv.index("--") + 1:]) - listed
else:
    cand = set()
    for root, _, names in os.walk(SRC):
        for n in names:
            rel = os.path.relpath(os.path.join(root, n), SRC)
            if n.endswith((".kt", ".java")) and rel not in listed and not any(x in rel for x in NEVER):
                cand.add(rel)
start = len(cand)
while True:
    with open("sources.txt", "w") as f:
        f.write("\n".join(sorted(listed | cand)) + "\n")
    p = subprocess.run(["mvn", "-B", "-o", "-q", "-Dkapt.phase=none", "compile"], capture_output=True, text=True)
    if p.returncode == 0:
        p = subprocess.run(["mvn", "-B", "-o", "-q", "compile"], capture_output=True, text=True)
        if p.returncode:
            print(p.stdout[-4000:])
            sys.exit("grow.py: the candidates compile, but kapt fails on them")
        break
    out = p.stdout + p.stderr
    bad = set(re.findall(r"target/staged/(\S+?\.(?:kt|java))\b", out))
    # kapt's stubs name a class, not a file: take the candidate files of its folder that declare it.
    for k in re.findall(r"target/kaptStubs/compile/(\S+?)\.java\b", out):
        d, name = os.path.split(k)
        bad |= {c for c in cand if os.path.dirname(c) == d and (os.path.basename(c).split(".")[0] in (name, name[:-2])
                or re.search(r"\b(class|object|interface)\s+" + name.split("$")[0] + r"\b", open(os.path.join(SRC, c)).read()))}
    if bad & listed:
        print("listed files fail:\n" + "\n".join(sorted(bad & listed)))
        print("\n".join(l for l in out.splitlines() if "ERROR" in l and any(b in l for b in bad & listed))[:6000])
        sys.exit(1)
    if not bad & cand:
        print(out[-4000:])
        sys.exit("grow.py: the build fails outside the candidates")
    cand -= bad
    print(f"grow.py: {len(cand)} of {start} candidates left", flush=True)
print(f"grow.py: added {len(cand)} files; {len(listed | cand)} listed")
