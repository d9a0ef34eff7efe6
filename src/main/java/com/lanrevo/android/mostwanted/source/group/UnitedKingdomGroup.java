/*
 * Builds the United Kingdom group: the constructor fills the inherited name, resource ids and
 * homepage, then two DummySource entries.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

public class UnitedKingdomGroup extends BaseSourceGroup {

    public UnitedKingdomGroup() {
        name = "United Kingdom";
        nameId = R.string.country_gb;
        logoid = R.drawable.logo_gb;
        flagid = R.drawable.flag_gb;
        urlHomepage = "https://www.gov.uk/";

        // Two sources, in this order. The NCA entry passes the British flag drawable, while the
        // CrimeStoppers entry passes R.drawable.empty in that slot, as Russia's Mediazona entry
        // does. Neither passes a BaseSource.TYPE.
        baseSources = new BaseSource[]{
                new DummySource(
                        R.drawable.flag_gb,
                        R.drawable.logo_gb_nca,
                        "NCA - National Crime Agency",
                        "https://www.nationalcrimeagency.gov.uk/",
                        "https://www.nationalcrimeagency.gov.uk/most-wanted-search"),
                new DummySource(
                        R.drawable.empty,
                        R.drawable.logo_gb_crimestoppers,
                        "CrimeStoppers UK",
                        "https://crimestoppers-uk.org",
                        "https://crimestoppers-uk.org/give-information/most-wanted")
        };
    }
}
