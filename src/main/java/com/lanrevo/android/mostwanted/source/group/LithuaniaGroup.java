/*
 * Defines the Lithuania group by assigning the inherited display fields and homepage, and stores
 * one DummySource entry under the national flag.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

public class LithuaniaGroup extends BaseSourceGroup {

    public LithuaniaGroup() {
        name = "Lithuania";
        nameId = R.string.country_lt;

        logoid = R.drawable.logo_lt;
        flagid = R.drawable.flag_lt;

        urlHomepage = "https://lrv.lt/";

        // The single entry's homepage host differs from the group homepage. The long path of its
        // second URL is stored exactly as written.
        baseSources = new BaseSource[]{
                new DummySource(
                        R.drawable.flag_lt,
                        R.drawable.logo_lt_ird,
                        "IRD - Informatikos ir ryšių departamentas",
                        "https://www.ird.lt/",
                        "https://www.ird.lt/lt/gyventojams/iazr-ieskomu-asmenu-neatpazintu-lavonu-ir-nezinomu-bejegiu-asmenu-zinybinis-registras-2"
                ),
        };
    }

}
