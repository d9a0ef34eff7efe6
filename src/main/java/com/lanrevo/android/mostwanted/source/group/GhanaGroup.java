/*
 * Defines the Ghana group by assigning the inherited BaseSourceGroup fields in its constructor. It
 * stores two DummySource entries, one for the police service and one for the special prosecutor's
 * office, both under the national flag.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

public class GhanaGroup extends BaseSourceGroup {

    public GhanaGroup() {
        name = "Ghana";
        nameId = R.string.country_gh;

        logoid = R.drawable.logo_gh;
        flagid = R.drawable.flag_gh;

        urlHomepage = "https://www.ghana.gov.gh/";

        // Each entry supplies its own logo while reusing flag_gh. The order written here is the
        // order kept in baseSources.
        baseSources = new BaseSource[]{
                new DummySource(
                        R.drawable.flag_gh,
                        R.drawable.logo_gh_police,
                        "GPS - Ghana Police Service",
                        "https://police.gov.gh/",
                        "https://police.gov.gh/en/index.php/wanted-persons/"
                ),
                new DummySource(
                        R.drawable.flag_gh,
                        R.drawable.logo_gh_osp,
                        "OSP - Office of the Special Prosecutor",
                        "https://osp.gov.gh/",
                        "https://osp.gov.gh/our_cases/wanted"
                ),
        };
    }

}
