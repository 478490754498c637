"""Rewrites the res/ folders of unpacked aars into what Debian's aapt 1 (API 29) reads."""
import os
import re
import shutil
import sys

work = sys.argv[1]
NEW_API = re.compile(r'-v(3\d)\b')


def rewrite_values(text, macros):
    text = re.sub(r'<macro name="[^"]*">[^<]*</macro>\s*', '', text)
    text = re.sub(r'<id name="([^"]*)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]*)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<dimen name="([^"]*)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)
    text = re.sub(r'(<attr name="android:[^"]*")\s+format="[^"]*"', r'\1', text)
    text = re.sub(r'<attr format="[^"]*" (name="android:[^"]*")', r'<attr \1', text)
    text = text.replace('<attr name="android:lStar"/>', '<attr format="float" name="android_lStar"/>')
    return text


for lib in sorted(os.listdir(work)):
    res = os.path.join(work, lib, 'res')
    if not os.path.isdir(res):
        continue
    for folder in list(os.listdir(res)):
        if NEW_API.search(folder):
            shutil.rmtree(os.path.join(res, folder))
    macros = {}
    for folder in os.listdir(res):
        if folder.startswith('values'):
            for name in os.listdir(os.path.join(res, folder)):
                text = open(os.path.join(res, folder, name), encoding='utf-8').read()
                macros.update(re.findall(r'<macro name="([^"]*)">([^<]*)</macro>', text))
    for folder in os.listdir(res):
        for name in os.listdir(os.path.join(res, folder)):
            path = os.path.join(res, folder, name)
            if not name.endswith('.xml'):
                continue
            text = open(path, encoding='utf-8').read()
            original = text
            for _ in range(5):
                text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            if folder.startswith('values'):
                text = rewrite_values(text, macros)
            else:
                text = text.replace('"@id/', '"@+id/')
            if text != original:
                open(path, 'w', encoding='utf-8').write(text)
