/*
 * Defines the Romania group with two DummySource entries for the national police. One has a
 * Romanian name and the other an English name.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

public class RomaniaGroup extends BaseSourceGroup {

    public RomaniaGroup() {
        name = "Romania";
        nameId = R.string.country_ro;

        logoid = R.drawable.logo_ro;
        flagid = R.drawable.flag_ro;

        urlHomepage = "https://www.gov.ro/";

        // Both entries share logo, flag and homepage and differ only in name and second URL. The
        // Romanian entry's second URL omits the www host prefix that its homepage uses. No
        // trailing comma follows the last element.
        baseSources = new BaseSource[]{
                new DummySource(
                        R.drawable.flag_ro,
                        R.drawable.logo_ro_politia,
                        "Poliția Română",
                        "https://www.politiaromana.ro/",
                        "https://politiaromana.ro/ro/most-wanted"
                ),
                new DummySource(
                        R.drawable.flag_ro,
                        R.drawable.logo_ro_politia,
                        "Romanian Police",
                        "https://www.politiaromana.ro/",
                        "https://www.politiaromana.ro/en/most-wanted"
                )
        };
    }

}
