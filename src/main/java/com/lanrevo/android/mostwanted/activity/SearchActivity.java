/*
 * Shows only the inputs the source supports: a text field when its key is in getKeysMap(), and a
 * spinner when the source gives a positive array id. The parallel arrays pair each key with its
 * view id and spinner label by index, so their orders must match. search reads every field and
 * spinner back by the same indices and collects the filled ones into a map. It then starts
 * ResultActivity with that map and the source.
 */
package com.lanrevo.android.mostwanted.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.appcompat.app.AppCompatActivity;

import com.lanrevo.android.mostwanted.Helps;
import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.source.Source;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Search form of one source: a field for each key of its getKeysMap() and a spinner for each of
 * its arrays.
 */
public class SearchActivity extends AppCompatActivity {

    /**
     * TEXT_KEYS[i] belongs to the view TEXT_IDS[i], so both arrays must keep equal length and
     * order.
     */
    private static final String[] TEXT_KEYS = {Source.PARAM_NAME, Source.PARAM_FORENAME, Source.PARAM_NATIONALITY,
            Source.PARAM_FREE_TEXT, Source.PARAM_AGE_MIN, Source.PARAM_AGE_MAX};
    private static final int[] TEXT_IDS = {R.id.name, R.id.forename, R.id.nationality, R.id.free_text, R.id.age_min, R.id.age_max};
    /**
     * SPINNER_KEYS, SPINNER_IDS, SPINNER_LABELS and arrayIds in onCreate all line up by index.
     */
    private static final String[] SPINNER_KEYS = {Source.PARAM_WANTED_BY, Source.PARAM_SEX_ID, Source.PARAM_CRIME, Source.PARAM_STATUS};
    private static final int[] SPINNER_IDS = {R.id.wanted_by, R.id.sex_id, R.id.crime, R.id.status};
    private static final int[] SPINNER_LABELS = {R.string.label_wanted_by, R.string.label_sex_id, R.string.label_crime, R.string.label_status};

    private Source source;
    /**
     * The values of each shown spinner, one place behind its choices, whose first one sets no
     * filter.
     */
    private final String[][] spinnerValues = new String[SPINNER_KEYS.length][];

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        source = (Source) getIntent().getSerializableExtra(Source.PARAM_SOURCE);
        setTitle(source.getName());
        for (int i = 0; i < TEXT_KEYS.length; i++) {
            if (source.getKeysMap().containsKey(TEXT_KEYS[i])) {
                findViewById(TEXT_IDS[i]).setVisibility(View.VISIBLE);
            }
        }
        // Ordered like SPINNER_IDS: wanted by, gender, crime, status.
        int[] arrayIds = {source.getWantedByArrayId(), source.getGenderArrayId(), source.getCrimeArrayId(), source.getStatusArrayId()};
        for (int i = 0; i < SPINNER_IDS.length; i++) {
            // A zero or negative id means the source has no such choice. Its spinner stays hidden
            // and spinnerValues[i] stays null.
            if (arrayIds[i] <= 0) {
                continue;
            }
            spinnerValues[i] = getResources().getStringArray(arrayIds[i]);
            List<String> choices = new ArrayList<>();
            // The label takes position 0, so the value at index j of the array appears at position
            // j + 1.
            choices.add(getString(SPINNER_LABELS[i]));
            for (String value : spinnerValues[i]) {
                // Only the wanted-by spinner shows a code with its country name, e.g. DE becomes
                // DE (Germany). The value passed on stays the raw entry of spinnerValues.
                choices.add(SPINNER_IDS[i] == R.id.wanted_by ? Helps.getCountryKeyAndName(this, value) : value);
            }
            ArrayAdapter<String> adapter = new ArrayAdapter<>(this, android.R.layout.simple_spinner_item, choices);
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
            Spinner spinner = findViewById(SPINNER_IDS[i]);
            spinner.setAdapter(adapter);
            spinner.setVisibility(View.VISIBLE);
        }
        findViewById(R.id.search).setOnClickListener(view -> search());
    }

    /**
     * Hands the non-empty values on to the result list.
     */
    private void search() {
        HashMap<String, String> mapParams = new HashMap<>();
        for (int i = 0; i < TEXT_KEYS.length; i++) {
            // Values are trimmed, so a field holding only spaces sets no filter.
            String value = ((EditText) findViewById(TEXT_IDS[i])).getText().toString().trim();
            if (!value.isEmpty()) {
                mapParams.put(TEXT_KEYS[i], value);
            }
        }
        for (int i = 0; i < SPINNER_KEYS.length; i++) {
            int position = ((Spinner) findViewById(SPINNER_IDS[i])).getSelectedItemPosition();
            // Position 0 is the label and sets nothing. Position 2 maps back to
            // spinnerValues[i][1]. Hidden spinners are skipped by the null check.
            if (spinnerValues[i] != null && position > 0) {
                mapParams.put(SPINNER_KEYS[i], spinnerValues[i][position - 1]);
            }
        }
        // A HashMap is Serializable, so it can travel as an extra; ResultActivity reads it back
        // under PARAM_MAP.
        startActivity(new Intent(this, ResultActivity.class)
                .putExtra(Source.PARAM_SOURCE, source)
                .putExtra(Source.PARAM_MAP, mapParams));
    }
}
