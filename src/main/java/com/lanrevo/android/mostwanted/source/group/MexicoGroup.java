/*
 * Defines the Mexico group: the constructor assigns the national logo, flag and homepage, then
 * stores two DummySource entries. Both entries are state prosecutors rather than national bodies.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

public class MexicoGroup extends BaseSourceGroup {

    public MexicoGroup() {
        name = "Mexico";
        nameId = R.string.country_mx;

        logoid = R.drawable.logo_mx;
        flagid = R.drawable.flag_mx;

        urlHomepage = "https://www.gob.mx/";

        // Neither entry passes flag_mx; each uses its state's flag and its prosecutor's logo, so
        // the national flag appears only at group level. For Michoacán the entry homepage and the
        // second URL sit on different hosts, while Tamaulipas keeps both on one host. No trailing
        // comma follows the last element.
        baseSources = new BaseSource[]{
                // ---------------------------------------------------------------------------------------
                // Länder
                // ---------------------------------------------------------------------------------------
                new DummySource(
                        R.drawable.flag_mx_michoacan,
                        R.drawable.logo_mx_fge_michoacan,
                        "FGE - Fiscalía General del Estado de Michoacán",
                        "https://fiscaliamichoacan.gob.mx/",
                        "https://masbuscados.fiscaliamichoacan.gob.mx/"
                ),
                new DummySource(
                        R.drawable.flag_mx_tamaulipas,
                        R.drawable.logo_mx_fgj_tamaulipas,
                        "FGJ - Fiscalía General de Justicia del Estado de Tamaulipas",
                        "https://www.fgjtam.gob.mx/",
                        "https://www.fgjtam.gob.mx/mas-buscados/"
                )
        };
    }

}
