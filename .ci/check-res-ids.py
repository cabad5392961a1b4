#!/usr/bin/env python3
"""Checks that every resource number the code names (literals 0x7f...... written in decimal) is, in the
aapt-made R.java, a resource of the type its type byte says. Run after a build, from the project root:
    python3 .ci/check-res-ids.py   (exit 1 and a list when a number resolves to nothing or another type)"""
import os, re, sys
TYPES = {0x01: 'anim', 0x06: 'color', 0x07: 'dimen', 0x08: 'drawable', 0x09: 'id', 0x0c: 'layout',
         0x0f: 'mipmap', 0x11: 'raw', 0x12: 'string', 0x13: 'style'}
have, cur = {}, None
for line in open('target/generated-sources/aapt/io/norsafen/R.java'):
    m = re.search(r'class (\w+) \{', line)
    if m: cur = m.group(1)
    m = re.search(r'int (\w+)=0x([0-9a-f]{8});', line)
    if m: have[int(m.group(2), 16)] = (cur, m.group(1))
bad = []
for dp, _, fs in os.walk('src/main/java'):
    for f in fs:
        if not f.endswith(('.java', '.kt')): continue
        p = os.path.join(dp, f)
        for i, line in enumerate(open(p, errors='replace'), 1):
            for m in re.finditer(r'\b(21[34]\d{7})\b', line):
                n = int(m.group(1))
                t = TYPES.get((n >> 16) & 0xff) if (n >> 24) == 0x7f else None
                if t and have.get(n, (None,))[0] != t:
                    bad.append(f'{p}:{i}: 0x{n:08x} should be a {t}, is {have.get(n)}')
print('\n'.join(sorted(set(bad))))
print(f'check-res-ids: {len(set(bad))} numbers not resolving to their type')
sys.exit(1 if bad else 0)
