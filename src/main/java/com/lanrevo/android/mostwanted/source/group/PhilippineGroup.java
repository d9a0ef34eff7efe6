/*
 * Defines the Philippine group: the constructor sets the inherited fields and stores one
 * DummySource entry for the national police.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

public class PhilippineGroup extends BaseSourceGroup {

    public PhilippineGroup() {
        name = "Philippine";
        nameId = R.string.country_ph;

        logoid = R.drawable.logo_ph;
        flagid = R.drawable.flag_ph;

        urlHomepage = "https://www.gov.ph/";

        // The entry passes logo_ph, the same drawable the group uses as logoid, and reuses the
        // national flag as well.
        baseSources = new BaseSource[]{
                new DummySource(
                        R.drawable.flag_ph,
                        R.drawable.logo_ph,
                        "Philippine National Police",
                        "https://pnp.gov.ph/",
                        "https://pnp.gov.ph/most-wanted-persons-with-reward/"
                ),
        };
    }

}
