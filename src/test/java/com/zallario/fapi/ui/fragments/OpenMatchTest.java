/*
 * Drives the phone layout through Robolectric to open match 1205 from the list, check its events,
 * statistics, odds link and share intents, and then go back; it also checks the event pairing,
 * odds and stat ordering rules on plain model objects. The static helpers walk the view tree:
 * bindings collects the data-binding objects of shown views, row finds a match row through them,
 * and shows looks for a run of texts. SplitViewTest reuses row. Every screen check polls through
 * TestSupport.waitFor, because the screens fill in after the activity starts, and each test starts
 * MainActivity through the TestSupport rule.
 */
package com.zallario.fapi.ui.fragments;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.tabs.TabLayout;
import com.zallario.fapi.R;
import com.zallario.fapi.TestSupport;
import com.zallario.fapi.databinding.ItemEventBinding;
import com.zallario.fapi.databinding.ItemMatchBinding;
import com.zallario.fapi.databinding.ItemStatBinding;
import com.zallario.fapi.ui.MainActivity;
import com.zallario.fapi.ui.ShareActivity;
import com.zallario.fapi.util.comparators.StatComparator;
import com.zallario.fapi.viewmodels.ConfigViewModel;
import com.zallario.fapi.vo.model.Bet;
import com.zallario.fapi.vo.model.Event;
import com.zallario.fapi.vo.model.Fixture;
import com.zallario.fapi.vo.model.Stat;
import com.zallario.fapi.vo.model.ui.event.EventUI;
import com.zallario.fapi.vo.model.ui.match.BetUI;
import com.zallario.fapi.vo.model.ui.match.MatchRowUI;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** A phone screen tall enough for all the events and stats of the sample match. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w411dp-h731dp")
public class OpenMatchTest {

    /**
     * Supplies start, the fake server and the waiting helpers; as a JUnit Rule a fresh one wraps
     * each test.
     */
    @Rule
    public TestSupport app = new TestSupport();

