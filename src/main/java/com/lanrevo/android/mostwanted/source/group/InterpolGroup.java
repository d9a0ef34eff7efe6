package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;
import com.lanrevo.android.mostwanted.source.InterpolUN;
import com.lanrevo.android.mostwanted.source.InterpolYellow;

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

        // Red Notices is a link entry with the five-argument constructor's default type; Yellow and
        // UN Notices are searchable sources, and Yellow Notices set TYPE.MISSING themselves.
        baseSources = new BaseSource[]{
                new DummySource(
                        R.drawable.flag_un,
                        R.drawable.logo_interpol_red,
                        "Interpol Red Notices",
                        "https://www.interpol.int/How-we-work/Notices/Red-Notices",
                        "https://www.interpol.int/How-we-work/Notices/Red-Notices/View-Red-Notices"
                ),
                new InterpolYellow(),
                new InterpolUN()
        };
    }

}
