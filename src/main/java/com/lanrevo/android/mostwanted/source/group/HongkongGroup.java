/*
 * Defines the Hong Kong group with two DummySource entries from the same police force, both under
 * flag_hk. Priority is not assigned, so it keeps the BaseSourceGroup value.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

public class HongkongGroup extends BaseSourceGroup {

    public HongkongGroup() {
        name = "Hong Kong";
        nameId = R.string.country_hk;

        logoid = R.drawable.logo_hk;
        flagid = R.drawable.flag_hk;

        urlHomepage = "https://www.gov.hk";

        // Both entries share one homepage and differ only in logo, display name and second URL.
        // The homepage alone therefore does not tell the two entries apart.
        baseSources = new BaseSource[]{
                new DummySource(
                        R.drawable.flag_hk,
                        R.drawable.logo_hk_nsd,
                        "Hong Kong Police Force, National Security Department",
                        "https://www.police.gov.hk/",
                        "https://www.police.gov.hk/ppp_en/06_appeals_public/nsc/index.html"
                ),
                new DummySource(
                        R.drawable.flag_hk,
                        R.drawable.logo_hk_police,
                        "Hong Kong Police Force, Reward Notices",
                        "https://www.police.gov.hk/",
                        "https://www.police.gov.hk/ppp_en/06_appeals_public/wanted/index.html"
                ),
        };
    }

}
