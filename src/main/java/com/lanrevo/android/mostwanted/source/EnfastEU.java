/*
 * Scrapes the EU most-wanted site. readResponse loads the overview page and cuts the listing into
 * one HTML block per person. buildPerson maps each block's fields to Person attributes through
 * mapInternKeys, and isPassed then applies the queries locally. loadAdditive later fetches a
 * person's detail page from original_url to add body attributes, more images, a summary and its
 * links. Both static maps are filled once in the static initializer and are only read afterwards.
 */
package com.lanrevo.android.mostwanted.source;

import com.lanrevo.android.mostwanted.Helps;
import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.UrlContent;
import com.lanrevo.android.mostwanted.model.Person;
import com.lanrevo.android.mostwanted.model.Response;

import java.util.HashMap;
import java.util.Map;

public class EnfastEU extends Source {

    /**
     * Query keys offered through getKeysMap. isPassed also handles sexId, ageMin and ageMax, which
     * are not listed here.
     */
    private static final Map<String, String> mapKeys = new HashMap<>();
    /**
     * Maps the site's field names, with the field- prefix removed, to Person attribute keys.
     * Fields not listed here are not stored as attributes.
     */
    private static final Map<String, String> mapInternKeys = new HashMap<>();
    static {
        mapKeys.put("name", "name");
        mapKeys.put("forename", "forename");
        mapKeys.put("wantedBy", "wantedBy");
        mapKeys.put("status", "status");
        mapInternKeys.put("nid", "entity_id");
        mapInternKeys.put("title", "name");
        mapInternKeys.put("view-node", "original_url");
        mapInternKeys.put("enfast-country", "wanted_by");
        mapInternKeys.put("country-code", "wanted_country");
        mapInternKeys.put("crime", "subject");
        mapInternKeys.put("picture", "thumbnail_url");
        mapInternKeys.put("nationality", "nationality");
        mapInternKeys.put("languages", "languages");
        mapInternKeys.put("locations", "place");
        mapInternKeys.put("is-dangerous", "warning");
        mapInternKeys.put("state-of-case", "status");
        mapInternKeys.put("reward", "reward");
        mapInternKeys.put("alias", "alias");
        mapInternKeys.put("gender", "sex_id");
        mapInternKeys.put("date-of-birth", "born");

    }

    public EnfastEU() {
        urlSearch = "https://eumostwanted.eu/";
        name = "ENFAST / Europol";
        logoid = R.drawable.logo_enfast;
        flagid = R.drawable.flag_eu;
        wantedByArrayId = R.array.country_europe_array;
        statusArrayId = R.array.status_enfast_array;
        urlHomepage = "https://eumostwanted.eu";
    }

    @Override
    public String buildRequestUrl(Map<String,String> keywordsMap) {
        return urlSearch; // Keine Search URL
    }

    /**
     * Reads the overview page and filters the persons found on it.
     */
    public Response readResponse(Map<String,String> intentKeywordsMap) {

        Response response = new Response(0);

        String url = buildRequestUrl(intentKeywordsMap);
        String content = readContent(url);
        if (content == null || content.isEmpty()) return null;
        // Only the part between the listing container and the cookie text block holds person
        // entries. Null is returned when no such part is found.
        String sub = Helps.getSubstring(content, "views-element-container", "block-cookiestext");
        if (sub == null || sub.isEmpty()) return null;

        // Each views-row div starts one person. Any piece without a name makes buildPerson return
        // null, which isPassed rejects.
        String[] cutsFullPage = sub.split("<div class=\"views-row\">");
        for (String str : cutsFullPage) {
            Person person = buildPerson(str);

            // filter
            if (isPassed(person, intentKeywordsMap)) {
                response.addPerson(person);
            }
        }

        return response;
    }

