#!/usr/bin/env python3
"""Developer tool: brings build/not-yet-compiling.txt up to date from a real compile.

It first takes every file off the list (unless --keep), then runs `mvn -o clean compile` again and again; each round puts the
files that kotlinc or javac reports errors in on the list, with the first error as the reason, until the compile passes.
To save rounds, files that name a class of a file just listed are listed with it ("needs X"); once the compile passes,
those are tried again together, and only the ones that then fail stay on the list (five such tries, then plain rounds).
With --fast the files listed for what they need are not tried again.
Usage (from the project root): python3 build/stage_list.py [--keep] [--fast]
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "build/not-yet-compiling.txt")
SRC = os.path.join(ROOT, "src/main/java")
STAGED = os.path.join(ROOT, "target/staged-src") + os.sep
KT = re.compile(r"^\[ERROR\] file://(\S+?\.kt):\d+:\d+ (.*)$")
JAVA = re.compile(r"^\[ERROR\] (\S+?\.java):\[\d+,\d+\] (.*)$")
DECL = re.compile(r"^\s*(?:(?:public|private|internal|protected|abstract|final|open|data|sealed|enum|annotation|inner|static|fun)\s+)*"
                  r"(?:class|interface|object|enum|@interface)\s+([A-Za-z_]\w*)", re.M)


def load():
    out = {}
    if os.path.exists(LIST):
        for line in open(LIST, encoding="utf-8"):
            name, _, why = line.partition("#")
            if name.strip():
                out[name.strip()] = why.strip()
    return out


def save(entries):
    with open(LIST, "w", encoding="utf-8") as f:
        f.write("# Files of src/main/java that don't compile yet, with the first error each stopped on (build/stage_list.py).\n")
        for name in sorted(entries):
            f.write(f"{name}  # {entries[name]}\n" if entries[name] else f"{name}\n")


def index():
    """Per file: package, the classes it declares, its text."""
    files = {}
    for root, _, names in os.walk(SRC):
        for n in names:
            if n.endswith((".java", ".kt")):
                rel = os.path.relpath(os.path.join(root, n), SRC)
                text = open(os.path.join(root, n), encoding="utf-8", errors="replace").read()
                text = re.sub(r'/\*.*?\*/|//[^\n]*|"(?:\\.|[^"\\\n])*"', " ", text, flags=re.S)
                m = re.search(r"^\s*package\s+([\w.]+)", text, re.M)
                declared = set(DECL.findall(text)) | {n.rsplit(".", 1)[0]}
                files[rel] = (m.group(1) if m else "", declared, text)
    return files


def dependents(files, gone, listed):
    """Files that name a class declared in one of the files `gone`."""
    classes = {}
    for rel in gone:
        pkg, declared, _ = files.get(rel, ("", set(), ""))
        for c in declared:
            classes.setdefault(c, set()).add(pkg)
    out = {}
    if not classes:
        return out
    word = re.compile(r"\b(" + "|".join(map(re.escape, classes)) + r")\b")
    for rel, (pkg, _, text) in files.items():
        if rel in listed or rel in gone:
            continue
        for m in set(word.findall(text)):
            for p in classes[m]:
                if (pkg == p or re.search(rf"^import\s+{re.escape(p)}\.({m}\b|\*)", text, re.M)
                        or f"{p}.{m}" in text):
                    out[rel] = f"needs {p}.{m}"
                    break
            if rel in out:
                break
    return out


def compile_round():
    # clean: class files of a file that was compiled in an earlier round must not stand in for it
    r = subprocess.run(["mvn", "-o", "-B", "clean", "compile"], cwd=ROOT, capture_output=True, text=True)
    new = {}
    for line in r.stdout.splitlines():
        m = KT.match(line) or JAVA.match(line)
        if m and m.group(1).startswith(STAGED):
            new.setdefault(m.group(1)[len(STAGED):], m.group(2).strip()[:160])
    return r, new


def main():
    entries = load() if "--keep" in sys.argv else {}
    fast = "--fast" in sys.argv
    files = index()
    guessed, retries, rounds = set(), 0, 0
    while True:
        save(entries)
        rounds += 1
        r, new = compile_round()
        print(f"round {rounds}: rc={r.returncode}, {len(new)} more files fail", flush=True)
        if new:
            entries.update(new)
            guessed -= set(new)
            frontier = set(new)
            while frontier and retries < 5:
                more = dependents(files, frontier, entries)
                entries.update(more)
                guessed |= set(more)
                frontier = set(more)
            continue
        if r.returncode != 0:
            sys.stdout.write(r.stdout[-6000:])
            sys.exit("the compile fails outside src/main/java")
        if guessed and not fast:
            print(f"trying again the {len(guessed)} files listed for what they need", flush=True)
            for rel in guessed:
                entries.pop(rel, None)
            guessed, retries = set(), retries + 1
            continue
        break
    save(entries)
    print(f"{len(entries)} files listed")


if __name__ == "__main__":
    main()
