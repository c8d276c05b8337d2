/*
 * Splits a string into tokens in one pass: each Han character becomes its own PINYIN token
 * converted by pinyin, runs of ASCII letters and digits become LATIN tokens, runs of other
 * non-space characters become UNKNOWN tokens, and whitespace only ends a run. get gathers a run in
 * a StringBuilder and flushes it through addRun whenever the kind changes. The converter lives in
 * a lazily built singleton from getInstance.
 */
package com.solviza.ui.pro.personnel.bean;

import android.icu.text.Transliterator;

import java.util.ArrayList;
import java.util.Locale;

/**
 * Turns Chinese characters into pinyin (upper case, no tones), one token per run of Chinese or
 * Latin characters, with ICU's Han-to-Latin transliteration.
 */
public class HanziToPinyin {

    /** A run of the input: its text, its pinyin (or the text itself) and what kind it is. */
    public static class Token {
        public static final int LATIN = 1;
        public static final int PINYIN = 2;
        public static final int UNKNOWN = 3;

        /**
         * Upper-cased copy of source for LATIN runs; UNKNOWN runs keep their text as is.
         */
        public int type;
        public String source;
        public String target;

        public Token() {
        }

        public Token(int type, String source, String target) {
            this.type = type;
            this.source = source;
            this.target = target;
        }
    }

    private static HanziToPinyin instance;
    private final Transliterator transliterator;

    private HanziToPinyin() {
        Transliterator t;
        try {
            // Chained ICU transforms: Han-Latin/Names, then Latin-Ascii, then Any-Upper; if the ID
            // can't be built the field stays null and pinyin returns the character itself.
            t = Transliterator.getInstance("Han-Latin/Names; Latin-Ascii; Any-Upper");
        } catch (RuntimeException e) {
            t = null;
        }
        transliterator = t;
    }

    /**
     * Synchronized so two threads can't each build and publish a separate instance.
     */
    public static synchronized HanziToPinyin getInstance() {
        if (instance == null) {
            instance = new HanziToPinyin();
        }
        return instance;
    }

    public ArrayList<Token> get(String input) {
        ArrayList<Token> tokens = new ArrayList<>();
        if (input == null || input.isEmpty()) {
            return tokens;
        }
        StringBuilder run = new StringBuilder();
        // -1 means no run is open; addRun ignores the type when the run is empty.
        int runType = -1;
        for (int i = 0; i < input.length(); i++) {
            char c = input.charAt(i);
            // 'a' or '7' is LATIN, while an accented letter such as 'é' (code above 127) or a '-'
            // is UNKNOWN.
            int type = Character.UnicodeScript.of(c) == Character.UnicodeScript.HAN ? Token.PINYIN
                    : (c < 128 && Character.isLetterOrDigit(c) ? Token.LATIN : Token.UNKNOWN);
            // Trace of "ab张 c-1": "ab" flushes as LATIN "AB", 张 becomes its own PINYIN token, the
            // space flushes nothing, then "c", "-" and "1" each flush on a change of kind, giving
            // C, - and 1.
            if (type == Token.PINYIN) {
                addRun(tokens, run, runType);
                String source = String.valueOf(c);
                tokens.add(new Token(Token.PINYIN, source, pinyin(source)));
                runType = -1;
            } else if (Character.isWhitespace(c)) {
                addRun(tokens, run, runType);
                runType = -1;
            } else {
                if (runType != type) {
                    addRun(tokens, run, runType);
                    runType = type;
                }
                run.append(c);
            }
        }
        // Without this final flush a trailing run such as "c" in "张c" would be lost.
        addRun(tokens, run, runType);
        return tokens;
    }

    private static void addRun(ArrayList<Token> tokens, StringBuilder run, int type) {
        if (run.length() > 0) {
            String s = run.toString();
            tokens.add(new Token(type, s, type == Token.LATIN ? s.toUpperCase(Locale.ROOT) : s));
            run.setLength(0);
        }
    }

    private String pinyin(String hanzi) {
        if (transliterator == null) {
            return hanzi;
        }
        // Any spaces in the transliterator's output are dropped, so a PINYIN target never holds a
        // space.
        return transliterator.transliterate(hanzi).replace(" ", "");
    }
}
