/*
 * Interpol UN individual-notice source: it points the shared Interpol settings at the UN persons
 * endpoint and checks each parsed person against the search values locally. isPassed requires
 * every supplied criterion to hold. Name and forename use a case-insensitive substring match, sex
 * uses a prefix match and ages are checked against numeric limits; nationality and wanted-by are
 * accepted without checks.
 */
package com.lanrevo.android.mostwanted.source;

import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.model.Person;

import java.util.Map;

public class InterpolUN extends Interpol {

    {
        name = "UN Notices - Individuals";
        // The base initializer has already set urlSearch and resultsInPage to 160, so this yields
        // the base URL plus "un/persons?resultPerPage=160".
        urlSearch += "un/persons?resultPerPage="+resultsInPage;
        logoid = R.drawable.logo_interpol_un;
        urlHomepage = "https://www.interpol.int/How-we-work/Notices/View-UN-Notices-Individuals";
    }

    // persons with unknown sex or age are not filtered out by those criteria
    @Override
    protected boolean isPassed( final Person p, final Map<String,String> mapParams ) {

        if( p == null )
            return false;

        boolean isPassed = true;
        // A failing criterion clears isPassed, but the loop still runs through the remaining keys;
        // null values are ignored.
        for( String key : mapParams.keySet() ) {
            String value = mapParams.get( key );
            if( value == null )
                continue;
            switch( key ) {
                case Source.PARAM_NAME:
                case Source.PARAM_FORENAME: {
                    final String val = p.getValue( key );
                    // The search value "smi" matches a stored "SMITH"; a person without this field
                    // fails.
                    if( val == null || !val.toUpperCase().contains( value.toUpperCase() ) )
                        isPassed = false;
                    break;
                }
                case Source.PARAM_NATIONALITY:
                    break;
                case Source.PARAM_SEX_ID: {
                    final String val = p.getValue( "sex_id" );
                    // A stored value "F..." passes the search value "F", and a person with no
                    // sex_id passes.
                    if( val != null && !val.startsWith( value ) )
                        isPassed = false;
                    break;
                }
                case Source.PARAM_AGE_MIN: {
                    final int age = p.getAge();
                    // An age of -1 means unknown, so the person passes. A non-numeric limit throws
                    // NumberFormatException.
                    if( age != -1 && age < Integer.parseInt( value ) )
                        isPassed = false;
                    break;
                }
                case Source.PARAM_AGE_MAX: {
                    final int age = p.getAge();
                    if( age != 0 && age > Integer.parseInt( value ) )
                        isPassed = false;
                    break;
                }
                case Source.PARAM_WANTED_BY: {

                    break;
                }
            }
        }
        return isPassed;
    }

}
