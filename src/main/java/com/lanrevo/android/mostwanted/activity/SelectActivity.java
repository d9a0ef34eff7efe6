/*
 * Lists every group of Config.getSourceMap() in comparator order, each with a check box set from
 * the kept choice. Each BaseSourceGroupElement pairs a group with its enabled flag. A tap flips
 * that flag, redraws the rows and calls onItemSelected, which writes the enabled names back to the
 * preferences as a comma-joined string. MainActivity reads that string in onResume, so the change
 * shows on return.
 */
package com.lanrevo.android.mostwanted.activity;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ListView;

import com.lanrevo.android.mostwanted.Config;
import com.lanrevo.android.mostwanted.OnItemSelected;
import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.model.BaseSourceGroupElement;
import com.lanrevo.android.mostwanted.source.group.BaseSourceGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Choice of the shown groups: every group with an on/off box. A tap switches the box and keeps the
 * choice.
 */
public class SelectActivity extends BaseListActivity implements OnItemSelected {

    /**
     * One element per group, in display order. Their enabled flags are the state that
     * onItemSelected saves.
     */
    private final List<BaseSourceGroupElement> elements = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        // getRequests() gives the kept names, e.g. A,B. A group starts checked when its name
        // equals one of the pieces exactly.
        List<String> names = Arrays.asList(getRequests().split(","));
        List<BaseSourceGroup> groups = new ArrayList<>(Config.getSourceMap().values());
        groups.sort(comparator);
        for (BaseSourceGroup group : groups) {
            elements.add(new BaseSourceGroupElement(group, names.contains(group.getName())));
        }
        ArrayAdapter<BaseSourceGroupElement> adapter = new ArrayAdapter<BaseSourceGroupElement>(this, R.layout.item_row, elements) {
            @Override
            public View getView(int position, View row, ViewGroup parent) {
                BaseSourceGroupElement element = getItem(position);
                row = bindRow(row, parent, element.source.getFlagid(), getName(element.source));
                // Rows are reused, so the box is set on every bind, not only when it is first made
                // visible.
                CheckBox check = row.findViewById(R.id.check);
                check.setVisibility(View.VISIBLE);
                check.setChecked(element.enabled);
                return row;
            }
        };
        ListView list = findViewById(R.id.list);
        list.setAdapter(adapter);
        list.setOnItemClickListener((parent, view, position, id) -> {
            // XOR with true flips the flag.
            elements.get(position).enabled ^= true;
            adapter.notifyDataSetChanged();
            onItemSelected();
        });
    }

    /**
     * Keeps the comma-joined names of the enabled groups.
     */
    @Override
    public void onItemSelected() {
        StringBuilder requests = new StringBuilder();
        for (BaseSourceGroupElement element : elements) {
            if (element.enabled) {
                // A comma goes only between names, e.g. enabled A and C give A,C. With none
                // enabled, nothing is appended.
                if (requests.length() > 0) {
                    requests.append(",");
                }
                requests.append(element.source.getName());
            }
        }
        // apply updates the in-memory preferences at once and writes to disk later, so
        // MainActivity's next read already sees the new value.
        getSharedPreferences(PREFS, MODE_PRIVATE).edit().putString(PREF_REQUESTS, requests.toString()).apply();
    }
}
