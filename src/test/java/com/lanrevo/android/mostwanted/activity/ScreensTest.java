/*
 * Drives the app's activities under Robolectric against WantedServer, one screen after another.
 * Robolectric records started activities instead of launching them, so each test reads the Intent
 * a click produced with shadowOf(...).getNextStartedActivity() and builds the next activity from
 * it with setup(). The helpers chain this. form builds a SearchActivity for a Source, and submit
 * clicks search and builds the ResultActivity. waitUntil polls while idling the main looper until
 * loaded data shows, and rows reads each list row's text. Every test relies on the server property
 * that startServer sets beforehand.
 */
package com.lanrevo.android.mostwanted.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import com.google.android.gms.ads.AdView;
import com.lanrevo.android.mostwanted.R;
import com.lanrevo.android.mostwanted.UrlContent;
import com.lanrevo.android.mostwanted.source.EnfastEU;
import com.lanrevo.android.mostwanted.source.FbiUS;
import com.lanrevo.android.mostwanted.source.InterpolUN;
import com.lanrevo.android.mostwanted.source.InterpolYellow;
import com.lanrevo.android.mostwanted.source.MvdBY;
import com.lanrevo.android.mostwanted.source.RosfinmonitoringRU;
import com.lanrevo.android.mostwanted.source.Source;
import com.lanrevo.android.mostwanted.source.TerorarananlarTR;
import com.lanrevo.android.mostwanted.stubs.WantedServer;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

