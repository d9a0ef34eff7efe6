/*
 * Defines the Honduras group: the constructor assigns a label, a string resource id, the group
 * logo, the flag and the homepage, then stores a single DummySource entry.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

public class HondurasGroup extends BaseSourceGroup {

    public HondurasGroup() {
        name = "Honduras";
        nameId = R.string.country_hn;

        logoid = R.drawable.logo_hn;
        flagid = R.drawable.flag_hn;

        urlHomepage = "https://www.presidencia.gob.hn/";

        // This is a one-element array. The entry's logo differs from the group logo, while the
        // flag is shared.
        baseSources = new BaseSource[]{
                new DummySource(
                        R.drawable.flag_hn,
                        R.drawable.logo_hn_dnii,
                        "DNII - Dirección Nacional de Investigación e Inteligencia",
                        "https://dnii.gob.hn/",
                        "https://dnii.gob.hn/?page_id=408"
                ),
        };
    }

}
