/*
 * Builds the Ukraine group: the constructor fills the inherited name, resource ids and homepage,
 * then a one-entry source array.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

public class UkraineGroup extends BaseSourceGroup {

    public UkraineGroup() {
        name = "Ukraine";
        nameId = R.string.country_ua;
        logoid = R.drawable.logo_ua;
        flagid = R.drawable.flag_ua;
        urlHomepage = "https://www.kmu.gov.ua/";

        // The comma after the only entry is a legal trailing comma in a Java array initializer and
        // adds no element, so the array has length one.
        baseSources = new BaseSource[]{
                new DummySource(
                        R.drawable.flag_ua,
                        R.drawable.logo_ua_mvs,
                        "Міністерство внутрішніх справ України",
                        "https://mvs.gov.ua",
                        "https://wanted.mvs.gov.ua/searchperson/"),

        };
    }
}
