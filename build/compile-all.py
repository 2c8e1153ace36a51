#!/usr/bin/env python3
"""Compiles every Java source file of the project, those that the pom still excludes too.

  compile-all.py report <build dir>    (mvn -Pall-files generate-sources) prints the errors per
      file and a count per package, and never fails; javac's whole output stays in
      <build dir>/all-files/javac.log.
  compile-all.py excludes <build dir>  (mvn -Pexcludes generate-sources) finds the files that
      compile together, the excluded ones that now compile too, and rewrites the pom's list of
      files outside the build to hold just the others. The files listed above the list's KEPT_OUT
      line stay outside the build (second copies of classes, README) and are kept as they are.
Both need the class path that the profile writes first (<build dir>/classpath.txt).
"""
import collections, os, re, subprocess, sys

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
ROOTS = ['src/main/java', 'stubs']
ERROR = re.compile(r'^(/\S+\.java):\d+: error:', re.M)
KEPT_OUT = '            <!-- not yet compiling (compile-all.py excludes rewrites the lines below) -->\n'


def kept_out():
    """The files that the pom lists above the KEPT_OUT line: they stay outside the build."""
    with open(os.path.join(BASE, 'pom.xml')) as f:
        head = f.read().split('<excludes>', 1)[1].split(KEPT_OUT, 1)[0]
    return {os.path.join(BASE, 'src/main/java', p) for p in re.findall(r'<exclude>(.*?)</exclude>', head)}


def sources(build):
    files = []
    for root in [os.path.join(BASE, r) for r in ROOTS] + [os.path.join(build, 'generated-sources/r')]:
        for d, _, names in os.walk(root):
            files += [os.path.join(d, n) for n in names if n.endswith('.java')]
    return sorted(files)


def kotlin_classes(build, out):
    """The classes that the Kotlin compile put in the output folder, for the Java files that use them."""
    target = os.path.join(out, 'kotlin')
    src = os.path.join(BASE, 'src/main/java')
    for d, _, names in os.walk(src):
        for n in names:
            if n.endswith('.kt'):
                rel = os.path.relpath(d, src)
                cdir = os.path.join(build, 'classes', rel)
                for c in os.listdir(cdir) if os.path.isdir(cdir) else []:
                    if c == n[:-3] + '.class' or c.startswith(n[:-3] + '$'):
                        os.makedirs(os.path.join(target, rel), exist_ok=True)
                        with open(os.path.join(cdir, c), 'rb') as a, open(os.path.join(target, rel, c), 'wb') as b:
                            b.write(a.read())
    return target


def javac(build, files, out):
    classes = os.path.join(out, 'classes')
    subprocess.run(['rm', '-rf', classes])
    os.makedirs(classes)
    listing = os.path.join(out, 'sources.txt')
    with open(listing, 'w') as f:
        f.write('\n'.join(files) + '\n')
    with open(os.path.join(build, 'classpath.txt')) as f:
        cp = [os.path.join(build, 'aar-classes'), kotlin_classes(build, out), f.read().strip()]
    run = subprocess.run(['javac', '-J-Xmx1500m', '-nowarn', '-proc:none', '-encoding', 'UTF-8', '--release', '8',
                          '-Xmaxerrs', '1000000', '-implicit:none', '-sourcepath', os.path.join(out, 'none'),
                          '-d', classes, '-cp', ':'.join(cp), '@' + listing],
                         capture_output=True, text=True)
    return run.stdout + run.stderr


def report(build):
    out = os.path.join(build, 'all-files')
    os.makedirs(out, exist_ok=True)
    files = sources(build)
    log = javac(build, files, out)
    with open(os.path.join(out, 'javac.log'), 'w') as f:
        f.write(log)
    per_file = collections.Counter(ERROR.findall(log))
    per_package = collections.defaultdict(lambda: [0, 0])
    print('== errors per file (messages: %s)' % os.path.join(out, 'javac.log'))
    for path in sorted(per_file):
        rel = os.path.relpath(path, BASE)
        print('%7d  %s' % (per_file[path], rel))
        pkg = os.path.dirname(rel)
        for r in ROOTS:
            pkg = pkg[len(r) + 1:] if pkg.startswith(r + '/') else pkg
        per_package[pkg.replace('/', '.')][0] += per_file[path]
        per_package[pkg.replace('/', '.')][1] += 1
    print('== errors per package')
    for pkg in sorted(per_package):
        print('%7d errors in %4d files  %s' % (per_package[pkg][0], per_package[pkg][1], pkg))
    print('== total: %d errors in %d files of %d' % (sum(per_file.values()), len(per_file), len(files)))


def excludes(build):
    out = os.path.join(build, 'excludes')
    os.makedirs(out, exist_ok=True)
    kept = kept_out()
    files = [f for f in sources(build) if f not in kept]
    good = list(files)
    while True:
        bad = set(ERROR.findall(javac(build, good, out)))
        print('%d files, %d with errors' % (len(good), len(bad)))
        if not bad:
            break
        good = [f for f in good if f not in bad]
    good = set(good)
    src = os.path.join(BASE, 'src/main/java')
    by_dir = collections.defaultdict(list)
    for f in files:
        if f.startswith(src + '/'):
            by_dir[os.path.dirname(f)].append(f)
    lines = []
    for d in sorted(by_dir):
        bad = [f for f in sorted(by_dir[d]) if f not in good]
        rel = os.path.relpath(d, src)
        if len(bad) == len(by_dir[d]):
            lines.append(rel + '/*.java')
        else:
            lines += [os.path.relpath(f, src) for f in bad]
    # Maven reads "$$" as an escaped "$": '?' stands for it in the patterns.
    block = ''.join('            <exclude>%s</exclude>\n' % l.replace('$', '?') for l in lines)
    pom = os.path.join(BASE, 'pom.xml')
    with open(pom) as f:
        text = f.read()
    text = re.sub(r'(' + re.escape(KEPT_OUT) + r')(.*?)(          </excludes>)', lambda m: m.group(1) + block + m.group(3),
                  text, count=1, flags=re.S)
    with open(pom, 'w') as f:
        f.write(text)
    print('%d source files in the build, %d patterns outside it' % (len([f for f in good if f.startswith(src)]), len(lines)))


if __name__ == '__main__':
    {'report': report, 'excludes': excludes}[sys.argv[1]](os.path.abspath(sys.argv[2]))
