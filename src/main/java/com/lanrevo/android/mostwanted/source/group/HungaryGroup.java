/*
 * Defines the Hungary group: the constructor sets the inherited label, resource id, logo, flag and
 * homepage fields and stores one DummySource entry for the national police.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

public class HungaryGroup extends BaseSourceGroup {

    public HungaryGroup() {
        name = "Hungary";
        nameId = R.string.country_hu;

        logoid = R.drawable.logo_hu;
        flagid = R.drawable.flag_hu;

        urlHomepage = "https://kormany.hu";

        // Unlike most groups here, this array has no trailing comma, so adding an entry needs a
        // comma after this one first.
        baseSources = new BaseSource[] {
                new DummySource(
                        R.drawable.flag_hu,
                        R.drawable.logo_hu_police,
                        "Magyar Rendőrség",
                        "https://www.police.hu/",
                        "https://www.police.hu/hu/koral/toplistas-korozesek"
                )
        };
    }

}
