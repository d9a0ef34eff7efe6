/*
 * Builds the request URL from the filter map, reads the JSON answer, and turns each object in its
 * items array into a Person with buildPerson. The server's total goes into the Response, so the
 * result screen can show how many matched against how many arrived. isPassed drops only null
 * persons, and loadAdditive returns the person unchanged.
 */
package com.lanrevo.android.mostwanted.source;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.model.Person;
import com.lanrevo.android.mostwanted.model.Response;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * FBI wanted list from the public JSON API. The server filters by the query parameters, and each
 * list item already holds every field.
 */
public class FbiUS extends Source {

    /**
     * SearchActivity shows a text field only for keys in this map, so the name field is the only
     * text field this source gets. Its spinners come from the array ids set in the constructor.
     */
    private static final Map<String, String> mapKeys = new HashMap<>();
    static {
        // Maps the app's filter keys to the query parameters of the list API.
        mapKeys.put(Source.PARAM_NAME, "title");
        mapKeys.put(Source.PARAM_SEX_ID, "sex");
        mapKeys.put(Source.PARAM_WANTED_BY, "field_offices");
        mapKeys.put(Source.PARAM_CRIME, "poster_classification");
    }

    public FbiUS() {
        // The page size is written into urlSearch, so at most 50 persons arrive per request.
        resultsInPage = 50;
        urlSearch = "https://api.fbi.gov/wanted/v1/list?pageSize=" + resultsInPage;
        name = Source.SOURCE_FBI_US;
        logoid = R.drawable.logo_us_fbi;
        flagid = R.drawable.flag_us;
        genderArrayId = R.array.gender_fbi_array;
        wantedByArrayId = R.array.field_office_fbi_array;
        crimeArrayId = R.array.crime_fbi_array;
        urlHomepage = "https://www.fbi.gov/wanted";
    }

    @Override
    public Response readResponse(Map<String, String> mapParams) {
        String content = readContent(buildRequestUrl(mapParams));
        // A failed read gives null, and an answer not starting with a brace is not a JSON object.
        // Both cases end with no response.
        if (content == null || !content.startsWith("{")) return null;
        try {
            JSONObject json = new JSONObject(content);
            JSONArray items = json.optJSONArray("items");
            // Without an items array the answer is treated like a failed read.
            if (items == null) return null;
            // optInt gives 0 when total is missing. ResultActivity then shows the count of persons
            // received instead.
            Response response = new Response(json.optInt("total"));
            for (int i = 0; i < items.length(); i++) {
                JSONObject item = items.optJSONObject(i);
                // Entries that are not objects are skipped rather than failing the whole list.
                if (item == null) continue;
                Person pers = buildPerson(item);
                if (isPassed(pers, mapParams)) {
                    response.addPerson(pers);
                }
            }
            return response;
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return null;
    }

    @Override
    protected boolean isPassed(Person pers, Map<String, String> queries) {
        return pers != null; // already filtered in request
    }

    private Person buildPerson(JSONObject item) {
        Person pers = new Person();
        pers.setAttribute(item, "entity_id", "uid");
        pers.setAttribute(item, "name", "title");
        pers.setAttributeFromArray(item, "alias", "aliases", ", ");
        pers.setAttribute(item, "nationality", "nationality");
        pers.setAttribute(item, "sex_id", "sex");
        // Only age_min becomes the shown age.
        pers.setAttribute(item, "age", "age_min");
        pers.setAttribute(item, "original_url", "url");
        pers.setAttributeFromArray(item, "subject", "subjects", ", ");
        pers.setAttribute(item, "reward", "reward_text");
        pers.setAttribute(item, "warning", "warning_message");
        pers.setAttribute(item, "description", "description");
        pers.setAttribute(item, "summary", "caution+remarks+details", "<br/>");
        pers.setAttributeFromArray(item, "wanted_by", "field_offices", ", ");
        pers.setValue("wanted_country", "US");

        StringBuilder born = new StringBuilder();
        String dates = Person.getAttributeFromArray(item, "dates_of_birth_used");
        if (dates != null) born.append(dates);
        String place = item.optString("place_of_birth");
        // optString gives an empty string for a missing key, and a JSON null can arrive as the
        // text null. Both count as no place.
        if (!place.isEmpty() && !"null".equals(place)) {
            // The comma and line break go in only when dates came first, so a lone place or lone
            // dates stand without a separator.
            if (born.length() > 0) born.append(",\n");
            born.append(place);
        }
        pers.setValue("born", born.toString());

        JSONArray images = item.optJSONArray("images");
        if (images != null) {
            for (int i = 0; i < images.length(); i++) {
                JSONObject image = images.optJSONObject(i);
                if (image == null) continue;
                pers.getLstImages().add(image.optString("original"));
                // Only index 0 supplies thumbnail_url, so a non-object first entry leaves the
                // person without a thumbnail.
                if (i == 0) pers.setValue("thumbnail_url", image.optString("thumb"));
            }
        }
        JSONArray files = item.optJSONArray("files");
        if (files != null) {
            for (int i = 0; i < files.length(); i++) {
                JSONObject file = files.optJSONObject(i);
                if (file == null) continue;
                // Stored as url§name so PersonActivity can split it into the row text and the
                // address the row opens.
                pers.getLstFiles().add(file.optString("url") + "\u00a7" + file.optString("name"));
            }
        }
        // Records which source built the person.
        pers.setSourceKey(getName());
        return pers;
    }

    @Override
    public Person loadAdditive(Person pers) {
        // The list item already holds every field, so there is nothing more to fetch.
        return pers;
    }

    @Override
    public Map<String, String> getKeysMap() {
        return mapKeys;
    }
}
