#!/usr/bin/env python3
"""Build step run by maven-antrun (generate-sources).

1. Stages src/main/java into target/staged-src, leaving out the files named in build/not-yet-compiling.txt
   (files that don't compile yet) and build/never-compiling.txt (files that can't compile at all), and prints the counts.
2. Packages src/main/res, src/main/assets and every AAR's res with Debian's aapt into target/resources.ap_ and writes
   the app's R (com.solviza.argc) to target/generated-sources/r.
3. Writes an R for every other package whose R the code names (listed files too) and the tree lacks, and for each AAR's package:
   its nested classes extend the app R's, so every package sees the one id table.
Usage: prepare.py BASEDIR TARGETDIR FRAMEWORK_RES_APK
"""
import hashlib, os, re, shutil, subprocess, sys

APP_PACKAGE = "com.solviza.argc"


def read_list(path):
    out = {}
    if os.path.exists(path):
        for line in open(path, encoding="utf-8"):
            name, _, why = line.partition("#")
            name = name.strip()
            if name:
                out[name] = why.strip()
    return out


def stage(base, target):
    src = os.path.join(base, "src/main/java")
    dst = os.path.join(target, "staged-src")
    left_out = set(read_list(os.path.join(base, "build/not-yet-compiling.txt")))
    never = set(read_list(os.path.join(base, "build/never-compiling.txt")))
    wanted, total = set(), 0
    for root, _, files in os.walk(src):
        for f in files:
            if not f.endswith((".java", ".kt")):
                continue
            rel = os.path.relpath(os.path.join(root, f), src)
            total += 1
            if rel not in left_out and rel not in never:
                wanted.add(rel)
    for root, _, files in os.walk(dst):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), dst)
            if rel not in wanted:
                os.remove(os.path.join(root, f))
    for rel in wanted:
        s, d = os.path.join(src, rel), os.path.join(dst, rel)
        if not os.path.exists(d) or os.path.getmtime(d) != os.path.getmtime(s) or os.path.getsize(d) != os.path.getsize(s):
            os.makedirs(os.path.dirname(d), exist_ok=True)
            shutil.copy2(s, d)
    print(f"[staged] src/main/java: {total} files; compiled {len(wanted)}; "
          f"listed not-yet-compiling {len(left_out)}; listed never-compiling {len(never)}")
    return dst


def packages_of_r(staged, base):
    """Packages whose R the code (listed files too, so that an R never holds them back) and stubs name."""
    names = set()
    pat = re.compile(r"\b((?:[a-z_][a-zA-Z0-9_]*\.){2,})R\b(?!\s*\()")
    for top in (os.path.join(base, "src/main/java"), os.path.join(base, "stubs")):
        for root, _, files in os.walk(top):
            for f in files:
                if not f.endswith((".java", ".kt")):
                    continue
                text = open(os.path.join(root, f), encoding="utf-8", errors="replace").read()
                pkg = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
                if pkg and not re.search(r"^import\s+[\w.]+\.R;?\s*$", text, re.M) and re.search(r"\bR\.(?:id|layout|string|drawable|mipmap|color|style|styleable|attr|dimen|anim|array|raw|xml|menu|integer|bool)\b", text):
                    names.add(pkg.group(1))
                for m in pat.finditer(text):
                    names.add(m.group(1)[:-1])
    return names


def tree_r_packages(base):
    out = set()
    for top in ("src/main/java", "stubs"):
        for root, _, files in os.walk(os.path.join(base, top)):
            if "R.java" in files or "R.kt" in files:
                out.add(os.path.relpath(root, os.path.join(base, top)).replace(os.sep, "."))
    return out


def digest(paths):
    h = hashlib.sha1()
    for top in paths:
        if os.path.isfile(top):
            h.update(top.encode()); h.update(open(top, "rb").read())
            continue
        for root, dirs, files in os.walk(top):
            dirs.sort()
            for f in sorted(files):
                p = os.path.join(root, f)
                st = os.stat(p)
                h.update(f"{p}:{st.st_size}:{st.st_mtime_ns}".encode())
    return h.hexdigest()


