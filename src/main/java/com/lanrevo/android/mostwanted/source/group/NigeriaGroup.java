/*
 * Defines the Nigeria group: the constructor assigns the inherited display fields and homepage,
 * then stores three DummySource entries. They are a ministry and two commissions, each under the
 * national flag.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

public class NigeriaGroup extends BaseSourceGroup {

    public NigeriaGroup() {
        name = "Nigeria";
        nameId = R.string.country_ng;

        logoid = R.drawable.logo_ng;
        flagid = R.drawable.flag_ng;

        urlHomepage = "https://nigeria.gov.ng/";

        // Each entry has its own logo drawable, and the order written here is the order kept in
        // baseSources. The trailing comma lets a fourth entry be appended directly. The ministry
        // homepage has no trailing slash while the other two do, and both forms are stored as
        // written.
        baseSources = new BaseSource[]{
                new DummySource(
                        R.drawable.flag_ng,
                        R.drawable.logo_ng_fmi,
                        "FMI - Federal Ministry of Interior",
                        "https://interior.gov.ng",
                        "https://interior.gov.ng/wanted-persons/"
                ),
                new DummySource(
                        R.drawable.flag_ng,
                        R.drawable.logo_ng_efcc,
                        "EFCC - Economic and Financial Crimes Commission",
                        "https://www.efcc.gov.ng/",
                        "https://www.efcc.gov.ng/efcc/news-and-information/wanted-persons-1"
                ),
                new DummySource(
                        R.drawable.flag_ng,
                        R.drawable.logo_ng_icpc,
                        "ICPC - Independent Corrupt Practices and Other Related Offences Commission",
                        "https://icpc.gov.ng/",
                        "https://icpc.gov.ng/wanted-persons/"
                ),
        };
    }

}