    /**
     * Filter
     *
     * @param pers
     * @param queries
     * @return
     */
    protected boolean isPassed(Person pers, Map<String,String> queries) {
        if (pers == null) return false;

        boolean result = true;

        String myQuery;
        String myValue;
        int myNum;
        for (String key: queries.keySet()) {
            myQuery = queries.get(key);
            if (myQuery == null) continue;
            switch (key) {
                case "name":
                case "forename":
                    myValue = pers.getValue(key);
                    // Case-insensitive substring match, so "ann" passes "Hannah".
                    if (myValue != null && myValue.toUpperCase().contains(myQuery.toUpperCase())) continue;
                    result = false;
                    break;
                case "wantedBy":
                    myValue = pers.getValue("wanted_country");
                    // The query must equal wanted_country, ignoring case. A person without a
                    // country fails.
                    if (myValue != null && myValue.equalsIgnoreCase(myQuery)) continue;
                    result = false;
                    break;
                case "sexId":
                    myValue = pers.getValue("sex_id");
                    // Unlike the name and country checks, sex and status pass when the person
                    // lacks the value. Otherwise the stored value must start with the query,
                    // case-sensitive.
                    if (myValue != null && !myValue.startsWith(myQuery)) result = false;
                    break;
                case "status":
                    myValue = pers.getValue("status");
                    if (myValue != null && !myValue.startsWith(myQuery)) result = false;
                    break;
                case "ageMin":
                    myNum = pers.getAge();
                    // An age below zero counts as unknown and passes both bounds. For example,
                    // ageMin 30 rejects age 25 but keeps age -1. A non-numeric bound throws
                    // NumberFormatException.
                    if (myNum >= 0 && myNum < Integer.parseInt(myQuery)) result = false;
                    break;
                case "ageMax":
                    myNum = pers.getAge();
                    if (myNum >= 0 && myNum > Integer.parseInt(myQuery)) result = false;
                    break;
            }
        }

        return result;
    }


    /**
     * Build a new Person with its attributes
     * @param divStr
     * @return
     */
    private Person buildPerson(String divStr) {
        // Each field sits in its own div, so splitting on closing tags gives one field per piece.
        // The name comes from the views-field- class, and the content runs from field-content up
        // to the next tag.
        String[] stepsTag = divStr.split("</div>");
        Person pers = new Person();
        for (String str : stepsTag) {
            String fieldName = Helps.getSubstring(str, " views-field-", "\"");
            String fieldContent = Helps.getSubstring(str, "field-content\">", "<");

            if (fieldName == null || fieldName.isEmpty() || fieldContent == null || fieldContent.isEmpty()) continue;

            // For example, views-field-field-crime gives field-crime, then crime, which maps to
            // subject.
            String key = mapInternKeys.get(fieldName.replace("field-", ""));

            if (key == null) continue;

            if ("name".equals(key)) {
                // The part after the first comma becomes the forename, and the part before it
                // stays the name.
                String[] myNames = fieldContent.split(",");
                if (myNames.length > 1) {
                    pers.setValue("forename", myNames[1]);
                    fieldContent = myNames[0];
                }
            } else if ("original_url".equals(key)) {
                // A relative link is prefixed with the homepage URL. The file label uses the name
                // already stored, so it depends on the title field coming before view-node in the
                // block.
                if (!fieldContent.startsWith("http")) fieldContent = urlHomepage + fieldContent;
                pers.getLstFiles().add(fieldContent + "\u00a7" + pers.getValue("name"));
            }
            if ("thumbnail_url".equals(key)) {
                if (!fieldContent.startsWith("http")) fieldContent = urlHomepage + fieldContent;
                pers.getLstImages().add(fieldContent);
            }

            // Stored after prefixing, so original_url and thumbnail_url hold absolute URLs.
            pers.setValue(key, Helps.stripHtmlEntities(fieldContent));
        }

        pers.setSourceKey(getName());

        String str = pers.getValue("name");
        // Entries without a name, or named Arrested, yield null, so the filter in readResponse
        // drops them.
        if (str == null || "Arrested".equals(str)) return null;
        return pers;
    }


