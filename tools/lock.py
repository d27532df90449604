#!/usr/bin/env python3
"""Dev-time helper (CI does not need it): resolve Android dependencies the way Gradle does and
print a flat, transitive-free <dependency> list ("lock") to paste into pom.xml.

Why: Maven takes the *nearest* version (Gradle the *highest*), Gradle-published POMs carry
hard ranges such as [1.7.1,1.7.1] (Maven: UnsolvableVersionConflict), some POMs name AAR-only
artifacts without <type>aar</type> (material, koin-android), and Kotlin-multiplatform "root"
artifacts (koin-core, ui, annotation...) hold no classes: their .module file redirects
("available-at") to a -jvm / -android sibling, which Maven cannot follow.

How: reads each module's Gradle metadata (.module; the POM where there is none), picks the
variant an Android app would (platform androidJvm > jvm, usage java-runtime, follows
available-at), applies dependencyConstraints (androidx "atomic groups", BOMs), picks the highest
version of every module, iterates to a fix point, and prints every artifact once, type aar or jar
from the file the variant names, each with a *:* exclusion so Maven never walks the transitive
POMs. Files are fetched with Maven itself (dependency:copy of .pom/.module into ~/.m2).

usage: python3 tools/lock.py tools/top.txt [pom.xml]
  prints the list; with pom.xml, replaces the lines between <!-- lock:begin --> and <!-- lock:end --> in it
top.txt lines: 'group:artifact:version[:scope]' (scope compile|test|provided, default compile);
'exclude group:artifact' drops a module wherever it is asked for;
'force group:artifact:version' overrides the resolved version ('force group:*:version' a whole group).
"""
import json, os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET
from functools import cmp_to_key

M2 = os.path.expanduser('~/.m2/repository')
NS = {'m': 'http://maven.apache.org/POM/4.0.0'}
QUAL = {'alpha': 0, 'a': 0, 'beta': 1, 'b': 1, 'milestone': 2, 'm': 2, 'rc': 3, 'cr': 3, 'snapshot': 4}


def vkey(v):
    out = []
    for p in re.findall(r'\d+|[a-zA-Z]+', v):
        out.append((1, int(p), 0) if p.isdigit() else (0, QUAL.get(p.lower(), 5), p))
    return out


def vcmp(a, b):
    ka, kb = vkey(a), vkey(b)
    n = max(len(ka), len(kb))
    ka += [(1, 0, 0)] * (n - len(ka)); kb += [(1, 0, 0)] * (n - len(kb))
    # a release (padding) sorts above a qualifier
    return (ka > kb) - (ka < kb)


def vmax(vs):
    return sorted(vs, key=cmp_to_key(vcmp))[-1]


def path(g, a, v, ext):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.{ext}"


def fetch(gavs, ext):
    """download .pom or .module files for many g:a:v at once, with Maven itself"""
    gavs = [x for x in gavs if not os.path.exists(path(*x, ext))]
    if not gavs:
        return
    d = tempfile.mkdtemp()
    items = ''.join(f'<artifactItem><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>{ext}</type></artifactItem>'
                    for g, a, v in gavs)
    open(f'{d}/pom.xml', 'w').write(f'''<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>x</groupId><artifactId>x</artifactId><version>1</version><build><plugins><plugin>
<groupId>org.apache.maven.plugins</groupId><artifactId>maven-dependency-plugin</artifactId><version>3.8.1</version>
<configuration><artifactItems>{items}</artifactItems><outputDirectory>{d}/out</outputDirectory></configuration>
</plugin></plugins></build></project>''')
    r = subprocess.run(['mvn', '-B', '-q', '-f', f'{d}/pom.xml', 'dependency:copy'], capture_output=True, text=True)
    if r.returncode != 0 and len(gavs) > 1:  # find the missing one(s) by halves
        h = len(gavs) // 2
        fetch(gavs[:h], ext); fetch(gavs[h:], ext)


