/*
 * Turns Interpol notice-search JSON into Person records and provides the settings that every
 * Interpol notice source shares. The instance initializer sets the base search URL, page size and
 * array resources; subclasses then add their own endpoint path in their own initializers.
 * readResponse fetches one search page, converts each entry of "_embedded.notices" with
 * buildPerson and keeps those that pass isPassed. loadAdditive later rebuilds a single person from
 * its details link and appends the image links from its images link. mapKeys turns the app's
 * generic search keys into query parameter names when the URL is built.
 */
package com.lanrevo.android.mostwanted.source;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.UrlContent;
import com.lanrevo.android.mostwanted.model.Country;
import com.lanrevo.android.mostwanted.model.Person;
import com.lanrevo.android.mostwanted.model.Response;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.time.format.DateTimeParseException;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class Interpol extends Source {

    /**
     * Static, so one map is shared by every Interpol subclass; getKeysMap returns it to
     * buildRequestParams, which drops any search key that has no entry here.
     */
    private final static Map<String, String> mapKeys = new HashMap<>();

    {
        // Superclass instance initializers run before subclass ones, so subclasses can already
        // read resultsInPage and urlSearch here when they append their endpoint and page size.
        resultsInPage = 160;
        urlSearch = "https://ws-public.interpol.int/notices/v1/";
        urlHomepage = "https://www.interpol.int/";
        flagid = R.drawable.flag_un; // this is neutral image
        wantedByArrayId = R.array.country_array;
        genderArrayId = R.array.gender_interpol_array;
    }

    static {
        // Each entry maps a generic key to a query name; for example PARAM_NAME with the value
        // "SMITH" becomes "name=SMITH" in the request.
        mapKeys.put(Source.PARAM_NAME, "name");
        mapKeys.put(Source.PARAM_FORENAME, "forename");
        mapKeys.put(Source.PARAM_NATIONALITY, "nationality");
        mapKeys.put(Source.PARAM_SEX_ID, "sexId");
        mapKeys.put(Source.PARAM_AGE_MIN, "ageMin");
        mapKeys.put(Source.PARAM_AGE_MAX, "ageMax");
        mapKeys.put(Source.PARAM_WANTED_BY, "wantedBy");
        mapKeys.put(Source.PARAM_FREE_TEXT, "free_text");
    }


    @Override
    public String buildRequestUrl(Map<String, String> mapParams) {
        // Uses the base builder with UTF-8 encoding, which joins the parameters with '&' because
        // subclass URLs already carry "?resultPerPage=...".
        return super.buildRequestUrl(mapParams);
    }

    //-- Response from the source
    @Override
    public Response readResponse(Map<String, String> mapParams) {
        // A null or non-object body ends the search with null before any JSON parsing is tried.
        String content = readContent(buildRequestUrl(mapParams));
        if (content == null || !content.startsWith("{"))
            return null;
        try {
            JSONObject json= new JSONObject( content ) ;
            // optInt gives 0 when the field is absent; total is the server's overall count, not
            // the number of notices on this page.
            int total = json.optInt( "total" );
            JSONObject embedded = json.optJSONObject( "_embedded" );
            // A missing "_embedded" or "notices" gives a null response rather than an empty one.
            if( embedded == null )
                return null;
            JSONArray notices = embedded.optJSONArray( "notices" );
            if( notices == null )
                return null;
            Response resp = new Response( total );
            for( int i = 0; i < notices.length(); i++ ) {
                JSONObject jsonPerson = notices.optJSONObject( i );
                if( jsonPerson == null )
                    continue;
                Person p = buildPerson( jsonPerson );
                // The base isPassed here only drops nulls, but a subclass such as InterpolUN can
                // narrow the list locally.
                if( isPassed( p, mapParams ) ) {
                    resp.addPerson( p );
                }
            }
            return resp;
        }catch(Exception e) {
            // Any failure while parsing or building, including JSON errors, is printed and turns
            // the whole page into a null response.
            e.printStackTrace();
        }
        return null;
    }


    @Override
    protected boolean isPassed(Person p, Map<String,String> mapParams) {
        return p != null; // already all filtered in request
    }


    /**
     * Used both for search entries and for full detail documents in loadAdditive, so fields that
     * appear only in the details are filled only after loadAdditive.
     */
    private Person buildPerson( JSONObject jsonPerson ) {
        // Matches birth dates given as year/month/day, such as "1980/05/17".
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("yyyy/MM/dd");
        Person p = new Person();
        p.setAttribute( jsonPerson, "entity_id" );
        // Joins the Latin and original-script forms with " / " when both are present.
        p.setAttribute( jsonPerson, "name", "name+name_in_original_script", " / " );
        p.setAttribute( jsonPerson, "forename", "forename+forename_in_original_script", " / " );
        p.setAttribute( jsonPerson, "sex_id" );
        p.setAttribute( jsonPerson, "details_url", "_links.self.href" );
        p.setAttribute( jsonPerson, "images_url", "_links.images.href" );
        p.setAttributeFromArray( jsonPerson, "nationality", "nationalities", ", " );
        p.setAttributeFromArray( jsonPerson, "languages", "languages_spoken_ids", ", " );

        String entityId = p.getValue("entity_id");
        if( entityId != null ) {
            // Slashes in the id become dashes so it can be used as a fragment; an id "2020/123"
            // yields urlHomepage + "#2020-123".
            String fileUrl = urlHomepage + "#" + entityId.replace( "/", "-" );
            p.setValue("original_url", fileUrl );
            // The file entry holds the URL and the name joined by a section sign.
            p.getLstFiles().add( fileUrl + "\u00a7" + p.getValue("name") );
        }

        StringBuilder born = new StringBuilder();


        // optString returns "" for an absent key and "null" for a JSON null, so both count as
        // missing before the code falls back to "birth_date".
        String date_of_birth = jsonPerson.optString( "date_of_birth" );
        if( date_of_birth.isEmpty() || "null".equals( date_of_birth ) )
            date_of_birth = jsonPerson.optString( "birth_date" );
        if( !date_of_birth.isEmpty() && !"null".equals( date_of_birth ) ) {
            born.append( date_of_birth );
            // if the date contains only the year, then add 07/01 to this date (the middle of the year)
            String birthdate = date_of_birth;
            if( date_of_birth.length() == 4 )
                birthdate = date_of_birth + "/07/01";
            try {
                // The age is the number of whole years; someone born 40 years and 2 months ago
                // gets "40". If parsing fails, no age is set and born holds only the raw date.
                String age = "" + Period.between( LocalDate.parse( birthdate, dtf ), LocalDate.now()).getYears();
                p.setValue("age", age );
                born.append( " (" ).append( age ).append( ")" );
            }catch(DateTimeParseException e) { e.printStackTrace(); }
        }
        String place_of_birth = jsonPerson.optString( "place_of_birth" );
        String country_of_birth = jsonPerson.optString( "country_of_birth_id" );
        // The raw country id is stored as given, while the born text gets the readable name from
        // Country.getCountryString.
        p.setAttribute( jsonPerson, "birth_country", "country_of_birth_id" );
        if( !place_of_birth.isEmpty() && !"null".equals( place_of_birth ) ) {
            // The result has the form "date (age),\nplace, country\n(as birth name)", and each
            // piece is left out when it is missing.
            if( born.length() > 0 )
                born.append( ",\n" );
            born.append( place_of_birth );
            if( !country_of_birth.isEmpty() && !"null".equals( country_of_birth ) )
                born.append( ", " ).append( Country.getCountryString( country_of_birth ));
        }
        String name_at_birth = jsonPerson.optString( "name_at_birth" );
        if( !name_at_birth.isEmpty() && !"null".equals( name_at_birth ) ) {
            born.append("\n(as ").append(name_at_birth).append(")");
        }
        p.setValue("born", born.toString());

        // Starts with sex, weight and height joined by ", ". Hair and eyes follow on the same
        // line, and distinguishing marks go on a new line.
        StringBuilder body = new StringBuilder( Person.getAttribute( jsonPerson, "sex_id+weight+height", ", ") ); // params: json, keys joined by '+', separator between two fields
        String hairs = Person.getAttributeFromArray( jsonPerson, "hairs_id" );
        if( hairs != null && !hairs.isEmpty() && !"null".equals( hairs ) ) {
            if( body.length() > 0 )
                body.append( ", " );
            body.append( hairs ).append( " hair" );
        }
        String eyes = Person.getAttributeFromArray( jsonPerson, "eyes_colors_id" );
        if( eyes != null && !eyes.isEmpty() && !"null".equals( eyes ) ) {
            if( body.length() > 0 )
                body.append(", ");
            body.append( eyes ).append( " eyes" );
        }
        String distinguishing_marks = jsonPerson.optString( "distinguishing_marks" );
        if( !distinguishing_marks.isEmpty() && !"null".equals( distinguishing_marks ) ) {
            if( body.length() > 0 )
                body.append( "\n" );
            body.append( distinguishing_marks );
        }
        p.setValue("body_attributes", body.toString());

        p.setAttribute( jsonPerson, "father", "father_name+father_forename", ", " );
        p.setAttribute( jsonPerson, "mother", "mother_name+mother_forename", ", " );

        // These values come from the notice itself; when arrest warrants are present, they are
        // replaced by the issuing countries listed in the warrants.
        p.setAttribute( jsonPerson, "wanted_by", "issuing_country" );
        p.setAttribute( jsonPerson, "wanted_country", "issuing_country" );
        p.setAttribute( jsonPerson, "event", "date_of_event" );
        p.setAttributeFromArray( jsonPerson, "place", "adresses", ";\n" );
        p.setAttribute( jsonPerson, "place", "place" );
        p.setAttributeFromArray( jsonPerson, "preferred_countries", "countries_likely_to_be_visited", ", " );
        p.setAttribute( jsonPerson, "thumbnail_url", "_links.thumbnail.href" );

        JSONArray warrants = jsonPerson.optJSONArray( "arrest_warrants" );
        if( warrants != null ) {
            StringBuilder subject = new StringBuilder();
            StringBuilder iCountries = new StringBuilder();
            for (int i = 0; i < warrants.length(); i++) {
                JSONObject warrant = warrants.optJSONObject( i );

                final String charge = warrant.optString( "charge" );
                // Duplicates are found by substring containment, so a charge that is part of an
                // earlier one is also skipped.
                if( !charge.isEmpty() && !subject.toString().contains( charge ) ) { // do not add again, if exists
                    if( subject.length() > 0 )
                        subject.append( ", " );
                    subject.append( charge );
                }
                final String issIso2 = warrant.optString( "issuing_country_id" );
                // Collects distinct issuing country ids in order, for example "US, FR".
                if( !issIso2.isEmpty() && !iCountries.toString().contains( issIso2 ) ) {
                    if( iCountries.length() > 0 )
                        iCountries.append( ", " );
                    iCountries.append( issIso2 );
                }
            }
            p.setValue("subject", subject.toString());
            p.setValue("wanted_by", iCountries.toString());
            p.setValue("wanted_country", iCountries.toString());
        }

        // Each alias gives its name on a new line and its forename after ", ". Empty, "null" and
        // "-" values are skipped, so two aliases, one with forename "JOHN" and one with forename
        // "-", give "DOE, JOHN\nROE".
        JSONArray aliases = jsonPerson.optJSONArray( "aliases" );
        if( aliases != null ) {
            StringBuilder link = new StringBuilder();
            for( int i = 0; i < aliases.length(); i++ ) {
                JSONObject o = aliases.optJSONObject( i );
                String name = o.optString( "name" );
                String forename = o.optString( "forename" );
                if( !name.isEmpty() && !"null".equals( name ) && ! "-".equals( name ) ) {
                    if( link.length() > 0 )
                        link.append( "\n" );
                    link.append( name );
                }
                if( !forename.isEmpty() && !"null".equals( forename ) && ! "-".equals( forename ) ) {
                    if( link.length() > 0 )
                        link.append( ", " );
                    link.append( forename );
                }
            }
            p.setValue("alias", link.toString() );
        }

        p.setAttribute( jsonPerson, "summary" );

        // Builds "reference, reference date" and then adds ", S/RES/" plus the resolution, so a
        // resolution "1267" gives a value ending in "S/RES/1267".
        String un_reference = Person.getAttribute( jsonPerson, "un_reference+un_reference_date", ", " );
        StringBuilder sbUnreference = new StringBuilder();
        if( un_reference != null && !un_reference.isEmpty() )
            sbUnreference.append( un_reference );
        String un_resolution = jsonPerson.optString( "un_resolution" );
        if( !un_resolution.isEmpty() && !"null".equals( un_resolution ) ) {
            if( sbUnreference.length() > 0 )
                sbUnreference.append(", ");
            sbUnreference.append( "S/RES/" ).append( un_resolution );

        }
        p.setValue("un_reference", sbUnreference.toString());

        // Tags the person with this source's name so that later steps can find the source that
        // produced it.
        p.setSourceKey( getName() );

        return p;
    }


    //-- The full info about the missing, wanted person. Second collection of attributes.
    @Override
    public Person loadAdditive( Person p ) {
        // 1. read all details and add this to the person
        final String detailsUrl = p.getValue( "details_url" );
        // Without a details link, the person found by the search is kept, and the images step
        // reads the images link from it.
        if( detailsUrl != null ) {
            final String details = UrlContent.getInstance().readContent( detailsUrl );
            if( details != null && details.startsWith( "{" ) ) {
                try {
                    JSONObject json = new JSONObject( details );
                    // Replaces the search-time person with a new one built from the detail
                    // document, so the images link below comes from the details.
                    p = buildPerson( json );
                }catch( JSONException e ) {
                    // Unlike readResponse, JSON errors here escape as unchecked exceptions instead
                    // of giving null.
                    throw new RuntimeException( e );
                }
            }
        }
        // 2. read all images and add this to the person
        final String imagesUrl = p.getValue( "images_url" );
        if( imagesUrl != null ) {
            final String images = UrlContent.getInstance().readContent( imagesUrl );
            if( images != null && images.startsWith( "{" ) ) {
                try {
                    JSONObject json = new JSONObject( images );
                    JSONObject embedded = json.optJSONObject( "_embedded" );
                    if( embedded != null ) {
                        JSONArray jimages = embedded.optJSONArray( "images" );
                        if( jimages != null ) {
                            for( int i = 0; i < jimages.length(); i++ ) {
                                // Appends the self link of each image entry, in the order the
                                // server lists them.
                                p.getLstImages().add( Person.getAttribute( jimages.optJSONObject( i ), "_links.self.href" ) );
                            }
                        }
                    }

                }catch( JSONException e ) {
                    throw new RuntimeException( e );
                }
            }
        }
        return p;
    }


    @Override
    public Map<String, String> getKeysMap() {
        return mapKeys;
    }


}
