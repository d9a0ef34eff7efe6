/*
 * Builds the Turkey group: it sets the inherited name, resource ids and homepage, and holds a
 * single TerorarananlarTR source with no DummySource entry.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.TerorarananlarTR;

public class TurkeyGroup extends BaseSourceGroup {

    public TurkeyGroup() {
        name = "Turkey";
        nameId = R.string.country_tr;
        logoid = R.drawable.logo_tr;
        flagid = R.drawable.flag_tr;
        urlHomepage = "https://www.turkiye.gov.tr/";

        baseSources = new BaseSource[]{
                new TerorarananlarTR()
        };

    }
}
