/*
 * Defines the Azerbaijan group with two DummySource entries that share a flag and a logo and name
 * the same department in Azerbaijani and English.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

/**
 * Azerbaijan.
 *
 */
public class AzerbaijanGroup extends BaseSourceGroup {

    public AzerbaijanGroup(){
        name = "Azerbaijan";
        nameId = R.string.country_az;
        logoid = R.drawable.logo_az;
        flagid = R.drawable.flag_az;
        urlHomepage = "https://azerbaijan.az/";
        // The two entries point at one site, and their URLs differ only in the language path
        // segment, az or en.
        baseSources = new BaseSource[] {
                new DummySource(R.drawable.flag_az, R.drawable.logo_az_din,
                        "İnsan Alverinə Qarşı Mübarizə Baş İdarəsi",
                        "https://insanalveri.gov.az/?/az/",
                        "https://insanalveri.gov.az/?/az/menu/42/"),
                new DummySource(R.drawable.flag_az, R.drawable.logo_az_din,
                        "Main Department On Combating Trafficking in Human Beings",
                        "https://insanalveri.gov.az/?/en/",
                        "https://insanalveri.gov.az/?/en/menu/42/")
        };
    }
}
