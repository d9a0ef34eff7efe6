/*
 * Defines the Colombia group with its label resources, drawables, homepage and one DummySource
 * entry for the national police.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

/**
 * Colombia.
 *
 */
public class ColombiaGroup extends BaseSourceGroup {

    public ColombiaGroup(){
        name = "Colombia";
        nameId = R.string.country_co;
        logoid = R.drawable.logo_co;
        flagid = R.drawable.flag_co;
        urlHomepage = "https://www.gov.co/";
        // The entry reuses the national flag and pairs the police homepage with a page on the same
        // host.
        baseSources = new BaseSource[] {
                new DummySource(R.drawable.flag_co, R.drawable.logo_co_pnc,
                        "PNC - Policía Nacional de Colombia",
                        "https://www.policia.gov.co/",
                        "https://www.policia.gov.co/los-mas-buscados-colombia")
        };
    }
}
