// Stand-in for TinyPinyin (com.github.promeg.pinyinhelper): a dictionary of words whose readings
// differ from the common reading of their characters.
package com.github.promeg.pinyinhelper;

import java.util.Set;

public interface PinyinDict {

    Set<String> words();

    /** The reading of each character of word, upper case, without tones. */
    String[] toPinyin(String word);
}