def aapt(base, target, framework):
    aar_dir = os.path.join(target, "aar")
    res_dirs, aar_packages = [], []
    for name in sorted(os.listdir(aar_dir)):
        d = os.path.join(aar_dir, name)
        if os.path.isdir(os.path.join(d, "res")):
            res_dirs.append(os.path.join(d, "res"))
            for vdir in os.listdir(os.path.join(d, "res")):
                if vdir.startswith("values"):
                    for f in os.listdir(os.path.join(d, "res", vdir)):
                        p = os.path.join(d, "res", vdir, f)
                        t = open(p, encoding="utf-8").read()
                        n = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', t)
                        # aapt 1 takes a format on an android: attr as a second definition
                        n = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"\s*/>', r'<attr name="\1"/>', n)
                        if n != t:
                            open(p, "w", encoding="utf-8").write(n)
        man = os.path.join(d, "AndroidManifest.xml")
        if os.path.exists(man):
            m = re.search(r'package="([^"]+)"', open(man, encoding="utf-8").read())
            if m:
                aar_packages.append(m.group(1))
    main = os.path.join(base, "src/main")
    apk = os.path.join(target, "resources.ap_")
    rdir = os.path.join(target, "generated-sources/r")
    stamp = os.path.join(target, "aapt.stamp")
    key = digest([os.path.join(main, "AndroidManifest.xml"), os.path.join(main, "res"), os.path.join(main, "assets"),
                  os.path.join(base, "pom.xml"), os.path.abspath(__file__)] + res_dirs)
    app_r = os.path.join(rdir, *APP_PACKAGE.split("."), "R.java")
    if not (os.path.exists(stamp) and open(stamp).read() == key and os.path.exists(apk) and os.path.exists(app_r)):
        shutil.rmtree(rdir, ignore_errors=True)
        os.makedirs(rdir)
        cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(main, "AndroidManifest.xml"), "-I", framework,
               "-S", os.path.join(main, "res")]
        for d in res_dirs:
            cmd += ["-S", d]
        if os.path.isdir(os.path.join(main, "assets")):
            cmd += ["-A", os.path.join(main, "assets")]
        cmd += ["-J", rdir, "-F", apk]
        r = subprocess.run(cmd, capture_output=True, text=True)
        if r.returncode != 0:
            sys.stderr.write(r.stdout + r.stderr)
            sys.exit("aapt failed")
        # nested classes open to the other packages' R
        t = open(app_r, encoding="utf-8").read()
        open(app_r, "w", encoding="utf-8").write(t.replace("public static final class ", "public static class "))
        open(stamp, "w").write(key)
        print(f"[aapt] packaged {len(res_dirs)} AAR res folders into {apk}")
    return rdir, app_r, aar_packages


def write_package_rs(rdir, app_r, packages):
    kinds = re.findall(r"public static class (\w+) \{", open(app_r, encoding="utf-8").read())
    written = 0
    for pkg in sorted(packages):
        if pkg == APP_PACKAGE:
            continue
        path = os.path.join(rdir, *pkg.split("."), "R.java")
        body = [f"package {pkg};", "", "/* Generated by build/prepare.py: this package's R is the app's R. */",
                "public final class R {", "    private R() {}"]
        body += [f"    public static final class {k} extends {APP_PACKAGE}.R.{k} {{ private {k}() {{}} }}" for k in kinds]
        body += ["}", ""]
        text = "\n".join(body)
        if not os.path.exists(path) or open(path, encoding="utf-8").read() != text:
            os.makedirs(os.path.dirname(path), exist_ok=True)
            open(path, "w", encoding="utf-8").write(text)
            written += 1
    keep = {os.path.join(rdir, *p.split("."), "R.java") for p in packages} | {app_r}
    for root, _, files in os.walk(rdir):
        for f in files:
            if os.path.join(root, f) not in keep:
                os.remove(os.path.join(root, f))
    print(f"[aapt] R for {APP_PACKAGE} and {len(packages) - 1} other packages ({written} rewritten)")


def main():
    base, target, framework = sys.argv[1:4]
    staged = stage(base, target)
    rdir, app_r, aar_packages = aapt(base, target, framework)
    packages = (packages_of_r(staged, base) | set(aar_packages) | {APP_PACKAGE}) - tree_r_packages(base)
    write_package_rs(rdir, app_r, packages)


if __name__ == "__main__":
    main()