def pom_info(g, a, v, props=None):
    """(deps, packaging) from a POM, following the parent for properties/versions"""
    root = ET.parse(path(g, a, v, 'pom')).getroot()
    t = lambda e, k, d='': (e.findtext(f'm:{k}', d, NS) or d).strip()
    props = dict(props or {})
    props.update({'project.version': v, 'project.groupId': g, 'version': v, 'pom.version': v})
    for p in root.findall('m:properties/*', NS):
        props.setdefault(p.tag.split('}')[1], (p.text or '').strip())
    managed = {}
    par = root.find('m:parent', NS)
    if par is not None:
        pg, pa, pv = t(par, 'groupId'), t(par, 'artifactId'), t(par, 'version')
        fetch([(pg, pa, pv)], 'pom')
        if os.path.exists(path(pg, pa, pv, 'pom')):
            _, _, pprops, pman = pom_info(pg, pa, pv)
            for k, x in pprops.items():
                props.setdefault(k, x)
            managed.update(pman)
    sub = lambda s: re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
    for d in root.findall('m:dependencyManagement/m:dependencies/m:dependency', NS):
        managed[(sub(t(d, 'groupId')), sub(t(d, 'artifactId')))] = sub(t(d, 'version'))
    deps = []
    for d in root.findall('m:dependencies/m:dependency', NS):
        if t(d, 'scope', 'compile') not in ('compile', 'runtime') or t(d, 'optional') == 'true':
            continue
        dg, da = sub(t(d, 'groupId')), sub(t(d, 'artifactId'))
        dv = sub(t(d, 'version')) or managed.get((dg, da), '')
        dv = dv.strip('[]()').split(',')[0]
        ex = {(sub(t(e, 'groupId')), sub(t(e, 'artifactId'))) for e in d.findall('m:exclusions/m:exclusion', NS)}
        if dv:
            deps.append((dg, da, dv, ex))
    return deps, t(root, 'packaging', 'jar'), props, managed


def choose_variant(variants):
    def score(vr):
        at = vr.get('attributes', {})
        if at.get('org.gradle.category', 'library') != 'library' or 'org.gradle.docstype' in at:
            return None
        if at.get('org.gradle.usage') not in ('java-runtime', 'java-runtime-jars', None):
            return None
        plat = at.get('org.jetbrains.kotlin.platform.type')
        if plat not in (None, 'androidJvm', 'jvm'):
            return None
        env = at.get('org.gradle.jvm.environment')
        return (plat == 'androidJvm' or env == 'android', plat is not None, at.get('com.android.build.api.attributes.BuildTypeAttr') == 'release')
    c = [(score(v), i, v) for i, v in enumerate(variants) if score(v) is not None]
    if not c:
        return None
    return max(c, key=lambda x: (x[0], -x[1]))[2]


META = {}


def info(g, a, v):
    """-> dict(deps=[(g,a,v,excl)], cons=[(g,a,v)], files=[ext...], redirect=(g,a,v)|None)"""
    k = (g, a, v)
    if k in META:
        return META[k]
    pom = path(g, a, v, 'pom')
    res = dict(deps=[], cons=[], files=[], redirect=None)
    has_module = os.path.exists(path(g, a, v, 'module'))
    if has_module:
        m = json.load(open(path(g, a, v, 'module')))
        vr = choose_variant(m['variants'])
        if vr is None:  # a BOM: take the constraints of its platform variant
            vr = next((x for x in m['variants'] if x.get('attributes', {}).get('org.gradle.category') == 'platform'), None)
        if vr is None:
            raise SystemExit(f'no usable variant in {g}:{a}:{v}')
        if 'available-at' in vr:
            t = vr['available-at']
            res['redirect'] = (t['group'], t['module'], t['version'])
        for d in vr.get('dependencies', []):
            ver = d.get('version', {})
            dv = (ver.get('strictly') or ver.get('requires') or ver.get('prefers') or '').strip('[]()').split(',')[0]
            ex = {(e.get('group', '*'), e.get('module', '*')) for e in d.get('excludes', [])}
            if d.get('attributes', {}).get('org.gradle.category') in ('platform', 'enforced-platform'):
                res['cons'].append(('platform', d['group'], d['module'], dv))
            else:
                res['deps'].append((d['group'], d['module'], dv, ex))
        for d in vr.get('dependencyConstraints', []):
            ver = d.get('version', {})
            dv = ver.get('strictly') or ver.get('requires') or ver.get('prefers')
            if dv:
                res['cons'].append(('con', d['group'], d['module'], dv.strip('[]()').split(',')[0]))
        for f in vr.get('files', []):
            res['files'].append(f['url'].rsplit('.', 1)[1])
    else:
        deps, packaging, _, managed = pom_info(g, a, v)
        res['deps'] = deps
        if packaging == 'pom':  # a BOM used as a platform: its managed versions are constraints
            res['cons'] = [('con', mg, ma, mv) for (mg, ma), mv in managed.items() if mv]
        else:
            res['files'] = ['aar' if packaging == 'aar' else 'jar']
    META[k] = res
    return res


def ensure(gavs):
    gavs = sorted(set(gavs))
    fetch(gavs, 'pom')
    marked = [x for x in gavs if os.path.exists(path(*x, 'pom')) and 'published-with-gradle-metadata' in open(path(*x, 'pom')).read()]
    fetch(marked, 'module')


class Force(dict):
    def get(self, k, d=None):
        return dict.get(self, k) or dict.get(self, (k[0], '*')) or d


