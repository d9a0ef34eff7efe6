/*
 * Calls each Source directly, without screens, against WantedServer, which startServer sets up
 * before each test. params turns key-value pairs into the filter map that readResponse takes.
 * names reduces a Response to its persons' KEY_NAME values in order, so most assertions compare
 * name lists. WantedServer returns its whole list for ENFAST, Boloprogram, Terorarananlar and MVD
 * whatever the query, so any narrowing seen for those is done by the source itself. Interpol, FBI
 * and Rosfinmonitoring answers can already be filtered by WantedServer.
 */
package com.lanrevo.android.mostwanted.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.lanrevo.android.mostwanted.model.Person;
import com.lanrevo.android.mostwanted.model.Response;
import com.lanrevo.android.mostwanted.stubs.WantedServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Each searchable source through the setting and the stand-in server, and the rules its filters
 * rest on.
 */
@RunWith(RobolectricTestRunner.class)
public class SourcesTest {

    @Before
    public void startServer() throws Exception {
        WantedServer.start();
    }

    @Test
    public void interpolYellowIsFilteredByTheServerAndLoadsDetailsAndImages() {
        // In WantedServer a sexId query parameter is compared with each notice's sex_id ignoring
        // case; the result keeps the data's order.
        Response response = new InterpolYellow().readResponse(params(Source.PARAM_SEX_ID, "F"));
        assertEquals(Arrays.asList("MARTIN", "SILVA"), names(response));
        // loadAdditive fetches the notice's detail and image answers for the first person.
        Person details = new InterpolYellow().loadAdditive(response.getPersonlist().get(0));
        // Only the date at the start and the place at the end are fixed; the text between them is
        // not checked, as with other born values below.
        assertTrue(details.getValue(Person.KEY_BORN).startsWith("2004/03/15 ("));
        assertTrue(details.getValue(Person.KEY_BORN).endsWith("Lyon, France"));
        assertEquals("MARTIN, Paul", details.getValue(Person.KEY_FATHER));
        assertEquals(Arrays.asList("https://ws-public.interpol.int/notices/v1/yellow/2021-11111/images/1"), details.getLstImages());
    }

    @Test
    public void interpolUnKeepsPersonsOfUnknownAgeUnderAMinimumAge() {
        InterpolUN un = new InterpolUN();
        // WantedServer's age bounds pass any notice whose date_of_birth is shorter than four
        // characters, since its age then stays -1.
        assertEquals(Arrays.asList("DOE", "SAMPLE"), names(un.readResponse(params(Source.PARAM_AGE_MIN, "60"))));
        Person unknownAge = new Person();
        unknownAge.setValue(Person.KEY_NAME, "DOE");
        // The same rule in isPassed: a person with a name but no age passes both bounds, 60 and
        // 70.
        assertTrue(un.isPassed(unknownAge, params(Source.PARAM_AGE_MIN, "60", Source.PARAM_AGE_MAX, "70")));
        Person tooYoung = new Person();
        tooYoung.setValue(Person.KEY_AGE, "51");
        // An age of 51 under a minimum of 60 is filtered out.
        assertTrue(!un.isPassed(tooYoung, params(Source.PARAM_AGE_MIN, "60")));
    }

    @Test
    public void enfastFiltersTheOverviewLocallyAndReadsTheDetailPage() {
        EnfastEU enfast = new EnfastEU();
        assertEquals(3, enfast.readResponse(new HashMap<>()).getPersonlist().size());
        // WantedServer's overview lists every person, so selecting DOE by the lowercase code "de"
        // is EnfastEU's own match.
        Response response = enfast.readResponse(params(Source.PARAM_WANTED_BY, "de"));
        assertEquals(Arrays.asList("DOE"), names(response));
        assertEquals(Arrays.asList("NOVAK"), names(enfast.readResponse(params(Source.PARAM_STATUS, "Arrested"))));
        assertEquals(Arrays.asList("DOE", "ROSSI"), names(enfast.readResponse(params(Source.PARAM_STATUS, "Wanted"))));
        Person doe = enfast.loadAdditive(response.getPersonlist().get(0));
        // The leading space is part of the expected forename.
        assertEquals(" John", doe.getValue(Person.KEY_FORENAME));
        assertEquals("Male", doe.getValue(Person.KEY_SEX_ID));
        assertEquals("Germany", doe.getValue(Person.KEY_WANTED_BY));
        assertEquals("Male, 180 cm, Brown eyes", doe.getValue(Person.KEY_BODY_ATTRIBUTES));
        // A link is stored as the URL, the section sign U+00A7, then its label.
        assertEquals(Arrays.asList("https://www.bka.de/\u00a7BKA"), doe.getLstLinks());
        // Index 1 is the detail page's picture; the entry before it is not checked here.
        assertEquals("https://eumostwanted.eu/sites/default/files/doe.jpg", doe.getLstImages().get(1));
    }

