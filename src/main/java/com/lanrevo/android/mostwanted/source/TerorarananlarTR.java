/*
 * Downloads one JSON list of wanted persons from urlSearch, turns each entry into a Person through
 * buildPerson and keeps the entries that isPassed accepts. The endpoint is sent no filter values,
 * so every read fetches the whole list and filters it locally. The top-level JSON object must hold
 * only arrays of person objects. getBigTitle later formats the name and age values that
 * buildPerson stores.
 */
package com.lanrevo.android.mostwanted.source;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.UrlContent;
import com.lanrevo.android.mostwanted.model.Person;
import com.lanrevo.android.mostwanted.model.Response;

import java.time.LocalDate;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class TerorarananlarTR extends Source {

    /**
     * Filter keys this source understands, each mapped to itself. They are exactly the keys that
     * isPassed switches on, and getKeysMap returns this shared static map.
     */
    private final static Map<String, String> mapKeys = new HashMap<>();
    static {
        mapKeys.put("name", "name");	            // Last name
        mapKeys.put("forename", "forename");	    // First name
        mapKeys.put("ageMin", "ageMin");    // Min age
        mapKeys.put("ageMax", "ageMax");    // Max age
    }

    /**
     * urlHomepage must be set here because buildPerson puts it in front of every image path.
     */
    public TerorarananlarTR() {
        urlSearch = "https://terorarananlar.pol.tr/ISAYWebPart/TArananlar/GetTerorleArananlarList";
        name = "T.C. İçişleri Bakanlığı Terör Arananlar";
        logoid = R.drawable.logo_tr_terorarananlar;
        flagid = R.drawable.flag_tr;
        urlHomepage = "https://terorarananlar.pol.tr";
    }

    /**
     * Returns an empty Response when the body is null or does not start with a brace. Returns null
     * when any step throws, such as a top-level value that is not an array and so fails the cast,
     * rather than skipping that key.
     */
    @Override
    public Response readResponse(final Map<String, String> filtersMap) {
        Response response = new Response(0);
        String jsonBlob = UrlContent.getInstance().readContentFromPostUrl(urlSearch,"", null);
        if(jsonBlob!=null && jsonBlob.startsWith("{" )) {
            try {
                JSONObject jObjectTop = new JSONObject(jsonBlob);
                Iterator<String> keys = jObjectTop.keys();
                while(keys.hasNext()) {
                    String key = keys.next();
                    JSONArray jArrayPersons = (JSONArray) jObjectTop.get(key);
                    for (int i = 0; i < jArrayPersons.length(); i++) {
                        // optJSONObject gives null for an array entry that is not an object, so
                        // that entry alone is skipped.
                        JSONObject jObject = jArrayPersons.optJSONObject(i);
                        if (jObject != null) {
                            Person person = buildPerson(jObject);
                            if(isPassed(person, filtersMap)){
                                response.addPerson(person);
                            }
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }
        return response;
    }

    /**
     * The filters never change the request; isPassed applies them after the download.
     */
    @Override
    public String buildRequestUrl(final Map<String, String> filtersMap) {
        return urlSearch;
    }

    /**
     * A person passes only if every non-null filter value matches. Unknown keys are ignored, and
     * an empty map lets everyone pass. A non-numeric age filter makes parseInt throw, which ends
     * readResponse with null.
     */
    @Override
    protected boolean isPassed(final Person person, final Map<String, String> filtersMap) {
        if (person == null)
            return false;

        boolean isPassed = true;
        for(String keyName : filtersMap.keySet()) {
            String filterValue = filtersMap.get(keyName);
            if(filterValue == null)
                continue;
            switch (keyName) {
                case "ageMin":
                    // A negative age is never rejected by either bound. With ageMin 30, age 25
                    // fails and age 30 passes.
                    int ageMin = person.getAge();
                    if (ageMin >= 0 && ageMin < Integer.parseInt(filterValue))
                        isPassed = false;
                    break;
                case "ageMax":
                    int ageMax = person.getAge();
                    if (ageMax >= 0 && ageMax > Integer.parseInt(filterValue))
                        isPassed = false;
                    break;
                case "name":
                case "forename":
                    String personValue = person.getValue(keyName);
                    // Case-insensitive substring test: the filter "ab" accepts a stored "XABY". A
                    // person with no stored value fails.
                    if(!(personValue != null && personValue.toUpperCase().contains(filterValue.toUpperCase())))
                        isPassed = false;
                    break;
            }
        }
        return isPassed;
    }

    private Person buildPerson(JSONObject jObject) {
        Person person = new Person();
        person.setAttribute(jObject, "entity_id", "ID");
        person.setAttribute(jObject, "name", "Soyadi");
        person.setAttribute(jObject, "forename", "Adi");
        JSONArray imageUrls = jObject.optJSONArray("GorselURL");
        if(imageUrls != null){
            for(int i = 0; i< imageUrls.length(); i++){
                String imageUrl = imageUrls.optString(i);
                // Each path is appended to urlHomepage with no separator added, and the first full
                // URL also becomes thumbnail_url.
                person.getLstImages().add(urlHomepage + imageUrl);
                if(i == 0)
                    person.setValue("thumbnail_url", person.getLstImages().get(i));
            }
        }
        // only a four-digit birth year is turned into an age
        String dogumTarihi = jObject.optString("DogumTarihi");
        // Age is the current calendar year minus this value, with month and day ignored. A
        // non-numeric four-character value makes parseInt throw, and readResponse then returns
        // null.
        if(dogumTarihi.length()==4 && !"null".equals(dogumTarihi)) {
            int age = Integer.parseInt(dogumTarihi);
            age = LocalDate.now().getYear() - age;
            person.setValue("age",age+"");
        }
        String dogumYeri = jObject.optString("DogumYeri");
        // Unless the birth value is the text "null", it goes in front of the birthplace, so born
        // reads "birth value, place".
        if(!"null".equals(dogumTarihi))
            dogumYeri = dogumTarihi + ", " + dogumYeri;
        person.setValue("born",dogumYeri);
        person.setAttribute(jObject, "reward","TKategoriAdi");
        person.setAttribute(jObject, "summary","TOrgutAdi");
        person.setSourceKey(this.getName());
        return person;
    }

    @Override
    public Map<String, String> getKeysMap() {
        return mapKeys;
    }

    @Override
    public Person loadAdditive(Person person) {
        return person;
    }

    /**
     * Builds "last, first (age)". The first name is left out when absent, and the age unless it is
     * positive: "A", "B" and 40 give "A, B (40)". Returns null when there is no last name.
     */
    @Override
    public String getBigTitle(Person person){
        String lastName = person.getValue("name");
        if(lastName != null && !lastName.isEmpty()) {
            StringBuilder sb = new StringBuilder(lastName);
            String value = person.getValue("forename");
            if (value != null)
                sb.append(", ").append(value);
            int age = person.getAge();
            if(age > 0)
                sb.append(" (").append(age).append(")");
            return sb.toString();
        }
        return null;
    }
}
