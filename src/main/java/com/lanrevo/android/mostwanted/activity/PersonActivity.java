/*
 * Takes the source and person as serialized extras and sets the title. It then runs
 * source.loadAdditive through runWithProgress and hands the result to show. show builds two
 * parallel lists, rows for the text and urls for the address each row opens. The lists are kept at
 * equal length so a tap's position indexes both. Rows come in three runs: labelled person values
 * in KEYS order, numbered images, then links and files.
 */
package com.lanrevo.android.mostwanted.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import com.lanrevo.android.mostwanted.Helps;
import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.model.Person;
import com.lanrevo.android.mostwanted.source.Source;

import java.util.ArrayList;
import java.util.List;

/**
 * A person's details after loadAdditive: each value with its label, then the images, links and
 * files, which open in the browser.
 */
public class PersonActivity extends BaseListActivity {

    /**
     * The person's keys in the order shown; each has its label in the string label_&lt;key&gt;.
     */
    private static final String[] KEYS = {Person.KEY_NAME, Person.KEY_FORENAME, Person.KEY_ALIAS, Person.KEY_AGE,
            Person.KEY_BORN, Person.KEY_SEX_ID, Person.KEY_NATIONALITY, Person.KEY_BIRTH_COUNTRY, Person.KEY_LANGUAGES,
            Person.KEY_BODY_ATTRIBUTES, Person.KEY_FATHER, Person.KEY_MOTHER, Person.KEY_SUBJECT, Person.KEY_WANTED_BY,
            Person.KEY_WANTED_COUNTRY, Person.KEY_STATUS, Person.KEY_EVENT, Person.KEY_PLACE,
            Person.KEY_PREFERRED_COUNTRIES, Person.KEY_REWARD, Person.KEY_WARNING, Person.KEY_DESCRIPTION,
            Person.KEY_SUMMARY, Person.KEY_UN_REFERENCE, Person.KEY_ENTITY_ID, Person.KEY_ORIGINAL_URL,
            Person.KEY_DETAILS_URL, Person.KEY_IMAGES_URL, Person.KEY_THUMBNAIL_URL};

    /**
     * Row texts. Each has its address at the same index in urls.
     */
    private final List<CharSequence> rows = new ArrayList<>();
    /**
     * The address each row opens, or null.
     */
    private final List<String> urls = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_list);
        Source source = (Source) getIntent().getSerializableExtra(Source.PARAM_SOURCE);
        Person person = (Person) getIntent().getSerializableExtra(Source.PARAM_PERSON);
        setTitle(source.getBigTitle(person));
        // show receives what loadAdditive returns, so any fields fetched there are shown.
        runWithProgress(source.getName(), getString(R.string.details), () -> source.loadAdditive(person), this::show);
    }

    private void show(Person person) {
        for (String key : KEYS) {
            String value = person.getValue(key);
            if (value != null) {
                // Only the summary is read as HTML. Every other value is shown as plain text.
                CharSequence text = Person.KEY_SUMMARY.equals(key) ? Helps.fromHtml(value) : value;
                // The label resource is looked up by name, e.g. key born gives label_born, so
                // every key in KEYS needs such a string.
                rows.add(TextUtils.concat(getString(Helps.getResId("label_" + key, R.string.class)), ":\n", text));
                // Values of keys ending in _url, such as original_url, make their row open that
                // value. Other rows get null and ignore taps.
                urls.add(key.endsWith("_url") ? value : null);
            }
        }
        for (int i = 0; i < person.getLstImages().size(); i++) {
            // Images are numbered from 1, e.g. the third image gives the image label followed by
            // 3.
            rows.add(getString(R.string.image) + " " + (i + 1));
            urls.add(person.getLstImages().get(i));
        }
        List<String> links = new ArrayList<>(person.getLstLinks());
        links.addAll(person.getLstFiles());
        for (String link : links) {
            // An entry is the address and its name joined by a section sign.
            String[] parts = link.split("\u00a7", 2);
            // Without a section sign the split gives one part, so the address doubles as the row
            // text. With one, e.g. url§Poster, the row reads Poster and opens url. The limit of 2
            // keeps any further section signs in the name.
            rows.add(parts[parts.length - 1]);
            urls.add(parts[0]);
        }
        ListView list = findViewById(R.id.list);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, rows));
        list.setOnItemClickListener((parent, view, position, id) -> {
            // Rows for plain values hold null here, so a tap on them does nothing.
            if (urls.get(position) != null) {
                openUrl(urls.get(position));
            }
        });
    }
}
