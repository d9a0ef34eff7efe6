/*
 * Builds the South Africa group: the constructor fills the name, string and drawable ids and
 * homepage inherited from BaseSourceGroup, then a one-entry source array.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

public class SouthAfricaGroup extends BaseSourceGroup {

    public SouthAfricaGroup() {
        name = "South Africa";
        nameId = R.string.country_za;
        logoid = R.drawable.logo_za;
        flagid = R.drawable.flag_za;
        urlHomepage = "https://www.gov.za/";

        // One source. Its first drawable is the same flag_za id assigned to flagid above, and it
        // passes no BaseSource.TYPE.
        baseSources = new BaseSource[]{
                new DummySource(
                        R.drawable.flag_za,
                        R.drawable.logo_za_saps,
                        "SAPS - South African Police Service",
                        "https://www.saps.gov.za/",
                        "https://www.saps.gov.za/crimestop/wanted/list.php")
        };
    }
}
