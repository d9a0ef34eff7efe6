/*
 * Defines the Argentina group with its display name, a string resource for the country label, logo
 * and flag drawables, a homepage and a single DummySource entry.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

/**
 * Argentina.
 *
 */
public class ArgentinaGroup extends BaseSourceGroup {

    public ArgentinaGroup(){
        name = "Argentina";
        nameId = R.string.country_ar;
        logoid = R.drawable.logo_ar;
        flagid = R.drawable.flag_ar;
        urlHomepage = "https://www.argentina.gob.ar/";
        // Each DummySource gets a flag drawable, a logo drawable, a display name and two URLs.
        baseSources = new BaseSource[] {
                new DummySource(R.drawable.flag_ar, R.drawable.logo_ar_rnr,
                        "RNR - Registro Nacional de Reincidencia",
                        "https://www.dnrec.jus.gov.ar/",
                        "https://www.dnrec.jus.gov.ar/masbuscados")
        };
    }
}
