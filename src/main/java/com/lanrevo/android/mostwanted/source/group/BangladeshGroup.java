/*
 * Defines the Bangladesh group with its label resources, drawables, homepage and a single
 * DummySource entry for the national police.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

/**
 * Bangladesh.
 *
 */
public class BangladeshGroup extends BaseSourceGroup {

    public BangladeshGroup(){
        name = "Bangladesh";
        nameId = R.string.country_bd;
        logoid = R.drawable.logo_bd;
        flagid = R.drawable.flag_bd;
        urlHomepage = "https://bangladesh.gov.bd/";
        // The entry reuses the country flag drawable and pairs the police homepage with a separate
        // page address.
        baseSources = new BaseSource[] {
                new DummySource(R.drawable.flag_bd, R.drawable.logo_bd_police,
                        "Bangladesh Police",
                        "https://www.police.gov.bd",
                        "https://www.police.gov.bd/en/wanted_person")
        };
    }
}
