/*
 * Defines an international group for the criminal court, with two DummySource entries. It uses the
 * shared flag_un drawable, which the Interpol group also uses.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

public class IccCpiGroup extends BaseSourceGroup {

    public IccCpiGroup() {
        name = "ICC/CPI";
        nameId = R.string.icc_cpi;
        // Priority is set to 2 here, while Interpol sets 3 and the country groups here leave the
        // inherited value.
        priority = 2;

        logoid = R.drawable.logo_icccpi;
        flagid = R.drawable.flag_un;

        urlHomepage = "https://www.icc-cpi.int/";

        // Both entries reuse the group logo. They point to the English and French versions of the
        // same site, with French-specific homepage and path.
        baseSources = new BaseSource[] {
                new DummySource(
                        R.drawable.flag_un,
                        R.drawable.logo_icccpi,
                        "ICC - International Criminal Court",
                        "https://www.icc-cpi.int/",
                        "https://www.icc-cpi.int/defendants"
                ),
                new DummySource(
                        R.drawable.flag_un,
                        R.drawable.logo_icccpi,
                        "CPI - Cour Pénale internationale",
                        "https://www.icc-cpi.int/fr/",
                        "https://www.icc-cpi.int/fr/defendants"
                ),
        };
    }

}