    @Test
    public void boloprogramMatchesWholeTagsAndDropsTheArrested() {
        BoloprogramCA bolo = new BoloprogramCA();
        // WantedServer sends the whole boloprogram array inside the page script, so these two
        // names are what BoloprogramCA itself keeps with no filter.
        assertEquals(Arrays.asList("Gary Example", "Linda Sample"), names(bolo.readResponse(new HashMap<>())));
        assertEquals(Arrays.asList("Linda Sample"), names(bolo.readResponse(params(Source.PARAM_WANTED_BY, "british columbia"))));
        // "Murd" is only part of a tag, so it matches nobody.
        assertEquals(0, bolo.readResponse(params(Source.PARAM_CRIME, "Murd")).getPersonlist().size());
    }

    @Test
    public void rosfinmonitoringSearchesWithoutANameAndDropsUnknownAgesUnderAnAgeBound() {
        RosfinmonitoringRU rosfin = new RosfinmonitoringRU();
        // With no searchText, optString gives "" in WantedServer's fedsfm, which every FullName
        // contains, so records come back up to pageLength (50 when absent).
        Response all = rosfin.readResponse(new HashMap<>());
        assertEquals(5, all.getPersonlist().size());
        // The fifth record's born value is a place only, with no date.
        assertEquals("Г. ОМСК", all.getPersonlist().get(4).getValue(Person.KEY_BORN));
        Response response = rosfin.readResponse(params(Source.PARAM_AGE_MAX, "40"));
        assertEquals(Arrays.asList("ПЕТРОВ ПЕТР ПЕТРОВИЧ", "КОЗЛОВ ОЛЕГ"), names(response));
        assertTrue(response.getPersonlist().get(1).getValue(Person.KEY_BORN).startsWith("03.04.1990 ("));
        assertEquals("PETROV PETR", response.getPersonlist().get(0).getValue(Person.KEY_ALIAS));
        // contains in WantedServer upper-cases both sides with Locale.ROOT, so lowercase Cyrillic
        // finds the uppercase name.
        assertEquals(Arrays.asList("ИВАНОВ ИВАН ИВАНОВИЧ"), names(rosfin.readResponse(params(Source.PARAM_NAME, "иванов"))));
    }

    @Test
    public void terorarananlarReadsEveryCategoryAndFiltersLocally() {
        TerorarananlarTR tr = new TerorarananlarTR();
        // WantedServer returns the whole terorarananlar object, so the age and name filters are
        // applied by TerorarananlarTR.
        assertEquals(Arrays.asList("DEMIR", "KAYA"), names(tr.readResponse(params(Source.PARAM_AGE_MIN, "50"))));
        Response response = tr.readResponse(params(Source.PARAM_NAME, "yil"));
        Person yilmaz = response.getPersonlist().get(0);
        assertEquals("https://terorarananlar.pol.tr/Arananlar/1.jpg", yilmaz.getValue(Person.KEY_THUMBNAIL_URL));
        assertEquals("1985, Ankara", yilmaz.getValue(Person.KEY_BORN));
    }

