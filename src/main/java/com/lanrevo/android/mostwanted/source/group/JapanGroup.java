/*
 * Defines the Japan group with two DummySource entries for the same national agency. One has a
 * Japanese display name and the other an English one.
 */
package com.lanrevo.android.mostwanted.source.group;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;

public class JapanGroup extends BaseSourceGroup {

    public JapanGroup() {
        name = "Japan";
        nameId = R.string.country_jp;

        logoid = R.drawable.logo_jp;
        flagid = R.drawable.flag_jp;

        urlHomepage = "https://www.japan.go.jp/";

        // Both entries pass logo_jp_npa and flag_jp and differ only in name and URLs. They point
        // at the Japanese and the English pages of one agency.
        baseSources = new BaseSource[]{
                new DummySource(
                        R.drawable.flag_jp,
                        R.drawable.logo_jp_npa,
                        "NPA - 警察庁",
                        "https://www.npa.go.jp/",
                        "https://www.npa.go.jp/bureau/criminal/wanted/jyuyo1.html"
                ),
                new DummySource(
                        R.drawable.flag_jp,
                        R.drawable.logo_jp_npa,
                        "NPA - National Police Agency",
                        "https://www.npa.go.jp/english/",
                        "https://www.npa.go.jp/english/bureau/criminal_affairs/wanted_eng.html"
                ),
        };
    }

}
