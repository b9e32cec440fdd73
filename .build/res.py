"""Resource rewrites for Debian's aapt (v1), called by android.sh.
  res.py AAR_DIR                 rewrite each unpacked AAR's res/ in place; write AAR_DIR/packages.txt
  res.py --ids APP_RES AAR_DIR OUT   declare every @+id of the app and libraries in OUT/values/ids.xml
"""
import os, re, sys, glob, shutil

def rewrite(aar_dir):
    packages = []
    for lib in sorted(glob.glob(os.path.join(aar_dir, "*"))):
        res = os.path.join(lib, "res")
        manifest = os.path.join(lib, "AndroidManifest.xml")
        if not os.path.isdir(res) or not os.listdir(res):
            continue
        m = re.search(r'package="([^"]+)"', open(manifest, encoding="utf-8").read())
        if m:
            packages.append(m.group(1))
        for folder in os.listdir(res):
            v = re.search(r"-v(\d+)$", folder)
            if v and int(v.group(1)) >= 30:
                shutil.rmtree(os.path.join(res, folder))
        macros = {}
        for f in glob.glob(os.path.join(res, "values*", "*.xml")):
            for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(f, encoding="utf-8").read()):
                macros[name] = value.strip()
        for f in glob.glob(os.path.join(res, "*", "*.xml")):
            t = open(f, encoding="utf-8").read()
            o = t
            t = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', t)
            t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", t)
            t = re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", t)
            t = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" format="fraction" name="\1">\2</item>', t)
            t = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", t)
            t = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), t)
            t = re.sub(r'<attr name="android:lStar"\s*/>', "", t)
            if t != o:
                open(f, "w", encoding="utf-8").write(t)
    open(os.path.join(aar_dir, "packages.txt"), "w").write(":".join(packages))

def ids(app_res, aar_dir, out):
    names = set()
    for f in glob.glob(os.path.join(app_res, "*", "*.xml")) + glob.glob(os.path.join(aar_dir, "*", "res", "*", "*.xml")):
        names.update(re.findall(r"@\+id/([\w.]+)", open(f, encoding="utf-8", errors="replace").read()))
    os.makedirs(os.path.join(out, "values"), exist_ok=True)
    with open(os.path.join(out, "values", "ids.xml"), "w") as w:
        w.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        w.writelines('  <item type="id" name="%s"/>\n' % n for n in sorted(names))
        w.write("</resources>\n")

if __name__ == "__main__":
    if sys.argv[1] == "--ids":
        ids(*sys.argv[2:5])
    else:
        rewrite(sys.argv[1])
