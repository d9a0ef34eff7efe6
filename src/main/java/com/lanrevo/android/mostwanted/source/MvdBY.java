/*
 * Fetches the whole list as XML from one fixed URL, builds a Person from each person element, and
 * keeps those that isPassed accepts. The Response total is the number of person elements read, not
 * the number kept. The result screen therefore shows how many the list holds against how many
 * matched. Age is computed from the birthdate when the record is built, and isPassed compares it
 * with the age bounds. loadAdditive returns the person as built.
 */
package com.lanrevo.android.mostwanted.source;

import com.lanrevo.android.mostwanted.Helps;
import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.UrlContent;
import com.lanrevo.android.mostwanted.model.Person;
import com.lanrevo.android.mostwanted.model.Response;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Wanted list of the Ministry of Internal Affairs of Belarus, read whole as XML; every filter is
 * applied locally.
 */
public class MvdBY extends Source {

    /**
     * Only name, forename and the two age bounds are listed, so the search form shows just those
     * text fields for this source.
     */
    private static final Map<String, String> mapKeys = new HashMap<>();
    static {
        mapKeys.put(Source.PARAM_NAME, "name");
        mapKeys.put(Source.PARAM_FORENAME, "forename");
        mapKeys.put(Source.PARAM_AGE_MIN, "ageMin");
        mapKeys.put(Source.PARAM_AGE_MAX, "ageMax");
    }

    public MvdBY() {
        urlSearch = "https://mvd.gov.by/ru/wanted/xml";
        name = Source.SOURCE_MVD_BY;
        logoid = R.drawable.logo_by_mvd;
        flagid = R.drawable.flag_by;
        urlHomepage = "https://mvd.gov.by";
    }

    @Override
    public String buildRequestUrl(Map<String, String> mapParams) {
        // The list takes no query parameters, because filtering happens in isPassed.
        return urlSearch;
    }

    @Override
    public Response readResponse(Map<String, String> mapParams) {
        Element root = UrlContent.getInstance().getRootElementFromUrl(buildRequestUrl(mapParams), "UTF-8");
        // A failed read or an answer that is not XML gives no result.
        if (root == null) return null;
        NodeList nodes = root.getElementsByTagName("person");
        // Example: 40 person elements with 3 matching give a total of 40 and a list of 3.
        Response response = new Response(nodes.getLength());
        for (int i = 0; i < nodes.getLength(); i++) {
            Person pers = buildPerson((Element) nodes.item(i));
            if (isPassed(pers, mapParams)) {
                response.addPerson(pers);
            }
        }
        return response;
    }

    @Override
    protected boolean isPassed(Person pers, Map<String, String> queries) {
        if (pers == null) return false;
        int age = pers.getAge();
        // Every given filter must hold. Keys not in the switch, such as the spinner keys, are
        // ignored.
        for (String key : queries.keySet()) {
            String query = queries.get(key);
            if (query == null) continue;
            switch (key) {
                case Source.PARAM_NAME:
                case Source.PARAM_FORENAME:
                    // The filter key is used directly as the person field key.
                    String value = pers.getValue(key);
                    // Case-insensitive substring match; a person without the field fails.
                    if (value == null || !value.toUpperCase().contains(query.toUpperCase())) return false;
                    break;
                case Source.PARAM_AGE_MIN:
                    // A negative age means unknown and never excludes.
                    if (age >= 0 && age < Integer.parseInt(query)) return false;
                    break;
                case Source.PARAM_AGE_MAX:
                    if (age >= 0 && age > Integer.parseInt(query)) return false;
                    break;
            }
        }
        return true;
    }

    /**
     * Reads one person element: surname, name, birthdate (dd.MM.yyyy), article, place, photo and
     * url, with the id as attribute.
     */
    private Person buildPerson(Element element) {
        Person pers = new Person();
        pers.setValue("entity_id", Helps.getAttributeValue(element, "id"));
        pers.setValue("name", Helps.getNodeValue(element, "surname"));
        pers.setValue("forename", Helps.getNodeValue(element, "name"));
        pers.setValue("subject", Helps.getNodeValue(element, "article"));
        pers.setValue("place", Helps.getNodeValue(element, "place"));

        String dob = Helps.getNodeValue(element, "birthdate");
        if (dob != null) {
            StringBuilder born = new StringBuilder(dob);
            try {
                // Full years between the birthdate and today, so a birthdate one day short of 30
                // years ago gives 29. Any text not in the dd.MM.yyyy pattern throws and goes to
                // the catch.
                String age = "" + Period.between(LocalDate.parse(dob, DateTimeFormatter.ofPattern("dd.MM.yyyy")), LocalDate.now()).getYears();
                pers.setValue("age", age);
                // born then reads the date followed by the age in brackets.
                born.append(" (").append(age).append(" years)");
            } catch (DateTimeParseException e) {
                // an unreadable date is shown as it is, without an age
            }
            pers.setValue("born", born.toString());
        }
        String photo = Helps.getNodeValue(element, "photo");
        if (photo != null) {
            // The photo path is appended to urlHomepage with nothing in between. The same address
            // serves as both the image and the thumbnail.
            pers.getLstImages().add(urlHomepage + photo);
            pers.setValue("thumbnail_url", urlHomepage + photo);
        }
        String url = Helps.getNodeValue(element, "url");
        // The page link is built the same way, as urlHomepage followed by the path.
        if (url != null) pers.setValue("original_url", urlHomepage + url);
        pers.setValue("wanted_country", "BY");
        pers.setSourceKey(getName());
        return pers;
    }

    @Override
    public Person loadAdditive(Person pers) {
        return pers;
    }

    @Override
    public Map<String, String> getKeysMap() {
        return mapKeys;
    }
}