    @Test
    public void fbiMapsAnItemAndGivesNullForAnAnswerThatIsNotJson() {
        FbiUS fbi = new FbiUS();
        // WantedServer requires a field_offices value to appear in quotes inside an item's
        // field_offices array, so "dallas" must equal a whole office name.
        Response response = fbi.readResponse(params(Source.PARAM_NAME, "john", Source.PARAM_WANTED_BY, "dallas"));
        assertEquals(1, response.getTotalPersons());
        Person john = response.getPersonlist().get(0);
        assertEquals("JOHN EXAMPLE", john.getValue(Person.KEY_NAME));
        assertEquals("Johnny Ex, J. Example", john.getValue(Person.KEY_ALIAS));
        assertEquals(45, john.getAge());
        // Date and place are joined with ",\n".
        assertEquals("March 3, 1978,\nDallas, Texas", john.getValue(Person.KEY_BORN));
        assertEquals("https://www.fbi.gov/wanted/john-example/thumb.jpg", john.getValue(Person.KEY_THUMBNAIL_URL));
        // Files use the same URL, section sign, label form as ENFAST links.
        assertEquals(Arrays.asList("https://www.fbi.gov/wanted/john-example/download.pdf\u00a7English"), john.getLstFiles());
        assertEquals("<p>Wanted for a bank robbery.</p><br/><p>Has ties to Texas.</p>", john.getValue(Person.KEY_SUMMARY));
        // The wantedBy value is kept as given, and the country is set to US.
        assertEquals("dallas", john.getValue(Person.KEY_WANTED_BY));
        assertEquals("US", john.getValue(Person.KEY_WANTED_COUNTRY));
        assertEquals(Source.SOURCE_FBI_US, john.getSourceKey());
        assertEquals(Arrays.asList("MARY SAMPLE"), names(fbi.readResponse(params(Source.PARAM_SEX_ID, "female"))));

        // urlSearch is reachable from this package; WantedServer answers this path with a 404 and
        // an empty body, which is not JSON, so readResponse gives null.
        fbi.urlSearch = "https://api.fbi.gov/wanted/v1/unknown?pageSize=1";
        assertNull(fbi.readResponse(new HashMap<>()));
    }

    @Test
    public void mvdMapsARecordFiltersByAgeAndGivesNullForAnAnswerThatIsNotXml() {
        MvdBY mvd = new MvdBY();
        Person kovalev = mvd.readResponse(params(Source.PARAM_FORENAME, "андрей")).getPersonlist().get(0);
        assertEquals("КОВАЛЕВ", kovalev.getValue(Person.KEY_NAME));
        assertTrue(kovalev.getValue(Person.KEY_BORN).startsWith("14.05.1982 ("));
        assertEquals("ч. 2 ст. 209 УК", kovalev.getValue(Person.KEY_SUBJECT));
        assertEquals("г. Минск", kovalev.getValue(Person.KEY_PLACE));
        assertEquals("https://mvd.gov.by/upload/wanted/501.jpg", kovalev.getValue(Person.KEY_THUMBNAIL_URL));
        assertEquals("https://mvd.gov.by/ru/wanted/501", kovalev.getValue(Person.KEY_ORIGINAL_URL));
        assertEquals("BY", kovalev.getValue(Person.KEY_WANTED_COUNTRY));
        // A maximum age of 40 keeps two persons, in the XML's order.
        assertEquals(Arrays.asList("НОВИКОВА", "КОВАЛЬЧУК"), names(mvd.readResponse(params(Source.PARAM_AGE_MAX, "40"))));

        // The FBI list URL answers with JSON, which MvdBY cannot read as XML, so readResponse
        // gives null.
        mvd.urlSearch = "https://api.fbi.gov/wanted/v1/list";
        assertNull(mvd.readResponse(new HashMap<>()));
    }

    private static Map<String, String> params(String... keysAndValues) {
        Map<String, String> params = new HashMap<>();
        // Arguments are read in pairs; an odd count throws ArrayIndexOutOfBoundsException, and a
        // repeated key keeps its last value.
        for (int i = 0; i < keysAndValues.length; i += 2) {
            params.put(keysAndValues[i], keysAndValues[i + 1]);
        }
        return params;
    }

    private static List<String> names(Response response) {
        List<String> names = new ArrayList<>();
        for (Person person : response.getPersonlist()) {
            names.add(person.getValue(Person.KEY_NAME));
        }
        return names;
    }
}
