/*
 * Builds the Taiwan group: the constructor fills the inherited name, resource ids and homepage,
 * then four DummySource entries, a Chinese-named and an English-named one for each of two
 * agencies.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

public class TaiwanGroup extends BaseSourceGroup {

    public TaiwanGroup() {
        name = "Taiwan";
        nameId = R.string.country_tw;
        logoid = R.drawable.logo_tw;
        flagid = R.drawable.flag_tw;
        urlHomepage = "https://www.taiwan.gov.tw/";

        // Each agency appears twice with the same logo. The CIB pair uses separate ch and en
        // homepages and list paths, while the MJIB pair shares one homepage and differs only by
        // the lang=US query on the last URL. No entry passes a BaseSource.TYPE.
        baseSources = new BaseSource[]{
                new DummySource(
                        R.drawable.flag_tw,
                        R.drawable.logo_tw_cib,
                        "刑事警察局",
                        "https://www.cib.npa.gov.tw/ch/",
                        "https://www.cib.npa.gov.tw/ch/app/wanted/list?module=wanted&id=1889"),
                new DummySource(
                        R.drawable.flag_tw,
                        R.drawable.logo_tw_cib,
                        "CIB - Criminal Investigation Bureau",
                        "https://www.cib.npa.gov.tw/en/",
                        "https://www.cib.npa.gov.tw/en/app/globalcase/list?module=globalcase&id=2160"),
                new DummySource(
                        R.drawable.flag_tw,
                        R.drawable.logo_tw_mjib,
                        "法務部調查局",
                        "https://www.mjib.gov.tw/",
                        "https://www.mjib.gov.tw/Crimes/Crimes_List"),
                new DummySource(
                        R.drawable.flag_tw,
                        R.drawable.logo_tw_mjib,
                        "MJIB - Ministry of Justice Investigation Bureau",
                        "https://www.mjib.gov.tw/",
                        "https://www.mjib.gov.tw/Crimes/Crimes_List?lang=US")
        };
    }
}
