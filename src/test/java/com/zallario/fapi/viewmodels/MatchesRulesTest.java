/*
 * Runs the app against a fake server that serves a per-test copy of the sample data, which each
 * test changes before starting MainActivity to check how lists, tabs and navigation react.
 * serveACopy copies the data into a temporary folder, stops the rule's own server and starts a
 * FapiServer on the port that the app's api_domain points to. edit and empty then rewrite files
 * under the copy's "2" folder. The last test calls IntermediatesPageAdapter directly on a host
 * activity, with no server data involved.
 */
package com.zallario.fapi.viewmodels;

import android.net.Uri;
import android.view.Menu;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.zallario.fapi.R;
import com.zallario.fapi.TestSupport;
import com.zallario.fapi.databinding.BindingsTest;
import com.zallario.fapi.stub.FapiServer;
import com.zallario.fapi.ui.MainActivity;
import com.zallario.fapi.ui.page_adapters.IntermediatesPageAdapter;
import com.zallario.fapi.vo.model.ui.WeekUI;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.Collections;
import java.util.stream.Stream;

import static com.zallario.fapi.ui.fragments.MainScreensTest.waitShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The rules by which the view models and fragments shape the main screens' lists, seen through the
 * app on a changed copy of the sample data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h914dp")
public class MatchesRulesTest {

    /**
     * A reply whose data list is empty, written over a file to remove its content.
     */
    private static final String NOTHING = "{\"cache_inc\": 1, \"data\": []}";

    @Rule
    public TestSupport app = new TestSupport();
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private File data;
    private FapiServer server;

    @Before
    public void serveACopy() throws IOException {
        // The data root comes from the fapi.data system property and defaults to stubs/data
        // relative to the working directory.
        Path from = new File(System.getProperty("fapi.data", "stubs/data")).toPath();
        data = tmp.newFolder();
        try (Stream<Path> files = Files.walk(from)) {
            // Files.walk visits a directory before its contents, so Files.copy creates each folder
            // before files are copied into it; the root itself is skipped because the temporary
            // folder already exists.
            for (Path p : (Iterable<Path>) files::iterator)
                if (!p.equals(from)) Files.copy(p, data.toPath().resolve(from.relativize(p).toString()));
        }
        // The rule's server is stopped first so that the new one can take its port.
        app.server.stop();
        // The port is read from the api_domain resource, so the app reaches this server unchanged.
        server = FapiServer.start(data, Uri.parse(RuntimeEnvironment.getApplication().getString(R.string.api_domain)).getPort());
    }

    @After
    public void stop() {
        server.stop();
    }

    private void edit(String file, String from, String to) throws IOException {
        Path path = new File(data, "2/" + file).toPath();
        String text = new String(Files.readAllBytes(path), StandardCharsets.UTF_8);
        // Fails when the data no longer contains the text to change; replace changes every
        // occurrence.
        assertTrue(file, text.contains(from));
        Files.write(path, text.replace(from, to).getBytes(StandardCharsets.UTF_8));
    }

    private void empty(String file) throws IOException {
        Files.write(new File(data, "2/" + file).toPath(), NOTHING.getBytes(StandardCharsets.UTF_8));
    }

    /**
     * Clicks the item's view inside the bottom navigation, as a user would, instead of setting the
     * selected id.
     */
    private static void navigate(MainActivity activity, int item) {
        activity.findViewById(R.id.bottom_navigation).findViewById(item).performClick();
    }

