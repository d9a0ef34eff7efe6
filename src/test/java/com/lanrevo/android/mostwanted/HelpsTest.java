/*
 * Checks helper behaviour under Robolectric with the app's resources: country names by key, HTML
 * entity and tag stripping, and substring extraction between markers. It also covers reading XML
 * nodes and attributes, converting nationalities and names to ISO codes, and reading URLs through
 * UrlContent once WantedServer is started. The expected values show the fallbacks the app relies
 * on, such as the key itself for an unknown country and null for missing nodes.
 */
package com.lanrevo.android.mostwanted;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.lanrevo.android.mostwanted.model.Country;
import com.lanrevo.android.mostwanted.stubs.WantedServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.w3c.dom.Element;

/**
 * The helpers that the sources and screens use: resources by name, HTML and XML text, countries
 * and the HTTP setting.
 */
@RunWith(RobolectricTestRunner.class)
public class HelpsTest {

    @Test
    public void countryNamesComeFromTheCountryStringsThroughR() {
        Context context = RuntimeEnvironment.getApplication();
        assertEquals("Germany", Helps.getCountryNameByKey(context, "de"));
        // An unknown key comes back as given, in lower case here and in upper case in the second
        // helper.
        assertEquals("zz", Helps.getCountryNameByKey(context, "zz"));
        assertEquals("DE (Germany)", Helps.getCountryKeyAndName(context, "DE"));
        assertEquals("ZZ", Helps.getCountryKeyAndName(context, "ZZ"));
    }

    @Test
    public void htmlTextHelpers() {
        assertEquals("Café \"Noir\"", Helps.stripHtmlEntities("Caf&amp;eacute; &quot;Noir&quot;"));
        assertEquals("bold text", Helps.stripAllHtml("class=\"x\"><b>bold</b>&nbsp;text"));
        assertEquals("b", Helps.getSubstring("a[b]c", "[", "]"));
        // When the end marker is missing, everything after the start marker is returned. A missing
        // start marker gives null.
        assertEquals("b]c", Helps.getSubstring("a[b]c", "[", ">"));
        assertNull(Helps.getSubstring("abc", "[", "]"));
    }

    @Test
    public void xmlHelpersReadNodesAndAttributesAndRejectOtherText() {
        Element root = UrlContent.getInstance().getRootElementFromXml("<list>\n<person id=\"7\"><name>Doe</name></person></list>");
        Element person = (Element) root.getElementsByTagName("person").item(0);
        assertEquals("7", Helps.getAttributeValue(person, "id"));
        assertEquals("Doe", Helps.getNodeValue(person, "name"));
        assertNull(Helps.getNodeValue(person, "age"));
        // A JSON answer gives null rather than an exception, which is the case MvdBY checks for
        // when its root is null.
        assertNull(UrlContent.getInstance().getRootElementFromXml("{\"not\": \"xml\"}"));
    }

    @Test
    public void countriesConvertBetweenNamesNationalitiesAndIsoCodes() {
        assertEquals("IT", Country.getIsoFromNat("Italian"));
        assertEquals("DE", Country.getIsoFromNat("German"));
        // A country name works as well as a nationality.
        assertEquals("FR", Country.getIsoFromNat("France"));
        assertNull(Country.getIsoFromNat("Martian"));
        // For a list of names, only the first one gives the code.
        assertEquals("FR", Country.getIso("France, Germany"));
        // Duplicate codes appear once, in first-seen order.
        assertEquals("Germany, France", Country.getCountryString("DE, FR, DE"));
    }

    @Test
    public void theServerSettingSendsEveryRequestToThatServerWithTheOriginalHost() throws Exception {
        WantedServer.start();
        // The request names the real API host but is answered by WantedServer, which filters by
        // title, so only the matching record comes back.
        String list = UrlContent.getInstance().readContent("https://api.fbi.gov/wanted/v1/list?title=mary");
        assertTrue(list.contains("MARY SAMPLE"));
        assertFalse(list.contains("JOHN EXAMPLE"));
        // An unknown path gives empty content, not null.
        assertTrue(UrlContent.getInstance().readContent("https://api.fbi.gov/other").isEmpty());
    }
}
