#!/usr/bin/env python3
"""Developer tool: brings build/not-yet-compiling.txt up to date from a real compile.

It first takes every file off the list (unless --keep), then runs `mvn -o compile` again and again; each round puts the
files that kotlinc or javac reports errors in on the list, with the first error as the reason, until the compile passes.
Usage (from the project root): python3 build/stage_list.py [--keep]
"""
import os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "build/not-yet-compiling.txt")
STAGED = os.path.join(ROOT, "target/staged-src") + os.sep
KT = re.compile(r"^\[ERROR\] file://(\S+?\.kt):\d+:\d+ (.*)$")
JAVA = re.compile(r"^\[ERROR\] (\S+?\.java):\[\d+,\d+\] (.*)$")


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


def main():
    entries = load() if "--keep" in sys.argv else {}
    rounds = 0
    while True:
        save(entries)
        rounds += 1
        r = subprocess.run(["mvn", "-o", "-B", "compile"], cwd=ROOT, capture_output=True, text=True)
        new = {}
        for line in r.stdout.splitlines():
            m = KT.match(line) or JAVA.match(line)
            if m and m.group(1).startswith(STAGED):
                rel = m.group(1)[len(STAGED):]
                new.setdefault(rel, m.group(2).strip()[:160])
        print(f"round {rounds}: rc={r.returncode}, {len(new)} more files fail", flush=True)
        if not new:
            if r.returncode != 0:
                sys.stdout.write(r.stdout[-6000:])
                sys.exit("the compile fails outside src/main/java")
            break
        entries.update(new)
    save(entries)
    print(f"{len(entries)} files listed")


if __name__ == "__main__":
    main()
