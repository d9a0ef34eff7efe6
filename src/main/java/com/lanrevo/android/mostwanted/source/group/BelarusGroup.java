/*
 * Defines the Belarus group, whose only entry is an MvdBY source built with no arguments.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.MvdBY;

/**
 * Belarus.
 *
 */
public class BelarusGroup extends BaseSourceGroup {

    public BelarusGroup(){
        name = "Belarus";
        nameId = R.string.country_by;
        logoid = R.drawable.logo_by;
        flagid = R.drawable.flag_by;
        urlHomepage = "https://www.belarus.by/";
        baseSources = new BaseSource[] {
                new MvdBY()
        };
    }
}
