/*
 * Defines the Europe group, whose only entry is an EnfastEU source built with no arguments.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.EnfastEU;

/**
 * Group for Europe.
 *
 */
public class EuropeGroup extends BaseSourceGroup{

    public EuropeGroup(){
        name = "Europe";
        nameId = R.string.country_eu;
        // Set to 1, while the other groups shown keep the default 0. getPriority exposes this
        // value.
        priority = 1;
        logoid = R.drawable.logo_eu;
        flagid = R.drawable.flag_eu;
        urlHomepage = "https://eumostwanted.eu/";

         baseSources = new BaseSource[] {
                new EnfastEU()
        };

    }
}
