/*
 * Defines the India group: the constructor assigns the inherited display fields and homepage, then
 * stores two DummySource entries. One is a national ministry list and the other a state police
 * force.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

public class IndiaGroup extends BaseSourceGroup {

    public IndiaGroup() {
        name = "India";
        nameId = R.string.country_in;

        logoid = R.drawable.logo_in;
        flagid = R.drawable.flag_in;

        urlHomepage = "https://www.india.gov.in/";

        // The first entry passes logo_in, the same drawable as the group logo, while the state
        // police entry has its own logo. Both entries keep the national flag.
        baseSources = new BaseSource[]{
                new DummySource(
                        R.drawable.flag_in,
                        R.drawable.logo_in,
                        "MHA - Individual Terrorists under UAPA",
                        "https://www.mha.gov.in/",
                        "https://www.mha.gov.in/en/page/individual-terrorists-under-uapa"
                ),
                new DummySource(
                        R.drawable.flag_in,
                        R.drawable.logo_in_up,
                        "Uttar Pradesh Police",
                        "https://uppolice.gov.in/",
                        "https://uppolice.gov.in/en/MostWanted"
                ),
        };
    }

}