    /** The shown bindings of the given type under view, in layout order. */
    public static <T extends ViewDataBinding> List<T> bindings(View view, Class<T> type) {
        List<T> found = new ArrayList<>();
        // A view that is not shown ends the walk for its whole subtree, so bindings under a GONE
        // layout are never returned even when they are bound.
        if (!view.isShown()) return found;
        // getBinding returns null for a view that is not a binding's root, and isInstance(null) is
        // false, so only roots of the requested type are added.
        ViewDataBinding binding = DataBindingUtil.getBinding(view);
        if (type.isInstance(binding)) found.add(type.cast(binding));
        // Depth first, parent before children, so the list follows the order in which the layout
        // holds the views.
        if (view instanceof ViewGroup)
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++)
                found.addAll(bindings(((ViewGroup) view).getChildAt(i), type));
        return found;
    }

    /** The shown row of the match, or null. */
    public static View row(View view, int matchId) {
        // Rows whose binding has no match yet are skipped, and the first shown row with the id is
        // returned.
        for (ItemMatchBinding row : bindings(view, ItemMatchBinding.class))
            if (row.getMatch() != null && row.getMatch().match.id == matchId) return row.getRoot();
        return null;
    }

    /**
     * True only when the texts appear next to each other and in this order in visibleTexts; for
     * example "1", ":", "0" must be three neighbouring texts, not merely present somewhere.
     */
    static boolean shows(View view, String... texts) {
        return Collections.indexOfSubList(TestSupport.visibleTexts(view), Arrays.asList(texts)) >= 0;
    }

    @Test
    public void aMatchRowOpensTheMatchWithEventsStatsBetsAndShareAndBackClosesIt() {
        MainActivity activity = app.start(MainActivity.class, null);
        ShadowActivity shadow = shadowOf(activity);
        View screen = activity.findViewById(R.id.fragmentContainer);
        // The row is looked up again after the wait, and clicking it opens the match in the same
        // container.
        TestSupport.waitFor(() -> row(screen, 1205) != null);
        row(screen, 1205).performClick();

        // Events by minute, the local and visitor ones side by side, each with its icon.
        TestSupport.waitFor(() -> shows(screen, "23'", "Tom Baker", "Sam Green", "40'", "45+2'", "Jack Hill",
                "Ben Stone", "60'", "Leo Brook", "60'") && bindings(screen, ItemEventBinding.class).stream()
                .allMatch(e -> (e.getEvent().localEvent == null || e.eventImage.getDrawable() != null)
                        && (e.getEvent().visitorEvent == null || e.eventImage2.getDrawable() != null)));
        // The header shows score, minute, kick-off time and venue, then the three odds and the
        // three info tabs in that order; the wait above also required every event side that exists
        // to have its icon drawable set.
        assertTrue(shows(screen, "Red Lions", "1", ":", "0", "Green Valley", "67'", "13:00", "Lion Park",
                "1.85", "3.40", "4.20", "Odds", "Details", "Statistics"));
        // While a match is open on a phone, the league tabs and the bottom navigation are both
        // removed from layout (GONE, not just invisible).
        assertEquals(View.GONE, activity.findViewById(R.id.tabs).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.bottom_navigation).getVisibility());

        ((TabLayout) activity.findViewById(R.id.info_tabs)).getTabAt(1).select();
        // Selecting the second info tab shows five stats; the second is shots, 9 to 4, so the home
        // bar is expected at 69, the integer part of 9/13 = 69.2 percent.
        TestSupport.waitFor(() -> bindings(screen, ItemStatBinding.class).size() == 5
                && bindings(screen, ItemStatBinding.class).get(1).homeProgress.getProgress() == 69);
        ItemStatBinding shots = bindings(screen, ItemStatBinding.class).get(1);
        assertEquals(Arrays.asList("9", "Shots", "4"), TestSupport.visibleTexts(shots.getRoot()));
        // The away bar is 30, from 4/13 = 30.8 percent truncated rather than rounded; it is waited
        // for separately from the home bar.
        TestSupport.waitFor(() -> shots.awayProgress.getProgress() == 30);
        assertTrue(shows(screen, "58%", "Ball possession", "42%", "9", "Shots", "4", "4", "Shots on target", "1",
                "5", "Corners", "3", "7", "Fouls", "10"));

        // The middle odds open the partner's link in an external activity, which Robolectric
        // records instead of launching; the link must end with the open match's id.
        screen.findViewById(R.id.bet_layout2).performClick();
        String link = shadow.getNextStartedActivity().getDataString();
        assertTrue(link, link.startsWith("https://partner-links.example/bookmaker.php?b=1&app_id=") && link.endsWith("&match_id=1205"));

        // The share text is the score line and the match's web link, on two lines.
        String message = "Red Lions 1 : 0 Green Valley\nhttps://example.com/match/1205";
        shadow.clickMenuItem(R.id.action_share);
        Intent share = shadow.getNextStartedActivity();
        assertEquals(ShareActivity.class.getName(), share.getComponent().getClassName());
        assertEquals(message, share.getStringExtra("shareMessage"));
        // ShareActivity, started with the recorded intent, starts a chooser whose wrapped
        // EXTRA_INTENT carries the same message as EXTRA_TEXT.
        Intent chooser = shadowOf(app.start(ShareActivity.class, share)).getNextStartedActivity();
        assertEquals(message, chooser.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        // Back closes the match: the list and the league tabs come back and the current match is
        // reset to 0.
        activity.onBackPressed();
        TestSupport.waitFor(() -> row(screen, 1205) != null && activity.findViewById(R.id.tabs).isShown());
        assertTrue(shows(screen, "Red Lions", "1", ":", "0", "Green Valley", "67'", "13:00", "Lion Park", "Blue Harbour"));
        assertEquals(0, activity.getConfigViewModel().getCurrentMatchValue());
        // With no match open, sharing sends the plain app text instead of a match line.
        shadow.clickMenuItem(R.id.action_share);
        assertEquals("Football", shadow.getNextStartedActivity().getStringExtra("shareMessage"));
    }

    /** Back leads to today's matches when the match was opened there; with no match open it leaves the app. */
    @Test
    public void backReturnsToTodaysMatchesAndThenLeaves() {
        MainActivity activity = app.start(MainActivity.class, null);
        View screen = activity.findViewById(R.id.fragmentContainer);
        TestSupport.waitFor(() -> row(screen, 1205) != null);
        ((BottomNavigationView) activity.findViewById(R.id.bottom_navigation)).setSelectedItemId(R.id.navigation_today);
        // The today screen hides the league tabs but still lists match 1205.
        TestSupport.waitFor(() -> !activity.findViewById(R.id.tabs).isShown() && row(screen, 1205) != null);
        row(screen, 1205).performClick();
        TestSupport.waitFor(() -> shows(screen, "Tom Baker"));

        // The first back closes the match and returns to the today state, keeping the bottom
        // navigation and leaving out the league tabs.
        activity.onBackPressed();
        TestSupport.waitFor(() -> row(screen, 1205) != null && !shows(screen, "Tom Baker"));
        assertEquals(ConfigViewModel.STATE_TODAY_MATCHES, (int) activity.getConfigViewModel().getCurrentStateValue());
        assertEquals(View.GONE, activity.findViewById(R.id.tabs).getVisibility());
        assertTrue(activity.findViewById(R.id.bottom_navigation).isShown());
        assertFalse(activity.isFinishing());

        // The second back, with nothing open, finishes the activity.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    /**
     * Events pair up by minute, added minute and priority, the n-th local with the n-th visitor one;
     * the odds are the chosen partner's; stats sort by priority, then kind.
     */
    @Test
    public void eventsPairByMinuteOddsFollowThePartnerAndStatsTheirPriority() {
        // Local team 1 and visitor team 2 decide which side each event belongs to.
        MatchRowUI row = new MatchRowUI();
        row.match = new Fixture();
        row.match.local_command = 1;
        row.match.visitor_command = 2;
        // Team 9 belongs to neither side. Sorted by minute, added minute and priority, the locals
        // are L45, L45+2, L46, and the visitors are Vout (priority 1) before Vin (priority 2),
        // both at minute 60.
        row.events = new ArrayList<>(Arrays.asList(event(1, "L46", 46, 0, 1), event(2, "Vin", 60, 0, 2),
                event(9, "X", 70, 0, 1), event(1, "L45+2", 45, 2, 1), event(2, "Vout", 60, 0, 1), event(1, "L45", 45, 0, 1)));
        List<String> pairs = new ArrayList<>();
        for (EventUI ui : row.getEventUI())
            pairs.add((ui.localEvent == null ? "-" : ui.localEvent.name) + "|" + (ui.visitorEvent == null ? "-" : ui.visitorEvent.name));
        // Pairs are made by position: L45 with Vout, L45+2 with Vin, and L46 with nothing because
        // there are only two visitor events; the team-9 event is expected as a fourth entry with
        // both sides empty.
        assertEquals(Arrays.asList("L45|Vout", "L45+2|Vin", "L46|-", "-|-"), pairs);

        // Partner 2's 9.99 is for the same type as partner 1's 1.85 and must not leak into partner
        // 1's odds.
        row.bets = Arrays.asList(bet(1, 1, 1.85f), bet(2, 1, 9.99f), bet(1, 3, 4.2f));
        BetUI odds = row.getBetByPartner(1);
        assertTrue(odds.isVisible());
        assertEquals("1.85", odds.getBetValue(1));
        // Partner 1 has no bet of type 2, so that value is null, while 4.2 is formatted to two
        // decimals as 4.20.
        assertNull(odds.getBetValue(2));
        assertEquals("4.20", odds.getBetValue(3));

        // Arguments are priority, then kind (t).
        List<Stat> stats = Arrays.asList(stat(3, 1), stat(1, 4), stat(2, 2), stat(1, 13));
        stats.sort(new StatComparator());
        List<Integer> kinds = new ArrayList<>();
        for (Stat stat : stats) kinds.add(stat.t);
        // Priority 1 comes first, and within it kind 4 comes before 13, compared as numbers (as
        // text, "13" would sort first); then priority 2, then 3.
        assertEquals(Arrays.asList(4, 13, 2, 1), kinds);
    }

    /**
     * team is compared with the fixture's local and visitor command ids, the minute fields and
     * priority set the sort order, and name only labels the result.
     */
    private static Event event(int team, String name, int minute, int added, int priority) {
        Event event = new Event();
        event.team = team;
        event.name = name;
        event.minute = minute;
        event.additional_minute = added;
        event.priority = priority;
        return event;
    }

    /**
     * bet_partner is what getBetByPartner selects on, and bet_type is the column later passed to
     * getBetValue.
     */
    private static Bet bet(int partner, int type, float value) {
        Bet bet = new Bet();
        bet.bet_partner = partner;
        bet.bet_type = type;
        bet.bet_value = value;
        return bet;
    }

    /**
     * t is the kind that breaks ties between stats of equal priority.
     */
    private static Stat stat(int priority, int t) {
        Stat stat = new Stat();
        stat.priority = priority;
        stat.t = t;
        return stat;
    }
}
