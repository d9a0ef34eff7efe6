/*
 * Defines the Belgium group with four DummySource entries. All four share the flag, the logo and
 * one homepage URL, and they give the federal police name in Dutch, French, German and English.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

/**
 * Belgium.
 *
 */
public class BelgiumGroup extends BaseSourceGroup {

    public BelgiumGroup(){
        name = "Belgium";
        nameId = R.string.country_be;
        logoid = R.drawable.logo_be;
        flagid = R.drawable.flag_be;
        urlHomepage = "https://www.belgium.be/";
        // Only the display name and the second URL change between entries; each second URL sits
        // under a language-specific host or path.
        baseSources = new BaseSource[]{ new DummySource(R.drawable.flag_be, R.drawable.logo_be_police,
                "Federale Politie",
                "https://www.politie.be",
                "https://www.politie.be/opsporingen/nl/opsporingen/most-wanted"),
                new DummySource(R.drawable.flag_be, R.drawable.logo_be_police,
                        "Police Fédérale",
                        "https://www.politie.be",
                        "https://www.police.be/avis-de-recherche/fr/avis-de-recherche/most-wanted"),
                new DummySource(R.drawable.flag_be, R.drawable.logo_be_police,
                        "Föderale Polizei",
                        "https://www.politie.be",
                        "https://www.polizei.be/untersuchungen/de/untersuchungen/most-wanted"),
                new DummySource(R.drawable.flag_be, R.drawable.logo_be_police,
                        "Federal Police",
                        "https://www.politie.be",
                        "https://www.police.be/wanted/en/wanted/most-wanted")};
    }
}
