/*
 * Defines the Czech Republic group with one DummySource entry for the national police.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

/**
 * Czech Republic.
 *
 */
public class CzechRepublicGroup extends BaseSourceGroup {

    public CzechRepublicGroup(){
        name = "Czech Republic";
        nameId = R.string.country_cz;
        logoid = R.drawable.logo_cz;
        flagid = R.drawable.flag_cz;
        urlHomepage = "https://vlada.gov.cz";
        // The second URL points at an application subdomain rather than at the homepage host given
        // as the first URL.
        baseSources = new BaseSource[]{ new DummySource(R.drawable.flag_cz, R.drawable.logo_cz_police,
                "Policie České republiky",
                "https://policie.gov.cz",
                "https://aplikace.policie.gov.cz/patrani-osoby/Vyhledavani.aspx")};
    }
}
