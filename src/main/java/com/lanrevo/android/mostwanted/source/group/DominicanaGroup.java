/*
 * Defines the Dominican Republic group with its label resources, drawables, homepage and one
 * DummySource entry for the national police.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

/**
 * Dominican Republic.
 *
 */
public class DominicanaGroup extends BaseSourceGroup {

    public DominicanaGroup(){
        name = "Dominican Republic";
        nameId = R.string.country_do;
        logoid = R.drawable.logo_do;
        flagid = R.drawable.flag_do;
        urlHomepage = "https://presidencia.gob.do/";
        // The entry reuses the national flag drawable, and both URLs share one host.
        baseSources = new BaseSource[] {
                new DummySource(R.drawable.flag_do, R.drawable.logo_do_police,
                        "Policía Nacional Dominicana",
                        "https://www.policianacional.gob.do/",
                        "https://www.policianacional.gob.do/profugos/")
        };
    }
}
