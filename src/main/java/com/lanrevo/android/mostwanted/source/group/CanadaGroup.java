/*
 * Defines the Canada group. Six city or regional DummySource entries each carry their own flag and
 * logo drawables, and a BoloprogramCA entry built with no arguments follows them.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.BoloprogramCA;
import com.lanrevo.android.mostwanted.source.DummySource;

/**
 * Canada.
 *
 */
public class CanadaGroup extends BaseSourceGroup {

    public CanadaGroup(){
        name = "Canada";
        nameId = R.string.country_ca;
        logoid = R.drawable.logo_canada;
        flagid = R.drawable.flag_ca;
        urlHomepage = "https://www.rcmp-grc.gc.ca/";
        // Every DummySource here uses a city-specific flag instead of the national flag_ca, with
        // the service homepage as the first URL and its wanted-persons page as the second.
        // BoloprogramCA comes last and sets up its own fields.
        baseSources = new BaseSource[] {
                new DummySource(R.drawable.flag_ca_edmonton, R.drawable.logo_ca_edmonton,
                        "Edmonton Police Service",
                        "https://www.edmontonpolice.ca/",
                        "https://www.edmontonpolice.ca/CrimeFiles/EdmontonsMostWanted.aspx"),
                new DummySource(R.drawable.flag_ca_regina, R.drawable.logo_ca_regina,
                        "Regina Police Service",
                        "https://reginapolice.ca/",
                        "https://reginapolice.ca/wanted"),
                new DummySource(R.drawable.flag_ca_montreal, R.drawable.logo_ca_spvm,
                        "SPVM - Service de police de la Ville de Montréal",
                        "https://spvm.qc.ca/",
                        "https://spvm.qc.ca/en/MissingAndWantedPeople/Criminals"),
                new DummySource(R.drawable.flag_ca_niagara, R.drawable.logo_ca_niagara,
                        "Niagara Police Service",
                        "https://www.niagarapolice.ca/",
                        "https://www.niagarapolice.ca/en/news-and-events/Niagara-s-Wanted.aspx"),
                new DummySource(R.drawable.flag_ca_toronto, R.drawable.logo_ca_toronto,
                        "Toronto Police Service",
                        "https://www.tps.ca/",
                        "https://www.tps.ca/organizational-chart/specialized-operations-command/detective-operations/investigative-services/homicide/most-wanted/"),
                new DummySource(R.drawable.flag_ca_windsor, R.drawable.logo_ca_windsor,
                        "Windsor Police Service",
                        "https://windsorpolice.ca/",
                        "https://windsorpolice.ca/newsroom/wanted/Pages/default.aspx"),
                new BoloprogramCA()
        };
    }
}