    @Test
    public void todayGroupsTheTabsInTabOrderAndATableWithoutNameGetsNoTitle() throws IOException {
        // Adds a second push group, on tab 2 for season 21, and gives it week 2, so the today
        // screen has two groups.
        edit("config/push_groups_1.json", "\"isOn\": true}", "\"isOn\": true},\n"
                + "{\"id\": 2, \"tab\": 2, \"season_id\": 21, \"hasCommandsSelector\": true, \"isOn\": true}");
        edit("config/push_groups_weeks_1.json", "\"week\": 4}", "\"week\": 4}, {\"push_group\": 2, \"week\": 2}");
        // Adds table 1202 to season 12 without a name.
        edit("tables/tables_12.json", "\"round\": 0}", "\"round\": 0}, {\"id\": 1202, \"season_id\": 12, \"round\": 0}");
        String row = ", {\"table_id\": 1202, \"id\": %d, \"position\": %d, \"matches_played\": 1, \"wins\": %d, \"draws\": 0,"
                + " \"losts\": %d, \"goals_for\": 1, \"goals_against\": 0, \"points\": %d, \"liveStatus\": 0, \"color\": \"\"}";
        // Format arguments are id, position, wins, losses and points, so row 104 is position 2
        // with 0 wins, 1 loss and 0 points; it is appended before the position-1 row and must
        // still show second.
        edit("tables/tables_rows_12.json", "\"C62828\"}", "\"C62828\"}" + String.format(row, 104, 2, 0, 1, 0) + String.format(row, 103, 1, 1, 0, 3));

        MainActivity activity = app.start(MainActivity.class, null);
        View screen = activity.findViewById(R.id.fragmentContainer);
        // Waits for the matches list before switching to today.
        waitShows(screen, "Red Lions 1 : 0 Green Valley");
        navigate(activity, R.id.navigation_today);
        // Sorted by tab first, so the cup's 15:00 match comes after the league's 20:45 one.
        waitShows(screen, "Premier Division Red Lions 1 : 0 Green Valley 67' 13:00 Lion Park Blue Harbour : Stone Bridge 20:45 Harbour Road "
                + "County Cup Kings Park 2 : 1 Hill Rovers Half time 15:00");

        // Goes back to matches before opening the table.
        navigate(activity, R.id.navigation_matches);
        navigate(activity, R.id.navigation_table);
        // The second table has no name: its header follows the first table's rows, which are sorted by position.
        waitShows(screen, "Standings P W D L +/- Pts 1 Red Lions 2 1 1 0 1 4 2 Green Valley 2 1 1 0 2 4 3 Stone Bridge 2 0 2 0 0 2 "
                + "4 Blue Harbour 2 0 0 2 -3 0 P W D L +/- Pts 1 Green Valley 1 1 0 0 1 3 2 Stone Bridge 1 0 0 1 1 0 ");
    }

    @Test
    public void aTabWithoutTableScorersOrMatchesOffersNoneAndADayWithoutMatchesSaysSo() throws IOException {
        // Season 21's tab now has no table, and its scorers, fixtures and match info are emptied.
        edit("config/tabs_1.json", "\"id\": 2, \"league_id\": 2, \"season_id\": 21, \"hasTable\": true",
                "\"id\": 2, \"league_id\": 2, \"season_id\": 21, \"hasTable\": false");
        empty("info/top_scorers_21.json");
        empty("fixtures/fixtures_21.json");
        empty("match_info/matches_info_21.json");
        // Shifts the day marker of season 12's fixtures by one, after which the test expects the
        // today screen to have no match to list.
        edit("fixtures/fixtures_12.json", "@day+0", "@day+1");

        MainActivity activity = app.start(MainActivity.class, null);
        View screen = activity.findViewById(R.id.fragmentContainer);
        Menu items = ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).getMenu();
        // On the first tab, both top scorers and table are offered.
        waitShows(screen, "Round 3▼");
        TestSupport.waitFor(() -> items.findItem(R.id.navigation_top_scorers).isVisible());
        assertTrue(items.findItem(R.id.navigation_table).isVisible());

        ((TabLayout) activity.findViewById(R.id.tabs)).getTabAt(1).select();
        // The second tab has no matches, so its list says No data and both menu items are hidden.
        waitShows(screen, "No data");
        TestSupport.waitFor(() -> !items.findItem(R.id.navigation_top_scorers).isVisible());
        assertFalse(items.findItem(R.id.navigation_table).isVisible());

        navigate(activity, R.id.navigation_today);
        waitShows(screen, "No matches today");
    }

    @Test
    public void roundsThatLeaveTheListTakeTheirPagesAndTheOthersKeepTheirs() {
        // Only a fragment manager and a context are needed here.
        FragmentActivity activity = BindingsTest.host();
        IntermediatesPageAdapter pages = new IntermediatesPageAdapter(activity.getSupportFragmentManager(), activity);
        pages.setNewRounds(Arrays.asList(week(1), week(2), week(3)));
        // Position 2 holds round 3's page.
        Fragment third = pages.getItem(2);

        // Rounds 1 and 2 drop out and true reports the change; round 3 moves to position 0 and
        // keeps its page, while round 4 is new.
        assertTrue(pages.setNewRounds(Arrays.asList(week(3), week(4))));
        // With empty season_week_names, each title is Matchday, then the week number, then a down
        // arrow.
        assertEquals("Matchday 3\u25BC Matchday 4\u25BC", pages.getPageTitle(0) + " " + pages.getPageTitle(1));
        assertSame(third, pages.getItem(0));
    }

    /**
     * Sets only the round number and an empty names list, so titles take the numbered form.
     */
    private static WeekUI week(int week) {
        WeekUI round = new WeekUI();
        round.week = week;
        round.season_week_names = Collections.emptyList();
        return round;
    }
}