    /**
     * Load all details from webpage
     */
    @Override
    public Person loadAdditive(Person pers) {
        String urlWanted = pers.getValue("original_url");
        // A missing page or section returns the person with only the listing data.
        if (urlWanted == null) return pers;
        String content = UrlContent.getInstance().readContent(urlWanted);
        if (content == null || content.isEmpty()) return pers;
        String sub = Helps.getSubstring(content, "class=\"wanted_top_right\">", "class=\"wanted_group wanted_bottom\">");
        if (sub == null || sub.isEmpty()) return pers;

        StringBuilder bodyAttr = new StringBuilder();
        String attr;

        String[] fields = sub.split("<div class=\"field ");
        String fieldName;
        String fieldValue;
        for (String token : fields) {
            fieldName = Helps.getSubstring(token, "field--node-field-", " ");
            // field__label">Gender:</div>
            fieldValue = Helps.getSubstring(token + "XXX", "field__item\">", "XXX");

            if (fieldName == null || fieldValue == null) continue;
            fieldValue = Helps.stripAllHtml(fieldValue);

            if (fieldValue.isEmpty()) continue;
            // Fields whose name occurs in this joined string build the body description. For
            // example, gender Male and eye-colour Brown give "Male, Brown eyes".
            if ("gender+ethnic-origin+approximate-height+eye-colour".contains(fieldName)) {
                if (bodyAttr.length() > 0) bodyAttr.append(", ");
                bodyAttr.append(fieldValue);
                if ("eye-colour".equals(fieldName)) {
                    bodyAttr.append(" eyes");
                }
            }

            attr = mapInternKeys.get(fieldName);
            // wanted_by from the detail page is skipped so the listing value stays. Other mapped
            // values lose "by " and doubled spaces before they are stored.
            if (attr != null && !"wanted_by".equals(attr)) {
                pers.setValue(attr, Helps.stripHtmlEntities(fieldValue.replace("by ", "").replace("  ", " ").trim()));
            }
        }
        // Always set, even to an empty string when none of the body fields appeared.
        pers.setValue("body_attributes", bodyAttr.toString());

        sub = Helps.getSubstring(content, "class=\"wanted_top_left\">", "class=\"wanted_top_right\">");
        if (sub != null) {
            // Every img tag in the left column adds a picture, made absolute as in buildPerson and
            // appended after the listing thumbnail.
            String[] cuts = sub.split("<img ");
            for (String cut : cuts) {
                fieldValue = Helps.getSubstring(cut, " src=\"", "\"");
                if (fieldValue == null) continue;
                if (!fieldValue.startsWith("http")) fieldValue = urlHomepage + fieldValue;
                pers.getLstImages().add(fieldValue);
            }
        }

        sub = Helps.getSubstring(content, "<div  class=\"wanted_bottom_right\">", "<!--end_wanted-->");
        if (sub != null) {
            String[] cuts = sub.split("<div class=\"field ");
            StringBuilder summary = new StringBuilder();
            for (String cut : cuts) {
                // Drops each piece's text up to its first ">", which is the rest of the opening
                // div tag. A piece without ">" is kept whole, since indexOf returns -1 and
                // substring(0) is used.
                fieldValue = cut.substring(cut.indexOf(">") + 1);
                // clean summary
                fieldValue = fieldValue.replace("\\n", " ").replace("<br /><br />", "<br/>").replace("<br />-", "<br/>-").replace("<br />", " ");
                summary.append(fieldValue).append("<br/>");
            }
            fieldValue = summary.toString();
            pers.setValue("summary", fieldValue);

            // links in summary
            String[] cutLinks = fieldValue.split("<a ");
            for (String cutLink : cutLinks) {
                String url = Helps.getSubstring(cutLink, "href=\"", "\"");
                String name = Helps.getSubstring(cutLink, ">", "<");
                if (url != null && name != null) {
                    pers.getLstLinks().add(url + "\u00a7" + name);
                }
            }

        }

        return pers;
    }

    @Override
    public Map<String, String> getKeysMap() {
        return mapKeys;
    }

    @Override
    public String getBigTitle(Person pers) {
        // Returns null when there is no name. Name DOE, forename John and country FR give "DOE,
        // John, FR".
        String str = pers.getValue("name");
        if (str == null || str.isEmpty()) return null;
        StringBuilder sb = new StringBuilder(str);
        str = pers.getValue("forename");
        if (str != null) sb.append(", ").append(str);
        str = pers.getValue("wanted_country");
        if (str != null) sb.append(", ").append(str);

        return sb.toString();
    }
}
