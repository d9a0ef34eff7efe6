/*
 * Builds the Tajikistan group: the constructor fills the inherited name, resource ids and
 * homepage, then three DummySource entries for one ministry, one per language.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

/**
 * Silences the IDE inspection on Unicode escapes, since the Tajik and Russian names below are
 * written as literal Cyrillic.
 */
@SuppressWarnings ("UnnecessaryUnicodeEscape")
public class TajikistanGroup extends BaseSourceGroup {

    public TajikistanGroup() {
        name = "Tajikistan";
        nameId = R.string.country_tj;
        logoid = R.drawable.logo_tj;
        flagid = R.drawable.flag_tj;
        urlHomepage = "https://president.tj/";

        // All three entries share the flag, logo and /tj/ homepage; only the name and the tj, ru
        // or en path of the last URL differ.
        baseSources = new BaseSource[]{
                new DummySource(
                        R.drawable.flag_tj,
                        R.drawable.logo_tj_mvd,
                        "ВКД Вазорати корҳои дохилии",
                        "https://www.mvd.tj/tj/",
                        "https://www.mvd.tj/tj/koftukov/"),
                new DummySource(
                        R.drawable.flag_tj,
                        R.drawable.logo_tj_mvd,
                        "МВД Министерство внутренних дел",
                        "https://www.mvd.tj/tj/",
                        "https://www.mvd.tj/ru/rozysk/"),
                new DummySource(
                        R.drawable.flag_tj,
                        R.drawable.logo_tj_mvd,
                        "MIA Ministry of Internal Affairs",
                        "https://www.mvd.tj/tj/",
                        "https://www.mvd.tj/en/wanted/")
        };
    }
}
