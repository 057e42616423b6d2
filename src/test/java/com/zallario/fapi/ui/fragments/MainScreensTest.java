/*
 * Walks through the main screens from MainActivity as a user would: the match list by round and as
 * one list, the table, top scorers, today's matches, another season, and a round opened from a
 * push. Screens are checked through shown, which collects only texts that are actually on screen.
 * waitShows polls shown and runs frame before each poll, so pager scrolls can finish under
 * Robolectric. Expected day headers are built with day, so they match fixtures dated against
 * today.
 */
package com.zallario.fapi.ui.fragments;

import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.view.SubMenu;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.zallario.fapi.R;
import com.zallario.fapi.TestSupport;
import com.zallario.fapi.ui.MainActivity;
import com.zallario.fapi.viewmodels.ConfigViewModel;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

/**
 * The main screens as a user reaches them from MainActivity on the synced sample data (the server
 * stand-in dates its fixtures relative to today).
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h914dp")
public class MainScreensTest {

    @Rule
    public TestSupport app = new TestSupport();

    /** The day header of the day n days from today, as the match lists write it. */
    public static String day(int n) {
        // Weekday name, day of month and full month name in the default locale; day(-14) is the
        // header for the day two weeks ago.
        return LocalDate.now().plusDays(n).format(DateTimeFormatter.ofPattern("EEEE d MMMM", Locale.getDefault()));
    }

    /** The texts on screen under view, in layout order; pages of a pager beside the current one are off screen. */
    public static String shown(View view) {
        StringBuilder texts = new StringBuilder();
        // A view that is not shown, or has no part inside the window, contributes nothing and
        // neither do its children; this drops the neighbouring pager pages.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return "";
        // Each non-empty text is followed by one space, so an expected string that runs to the end
        // of a screen ends with a space.
        if (view instanceof TextView && ((TextView) view).getText().length() > 0)
            texts.append(((TextView) view).getText()).append(' ');
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                texts.append(shown(((ViewGroup) view).getChildAt(i)));
        return texts.toString();
    }

    /** Robolectric draws no frames, which end a pager's scroll to its page: run them as drawing would. */
    private static void frame(View view) {
        // computeScroll lets an active scroller advance. It runs on every view in the tree since
        // any of them may be scrolling.
        view.computeScroll();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
            frame(((ViewGroup) view).getChildAt(i));
    }

    public static void waitShows(View view, String text) {
        try {
            TestSupport.waitFor(() -> {
                // Each poll first advances scrolls, then reads the screen, so a page change
                // started by a click can settle.
                frame(view);
                return shown(view).contains(text);
            });
        } catch (AssertionError e) {
            // On timeout the message carries the whole current screen text, which shows what was
            // there instead.
            throw new AssertionError("expected \"" + text + "\" on screen: " + shown(view));
        }
    }

    /** The first view on screen with the id. */
    private static View first(View view, int id) {
        // Hidden or off-screen subtrees are skipped as in shown, so a view with the id on a
        // neighbouring page is not returned.
        if (!view.isShown() || !view.getGlobalVisibleRect(new Rect())) return null;
        if (view.getId() == id) return view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = first(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }

    private static int background(View view) {
        // Works only for a view whose background is a ColorDrawable; any other background throws
        // ClassCastException.
        return ((ColorDrawable) view.getBackground()).getColor();
    }

    private MainActivity startOnMatches() {
        MainActivity activity = app.start(MainActivity.class, null);
        // The live match line with its minute marks that the first tab's matches are loaded and
        // shown.
        waitShows(activity.findViewById(R.id.fragmentContainer), "Red Lions 1 : 0 Green Valley 67'");
        return activity;
    }

    private static void navigate(MainActivity activity, int item) {
        // The item view is looked up inside the bottom navigation by its menu id and clicked like
        // a tap.
        activity.findViewById(R.id.bottom_navigation).findViewById(item).performClick();
    }

    @Test
    public void matchesByRoundWithArrowsAndTheRoundsDialogAndAsOneList() {
        MainActivity activity = startOnMatches();
        View screen = activity.findViewById(R.id.fragmentContainer);
        // The round nearest to now comes first; a live match shows its minute on the live colour.
        waitShows(screen, "Round 3▼ " + day(0) + " Red Lions 1 : 0 Green Valley 67' 13:00 Lion Park Blue Harbour : Stone Bridge 20:45");
        int live = ContextCompat.getColor(activity, R.color.liveBackground);
        // first returns the first on-screen score view, which belongs to the live match at the
        // top.
        assertEquals(live, background(first(screen, R.id.localScore)));
        assertEquals(ContextCompat.getColor(activity, R.color.red), ((TextView) first(screen, R.id.statusText)).getCurrentTextColor());

        // The right arrow moves one round forward, to the round a week later.
        activity.findViewById(R.id.rightArrow).performClick();
        waitShows(screen, "Round 4▼ " + day(7) + " Green Valley : Blue Harbour 15:00");

        activity.findViewById(R.id.tabName).performClick();
        // Clicking the round name opens a dialog, and its list is read from the most recent
        // dialog.
        RecyclerView rounds = ShadowDialog.getLatestDialog().findViewById(R.id.md_recyclerview_content);
        waitShows(rounds, "Round 1 Round 2 Round 3 Round 4 ");
        // Position 0 is round 1; choosing it shows that round's matches.
        rounds.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitShows(screen, "Round 1▼ " + day(-14) + " Red Lions 2 : 1 Blue Harbour FT 15:00");
        // A finished match's score sits on the grey colour rather than the live one.
        assertEquals(ContextCompat.getColor(activity, R.color.textGrey), background(first(screen, R.id.localScore)));

        TabLayout tabs = activity.findViewById(R.id.tabs);
        // The cup's matches over three days form one list with no round header.
        String cup = day(-3) + " Old Mill 1 : 1 Kings Park FT 19:00 Mill Field " + day(-2) + " Hill Rovers 0 : 2 Lake City FT 19:00 Hill Top "
                + day(0) + " Kings Park 2 : 1 Hill Rovers Half time 15:00";
        tabs.getTabAt(1).select();
        waitShows(screen, cup);
        // The ▼ appears only in a round header, so its absence shows the cup is not split into
        // rounds.
        assertFalse(shown(screen).contains("▼"));
        // Back to the league and to the cup again: the one list shows the cup, not the league's rounds.
        tabs.getTabAt(0).select();
        waitShows(screen, "Round 1▼ ");
        tabs.getTabAt(1).select();
        waitShows(screen, cup);
        assertFalse(shown(screen).contains("Red Lions"));
    }

    @Test
    public void tableShowsTheTabsTableWithColouredPositionsAndTheirDescriptions() {
        MainActivity activity = startOnMatches();
        navigate(activity, R.id.navigation_table);
        View screen = activity.findViewById(R.id.fragmentContainer);
        // Each row reads position, team, played, won, drawn, lost, goal difference and points,
        // matching the header before it.
        waitShows(screen, "Standings P W D L +/- Pts 1 Red Lions 2 1 1 0 1 4 2 Green Valley 2 1 1 0 2 4 "
                + "3 Stone Bridge 2 0 2 0 0 2 4 Blue Harbour 2 0 0 2 -3 0 ");
        assertEquals("Table", activity.getSupportActionBar().getTitle());
        // The tab strip is hidden on this screen.
        assertEquals(View.GONE, activity.findViewById(R.id.tabs).getVisibility());

        View champion = first(screen, R.id.position);
        // The first position cell is coloured, and clicking it toasts that position's description.
        assertEquals(0xFF2E7D32, background(champion));
        champion.performClick();
        assertEquals("Champions", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void topScorersOfTheCurrentSeason() {
        MainActivity activity = startOnMatches();
        navigate(activity, R.id.navigation_top_scorers);
        // Each entry reads rank, name and goals.
        waitShows(activity.findViewById(R.id.fragmentContainer), "1 Sam Green 3 2 Tom Baker 2 3 Ray Cole 2 4 Max Wood 1 ");
        assertEquals("Top scorers", activity.getSupportActionBar().getTitle());
    }

    @Test
    public void todaysMatchesOfTheTabsWithAlarmsUnderTheirLeague() {
        MainActivity activity = startOnMatches();
        navigate(activity, R.id.navigation_today);
        View screen = activity.findViewById(R.id.fragmentContainer);
        // Only matches of a push group are listed: the cup has none.
        waitShows(screen, "Premier Division Red Lions 1 : 0 Green Valley 67' 13:00 Lion Park Blue Harbour : Stone Bridge 20:45 Harbour Road ");
        assertFalse(shown(screen).contains("Kings Park"));
        // The tab strip is hidden here as well.
        assertEquals(View.GONE, activity.findViewById(R.id.tabs).getVisibility());

        navigate(activity, R.id.navigation_matches);
        // Back on the match list, the tab strip shows again.
        waitShows(activity.findViewById(R.id.tabs), "Premier Division");

        // Left again before its delayed load ran, today's list loads when it is shown next.
        navigate(activity, R.id.navigation_today);
        navigate(activity, R.id.navigation_matches);
        long hiddenUntil = System.currentTimeMillis() + 1000;
        TestSupport.waitFor(() -> System.currentTimeMillis() > hiddenUntil);
        navigate(activity, R.id.navigation_today);
        waitShows(screen, "Premier Division Red Lions 1 : 0 Green Valley 67'");
        // No progress bar left on screen means the load finished rather than stalling.
        TestSupport.waitFor(() -> first(screen, R.id.progressBar) == null);
    }

    @Test
    public void anotherSeasonOfTheLeagueReloadsMatchesTableAndTopScorers() {
        MainActivity activity = startOnMatches();
        View screen = activity.findViewById(R.id.fragmentContainer);
        SubMenu seasons = ((Toolbar) activity.findViewById(R.id.toolbar)).getMenu().findItem(R.id.action_seasons).getSubMenu();
        // Item 1 of the seasons submenu is the other season, whose round 2 lies 373 days back.
        assertEquals(2, seasons.size());
        assertEquals("2024/25", seasons.getItem(1).getTitle());
        // performIdentifierAction runs the item's action as a tap would.
        seasons.performIdentifierAction(seasons.getItem(1).getItemId(), 0);

        waitShows(screen, "Round 2▼ " + day(-373) + " Blue Harbour 3 : 0 Green Valley FT");
        navigate(activity, R.id.navigation_table);
        // The table of that season, in the same column order as the current one.
        waitShows(screen, "1 Blue Harbour 2 2 0 0 4 6 2 Red Lions 2 1 0 1 0 3");
        navigate(activity, R.id.navigation_top_scorers);
        waitShows(screen, "1 Dan Fisher 3 2 Tom Baker 2 3 Ben Stone 1 ");
    }

    @Test
    public void aPushWeekOpensItsRoundInsteadOfTheCurrentOne() {
        // The week is set on a static holder before the activity starts, so the first match list
        // opens at round 1 instead of the current round 3.
        ConfigViewModel.fromPush.setWeek(1);
        MainActivity activity = app.start(MainActivity.class, null);
        waitShows(activity.findViewById(R.id.fragmentContainer), "Round 1▼ " + day(-14) + " Red Lions 2 : 1 Blue Harbour FT");
    }
}