/**
 * The start list, the choice of groups, a group's sources, the search form, results and details,
 * and the searches of FbiUS and MvdBY, through the app's own screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ScreensTest {

    @Before
    public void startServer() throws Exception {
        // start() creates the server only on its first call but sets UrlContent.PROPERTY_SERVER on
        // every call, so each test begins pointed at the server even after an earlier test
        // redirected the property.
        WantedServer.start();
    }

    @Test
    public void startListsShownGroupsByPriorityThenNameWithFlagAndAd() {
        // setup() takes the activity through create, start and resume, so the list and the ad
        // container are filled when it returns.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        List<String> names = rows(main);
        // Only the first four rows are pinned in order; the later groups are checked for presence
        // alone.
        assertEquals(Arrays.asList("Interpol", "International Criminal Court", "European Union", "Argentina"), names.subList(0, 4));
        assertTrue(names.containsAll(Arrays.asList("Kazakhstan", "Honduras", "Philippines")));
        ListView list = main.findViewById(R.id.list);
        // Position 2 is "European Union" by the order asserted above; a null convertView makes
        // getView build a fresh row, and the drawable's shadow tells which resource it came from.
        ImageView flag = list.getAdapter().getView(2, null, list).findViewById(R.id.icon);
        assertEquals(R.drawable.flag_eu, shadowOf(flag.getDrawable()).getCreatedFromResId());
        FrameLayout ad = main.findViewById(R.id.ad_view_container);
        assertTrue(ad.getChildAt(0) instanceof AdView);
    }

    @Test
    public void choiceIsKeptAndTheMainListFollowsIt() {
        SelectActivity select = Robolectric.buildActivity(SelectActivity.class).setup().get();
        ListView list = select.findViewById(R.id.list);
        assertTrue(((android.widget.CheckBox) list.getAdapter().getView(0, null, list).findViewById(R.id.check)).isChecked());
        // The click passes a null view, so the unchecked box read back on the next line can only
        // come from the adapter's data.
        list.performItemClick(null, 0, 0);
        assertFalse(((android.widget.CheckBox) list.getAdapter().getView(0, null, list).findViewById(R.id.check)).isChecked());

        // A MainActivity built after the click already lacks the unchecked first group, so the
        // choice outlives SelectActivity: the former second row is now first, and main has one row
        // fewer than the select list.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals("International Criminal Court", rows(main).get(0));
        assertEquals(rows(select).size() - 1, rows(main).size());
        // Menu item 0 of the main screen is expected to open SelectActivity.
        shadowOf(main).clickMenuItem(0);
        assertEquals(SelectActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void groupSourcesOpenTheWantedListTheHomepageOrTheSearchForm() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((ListView) main.findViewById(R.id.list)).performItemClick(null, rows(main).indexOf("Russia"), 0);
        // The group was clicked at the index of its name, so the test does not depend on the
        // sorted position of "Russia"; the source list is built from the Intent that click
        // recorded.
        SourceListActivity sources = Robolectric.buildActivity(SourceListActivity.class,
                shadowOf(main).getNextStartedActivity()).setup().get();
        ListView list = sources.findViewById(R.id.list);
        assertEquals(3, list.getCount());

        // A short click on row 0 opens its wanted list through ACTION_VIEW; the long-click
        // listener is then called directly, since ListView has no per-row long click to perform,
        // and opens the homepage instead.
        list.performItemClick(null, 0, 0);
        Intent browse = shadowOf(sources).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browse.getAction());
        assertEquals("https://мвд.рф/wanted", browse.getData().toString());
        list.getOnItemLongClickListener().onItemLongClick(list, null, 0, 0);
        assertEquals("https://мвд.рф/", shadowOf(sources).getNextStartedActivity().getData().toString());

        // Row 2 is a searchable source: it opens SearchActivity and hands over the Source object
        // itself as a Serializable extra.
        list.performItemClick(null, 2, 0);
        Intent search = shadowOf(sources).getNextStartedActivity();
        assertEquals(SearchActivity.class.getName(), search.getComponent().getClassName());
        assertTrue(search.getSerializableExtra(Source.PARAM_SOURCE) instanceof RosfinmonitoringRU);
    }

    @Test
    @SuppressWarnings("unchecked")
    public void searchFormOffersTheSourcesFieldsAndHandsOnOnlyGivenValues() {
        // Each Source decides which form fields are visible: InterpolUN shows the age bounds and
        // hides the crime field.
        SearchActivity form = form(new InterpolUN());
        assertEquals(View.VISIBLE, form.findViewById(R.id.age_min).getVisibility());
        assertEquals(View.GONE, form.findViewById(R.id.crime).getVisibility());
        Spinner wantedBy = form.findViewById(R.id.wanted_by);
        List<String> choices = choices(wantedBy);
        // The first spinner entry is a prompt, not a country, which is why the code list below
        // starts at index 1.
        assertEquals("Wanted by", choices.get(0));
        assertTrue(choices.contains("DE (Germany)"));
        assertTrue(choices.contains("FR (France)"));
        List<String> codes = new ArrayList<>(choices.subList(1, choices.size()));
        // Codes from InterpolUN and EnfastEU are checked together; each must read like "DE
        // (Germany)": two capital letters, a space, then a name in parentheses, with the failing
        // choice as the assertion message.
        List<String> europe = choices(form(new EnfastEU()).findViewById(R.id.wanted_by));
        codes.addAll(europe.subList(1, europe.size()));
        for (String choice : codes) {
            assertTrue(choice, choice.matches("[A-Z]{2} \\(.+\\)"));
        }
        ((EditText) form.findViewById(R.id.name)).setText(" Doe ");
        // The name above was padded with spaces; the map below must hold "Doe" trimmed, the code
        // "DE" alone for this label, and no key for any field left empty.
        wantedBy.setSelection(choices.indexOf("DE (Germany)"));
        form.findViewById(R.id.search).performClick();
        // The extra comes back as Serializable, so the cast to a map is unchecked, which the
        // method's SuppressWarnings covers.
        Map<String, String> params = (Map<String, String>) shadowOf(form).getNextStartedActivity().getSerializableExtra(Source.PARAM_MAP);
        assertEquals(2, params.size());
        assertEquals("Doe", params.get(Source.PARAM_NAME));
        assertEquals("DE", params.get(Source.PARAM_WANTED_BY));

        // FbiUS has the opposite layout: no forename field, but a crime field.
        SearchActivity fbi = form(new FbiUS());
        assertEquals(View.GONE, fbi.findViewById(R.id.forename).getVisibility());
        assertEquals(View.VISIBLE, fbi.findViewById(R.id.crime).getVisibility());
    }

    @Test
    public void resultsShowOneRowPerPersonAndAMessageForNoAnswer() throws Exception {
        // An empty form, so the InterpolYellow search runs with no filter.
        ResultActivity result = submit(form(new InterpolYellow()));
        // A dialog must have been created, and it must no longer show once the info line is
        // visible.
        assertNotNull(ShadowAlertDialog.getLatestAlertDialog());
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        assertEquals(3, rows(result).size());
        assertTrue(rows(result).get(0).startsWith("MARTIN, Clara ("));
        assertEquals("3 found, 3 shown", ((TextView) result.findViewById(R.id.info)).getText().toString());
        // The forename "mehmet" is expected to narrow Terorarananlar to one person.
        SearchActivity teror = form(new TerorarananlarTR());
        ((EditText) teror.findViewById(R.id.forename)).setText("mehmet");
        assertEquals("1 found, 1 shown", ((TextView) submit(teror).findViewById(R.id.info)).getText().toString());

        // Pointing at port 1 on the loopback address makes the connection fail, and the info line
        // must then show the no_response text.
        System.setProperty(UrlContent.PROPERTY_SERVER, "http://127.0.0.1:1/");
        try {
            ResultActivity none = submit(form(new InterpolYellow()));
            assertEquals(none.getString(R.string.no_response), ((TextView) none.findViewById(R.id.info)).getText().toString());
        } finally {
            // start() creates no new server here; it sets the property back to the running one so
            // that later tests reach it.
            WantedServer.start();
        }
    }

    @Test
    public void detailsShowEachValueWithItsLabelAndOpenImagesAndFiles() throws Exception {
        ResultActivity result = submit(form(new InterpolUN()));
        ((ListView) result.findViewById(R.id.list)).performItemClick(null, 0, 0);
        // Built from the Intent recorded by the click on row 0 of the InterpolUN results.
        PersonActivity person = Robolectric.buildActivity(PersonActivity.class, shadowOf(result).getNextStartedActivity()).setup().get();
        // The details arrive after setup returns, so the test waits until the list has an adapter.
        waitUntil(() -> ((ListView) person.findViewById(R.id.list)).getAdapter() != null);
        List<String> rows = rows(person);
        // Each value row reads "label:\nvalue"; the summary row is expected to end with two line
        // breaks.
        assertTrue(rows.contains("Summary:\nListed for financing an armed group.\n\n"));
        assertTrue(rows.contains("Alias:\nABU TEST"));
        assertTrue(rows.contains("UN reference:\nQDi.999, 2010/01/01, S/RES/1267"));
        ListView list = person.findViewById(R.id.list);
        // The image and link rows are found by their text, so their positions do not matter.
        list.performItemClick(null, rows.indexOf("Image 1"), 0);
        assertEquals("https://ws-public.interpol.int/notices/v1/un/persons/2019-44444/images/1",
                shadowOf(person).getNextStartedActivity().getDataString());
        list.performItemClick(null, rows.indexOf("EXAMPLE"), 0);
        assertEquals("https://www.interpol.int/How-we-work/Notices/View-UN-Notices-Individuals#2019-44444",
                shadowOf(person).getNextStartedActivity().getDataString());
    }

    @Test
    public void fbiSearchFromTheFormFindsTheMatchingTitles() throws Exception {
        SearchActivity form = form(new FbiUS());
        ((EditText) form.findViewById(R.id.name)).setText("example");
        // Rows are compared exactly and in order; WantedServer.fbi matches the title as a
        // case-insensitive part, so lowercase "example" finds both.
        assertEquals(Arrays.asList("JOHN EXAMPLE (45), American", "PETER EXAMPLE (30)"), rows(submit(form)));
    }

    @Test
    public void mvdSearchFromTheFormFindsTheMatchingNames() throws Exception {
        SearchActivity form = form(new MvdBY());
        ((EditText) form.findViewById(R.id.name)).setText("ковал");
        // "ковал" is part of both КОВАЛЕВ and КОВАЛЬЧУК; the first row is checked by prefix since
        // more text follows its " (".
        List<String> rows = rows(submit(form));
        assertEquals(2, rows.size());
        assertTrue(rows.get(0).startsWith("КОВАЛЕВ, Андрей Петрович ("));
        assertEquals("КОВАЛЬЧУК, Сергей", rows.get(1));
    }

    private static SearchActivity form(Source source) {
        // Builds the form the way a source row opens it, with the Source under PARAM_SOURCE.
        return Robolectric.buildActivity(SearchActivity.class, new Intent().putExtra(Source.PARAM_SOURCE, source)).setup().get();
    }

    private static List<String> choices(Spinner spinner) {
        List<String> choices = new ArrayList<>();
        for (int i = 0; i < spinner.getCount(); i++) {
            // Items are cast to String; an adapter holding other objects would throw
            // ClassCastException here.
            choices.add((String) spinner.getItemAtPosition(i));
        }
        return choices;
    }

    private static ResultActivity submit(SearchActivity form) throws InterruptedException {
        // The click only records the Intent; the ResultActivity is built from it on the next line.
        form.findViewById(R.id.search).performClick();
        ResultActivity result = Robolectric.buildActivity(ResultActivity.class, shadowOf(form).getNextStartedActivity()).setup().get();
        // A visible info line is taken as the end of loading, whether with results or with the
        // no-answer message.
        waitUntil(() -> result.findViewById(R.id.info).getVisibility() == View.VISIBLE);
        return result;
    }

    private static void waitUntil(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 20 ms, about 10 seconds; each round idles the main looper so that
        // work posted to it from other threads gets handled.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Fails the test if the condition never held within those rounds.
        assertTrue(done.getAsBoolean());
    }

    /**
     * The text of each row as the list shows it.
     */
    private static List<String> rows(Activity activity) {
        ListView list = activity.findViewById(R.id.list);
        List<String> rows = new ArrayList<>();
        // A list without an adapter yields an empty list instead of failing.
        for (int i = 0; list.getAdapter() != null && i < list.getCount(); i++) {
            View row = list.getAdapter().getView(i, null, list);
            // A row is either a bare TextView or a layout whose R.id.text view holds the text.
            TextView text = row instanceof TextView ? (TextView) row : row.findViewById(R.id.text);
            rows.add(text.getText().toString());
        }
        return rows;
    }
}
