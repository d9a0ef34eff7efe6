/*
 * Defines the Brazil group with four DummySource entries. The first two use the national flag,
 * while the Federal District and Minas Gerais entries use regional flag drawables.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

/**
 * Brazil.
 *
 */
public class BrazilGroup extends BaseSourceGroup {

    public BrazilGroup(){
        name = "Brazil";
        nameId = R.string.country_br;
        logoid = R.drawable.logo_br;
        flagid = R.drawable.flag_br;
        urlHomepage = "https://www.gov.br/";
        // The first and last entries pass the same address as both URLs. The middle two pair a
        // homepage with a specific listing page on the same host.
        baseSources = new BaseSource[]{ new DummySource(R.drawable.flag_br, R.drawable.logo_br_procurados,
                "Portal Procurados",
                "https://www.procurados.org.br/",
                "https://www.procurados.org.br/"),
                new DummySource(R.drawable.flag_br, R.drawable.logo_br_disquedenuncia,
                        "Disque Denúncia",
                        "https://www.disquedenuncia.org.br/",
                        "https://www.disquedenuncia.org.br/exibir_procurados_geral.php"),
                new DummySource(R.drawable.flag_br_distrito_federal, R.drawable.logo_br_mpdft,
                        "MPDFT - Ministério Público do Distrito Federal e Territórios",
                        "https://www.mpdft.mp.br/",
                        "https://www.mpdft.mp.br/portal/index.php/conhecampdft-menu/programas-e-projetos-menu/foragidos-da-justica"),
                new DummySource(R.drawable.flag_br_mg, R.drawable.logo_br_prokurase,
                        "Procura-se - Segurança Pública de Minas Gerais",
                        "https://www.procurase.seguranca.mg.gov.br/",
                        "https://www.procurase.seguranca.mg.gov.br/")};
    }
}
