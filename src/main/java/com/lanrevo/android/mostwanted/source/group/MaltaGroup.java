/*
 * Defines the Malta group with one DummySource entry for the national police, assigned along with
 * the group fields in the constructor.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

public class MaltaGroup extends BaseSourceGroup {

    public MaltaGroup() {
        name = "Malta";
        nameId = R.string.country_mt;

        logoid = R.drawable.logo_mt;
        flagid = R.drawable.flag_mt;

        urlHomepage = "https://www.gov.mt/";

        // The entry's homepage already includes an English path segment, and the second URL
        // extends that same path.
        baseSources = new BaseSource[]{
                new DummySource(
                        R.drawable.flag_mt,
                        R.drawable.logo_mt_police,
                        "Police Force of Malta",
                        "https://pulizija.gov.mt/en",
                        "https://pulizija.gov.mt/en/appeals/"
                ),
        };
    }

}
