/*
 * Builds the Russia group: the constructor fills the name, resource ids and homepage inherited
 * from BaseSourceGroup, then the fixed source array.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;
import com.lanrevo.android.mostwanted.source.RosfinmonitoringRU;

/**
 * Silences the IDE inspection on Unicode escapes that could be plain characters, since the
 * Cyrillic name and host below are written literally.
 */
@SuppressWarnings ("UnnecessaryUnicodeEscape")
public class RussiaGroup extends BaseSourceGroup {

    public RussiaGroup() {
        name = "Russia";
        nameId = R.string.country_ru;
        logoid = R.drawable.logo_ru;
        flagid = R.drawable.flag_ru;
        urlHomepage = "http://gov.ru/";

        // Three sources, in this order. Mediazona passes R.drawable.empty where the ministry entry
        // passes the Russian flag, and the ministry host is a Cyrillic domain.
        baseSources = new BaseSource[]{
                new DummySource(
                        R.drawable.flag_ru,
                        R.drawable.logo_ru_mvd,
                        "Министерство внутренних дел РФ",
                        "https://мвд.рф/",
                        "https://мвд.рф/wanted"),
                new DummySource(
                        R.drawable.empty,
                        R.drawable.logo_ru_mediazona,
                        "Mediazona",
                        "https://zona.media/",
                        "https://zona.media/wanted?p=1&t=all&s=statusAll&q="),
                new RosfinmonitoringRU()
        };
    }
}
