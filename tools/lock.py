#!/usr/bin/env python3
"""Flatten deps/pom.xml into deps/dependencies.lock (the parent of pom.xml, between the LOCK markers),
resolving roughly like Gradle.

Why: AndroidX POMs often name AAR-only artifacts without <type>aar</type> (Maven then looks for
.jar files that do not exist), publish Gradle constraints as <dependencyManagement>, and expect
highest-version-wins instead of Maven's nearest-wins. Maven (dependency:tree -Dverbose) collects the
graph; this script then picks per groupId:artifactId the highest version requested anywhere
(including constraints from AndroidX POMs and imported BOMs), the type from that POM's <packaging>
and the widest scope. Versions in deps/pom.xml's dependencyManagement are forced as written.
Every emitted dependency excludes *:*, so Maven does no transitive resolution of its own.
Run it after editing deps/pom.xml; it needs network for POMs it has not seen yet."""
import os, re, subprocess, sys

M2 = os.path.expanduser('~/.m2/repository')
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TMP = os.path.join(ROOT, 'target/lock')
SEED = open(os.path.join(ROOT, 'deps/pom.xml')).read()
DEP = re.compile(r'<dependency>(.*?)</dependency>', re.S)
RANK = {'compile': 4, 'provided': 3, 'runtime': 2, 'test': 1}


def field(xml, name):
    m = re.search(rf'<{name}>([^<]*)</{name}>', xml)
    return m and m.group(1).strip()


def vkey(v):  # good enough for AndroidX/Kotlin versions; 1.1.0-rc01 < 1.1.0
    return [(1, int(p)) if p.isdigit() else (0, p) for p in re.split(r'[.\-]', v.strip('[]()').split(',')[0])]


def pom(g, a, v):
    p = f'{M2}/{g.replace(".", "/")}/{a}/{v}/{a}-{v}.pom'
    return open(p).read() if os.path.exists(p) else ''


def managed(xml):  # (groupId, artifactId, version) of a POM's <dependencyManagement>
    m = re.search(r'<dependencyManagement>(.*?)</dependencyManagement>', xml, re.S)
    return [(field(d, 'groupId'), field(d, 'artifactId'), field(d, 'version'), d) for d in DEP.findall(m.group(1) if m else '')]


boms = [d for *_, d in managed(SEED) if '<scope>import</scope>' in d]
forced = {(g, a): v for g, a, v, d in managed(SEED) if d not in boms}
pins = dict(forced)
os.makedirs(TMP, exist_ok=True)
for run in range(1, 31):
    dm = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}</dependency>\n'
                 for (g, a), v in sorted(pins.items()) for t in ('', '<type>aar</type>'))
    dm += ''.join(f'<dependency>{d}</dependency>\n' for d in boms)
    body = re.sub(r'<dependencyManagement>.*</dependencyManagement>', '', SEED, flags=re.S)
    open(f'{TMP}/pom.xml', 'w').write(body.replace(
        '<dependencies>', f'<dependencyManagement><dependencies>\n{dm}</dependencies></dependencyManagement>\n<dependencies>', 1))
    r = subprocess.run(['mvn', '-B', '-q', '-f', f'{TMP}/pom.xml', 'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:tree',
                        '-Dverbose', f'-DoutputFile={TMP}/tree.txt'], capture_output=True, text=True)
    m = re.search(r'version conflict among \[(.*?)\] ->', r.stdout + r.stderr)
    if m:  # disagreeing hard ranges such as [1.7.0]: pin the highest and collect again
        tails = [e.split(' -> ')[-1].split(':') for e in m.group(1).split(', ')]
        pins[(tails[0][0], tails[0][1])] = max((v for t in tails for v in re.findall(r'[\w.\-]+', t[3])), key=vkey)
        continue
    if r.returncode:
        sys.exit(r.stdout + r.stderr)
    cand, scope = {}, {}
    for line in open(f'{TMP}/tree.txt').read().splitlines()[1:]:
        g, a, v, s = re.search(r'([\w.\-]+):([\w.\-]+):\w+:(?:[\w.\-]+:)?([\w.\-]+):(compile|provided|runtime|test)', line).groups()
        cand.setdefault((g, a), set()).update([v], re.findall(r'version managed from ([\w.\-\[\],]+)', line))
        if RANK[s] > RANK.get(scope.get((g, a)), 0):
            scope[(g, a)] = s
    sources = [(g, a, v.strip('[]')) for (g, a), vs in cand.items() for v in vs]
    sources += [(field(b, 'groupId'), field(b, 'artifactId'), field(b, 'version')) for b in boms]
    for g, a, v in sources:  # constraints: AndroidX POMs' and BOMs' dependencyManagement
        for cg, ca, cv, _ in managed(pom(g, a, v)):
            if (cg, ca) in cand:
                cand[(cg, ca)].add(cv)
    new = {k: forced.get(k) or max((v.strip('[]') for v in vs), key=vkey) for k, vs in cand.items()}
    if all(pins.get(k) == v for k, v in new.items()):
        break
    pins.update(new)
out = []
for g, a in sorted(cand):
    v = pins[(g, a)]
    packaging = field(pom(g, a, v), 'packaging')
    if packaging == 'pom':
        continue  # Kotlin multiplatform root modules: their -jvm variant is in the list
    t = '<type>aar</type>' if packaging == 'aar' else ''
    s = '' if scope[(g, a)] == 'compile' else f'<scope>{scope[(g, a)]}</scope>'
    out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}{s}'
               '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
main = open(os.path.join(ROOT, 'deps/dependencies.lock')).read()
main = re.sub(r'(<!-- BEGIN LOCK.*?-->\n).*?<!-- END LOCK -->', lambda m: m.group(1) + '\n'.join(out) + '\n    <!-- END LOCK -->',
              main, flags=re.S)
open(os.path.join(ROOT, 'deps/dependencies.lock'), 'w').write(main)
print(f'{len(out)} dependencies locked after {run} dependency:tree runs')
