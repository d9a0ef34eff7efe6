/*
 * Defines the Armenia group with three DummySource entries. All three share one flag and one logo
 * and name the same police service in Armenian, Russian and English.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

/**
 * Armenia.
 *
 */
public class ArmeniaGroup extends BaseSourceGroup {

    public ArmeniaGroup(){
        name = "Armenia";
        nameId = R.string.country_am;
        logoid = R.drawable.logo_am;
        flagid = R.drawable.flag_am;
        urlHomepage = "https://www.gov.am/";
        // The entries differ only in name and URLs. The first passes one identical page address as
        // both URLs. The other two pair a language-specific homepage with a percent-encoded page
        // address.
        baseSources = new BaseSource[] {
                new DummySource(R.drawable.flag_am, R.drawable.logo_am_police,
                        "ՀԱՅԱՍՏԱՆԻ ՀԱՆՐԱՊԵՏՈՒԹՅԱՆ ՈՍՏԻԿԱՆՈՒԹՅՈՒՆ",
                        "https://www.police.am/%D5%B6%D5%B8%D6%80%D5%B8%D6%82%D5%A9%D5%B5%D5%B8%D6%82%D5%B6%D5%B6%D5%A5%D6%80/crime-reports/wanted29.html",
                        "https://www.police.am/%D5%B6%D5%B8%D6%80%D5%B8%D6%82%D5%A9%D5%B5%D5%B8%D6%82%D5%B6%D5%B6%D5%A5%D6%80/crime-reports/wanted29.html"),
                new DummySource(R.drawable.flag_am, R.drawable.logo_am_police,
                        "Полиция Республики Армения",
                        "https://www.police.am/ru/",
                        "https://www.police.am/ru/%D5%B6%D5%B8%D6%80%D5%B8%D6%82%D5%A9%D5%B5%D5%B8%D6%82%D5%B6%D5%B6%D5%A5%D6%80/crime-reports/wanted29.html"),
                new DummySource(R.drawable.flag_am, R.drawable.logo_am_police,
                        "Police of the Republic of Armenia",
                        "https://www.police.am/en/",
                        "https://www.police.am/en/%D5%B6%D5%B8%D6%80%D5%B8%D6%82%D5%A9%D5%B5%D5%B8%D6%82%D5%B6%D5%B6%D5%A5%D6%80/crime-reports/wanted29.html")
        };
    }
}
