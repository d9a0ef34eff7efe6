/*
 * Takes the source and filter map from the intent, runs source.readResponse through
 * runWithProgress, and fills the list in show. The persons and titles lists share positions, so a
 * tap opens PersonActivity with the person at that position and the same source.
 */
package com.lanrevo.android.mostwanted.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.model.Person;
import com.lanrevo.android.mostwanted.model.Response;
import com.lanrevo.android.mostwanted.source.Source;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Reads the source off the main thread behind a progress dialog, then lists one row per person.
 */
public class ResultActivity extends BaseListActivity {

    /**
     * Kept in a field because show and the click handler both need it after onCreate.
     */
    private Source source;
    private final List<Person> persons = new ArrayList<>();

    @Override
    @SuppressWarnings("unchecked")
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        source = (Source) getIntent().getSerializableExtra(Source.PARAM_SOURCE);
        Map<String, String> mapParams = (Map<String, String>) getIntent().getSerializableExtra(Source.PARAM_MAP);
        setTitle(source.getName());
        runWithProgress(source.getName(), getString(R.string.searching), () -> source.readResponse(mapParams), this::show);
    }

    private void show(Response response) {
        TextView info = findViewById(R.id.info);
        info.setVisibility(View.VISIBLE);
        // The sources in this code return null on a failed read or unreadable answer. The info
        // line then says so and the list stays empty.
        if (response == null) {
            info.setText(R.string.no_response);
            return;
        }
        persons.addAll(response.getPersonlist());
        // Sources that filter on the device give no total; then the persons shown are all found.
        int total = response.getTotalPersons() == 0 ? persons.size() : response.getTotalPersons();
        // Example: a server total of 120 with 50 persons received fills the total string with 120
        // and 50. A total of 0 with 8 persons gives 8 and 8.
        info.setText(getString(R.string.total, total, persons.size()));
        List<String> titles = new ArrayList<>();
        for (Person person : persons) {
            // Titles come from the source, so each source decides how a person reads in the list.
            titles.add(source.getBigTitle(person));
        }
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, titles));
        list.setOnItemClickListener((parent, view, position, id) -> startActivity(new Intent(this, PersonActivity.class)
                .putExtra(Source.PARAM_SOURCE, source)
                .putExtra(Source.PARAM_PERSON, persons.get(position))));
    }
}
