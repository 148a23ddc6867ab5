#!/usr/bin/env python3
"""Prints, one a line, the packages whose R class the classes of the given jars reference."""
import re
import sys
import zipfile

pkgs = set()
for jar in sys.argv[1:]:
    with zipfile.ZipFile(jar) as z:
        for n in z.namelist():
            if n.endswith(".class"):
                for m in re.finditer(rb"L?([A-Za-z0-9_/$]+)/R\$[a-z]+", z.read(n)):
                    pkgs.add(m.group(1).decode().lstrip("L").replace("/", "."))
print("\n".join(sorted(p for p in pkgs if p and "$" not in p and p != "android")))  # android.R is the framework's
