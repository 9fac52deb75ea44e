#!/usr/bin/env python3
"""Build step run by Maven (exec-maven-plugin), from the project's root.

  resources.py main FRAMEWORK_RES  - puts the classes of each AAR under target/aar/main on the main
                                     class path (target/classes), links src/main/res with the AARs'
                                     resources by Debian's aapt 1, writes R.java for the app and for
                                     every package the code or an AAR takes an R from, and tells
                                     Robolectric where the linked resources are.
  resources.py test FRAMEWORK_RES  - puts the classes of the test-only AARs on the test class path.

aapt 1 reads the AARs' resources after three fixes: each @id/ that a library file references is
declared (the <id> tag of newer libraries as <item type="id">), `format` is dropped from
<attr name="android:..."> inside declare-styleable, and -m writes
each package's R.java into its own folder.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

TARGET = "target"
AAR_DIR = os.path.join(TARGET, "aar")
MANIFEST = os.path.join("src", "main", "AndroidManifest.xml")
APP_RES = os.path.join("src", "main", "res")
APP_ASSETS = os.path.join("src", "main", "assets")
RES_APK = os.path.join(TARGET, "resources.ap_")
R_SOURCES = os.path.join(TARGET, "generated-sources", "r")
SOURCE_DIRS = [os.path.join(TARGET, "app-sources"), "stubs"]


def unpack_aars(kind):
    """Unpacks each AAR that Maven copied to target/aar/KIND into a folder of its own there."""
    root = os.path.join(AAR_DIR, kind)
    names = []
    for f in sorted(os.listdir(root)) if os.path.isdir(root) else []:
        if f.endswith(".aar"):
            name = f[:-len(".aar")]
            if not os.path.isdir(os.path.join(root, name)):
                with zipfile.ZipFile(os.path.join(root, f)) as z:
                    z.extractall(os.path.join(root, name))
            names.append(name)
    return names


def unpack_classes(kind, into):
    """Extracts classes.jar and libs/*.jar of every AAR of this kind into a class folder, once."""
    root = os.path.join(AAR_DIR, kind)
    names = unpack_aars(kind)
    stamp = os.path.join(into, ".aar-" + kind)
    if os.path.exists(stamp) and open(stamp).read() == "\n".join(names):
        return
    os.makedirs(into, exist_ok=True)
    for name in names:
        jars = [os.path.join(root, name, "classes.jar")]
        libs = os.path.join(root, name, "libs")
        if os.path.isdir(libs):
            jars += [os.path.join(libs, j) for j in sorted(os.listdir(libs)) if j.endswith(".jar")]
        for jar in jars:
            if os.path.exists(jar):
                with zipfile.ZipFile(jar) as z:
                    z.extractall(into, [m for m in z.namelist() if not m.startswith("META-INF/MANIFEST")])
    with open(stamp, "w") as fh:
        fh.write("\n".join(names))


def manifest_package(path):
    m = re.search(r'package\s*=\s*"([^"]+)"', open(path, encoding="utf-8").read())
    return m.group(1) if m else None


STYLEABLE_ATTR = re.compile(r'<attr\s+((?:format="[^"]*"\s+)?name="android:[^"]+")(?:\s+format="[^"]*")?')
FORMAT = re.compile(r'format="[^"]*"\s+')
ID_TAG = re.compile(r'<id\s+name=')
ID_REF = re.compile(r'@id/([A-Za-z0-9_]+)')


def fixed_library_res(name, src):
    """Copies one AAR's res folder with the fixes aapt 1 needs; returns the copy."""
    dst = os.path.join(TARGET, "aar-res", name)
    if os.path.isdir(dst):
        shutil.rmtree(dst)
    shutil.copytree(src, dst)
    ids = set()
    for folder, _, files in os.walk(dst):
        for f in files:
            if not f.endswith(".xml"):
                continue
            path = os.path.join(folder, f)
            text = open(path, encoding="utf-8").read()
            ids.update(ID_REF.findall(text))
            if os.path.basename(folder).startswith("values"):
                new = STYLEABLE_ATTR.sub(lambda m: "<attr " + FORMAT.sub("", m.group(1)), text)
                new = ID_TAG.sub('<item type="id" name=', new)
                if new != text:
                    open(path, "w", encoding="utf-8").write(new)
    os.makedirs(os.path.join(dst, "values"), exist_ok=True)
    with open(os.path.join(dst, "values", "aar_ids.xml"), "w", encoding="utf-8") as fh:
        fh.write("<resources>\n")
        fh.writelines(f'  <item type="id" name="{i}"/>\n' for i in sorted(ids))
        fh.write("</resources>\n")
    return dst


def code_r_packages():
    """Packages other than the app's from which the code in the build imports or names an R."""
    found = set()
    pattern = re.compile(r'^import\s+([\w.]+)\.R\s*;?\s*$', re.M)
    # An R named in full where it is used, e.g. strings.R.string.name.
    qualified = re.compile(r'(?<![\w.])([a-z]\w*(?:\.[a-z]\w*)*)\.R\.[a-z]+\.\w')
    for top in SOURCE_DIRS:
        for folder, _, files in os.walk(top):
            for f in files:
                if f.endswith((".kt", ".java")):
                    text = open(os.path.join(folder, f), encoding="utf-8").read()
                    found.update(pattern.findall(text))
                    found.update(qualified.findall(text))
    found.discard("android")
    return found


def link(framework_res):
    app_package = manifest_package(MANIFEST)
    packages, res_dirs = set(), [APP_RES]
    root = os.path.join(AAR_DIR, "main")
    for name in unpack_aars("main"):
        aar = os.path.join(root, name)
        pkg = manifest_package(os.path.join(aar, "AndroidManifest.xml"))
        res = os.path.join(aar, "res")
        if pkg:
            packages.add(pkg)
        if os.path.isdir(res) and os.listdir(res):
            res_dirs.append(fixed_library_res(name, res))
    packages |= code_r_packages()
    packages.discard(app_package)
    if os.path.isdir(R_SOURCES):
        shutil.rmtree(R_SOURCES)
    os.makedirs(R_SOURCES)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-M", MANIFEST, "-I", framework_res,
           "-J", R_SOURCES, "-F", RES_APK, "--extra-packages", ":".join(sorted(packages))]
    for res in res_dirs:
        cmd += ["-S", res]
    if os.path.isdir(APP_ASSETS):
        cmd += ["-A", APP_ASSETS]
    subprocess.run(cmd, check=True)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as fh:
        fh.write(f"android_resource_apk={os.path.abspath(RES_APK)}\n")
        fh.write(f"android_merged_manifest={os.path.abspath(MANIFEST)}\n")
        fh.write(f"android_merged_assets={os.path.abspath(APP_ASSETS)}\n")
        fh.write(f"android_custom_package={app_package}\n")


def main():
    kind, framework_res = sys.argv[1], sys.argv[2]
    if kind == "main":
        unpack_classes("main", os.path.join(TARGET, "classes"))
        link(framework_res)
    else:
        unpack_classes("test", os.path.join(TARGET, "test-classes"))


if __name__ == "__main__":
    main()
