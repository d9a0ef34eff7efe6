/*
 * Defines the Kazakhstan group: one DummySource entry for the prosecutor general's office, with
 * the group fields assigned in the constructor.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

public class KazakhstanGroup extends BaseSourceGroup {

    public KazakhstanGroup() {
        name = "Kazakhstan";
        nameId = R.string.country_kz;

        // logoid is not assigned in this constructor, so the group keeps the logo value
        // BaseSourceGroup gives it; only the flag is set here.
        flagid = R.drawable.flag_kz;

        urlHomepage = "https://www.gov.kz";

        baseSources = new BaseSource[]{
                new DummySource(
                        R.drawable.flag_kz,
                        R.drawable.logo_kz_gp,
                        "Prosecutor General's Office of Kazakhstan",
                        "https://qamqor.gov.kz/",
                        "https://qamqor.gov.kz/criminals"
                ),
        };
    }

}
