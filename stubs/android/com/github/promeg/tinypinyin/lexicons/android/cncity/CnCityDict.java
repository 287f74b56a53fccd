// Stand-in for TinyPinyin's Chinese city lexicon (com.github.promeg.tinypinyin.lexicons.android.cncity):
// readings of city names whose characters have another common reading (长春 is CHANG CHUN, not
// ZHANG CHUN). A short list, not the full lexicon.
package com.github.promeg.tinypinyin.lexicons.android.cncity;

import android.content.Context;

import com.github.promeg.pinyinhelper.PinyinDict;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class CnCityDict implements PinyinDict {

    private static final String[] CITIES = {
            "长春", "CHANG CHUN", "长沙", "CHANG SHA", "长治", "CHANG ZHI", "长白", "CHANG BAI",
            "长岭", "CHANG LING", "长葛", "CHANG GE", "长垣", "CHANG YUAN", "长寿", "CHANG SHOU",
            "长乐", "CHANG LE", "长兴", "CHANG XING", "长汀", "CHANG TING", "长泰", "CHANG TAI",
            "长海", "CHANG HAI", "长丰", "CHANG FENG", "长阳", "CHANG YANG", "长武", "CHANG WU",
            "重庆", "CHONG QING", "厦门", "XIA MEN", "蚌埠", "BENG BU", "六安", "LU AN",
            "都匀", "DU YUN", "都江堰", "DU JIANG YAN", "成都", "CHENG DU", "蔚县", "YU XIAN",
            "番禺", "PAN YU", "单县", "SHAN XIAN", "宿州", "SU ZHOU", "宿迁", "SU QIAN",
            "尉氏", "WEI SHI", "莎车", "SHA CHE", "铅山", "YAN SHAN", "调兵山", "TIAO BING SHAN",
            "泌阳", "BI YANG", "乐清", "YUE QING", "大冶", "DA YE", "济南", "JI NAN", "济宁", "JI NING",
    };

    private static CnCityDict instance;

    private final Map<String, String[]> mReadings = new HashMap<>();

    private CnCityDict() {
        for (int i = 0; i < CITIES.length; i += 2) {
            mReadings.put(CITIES[i], CITIES[i + 1].split(" "));
        }
    }

    /**
     * The context is ignored here; TinyPinyin's CnCityDict uses it to read its lexicon from the
     * app's assets.
     */
    public static synchronized CnCityDict getInstance(Context context) {
        if (instance == null) {
            instance = new CnCityDict();
        }
        return instance;
    }

    @Override
    public Set<String> words() {
        return mReadings.keySet();
    }

    @Override
    public String[] toPinyin(String word) {
        return mReadings.get(word);
    }
}
