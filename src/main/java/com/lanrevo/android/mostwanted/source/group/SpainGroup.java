/*
 * Builds the Spain group: the constructor sets the inherited name, resource ids and homepage, then
 * an array of four DummySource entries from three agencies, two of them tagged
 * BaseSource.TYPE.MISSING.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

public class SpainGroup extends BaseSourceGroup {

    public SpainGroup() {
        name = "Spain";
        nameId = R.string.country_es;
        // Group logo drawable; each source below passes its own agency logo instead.
        logoid = R.drawable.logo_es;
        flagid = R.drawable.flag_es;
        urlHomepage = "https://www.lamoncloa.gob.es";

        // The two CNP entries share drawables, name and homepage, and differ only in their last
        // URL and the TYPE.MISSING argument, so anything keyed on name alone cannot tell them
        // apart. The CNDES entry is also tagged MISSING, while the Guardia Civil entry passes no
        // type.
        baseSources = new BaseSource[]{
                new DummySource(
                        R.drawable.flag_es,
                        R.drawable.logo_es_cnp,
                        "CNP - Cuerpo Nacional de Policía",
                        "https://www.policia.es/",
                        "https://www.policia.es/_es/colabora_masbuscados.php"),
                new DummySource(
                        R.drawable.flag_es,
                        R.drawable.logo_es_cnp,
                        "CNP - Cuerpo Nacional de Policía",
                        "https://www.policia.es/",
                        "https://www.policia.es/_es/colabora_desaparecidos.php",
                        BaseSource.TYPE.MISSING),
                new DummySource(
                        R.drawable.flag_es,
                        R.drawable.logo_es_guardia,
                        "Guardia Civil",
                        "https://www.guardiacivil.es/",
                        "https://www.guardiacivil.es/es/colaboracion/buscados/index.html"),
                new DummySource(
                        R.drawable.flag_es,
                        R.drawable.logo_es_cndes,
                        "CNDES - Centro Nacional de Desaparecidos",
                        "https://cndes-web.ses.mir.es/",
                        "https://cndes-web.ses.mir.es/publico/Desaparecidos/",
                        BaseSource.TYPE.MISSING)
        };
    }
}
