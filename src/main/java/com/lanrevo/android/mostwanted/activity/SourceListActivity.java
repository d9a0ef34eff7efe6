package com.lanrevo.android.mostwanted.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lanrevo.android.mostwanted.Config;
import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.BaseSource;
import com.lanrevo.android.mostwanted.source.DummySource;
import com.lanrevo.android.mostwanted.source.Source;
import com.lanrevo.android.mostwanted.source.group.BaseSourceGroup;

/**
 * The sources of one group. A tap opens a link-only source's wanted list in the browser, or the
 * search form of a searchable source; a long tap opens the source's homepage.
 */
public class SourceListActivity extends BaseListActivity {

    /**
     * Intent extra holding the name of the group, its key in Config.getSourceMap().
     */
    public static final String EXTRA_GROUP = "group";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // Looks up the group by the name MainActivity passed in EXTRA_GROUP.
        BaseSourceGroup group = Config.getSourceMap().get(getIntent().getStringExtra(EXTRA_GROUP));
        setTitle(getName(group));
        BaseSource[] sources = group.getBaseSources();
        ListView list = findViewById(R.id.list);
        // The array is used as it is. Rows, taps and long taps all index the same sources.
        list.setAdapter(new ArrayAdapter<BaseSource>(this, R.layout.item_row, sources) {
            @Override
            public View getView(int position, View row, ViewGroup parent) {
                BaseSource source = getItem(position);
                return bindRow(row, parent, source.getLogoid(), source.getName());
            }
        });
        list.setOnItemClickListener((parent, view, position, id) -> {
            BaseSource source = sources[position];
            // Source is tested before DummySource. A source of neither type does nothing on a tap
            // but still opens its homepage on a long tap.
            if (source instanceof Source) {
                startActivity(new Intent(this, SearchActivity.class).putExtra(Source.PARAM_SOURCE, source));
            } else if (source instanceof DummySource) {
                openUrl(((DummySource) source).getUrlSearch());
            }
        });
        list.setOnItemLongClickListener((parent, view, position, id) -> {
            openUrl(sources[position].getUrlHomepage());
            // Returning true consumes the long tap, so no normal click follows it.
            return true;
        });
    }
}
