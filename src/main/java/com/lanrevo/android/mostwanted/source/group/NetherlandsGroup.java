/*
 * Defines the Netherlands group: the constructor assigns the display fields and homepage and
 * stores one DummySource entry for the national police.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

public class NetherlandsGroup extends BaseSourceGroup {

    public NetherlandsGroup() {
        name = "Netherlands";
        nameId = R.string.country_nl;

        logoid = R.drawable.logo_nl;
        flagid = R.drawable.flag_nl;

        urlHomepage = "https://www.government.nl/";

        // The second URL carries its order and subject query parameters inside the literal, so
        // changing how that list is filtered or sorted means editing this string.
        baseSources = new BaseSource[] {
                new DummySource(
                        R.drawable.flag_nl,
                        R.drawable.logo_nl_politie,
                        "Politie Nederland",
                        "https://www.politie.nl/",
                        "https://www.politie.nl/en/wanted?order=laatsteupdate-desc&subject=nationale-opsporingslijst"
                ),
        };
    }

}
