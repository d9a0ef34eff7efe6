/*
 * Defines the Cyprus group with one DummySource entry for the national police.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

/**
 * Cyprus.
 *
 */
public class CyprusGroup extends BaseSourceGroup {

    public CyprusGroup(){
        name = "Cyprus";
        nameId = R.string.country_cy;
        logoid = R.drawable.logo_cy;
        flagid = R.drawable.flag_cy;
        urlHomepage = "https://www.gov.cy/";
        // The second URL is percent-encoded and sits on a different host from the police homepage
        // given as the first URL.
        baseSources = new BaseSource[]{ new DummySource(R.drawable.flag_cy, R.drawable.logo_cy_police,
                "Αστυνομία Κύπρου",
                "https://www.police.gov.cy",
                "https://www.cypruspolicenews.com/archives/category/%ce%b1%ce%bd%ce%b1%ce%b6%ce%b7%cf%84%ce%bf%cf%8d%ce%bc%ce%b5%ce%bd%ce%b1-%ce%ba%ce%b1%cf%84%ce%b1%ce%b6%ce%b7%cf%84%ce%bf%cf%8d%ce%bc%ce%b5%ce%bd%ce%b1-%cf%80%cf%81%cf%8c%cf%83%cf%89%cf%80%ce%b1")};
    }
}
