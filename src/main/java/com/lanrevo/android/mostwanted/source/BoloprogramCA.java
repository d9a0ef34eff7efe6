/*
 * Loads one page from the Canadian BOLO site, extracts the JSON array embedded after window.posts,
 * turns each entry into a Person and keeps those that pass the query filter. readResponse drives
 * the flow: buildRequestUrl supplies the fixed site URL, the inherited readContent loads it,
 * buildPerson maps JSON fields to Person attributes, and isPassed checks the queries against the
 * name and tags. loadAdditive adds nothing, since the list entries already carry their details.
 */
package com.lanrevo.android.mostwanted.source;

import com.lanrevo.android.mostwanted.Helps;
import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.model.Person;
import com.lanrevo.android.mostwanted.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class BoloprogramCA extends Source {

    /**
     * Query keys this source offers, each mapped to itself. getKeysMap exposes it, and isPassed
     * handles exactly these three keys.
     */
    private static final Map<String, String> mapKeys = new HashMap<>();
    static {
        mapKeys.put("name", "name");
        mapKeys.put("wantedBy", "wantedBy");
        mapKeys.put("poster", "poster");
    }

    public BoloprogramCA() {
        urlSearch = "https://www.boloprogram.org/";
        name = "Boloprogram";
        logoid = R.drawable.logo_ca_bolo;
        flagid = R.drawable.empty;
        wantedByArrayId = R.array.region_canada_array;
        crimeArrayId = R.array.crime_boloprogram_array;
        urlHomepage = "https://www.boloprogram.org/";

    }


    /**
     * Ignores the queries, so all filtering happens locally in isPassed after the whole page is
     * read.
     */
    public String buildRequestUrl(Map<String,String> queries) {
        return urlSearch;
    }

    /**
     * Response Object
     * @param intentKeywordsMap
     * @return
     */
    public Response readResponse(Map<String,String> intentKeywordsMap) {
        Response response = new Response(0);
        String url = buildRequestUrl(intentKeywordsMap);
        String content = readContent(url);
        // Returns null, not an empty Response, when the page or the embedded array cannot be read,
        // so callers must handle both cases.
        if (content == null || content.isEmpty()) return null;
        // The posts sit as a JavaScript literal between the window.posts assignment and the
        // closing script tag, and that text is parsed as a JSON array.
        String sub = Helps.getSubstring(content, "javascript\">window.posts =", "</script>");
        if (sub == null || sub.isEmpty()) return null;

        try {
            JSONArray jsonArray = new JSONArray(sub);
            for (int i = 0; i < jsonArray.length(); i++) {
                JSONObject jsonObj = jsonArray.optJSONObject(i);
                Person pers = buildPerson(jsonObj);
                // filter
                if (isPassed(pers, intentKeywordsMap)) {
                    response.addPerson(pers);
                }
            }
            return response;
        } catch (JSONException e) {
            // Malformed JSON is rethrown unchecked, so a broken page aborts the whole read instead
            // of returning a partial response.
            throw new RuntimeException(e);
        }
    }

    /**
     * Filter
     *
     * @param pers
     * @param queries
     * @return
     */
    protected boolean isPassed(final Person pers, final Map<String,String> queries) {
        if (pers == null) return false;

        String tags = pers.getValue("tags");
        // Persons without tags, or tagged arrested (case-sensitive substring), are dropped before
        // any query is checked.
        if (tags == null || tags.contains("arrested")) return false;
        // buildPerson stores the tags joined with ", ", and splitting on the same separator
        // recovers them. For example, "Ontario, wanted" gives Ontario and wanted.
        String[] myTags = tags.split(", ");

        String myQuery;
        String myValue;

        boolean match = true;
        // Every non-null query must match, and unknown keys are ignored.
        for (String key: queries.keySet()) {
            myQuery = queries.get(key);
            if (myQuery == null) continue;
            switch (key) {
                case "name":
                    myValue = pers.getValue("name");
                    // The name matches as a case-insensitive substring, so the query "smi" passes
                    // "John Smith".
                    if (myValue != null && myValue.toUpperCase().contains(myQuery.toUpperCase())) continue;
                    match = false;
                    break;
                case "wantedBy":
                // wantedBy and poster both need one tag equal to the query, ignoring case. With
                // tags "Ontario, wanted", "ontario" passes but "ont" does not.
                case "poster":
                    boolean found = false;
                    for (String s: myTags) {
                        if (s.equalsIgnoreCase(myQuery)) {
                            found = true;
                            break;
                        }
                    }
                    if (!found) match = false;
                    break;
            }
        }

        return match;
    }


    /**
     * Build a new Person with its attributes
     * @param jsonObj
     * @return
     */
    private Person buildPerson(JSONObject jsonObj) {
        Person pers = new Person();
        // The second argument is the Person key later read with getValue, and the third names the
        // JSON field.
        pers.setAttribute(jsonObj, "entity_id", "rank");
        pers.setAttribute(jsonObj, "name", "criminalName");
        pers.setAttribute(jsonObj, "original_url", "external_link");
        String s = pers.getValue("original_url");
        if (s != null && s.startsWith("http")) {
            // File entries pack a URL and a label separated by a section sign, with the person's
            // name as the label.
            pers.getLstFiles().add(s + "\u00a7" + pers.getValue("name"));
        }

        pers.setAttribute(jsonObj, "subject", "clause");
        pers.setAttribute(jsonObj, "status", "sides+arrested_label");
        pers.setAttribute(jsonObj, "wanted_by", "searched_by");
        pers.setAttribute(jsonObj, "reward", "reward");

        pers.setAttribute(jsonObj, "event", "what_where_when");

        // optString yields an empty string when poster is absent, so the thumbnail and image list
        // are set only for entries that have a poster.
        s = jsonObj.optString("poster");
        if (!s.isEmpty()) {
            pers.setValue("thumbnail_url", s);
            pers.getLstImages().add(s);
        }

        pers.setAttribute(jsonObj, "summary", "desc");
        pers.setAttributeFromArray(jsonObj, "tags", "tags", ", ");
        // Every person from this source is marked as wanted in Canada.
        pers.setValue("wanted_country", "CA");

        pers.setSourceKey(getName());
        return pers;
    }

    /**
     * Returns the person unchanged, since the list entry already holds all mapped fields.
     */
    public Person loadAdditive(Person pers) {
        return pers;
    }

    @Override
    public Map<String, String> getKeysMap() {
        return mapKeys;
    }

    @Override
    public String getBigTitle(Person pers) {
        return pers.getValue("name");
    }
}
