/*
 * Searches a terrorist list by POSTing a JSON body to a fixed URL and reads the records from its
 * "data" array. Each record's "FullName" text is split into an entity id, name, optional alias,
 * birth date and birthplace, and the age is worked out from the birth date. Only the name goes to
 * the server; isPassed applies the age limits locally. loadAdditive makes no further request.
 */
package com.lanrevo.android.mostwanted.source;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.UrlContent;
import com.lanrevo.android.mostwanted.model.Person;
import com.lanrevo.android.mostwanted.model.Response;

import java.time.LocalDate;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONObject;

public class RosfinmonitoringRU extends Source {

    private final static Map<String, String> mapKeys = new HashMap<>();
    private final static Map<String, String> mapHeader = new HashMap<>();


    {
        // Sent as pageLength in the POST body, so one request asks for up to 50000 rows and no
        // paging is done.
        resultsInPage = 50000;
        urlSearch = "https://www.fedsfm.ru/TerroristSearch";
        name = Source.SOURCE_ROSFINMONITORING_RU; //"Росфинмониторинг - Федеральная служба по финансовому мониторингу"
        type = TYPE.WANTED;
        logoid = R.drawable.logo_ru_rosfinmonitoring;
        flagid = R.drawable.flag_ru;
        urlHomepage = "https://www.fedsfm.ru/documents/terrorists-catalog-portal-act";
    }

    static {
        mapKeys.put(Source.PARAM_NAME, "searchText");
        mapKeys.put(Source.PARAM_AGE_MIN, "ageMin");
        mapKeys.put(Source.PARAM_AGE_MAX, "ageMax");
        // Sent with every POST so that the server reads the body as JSON.
        mapHeader.put("Content-Type","application/json");
    }


    @Override
    public String buildRequestUrl(Map<String, String> mapParams) {
        // The URL never carries parameters; the search goes in the body built by getPost.
        return urlSearch;
    }


    //-- Response from the source
    @Override
    public Response readResponse(Map<String, String> mapParams) {

        String content = UrlContent.getInstance().readContentFromPostJson( urlSearch, getPost( mapParams ), mapHeader );
        if( content == null || !content.startsWith( "{" ) )
            return null;

        try {
            JSONObject json= new JSONObject( content ) ;
            // Uses the server's "recordsFiltered" count as the total, which is 0 if it is absent.
            int total = json.optInt( "recordsFiltered" );
            JSONArray notices = json.optJSONArray( "data" );
            if( notices == null )
                return null;
            Response resp = new Response( total );
            for( int i = 0; i < notices.length(); i++ ) {
                JSONObject jsonPerson = notices.optJSONObject( i );
                if( jsonPerson == null )
                    continue;
                Person p = buildPerson( jsonPerson );
                if( isPassed( p, mapParams ) )
                    resp.addPerson( p );
            }
            return resp;
        }catch(Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    @Override
    protected boolean isPassed(Person p, Map<String,String> mapParams) {
        if( p == null )
            return false;
        String ageMin = mapParams.get( Source.PARAM_AGE_MIN );
        String ageMax = mapParams.get( Source.PARAM_AGE_MAX );
        // When either bound is given, a person with no known age (a negative value) is rejected;
        // with ageMin "30", an age of 25 fails. A non-numeric bound throws NumberFormatException.
        if( ageMin != null || ageMax != null ) {
            int age = p.getAge();
            if( age < 0 )
                return false;
            if( ageMin != null && age < Integer.parseInt( ageMin ) )
                return false;
            if( ageMax != null && age > Integer.parseInt( ageMax ) )
                return false;
        }
        return true;
    }


    private Person buildPerson( JSONObject jsonPerson ) {
        DateTimeFormatter dtf = DateTimeFormatter.ofPattern("dd.MM.yyyy");
        Person p = new Person();
        String fullname = jsonPerson.optString( "FullName" );

        // FullName is read as "<id>. NAME, (ALIAS), date suffix;, PLACE;". Text with no '.' gives
        // null, which isPassed then drops.
        int pos1 = fullname.indexOf( "." );
        if( pos1 < 0 )
            return null;
        String entity = fullname.substring( 0, pos1 ).trim();
        p.setValue("entity_id", entity );
        fullname = fullname.substring( pos1 + 1 ).trim();
        String[] parts  = fullname.split( ", " );
        // Name, birth date and place are required; the alias is optional and shifts the indexes by
        // one, and a place missing after an alias is left empty.
        if( parts.length < 3 )
            return null;
        p.setValue("name", parts[ 0 ] );

        int pos = 1;
        if( parts[ pos ].startsWith( "(" ) ) {
            String alias = parts[ pos ].replace( "(", "" ).replace( ")", "" ).trim();
            // An alias that only repeats the name is not stored.
            if( !alias.equals( parts[ 0 ] ) )
                p.setValue("alias", alias);
            pos++;
        }
        // The fixed suffix and semicolons are stripped, leaving a date in dd.MM.yyyy form.
        String dob = parts[ pos++ ].replace( " \u0433.\u0440.", "" ).replace( ";", "" ).trim();
        // Only the piece right after the date is used as the place, so later comma-separated
        // pieces are not included.
        String pob = pos < parts.length ? parts[ pos ].replace( ";", "" ).trim() : "";

        String age = null;
        if( !dob.isEmpty() && !"null".equals( dob ) ) {
            // Any other date that is not dd.MM.yyyy throws DateTimeParseException. That is not
            // caught here, so readResponse discards the whole response.
            age = "" + Period.between( LocalDate.parse( dob, dtf ), LocalDate.now()).getYears();
            p.setValue("age", age );
        }

        StringBuilder born = new StringBuilder();
        if( !dob.isEmpty() && !"null".equals( dob ) ) {
            born.append( dob );
            if( age != null )
                born.append( " (" ).append( age ).append(" years)");
        }
        if( !pob.isEmpty() && !"null".equals( pob ) ) {
            if( born.length() > 0 )
                born.append( ",\n" );
            born.append( pob );
        }
        p.setValue("born", born.toString());

        return p;
    }


    private String getPost( Map<String, String> mapParams ) {
        // Only the name is sent, escaped by JSONObject.quote so that quotes in it keep the body
        // valid; the age limits are applied afterwards in isPassed.
        String name = mapParams.get( PARAM_NAME );
        // request body: {"rowIndex":0,"pageLength":<resultsInPage>,"searchText":"<name>"}
        return "{\"rowIndex\":0,\"pageLength\":"+resultsInPage+",\"searchText\":" + JSONObject.quote( name ) + "}";
    }

    @Override
    public Map<String, String> getKeysMap() {
        return mapKeys;
    }


    @Override
    public Person loadAdditive( Person p ) { return p; }
}