def main():
    top, force, excluded = [], Force(), set()
    for line in open(sys.argv[1]):
        line = line.split('#')[0].strip()
        if not line:
            continue
        if line.startswith('exclude '):  # a module no registry serves whole, which nothing here calls
            excluded.add(tuple(line.split()[1].split(':')))
            continue
        if line.startswith('force '):
            g, a, v = line.split()[1].split(':')
            force[(g, a)] = v
            continue
        f = line.split(':')
        top.append((f[0], f[1], f[2], f[3] if len(f) > 3 else 'compile'))
    selected, unserved = {}, set()
    for rnd in range(50):
        requested, constrained, scope, nodes, children = {}, {}, {}, {}, {}
        for g, a, v, s in top:
            requested.setdefault((g, a), set()).add(v)
        # breadth-first walk with the versions selected so far
        queue = [((g, a), s, frozenset()) for g, a, v, s in top]
        visited, deferred = {}, {}
        while queue:
            def cur(ga):
                vs = (requested.get(ga, set()) | constrained.get(ga, set())) - {''}
                return force.get(ga) or selected.get(ga) or (vmax(vs) if vs else None)
            missing = [(g, a, cur((g, a))) for (g, a), _, _ in queue if cur((g, a))]
            ensure(missing)
            nq = []
            for (g, a), s, ex in queue:
                v = cur((g, a))
                if v is None:  # version comes from a BOM not read yet: look again in the next layer
                    deferred[(g, a)] = deferred.get((g, a), 0) + 1
                    if deferred[(g, a)] > 20:
                        raise SystemExit(f'no version for {g}:{a}')
                    nq.append(((g, a), s, ex))
                    continue
                key = (g, a)
                prev = visited.get(key)
                rank = {'compile': 0, 'provided': 1, 'test': 2}[s]
                if prev is not None and prev[0] <= rank and prev[1] <= ex:
                    continue
                visited[key] = (min(rank, prev[0]) if prev else rank, (prev[1] & ex) if prev else ex)
                if s == 'provided':
                    nodes[key] = (v, ['jar']); continue
                if not os.path.exists(path(g, a, v, 'pom')):
                    unserved.add((g, a, v))  # a higher version asked for elsewhere may win
                    continue
                inf = info(g, a, v)
                nodes[key] = (v, inf['files'])
                edges = list(inf['deps'])
                if inf['redirect']:
                    rg, ra, rv = inf['redirect']
                    edges.append((rg, ra, rv, set()))
                for kind, cg, ca, cv in inf['cons']:
                    if kind == 'platform':
                        edges.append((cg, ca, cv, set()))
                    constrained.setdefault((cg, ca), set()).add(cv)
                for dg, da, dv, dex in edges:
                    if (dg, da) in ex or (dg, '*') in ex or ('*', da) in ex or (dg, da) in excluded:
                        continue
                    requested.setdefault((dg, da), set()).add(dv)
                    children.setdefault(key, []).append((dg, da))
                    nq.append(((dg, da), s, frozenset(ex | dex)))
            queue = nq
        new = {}
        for ga, vs in requested.items():
            if ga in visited:
                new[ga] = force.get(ga) or vmax((vs | constrained.get(ga, set())) - {''})
        if new == selected:
            break
        selected = new
    else:
        raise SystemExit('no fix point')
    for g, a, v in sorted(unserved):
        if (g, a) not in visited:
            raise SystemExit(f'not served: {g}:{a}:{v}')
    names = {0: 'compile', 1: 'provided', 2: 'test'}
    # order: every artifact before the ones it depends on (aapt: the first -S wins)
    order, state = [], {}
    def visit(n):
        if state.get(n):
            return
        state[n] = 1
        for c in children.get(n, []):
            visit(c)
        order.append(n)
    for g, a, v, s in reversed(top):
        visit((g, a))
    order.reverse()
    out = []
    for (g, a) in order:
        if (g, a) not in visited:
            continue
        rank = visited[(g, a)][0]
        v = selected[(g, a)]
        inf = META.get((g, a, v))
        exts = inf['files'] if inf else ['jar']
        if not exts or (inf and inf['redirect']):
            continue  # KMP root / BOM / empty: nothing for the class path
        ext = exts[0]
        if ext not in ('aar', 'jar'):
            continue
        t = '' if ext == 'jar' else '<type>aar</type>'
        sc = '' if rank == 0 else f'<scope>{names[rank]}</scope>'
        out.append(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>{t}{sc}<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    if len(sys.argv) > 2:
        pom = open(sys.argv[2]).read()
        b, e = pom.index('<!-- lock:begin -->'), pom.index('<!-- lock:end -->')
        pom = pom[:b] + '<!-- lock:begin -->\n' + ''.join(f'    {x}\n' for x in out) + '    ' + pom[e:]
        open(sys.argv[2], 'w').write(pom)
    else:
        print('\n'.join(out))
    print(f'{len(out)} artifacts after {rnd + 1} rounds', file=sys.stderr)


if __name__ == '__main__':
    main()
