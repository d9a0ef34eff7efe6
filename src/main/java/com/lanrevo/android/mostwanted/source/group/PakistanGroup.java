/*
 * Defines the Pakistan group with a single DummySource entry, assigning label, resource id, logo,
 * flag and homepage in the constructor.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

public class PakistanGroup extends BaseSourceGroup {

    public PakistanGroup() {
        name = "Pakistan";
        nameId = R.string.country_pk;

        logoid = R.drawable.logo_pk;
        flagid = R.drawable.flag_pk;

        urlHomepage = "https://pakistan.gov.pk/";

        // The entry's second URL is on a subdomain of its homepage host rather than on a path
        // under it.
        baseSources = new BaseSource[]{
                new DummySource(
                        R.drawable.flag_pk,
                        R.drawable.logo_pk_nacta,
                        "NACTA - National Counter Terrorism Authority",
                        "https://nacta.gov.pk/",
                        "https://nfs.nacta.gov.pk/"
                ),
        };
    }

}
