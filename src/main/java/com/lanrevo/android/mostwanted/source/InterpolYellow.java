/*
 * Interpol yellow notice source: it adds the yellow endpoint with the page size to the shared URL
 * and marks results as missing persons.
 */
package com.lanrevo.android.mostwanted.source;

import com.lanrevo.android.mostwanted.R;

public class InterpolYellow extends Interpol {

    {
        name = "Interpol Yellow Notices";
        urlSearch += "yellow?resultPerPage="+resultsInPage;
        logoid = R.drawable.logo_interpol_yellow;
        urlHomepage = "https://www.interpol.int/How-we-work/Notices/Yellow-Notices/View-Yellow-Notices";
        type = TYPE.MISSING;
    }


}
