/*
 * Shows the groups named in the kept comma-joined choice as rows with flag and name, and opens a
 * group's source list on a tap. onCreate sets up the adapter over the shared groups list once.
 * onResume refills that same list from Config.getSourceMap(), so returning from the choice screen
 * (opened from the options menu) updates the rows without a new adapter. The click handler reads
 * the group by position from the list the adapter shows, so the two stay in step.
 */
package com.lanrevo.android.mostwanted.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lanrevo.android.mostwanted.Config;
import com.lanrevo.android.mostwanted.Helps;
import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.group.BaseSourceGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Start screen: the shown source groups, sorted by priority and name, with the ad banner below.
 */
public class MainActivity extends BaseListActivity {

    /**
     * Backing list of the adapter. It is cleared and refilled in place, never replaced, because
     * the adapter holds this reference.
     */
    private final List<BaseSourceGroup> groups = new ArrayList<>();
    private ArrayAdapter<BaseSourceGroup> adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        Helps.setLanguageAndCountry();
        // Created before onResume fills groups, so the adapter starts empty.
        adapter = new ArrayAdapter<BaseSourceGroup>(this, R.layout.item_row, groups) {
            @Override
            public View getView(int position, View row, ViewGroup parent) {
                BaseSourceGroup group = getItem(position);
                return bindRow(row, parent, group.getFlagid(), getName(group));
            }
        };
        ListView list = findViewById(R.id.list);
        list.setAdapter(adapter);
        // Passes the group's name, the key SourceListActivity uses to look the group up again.
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, SourceListActivity.class)
                .putExtra(SourceListActivity.EXTRA_GROUP, groups.get(position).getName())));
        Helps.buildAdContainerView(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list follows the kept choice, which the choice screen may have changed.
        List<String> names = Arrays.asList(getRequests().split(","));
        groups.clear();
        for (BaseSourceGroup group : Config.getSourceMap().values()) {
            // contains needs an exact match per comma-separated piece, so a piece with spaces
            // around it would not match any group.
            if (names.contains(group.getName())) {
                groups.add(group);
            }
        }
        // Same comparator as the choice screen, so both screens list groups in the same order.
        groups.sort(comparator);
        adapter.notifyDataSetChanged();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.choose_groups);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The menu has a single item, so any selection opens the choice screen without checking
        // which item it was.
        startActivity(new Intent(this, SelectActivity.class));
        return true;
    }
}
