#!/usr/bin/env python3
"""Rewrites an unpacked AAR's res/ into the form that Debian's aapt (v1) links.

Usage: normalise.py AAR_RES OUT_RES. Each step leaves the files alone where its construct is absent:
1 values <id name="x"/> -> <item type="id" name="x"/>
2 <dimen name="x">30%</dimen> -> <item name="x" type="dimen">30%</item>
3 format="..." dropped from <attr name="android:..."> inside a declare-styleable
4 <attr name="android:lStar"/> -> <attr name="android_lStar" format="float"/>
5 <macro name="m">v</macro> dropped and every @macro/m replaced by v
6 -v3x folders whose files name API 31 framework resources (@android:color/system_*, android:lStar) dropped
7 every @id/x (no +) that values/ does not declare is declared in values/aapt1_ids.xml
"""
import os
import re
import shutil
import sys

src, out = sys.argv[1:3]
shutil.rmtree(out, ignore_errors=True)
shutil.copytree(src, out)

files = []
for root, _, names in os.walk(out):
    for n in names:
        if n.endswith(".xml"):
            files.append(os.path.join(root, n))


def read(p):
    with open(p, encoding="utf-8") as f:
        return f.read()


def write(p, t):
    with open(p, "w", encoding="utf-8") as f:
        f.write(t)


# 6
for d in sorted(os.listdir(out)):
    if re.search(r"-v3\d", d):
        path = os.path.join(out, d)
        if any(re.search(r"@android:color/system_|android:lStar", read(os.path.join(path, n)))
               for n in os.listdir(path) if n.endswith(".xml")):
            shutil.rmtree(path)
files = [f for f in files if os.path.exists(f)]

# 5
macros = {}
for f in files:
    for m in re.finditer(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', read(f), re.S):
        macros[m.group(1)] = m.group(2).strip()

declared = set()
used = set()
for f in files:
    t = read(f)
    o = t
    in_values = os.path.basename(os.path.dirname(f)).startswith("values")
    if macros:
        t = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', "", t, flags=re.S)
        t = re.sub(r"@macro/([A-Za-z0-9_.]+)", lambda m: macros.get(m.group(1), m.group(0)), t)
    if in_values:
        t = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
        t = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', t)

        def styleable(m):
            body = re.sub(r'<attr\s+(?:format="[^"]*"\s+)?name="(android:[^"]+)"(?:\s+format="[^"]*")?',
                          r'<attr name="\1"', m.group(0))
            return re.sub(r'<attr\s+name="android:lStar"\s*/>', '<attr name="android_lStar" format="float"/>', body)
        t = re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, t, flags=re.S)
        declared.update(re.findall(r'<item\s+type="id"\s+name="([^"]+)"', t))
        declared.update(re.findall(r'<item\s+name="([^"]+)"\s+type="id"', t))
    used.update(re.findall(r'"@id/([A-Za-z0-9_.]+)"', t))
    if t != o:
        write(f, t)

missing = sorted(used - declared)
if missing:
    os.makedirs(os.path.join(out, "values"), exist_ok=True)
    write(os.path.join(out, "values", "aapt1_ids.xml"),
          '<?xml version="1.0" encoding="utf-8"?>\n<resources>\n'
          + "".join(f'    <item type="id" name="{n}"/>\n' for n in missing) + "</resources>\n")
