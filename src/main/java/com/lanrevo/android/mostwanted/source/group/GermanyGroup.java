/*
 * Builds the Germany entry of the source catalogue. The constructor fills the fields inherited
 * from BaseSourceGroup with a display label, a string resource id, group logo and flag drawables
 * and a homepage URL. It then stores seventeen DummySource entries in baseSources. There is no
 * logic beyond assignment, so every value is fixed at construction and each new instance gets its
 * own array and entry objects. The entries keep array order: two federal agencies first, then
 * fifteen state police forces sorted by their German state names.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

/**
 * All state lives in fields inherited from BaseSourceGroup, and this class declares only the
 * constructor. The assignments below compile only because those fields are visible to subclasses
 * in this package.
 */
public class GermanyGroup extends BaseSourceGroup {

    /**
     * This is a no-argument constructor, so the group is created with a bare new GermanyGroup().
     * Priority is not assigned here and keeps whatever value BaseSourceGroup gives it, unlike the
     * ICC/CPI and Interpol groups, which set it explicitly.
     */
    public GermanyGroup() {
        // Both a fixed English label and a resource id are stored. The label is a literal, while
        // nameId points at a string resource that Android can localize, so changing one does not
        // change the other.
        name = "Germany";
        nameId = R.string.country_de;

        // The group-level logo and flag are separate from the drawables each entry passes. Here
        // the group flag is the national one, the same drawable the two federal entries use.
        logoid = R.drawable.logo_germany;
        flagid = R.drawable.flag_de;

        // This group homepage is distinct from the two URLs that each entry carries.
        urlHomepage = "https://www.polizei.de/";

        // Every element follows the same five-argument DummySource order: flag drawable, logo
        // drawable, display name, agency homepage, then a second, more specific page. Federal
        // entries use the national flag, while each state entry passes that state's own flag and
        // logo; for example, Baden-Württemberg pairs flag_de_bw with logo_de_bw. The second URL
        // need not share the homepage's host, as the Niedersachsen and Schleswig-Holstein entries
        // show. Query strings such as the Bundespolizei one are kept verbatim, and the Brandenburg
        // URL is stored already percent-encoded. The trailing comma after the last element is
        // legal Java, so a new entry can be appended as one more element.
        baseSources = new BaseSource[]{
                // ---------------------------------------------------------------------------------------
                // Bund
                // ---------------------------------------------------------------------------------------
                new DummySource(
                        R.drawable.flag_de,
                        R.drawable.logo_de_bka,
                        "BKA - Bundeskriminalamt",
                        "https://www.bka.de/",
                        "https://www.bka.de/SiteGlobals/Forms/Suche/Fahndungsliste_Personenfahndung_Formular.html"
                ),
                new DummySource(
                        R.drawable.flag_de,
                        R.drawable.logo_de_bundespolizei,
                        "Bundespolizei",
                        "https://www.bundespolizei.de/",
                        "https://www.bundespolizei.de/SiteGlobals/Forms/Websites/Web/Suche/DE/Aktuelles/Fahndungen_Formular.html?nn=5931712&path=fqPathFahndungen"
                ),
                // ---------------------------------------------------------------------------------------
                // Bundesländer
                // ---------------------------------------------------------------------------------------
                new DummySource(
                        R.drawable.flag_de_bw,
                        R.drawable.logo_de_bw,
                        "Polizei Baden-Württemberg",
                        "https://polizei-bw.de/",
                        "https://fahndung.polizei-bw.de/"
                ),
                new DummySource(
                        R.drawable.flag_de_by,
                        R.drawable.logo_de_by,
                        "Polizei Bayern",
                        "https://www.polizei.bayern.de/",
                        "https://www.polizei.bayern.de/fahndung/personen/bekannte-straftaeter/index.html"
                ),
                new DummySource(
                        R.drawable.flag_de_berlin,
                        R.drawable.logo_de_berlin,
                        "Polizei Berlin",
                        "https://www.berlin.de/polizei/",
                        "https://www.berlin.de/polizei/polizeimeldungen/gesuchte-personen/"
                ),
                new DummySource(
                        R.drawable.flag_de_bb,
                        R.drawable.logo_de_bb,
                        "Polizei Brandenburg",
                        "https://polizei.brandenburg.de/",
                        "https://polizei.brandenburg.de/suche/typ/Fahndung/kategorie/Gesuchte%20Straft%C3%A4ter"
                ),
                new DummySource(
                        R.drawable.flag_de_bremen,
                        R.drawable.logo_de_bremen,
                        "Polizei Bremen",
                        "https://www.polizei.bremen.de/",
                        "https://www.polizei.bremen.de/news/fahndungen-60956"
                ),
                new DummySource(
                        R.drawable.flag_de_hamburg,
                        R.drawable.logo_de_hamburg,
                        "Polizei Hamburg",
                        "https://www.polizei.hamburg/",
                        "https://www.polizei.hamburg/fahndung-und-diebesgutdatenbank/personenfahndung"
                ),
                new DummySource(
                        R.drawable.flag_de_hessen,
                        R.drawable.logo_de_hessen,
                        "Polizei Hessen",
                        "https://www.polizei.hessen.de",
                        "https://www.polizei.hessen.de/fahndungen/personen/bekannte-personen/"
                ),
                new DummySource(
                        R.drawable.flag_de_mv,
                        R.drawable.logo_de_mv,
                        "Polizei Mecklenburg-Vorpommern",
                        "https://www.polizei.mvnet.de",
                        "https://www.polizei.mvnet.de/Presse/Fahndungen/Fahndungen-nach-Personen/"
                ),
                new DummySource(
                        R.drawable.flag_de_niedersachsen,
                        R.drawable.logo_de_niedersachsen,
                        "Polizei Niedersachsen",
                        "https://www.polizei-nds.de/",
                        "https://www.lka.polizei-nds.de/fahndung/personen/"
                ),
                new DummySource(
                        R.drawable.flag_de_nrw,
                        R.drawable.logo_de_nrw,
                        "Polizei Nordrhein-Westfalen",
                        "https://polizei.nrw/",
                        "https://polizei.nrw/fahndungen"
                ),
                new DummySource(
                        R.drawable.flag_de_rlp,
                        R.drawable.logo_de_rlp,
                        "Polizei Rheinland-Pfalz",
                        "https://www.polizei.rlp.de",
                        "https://www.polizei.rlp.de/fahndung/personenfahndungen"
                ),
                new DummySource(
                        R.drawable.flag_de_saarland,
                        R.drawable.logo_de_saarland,
                        "Polizei Saarland",
                        "https://www.saarland.de/polizei.htm",
                        "https://www.saarland.de/polizei/DE/themen-aufgaben/kriminalitaet/fahndungen"
                ),
                new DummySource(
                        R.drawable.flag_de_sachsen,
                        R.drawable.logo_de_sachsen,
                        "Polizei Sachsen",
                        "https://www.polizei.sachsen.de",
                        "https://www.polizei.sachsen.de/de/3579.htm"
                ),
                new DummySource(
                        R.drawable.flag_de_sachsen_anhalt,
                        R.drawable.logo_de_sachsen_anhalt,
                        "Polizei Sachsen-Anhalt",
                        "https://polizei.sachsen-anhalt.de/",
                        "https://polizei.sachsen-anhalt.de/aktuelles/fahndung"
                ),
                new DummySource(
                        R.drawable.flag_de_sh,
                        R.drawable.logo_de_sh,
                        "Polizei Schleswig-Holstein",
                        "https://www.polizei.schleswig-holstein.de",
                        "https://www.schleswig-holstein.de/DE/landesregierung/ministerien-behoerden/POLIZEI/Fahndungen/fahndungen_node.html"
                ),
        };
    }
}
