/*
 * Abstract base for all search sources: it defines the shared source names and search-parameter
 * keys, plus the configuration fields that subclass initializers fill in. Subclasses supply the
 * parsing, local filtering, detail loading and key mapping. Here, GET URLs are built by turning
 * generic parameters into source-specific names through getKeysMap, a display title is built for a
 * Person, and sources are ordered by name.
 */
package com.lanrevo.android.mostwanted.source;

import com.lanrevo.android.mostwanted.Helps;
import com.lanrevo.android.mostwanted.UrlContent;
import com.lanrevo.android.mostwanted.model.Person;
import com.lanrevo.android.mostwanted.model.Response;

import java.util.Map;

public abstract class Source extends BaseSource {

    public static final String SOURCE_INTERPOL_RED = "Interpol Red Notices";
    public static final String SOURCE_INTERPOL_YELLOW = "Interpol Yellow Notices";
    public static final String SOURCE_UN_NOTICE = "UN Notices - Individuals";
    public static final String SOURCE_ENFAST_EU = "ENFAST / Europol";
    public static final String SOURCE_MVD_BY = "МВД Республики Беларусь";
    public static final String SOURCE_BOLOPROGRAM_CA = "Boloprogram";
    public static final String SOURCE_FBI_US = "FBI - Federal Bureau of Investigation";
    public static final String SOURCE_TERORARANANLAR_TR = "T.C. İçişleri Bakanlığı Terör Arananlar";
    public static final String SOURCE_ROSFINMONITORING_RU = "Росфинмониторинг - Федеральная служба по финансовому мониторингу"; // Rosfinmonitoring.RU

    public static final String PARAM_FREE_TEXT = "free_text";
    public static final String PARAM_NAME = "name";
    public static final String PARAM_FORENAME = "forename";
    public static final String PARAM_NATIONALITY = "nationality";
    public static final String PARAM_SEX_ID = "sexId";
    public static final String PARAM_AGE_MIN = "ageMin";
    public static final String PARAM_AGE_MAX = "ageMax";
    public static final String PARAM_STATUS = "status";
    public static final String PARAM_CRIME = "poster";
    public static final String PARAM_WANTED_BY = "wantedBy";
    public static final String PARAM_RESULT_PER_PAGE = "resultPerPage";
    public static final String PARAM_PAGE = "page";
    public static final String PARAM_MAP = "mapParams";
    public static final String PARAM_SOURCE = "source";
    public static final String PARAM_PERSON = "person";


    /**
     * It may already contain a query string, which buildRequestUrl checks before choosing the
     * separator.
     */
    protected String urlSearch;
    protected int resultsInPage;
    protected int wantedByArrayId;
    protected int genderArrayId;
    protected int crimeArrayId;
    protected int statusArrayId;

    //------------------------------------------------------------
    // Getters:
    //------------------------------------------------------------
    public int getWantedByArrayId() {
        return wantedByArrayId;
    }

    public int getGenderArrayId() {
        return genderArrayId;
    }

    public int getCrimeArrayId() {
        return crimeArrayId;
    }

    public int getStatusArrayId() {
        return statusArrayId;
    }


    protected String buildRequestUrl(Map<String, String> mapParams, String urlEncode) {
        char separator = '&';
        // A URL with no '?' starts the query with '?'; one that already has a query gets '&'.
        if (!urlSearch.contains("?"))
            separator = '?';
        return urlSearch + separator + buildRequestParams(mapParams, urlEncode);
    }

    protected String buildRequestUrl(Map<String, String> mapParams) {
        return buildRequestUrl(mapParams, "UTF-8");
    }

    /**
     * Each generic key is turned into a query name through getKeysMap; keys without a mapping and
     * empty encoded values are skipped. The pair order follows the iteration order of the map
     * passed in.
     */
    protected String buildRequestParams(Map<String, String> mapParams, String urlEncode) {
        Map<String, String> mapKeys = getKeysMap();
        StringBuilder request = new StringBuilder();

        for (String key : mapParams.keySet()) {
            String paramName = mapKeys.get(key);
            String paramValue = Helps.getEncodedString(mapParams.get(key), urlEncode);
            if (paramName == null || paramValue == null || paramValue.isEmpty())
                continue;
            request.append("&").append(paramName).append("=").append(paramValue);
        }
        // Removes the leading '&'; with no parameters the result is "", so the URL ends with its
        // separator. For example, the values "John Doe" and "30" give "name=John+Doe&ageMin=30".
        String result = (request.length() > 1) ? request.substring(1) : request.toString();
        return result.replace(" ", "+");
    }

    /**
     * Returns null when there is no name; otherwise a name "DOE", forename "JOHN", age 45 and
     * nationality "FR" give "DOE, JOHN (45), FR". An age of 0 or below is left out.
     */
    public String getBigTitle( Person p ) {
        final String name = p.getValue( "name" );
        if( name == null || name.isEmpty() )
            return null;
        StringBuilder sb = new StringBuilder( name );
        final String forename = p.getValue( "forename" );
        if( forename != null )
            sb.append( ", " ).append( forename );
        final int age = p.getAge();
        if( age > 0 )
            sb.append(" (").append( age ).append( ")" );
        final String nationality = p.getValue( "nationality" );
        if( nationality != null )
            sb.append( ", " ).append( nationality );
        return sb.toString();
    }


    abstract public Response readResponse(Map<String, String> mapParams);

    abstract protected boolean isPassed(Person p, Map<String, String> mapParams );

    abstract public Person loadAdditive(Person p);

    abstract public Map<String, String> getKeysMap();


    //-- Reads info from the server (json file) as a string
    protected String readContent(String pathUrl) {
        return UrlContent.getInstance().readContent( pathUrl );
    }

    //-- compares one source to another, alphabetically
    public int compareTo( Source other ) {
        // A non-null source sorts after null; otherwise sources are ordered by comparing their
        // name strings.
        if( other == null )
            return 1;
        return name.compareTo(other.name);
    }

}
