/*
 * Builds the Slovenia group: the constructor fills the name, string and drawable ids and homepage
 * inherited from BaseSourceGroup, then a one-entry source array.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

public class SloveniaGroup extends BaseSourceGroup {

    public SloveniaGroup() {
        name = "Slovenia";
        nameId = R.string.country_si;
        logoid = R.drawable.logo_si;
        flagid = R.drawable.flag_si;
        urlHomepage = "https://www.gov.si/";

        // One source, built with the five-argument DummySource form that passes no
        // BaseSource.TYPE, unlike Spain's entries tagged MISSING.
        baseSources = new BaseSource[]{
                new DummySource(
                        R.drawable.flag_si,
                        R.drawable.logo_si_police,
                        "Policija",
                        "https://www.policija.si/",
                        "https://www.policija.si/svetujemo-ozavescamo/oosebna-varnost/iskane-osebe-meni?view=tiralice")
        };
    }
}
