// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper): Chinese to pinyin, upper case without
// tones (ü written V), handing single characters on to pinyin4j (its first reading) and taking
// whole words from the dictionaries given to init() first, longest match first.
package com.github.promeg.pinyinhelper;

import net.sourceforge.pinyin4j.PinyinHelper;
import net.sourceforge.pinyin4j.format.HanyuPinyinCaseType;
import net.sourceforge.pinyin4j.format.HanyuPinyinOutputFormat;
import net.sourceforge.pinyin4j.format.HanyuPinyinToneType;
import net.sourceforge.pinyin4j.format.HanyuPinyinVCharType;
import net.sourceforge.pinyin4j.format.exception.BadHanyuPinyinOutputFormatCombination;

import java.util.ArrayList;
import java.util.List;

public final class Pinyin {

    private static final HanyuPinyinOutputFormat FORMAT = new HanyuPinyinOutputFormat();
    private static List<PinyinDict> sDicts = new ArrayList<>();

    static {
        FORMAT.setCaseType(HanyuPinyinCaseType.UPPERCASE);
        FORMAT.setToneType(HanyuPinyinToneType.WITHOUT_TONE);
        FORMAT.setVCharType(HanyuPinyinVCharType.WITH_V);
    }

    private Pinyin() {
    }

    public static final class Config {
        private final List<PinyinDict> dicts = new ArrayList<>();

        public Config with(PinyinDict dict) {
            dicts.add(dict);
            return this;
        }
    }

    public static Config newConfig() {
        return new Config();
    }

    public static void init(Config config) {
        sDicts = new ArrayList<>(config.dicts);
    }

    /** The reading of c, or c itself when it is not a Chinese character. */
    public static String toPinyin(char c) {
        try {
            String[] readings = PinyinHelper.toHanyuPinyinStringArray(c, FORMAT);
            return readings == null || readings.length == 0 ? String.valueOf(c) : readings[0];
        } catch (BadHanyuPinyinOutputFormatCombination e) {
            throw new IllegalStateException(e);
        }
    }

    /** The readings of str joined by separator; characters that are not Chinese stay as they are. */
    public static String toPinyin(String str, String separator) {
        List<String> readings = new ArrayList<>();
        int i = 0;
        while (i < str.length()) {
            String word = longestWord(str, i);
            if (word != null) {
                for (PinyinDict dict : sDicts) {
                    if (dict.words().contains(word)) {
                        for (String reading : dict.toPinyin(word)) {
                            readings.add(reading);
                        }
                        break;
                    }
                }
                i += word.length();
            } else {
                readings.add(toPinyin(str.charAt(i)));
                i++;
            }
        }
        return String.join(separator, readings);
    }

    private static String longestWord(String str, int start) {
        String longest = null;
        for (PinyinDict dict : sDicts) {
            for (String word : dict.words()) {
                if (str.startsWith(word, start) && (longest == null || word.length() > longest.length())) {
                    longest = word;
                }
            }
        }
        return longest;
    }
}
