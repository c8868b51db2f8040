// Idiom data of the stand-in server: reads idioms.tsv (id, idiom, pinyin, meaning, synonyms,
// antonyms, source) from the classpath, or from stubs/server/resources when run from the checkout.
package com.brivalio.server;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

final class IdiomBook {

    static final class Idiom {
        final int id;
        final String word, pinyin, meaning, synonyms, antonyms, citation, passage;

        Idiom(String[] f) {
            id = Integer.parseInt(f[0].trim());
            word = f[1];
            pinyin = f[2];
            meaning = f[3];
            synonyms = f[4];
            antonyms = f[5];
            int colon = f[6].indexOf('：');
            citation = colon < 0 ? f[6] : f[6].substring(0, colon);
            passage = colon < 0 ? f[6] : f[6].substring(colon + 1);
        }

        /** The fields of IdiomItem: id, word1..word4, pinyin, shiyi, thesaurus, antonym, is_collection. */
        Map<String, Object> item(boolean collected) {
            Map<String, Object> m = head();
            m.put("pinyin", pinyin);
            m.put("shiyi", meaning);
            m.put("thesaurus", synonyms);
            m.put("antonym", antonyms);
            m.put("is_collection", collected ? 1 : 0);
            return m;
        }

        /** id and the four characters, one per field. */
        Map<String, Object> head() {
            Map<String, Object> m = new LinkedHashMap<>();
            m.put("id", id);
            int[] cps = word.codePoints().toArray();
            for (int i = 0; i < 4; i++) {
                m.put("word" + (i + 1), i < cps.length ? new String(cps, i, 1) : "");
            }
            return m;
        }
    }

    final List<Idiom> all = new ArrayList<>();

    IdiomBook() {
        String text;
        try (InputStream in = IdiomBook.class.getResourceAsStream("/idioms.tsv")) {
            text = in != null ? new String(in.readAllBytes(), StandardCharsets.UTF_8)
                    : new String(Files.readAllBytes(Paths.get("stubs/server/resources/idioms.tsv")), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("idioms.tsv not found", e);
        }
        for (String line : text.split("\n")) {
            if (line.isBlank() || line.startsWith("#")) {
                continue;
            }
            all.add(new Idiom(line.replace("\r", "").split("\t", -1)));
        }
    }

    Idiom byId(String id) {
        for (Idiom i : all) {
            if (String.valueOf(i.id).equals(id == null ? null : id.trim())) {
                return i;
            }
        }
        return null;
    }

    /** The idiom at position index, wrapping around the list. */
    Idiom at(long index) {
        return all.get((int) Math.floorMod(index, (long) all.size()));
    }

    /** The idiom after this one, wrapping to the first at the end. */
    Idiom next(Idiom i) {
        return at(all.indexOf(i) + 1L);
    }
}
