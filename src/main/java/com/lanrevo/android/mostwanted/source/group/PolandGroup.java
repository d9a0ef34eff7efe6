/*
 * Defines the Poland group with two DummySource entries: the national police and a police command
 * shown under the Warsaw flag.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

public class PolandGroup extends BaseSourceGroup {

    public PolandGroup() {
        name = "Poland";
        nameId = R.string.country_pl;

        logoid = R.drawable.logo_pl;
        flagid = R.drawable.flag_pl;

        urlHomepage = "https://www.gov.pl/";

        // The second entry passes flag_pl_warsaw instead of the national flag, so entry flags can
        // be regional even when the group flag is national. The first entry's second URL is on a
        // different host from its homepage, and the comma in its path is part of the literal.
        baseSources = new BaseSource[]{
                new DummySource(
                        R.drawable.flag_pl,
                        R.drawable.logo_pl_police,
                        "Polska Policja",
                        "https://policja.gov.pl/",
                        "https://poszukiwani.policja.gov.pl/pos/form/5,Poszukiwani.html"
                ),
                new DummySource(
                        R.drawable.flag_pl_warsaw,
                        R.drawable.logo_pl_ksp,
                        "KSP - Komenda Stołeczna Policji",
                        "https://ksp.policja.gov.pl/",
                        "https://ksp.policja.gov.pl/pz/scigani"
                ),
        };
    }

}
