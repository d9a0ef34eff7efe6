/*
 * Builds the United States group: the constructor fills the inherited name, string and drawable
 * ids and homepage, then an array of twelve sources. Eleven are DummySource entries built from two
 * drawables, a name and two URLs, and one is a FbiUS instance placed among them. Only the NCIS
 * entry passes a BaseSource.TYPE, namely BOTH.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;
import com.lanrevo.android.mostwanted.source.FbiUS;

public class USAGroup extends BaseSourceGroup {

    public USAGroup() {
        // Plain-text name. nameId below refers to the separate string resource
        // R.string.country_us, and the two are set independently.
        name = "United States";
        nameId = R.string.country_us;
        // Group logo; every entry below passes its own agency logo and the US flag drawable
        // instead.
        logoid = R.drawable.logo_us;
        flagid = R.drawable.flag_us;
        // Federal portal homepage for the group as a whole; each DummySource entry carries its own
        // agency homepage as its fourth argument.
        urlHomepage = "https://www.usa.gov/";

        // Entries are ordered alphabetically by their leading abbreviation, with FbiUS in the F
        // slot between EPA and HHS, so a new agency belongs at its alphabetical position to keep
        // that order. NCIS is the one entry with BaseSource.TYPE.BOTH, and the rest pass no type.
        // The OCI homepage is a path on fda.gov rather than its own domain, and the RFJ name
        // contains a typographic apostrophe, a non-ASCII character.
        baseSources = new BaseSource[]{
                new DummySource(
                        R.drawable.flag_us,
                        R.drawable.logo_us_atf,
                        "ATF - Bureau of Alcohol, Tobacco, Firearms and Explosives",
                        "https://www.atf.gov/",
                        "https://www.atf.gov/most-wanted"),
                new DummySource(
                        R.drawable.flag_us,
                        R.drawable.logo_us_dea,
                        "DEA - U.S. Drug Enforcement Administration",
                        "https://www.dea.gov/",
                        "https://www.dea.gov/fugitives"),
                new DummySource(
                        R.drawable.flag_us,
                        R.drawable.logo_us_dot,
                        "DOT OIG - U.S. Department of Transportation, Office of Inspector General",
                        "https://www.oig.dot.gov/",
                        "https://www.oig.dot.gov/wanted-fugitives"),
                new DummySource(
                        R.drawable.flag_us,
                        R.drawable.logo_us_epa,
                        "EPA - U.S. Environmental Protection Agency",
                        "https://www.epa.gov/",
                        "https://www.epa.gov/enforcement/epa-fugitives"),
                new FbiUS(),
                new DummySource(
                        R.drawable.flag_us,
                        R.drawable.logo_us_hhs,
                        "HHS OIG - U.S. Department of Health and Human Services, Office of Inspector General",
                        "https://oig.hhs.gov/",
                        "https://oig.hhs.gov/fraud/fugitives/"),
                new DummySource(
                        R.drawable.flag_us,
                        R.drawable.logo_us_ice,
                        "ICE - U.S. Immigration and Customs Enforcement",
                        "https://www.ice.gov/",
                        "https://www.ice.gov/most-wanted"),
                new DummySource(
                        R.drawable.flag_us,
                        R.drawable.logo_us_ncis,
                        "NCIS - U.S. Naval Criminal Investigative Service",
                        "https://www.ncis.navy.mil/",
                        "https://www.ncis.navy.mil/Resources/Have-You-Seen-Us/",
                        BaseSource.TYPE.BOTH),
                new DummySource(
                        R.drawable.flag_us,
                        R.drawable.logo_us_oci,
                        "OCI - Office of Criminal Investigations",
                        "https://www.fda.gov/inspections-compliance-enforcement-and-criminal-investigations/criminal-investigations",
                        "https://www.fda.gov/inspections-compliance-enforcement-and-criminal-investigations/criminal-investigations/office-criminal-investigations-most-wanted-fugitives"),
                new DummySource(
                        R.drawable.flag_us,
                        R.drawable.logo_us_rfj,
                        "RFJ - Rewards for Justice / U.S. Department of State’s national security",
                        "https://rewardsforjustice.net/",
                        "https://rewardsforjustice.net/index/"),
                new DummySource(
                        R.drawable.flag_us,
                        R.drawable.logo_us_usmarshals,
                        "USMS - U.S. Marshals Service",
                        "https://www.usmarshals.gov/",
                        "https://www.usmarshals.gov/what-we-do/fugitive-apprehension/profiled-fugitives"),
                new DummySource(
                        R.drawable.flag_us,
                        R.drawable.logo_us_usss,
                        "USSS - U.S. Secret Service",
                        "https://www.secretservice.gov/",
                        "https://www.secretservice.gov/investigations/mostwanted")
        };
    }
}
