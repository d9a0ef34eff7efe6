package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

/**
 * Interpol group with priority 3 and the UN flag, holding three notice lists.
 */
public class InterpolGroup extends BaseSourceGroup {

    public InterpolGroup() {
        name = "Interpol";
        nameId = R.string.interpol;
        priority = 3;

        logoid = R.drawable.logo_interpol;
        flagid = R.drawable.flag_un;

        urlHomepage = "https://www.interpol.int/";

        // Yellow Notices pass BaseSource.TYPE.MISSING as a sixth argument; the other two use the
        // five-argument constructor and so get its default type.
        baseSources = new BaseSource[]{
                new DummySource(
                        R.drawable.flag_un,
                        R.drawable.logo_interpol_red,
                        "Interpol Red Notices",
                        "https://www.interpol.int/How-we-work/Notices/Red-Notices",
                        "https://www.interpol.int/How-we-work/Notices/Red-Notices/View-Red-Notices"
                ),
                new DummySource(
                        R.drawable.flag_un,
                        R.drawable.logo_interpol_yellow,
                        "Interpol Yellow Notices",
                        "https://www.interpol.int/How-we-work/Notices/Yellow-Notices",
                        "https://www.interpol.int/How-we-work/Notices/Yellow-Notices/View-Yellow-Notices",
                        BaseSource.TYPE.MISSING
                ),
                new DummySource(
                        R.drawable.flag_un,
                        R.drawable.logo_interpol_un,
                        "UN Notices - Individuals",
                        "https://www.interpol.int/How-we-work/Notices/INTERPOL-United-Nations-Security-Council-Special-Notices",
                        "https://www.interpol.int/How-we-work/Notices/View-UN-Notices-Individuals"
                )
        };
    }

}
